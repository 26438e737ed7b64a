/*
 * A variant of the one-device fragment that tells the presenter not to consume coins, and
 * otherwise reuses the base class's view setup unchanged.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class V2VOneDeviceFragmentWithoutLogin extends V2VOneDeviceFragment {

    public static V2VOneDeviceFragmentWithoutLogin create() {
        return new V2VOneDeviceFragmentWithoutLogin();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is set before delegating, so it is already in place while the base class builds
        // the view. presenter must be non-null by this point.
        presenter.setConsumeCoin(false);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
