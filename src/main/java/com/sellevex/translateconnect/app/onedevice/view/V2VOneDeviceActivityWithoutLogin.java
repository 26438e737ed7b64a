/*
 * A variant of the one-device activity that skips authentication. The base onCreate calls
 * onShowLogin, and this class sends that call straight to onFinishLogin. That places
 * V2VOneDeviceFragmentWithoutLogin under its own tag in the shared container, and the rest of the
 * base behaviour is inherited unchanged.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import android.app.Activity;
import android.content.Intent;

import com.sellevex.translateconnect.R;
import com.zenvafen.helper.FragmentHelper;

public class V2VOneDeviceActivityWithoutLogin extends V2VOneDeviceActivity{
    /**
     * Differs from the base class's tag, so a V2V fragment that the base class added is never
     * reused here, and the reverse is also true.
     */
    private static final String V2VONEDEVICE_FRAGMENT_TAG = "V2VONEDEVICE_FRAGMENT_TAG";

    /**
     * Hides the base static method. Calling it through this class name is what launches the
     * variant without login.
     */
    public static void startV2VOneDeviceActivity(Activity from) {
        Intent voiceToVoiceIntent = new Intent(from, V2VOneDeviceActivityWithoutLogin.class);
        from.startActivity(voiceToVoiceIntent);
        from.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    //Login fragment listener implementation

    @Override
    public void onFinishLogin() {
        // Called from the base onCreate through onShowLogin before injection happens, and it reads
        // no injected field. The back-stack pop has nothing to remove at that point.
        getSupportFragmentManager().popBackStack();
        v2vOneDeviceFragment =  (V2VOneDeviceFragment) FragmentHelper.getFragment(V2VOneDeviceActivityWithoutLogin.this, V2VONEDEVICE_FRAGMENT_TAG);
        if (v2vOneDeviceFragment == null) {
            v2vOneDeviceFragment = V2VOneDeviceFragmentWithoutLogin.create();
            FragmentHelper.FragmentHelperBuilder.create(this)
                    .fragment(v2vOneDeviceFragment)
                    .layout(R.id.voice_to_voice_main_layout)
                    .tag(V2VONEDEVICE_FRAGMENT_TAG)
                    .replace();
        }
    }

    @Override
    public void onShowLogin() {
        // Replaces the login screen entirely, so no LoginFragment is ever added and
        // onFinishSignUp's lookup of one has nothing to find.
        onFinishLogin();
    }
}
