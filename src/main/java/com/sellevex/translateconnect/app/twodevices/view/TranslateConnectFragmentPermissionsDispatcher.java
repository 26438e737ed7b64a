/*
 * Guards the fragment's two microphone actions behind the RECORD_AUDIO runtime permission. Each
 * check method runs the action at once when the permission is held; otherwise it requests the
 * permission through the fragment with the action's own request code. The fragment forwards the
 * answer to onRequestPermissionsResult, which uses that code to run the matching action or
 * onMicPermissionsDenied.
 */
package com.sellevex.translateconnect.app.twodevices.view;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class TranslateConnectFragmentPermissionsDispatcher {
    private static final String[] PERMISSION_ONAUTOMICSTART = new String[]{"android.permission.RECORD_AUDIO"};
    /**
     * Distinct codes, 0 for automic and 1 for the microphone button, are what let the result be
     * routed back to the right action.
     */
    private static final int REQUEST_ONAUTOMICSTART = 0;
    private static final String[] PERMISSION_ONMICROPHONEBUTTONCLICK = new String[]{"android.permission.RECORD_AUDIO"};
    private static final int REQUEST_ONMICROPHONEBUTTONCLICK = 1;

    /**
     * Static helper only; never instantiated.
     */
    private TranslateConnectFragmentPermissionsDispatcher() { }

    static void onAutomicStartWithPermissionCheck(TranslateConnectFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONAUTOMICSTART)) {
            target.onAutomicStart();
        } else {
            target.requestPermissions(PERMISSION_ONAUTOMICSTART, REQUEST_ONAUTOMICSTART);
        }
    }


    static void onMicrophoneButtonClickWithPermissionCheck(TranslateConnectFragment target) {
        FragmentActivity activity = target.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSION_ONMICROPHONEBUTTONCLICK)) {
            target.onMicrophoneButtonClick();
        } else {
            target.requestPermissions(PERMISSION_ONMICROPHONEBUTTONCLICK, REQUEST_ONMICROPHONEBUTTONCLICK);
        }
    }

    /**
     * Any request code other than 0 or 1 is ignored. verifyPermissions decides from grantResults
     * whether every requested permission was granted.
     */
    static void onRequestPermissionsResult(TranslateConnectFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONAUTOMICSTART:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onAutomicStart();
                } else {
                    target.onMicPermissionsDenied();
                }
                break;
            case REQUEST_ONMICROPHONEBUTTONCLICK:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onMicrophoneButtonClick();
                } else {
                    target.onMicPermissionsDenied();
                }
                break;
            default:
                break;
        }
    }
}
