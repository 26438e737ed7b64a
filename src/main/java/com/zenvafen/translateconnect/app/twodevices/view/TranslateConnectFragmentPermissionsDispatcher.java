/*
 * Checks RECORD_AUDIO before TranslateConnectFragment's two microphone actions. Each
 * WithPermissionCheck method runs its action at once if the permission is held, or else asks for
 * it with its own request code. The fragment forwards permission results to
 * onRequestPermissionsResult, which runs the matching action if granted or onMicPermissionsDenied
 * if not.
 */
package com.zenvafen.translateconnect.app.twodevices.view;

import permissions.dispatcher.PermissionUtils;

final class TranslateConnectFragmentPermissionsDispatcher {
    /**
     * Codes 0 and 1 ask for the same permission; they exist only so the result can be routed back
     * to the right action.
     */
    private static final int REQUEST_ONAUTOMICSTART = 0;

    private static final String[] PERMISSION_ONAUTOMICSTART = new String[] {"android.permission.RECORD_AUDIO"};

    private static final int REQUEST_ONMICROPHONEBUTTONCLICK = 1;

    private static final String[] PERMISSION_ONMICROPHONEBUTTONCLICK = new String[] {"android.permission.RECORD_AUDIO"};

    /**
     * Static methods only.
     */
    private TranslateConnectFragmentPermissionsDispatcher() { }

    static void onAutomicStartWithPermissionCheck(TranslateConnectFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONAUTOMICSTART)) {
            target.onAutomicStart();
        } else {
            // The result comes back to the fragment's onRequestPermissionsResult, which hands it
            // to the method below.
            target.requestPermissions(PERMISSION_ONAUTOMICSTART, REQUEST_ONAUTOMICSTART);
        }
    }

    static void onMicrophoneButtonClickWithPermissionCheck(TranslateConnectFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_ONMICROPHONEBUTTONCLICK)) {
            target.onMicrophoneButtonClick();
        } else {
            target.requestPermissions(PERMISSION_ONMICROPHONEBUTTONCLICK, REQUEST_ONMICROPHONEBUTTONCLICK);
        }
    }

    static void onRequestPermissionsResult(TranslateConnectFragment target, int requestCode,
                                           int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONAUTOMICSTART:
                // The action runs only if verifyPermissions accepts the grant results. Otherwise
                // the shared denial handler runs, for both codes.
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
            // Unknown codes are ignored here; the fragment has already passed them to its
            // superclass.
            default:
                break;
        }
    }
}
