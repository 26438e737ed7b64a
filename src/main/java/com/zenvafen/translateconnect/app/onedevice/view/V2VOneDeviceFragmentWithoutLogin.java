/*
 * A one-device voice fragment variant that turns off coin consumption in its presenter before the
 * inherited view setup runs.
 */
package com.zenvafen.translateconnect.app.onedevice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V2VOneDeviceFragmentWithoutLogin extends V2VOneDeviceFragment{

    public static V2VOneDeviceFragmentWithoutLogin create(){
        return new V2VOneDeviceFragmentWithoutLogin();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This is set before super.onCreateView so the parent's setup already sees the flag, and
        // presenter must be non-null by this point.
        presenter.setConsumeCoin(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
