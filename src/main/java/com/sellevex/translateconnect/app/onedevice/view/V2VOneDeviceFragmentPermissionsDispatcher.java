/*
 * Gates four voice-service start actions on the fragment behind the RECORD_AUDIO permission. Each
 * WithPermissionCheck method starts its action at once if the host activity already holds the
 * permission. Otherwise it asks the fragment to request the permission under a request code that
 * belongs to that action only. When the system replies, the fragment must pass the code and grant
 * results to onRequestPermissionsResult. That method maps the code back to the same action, or to
 * showDeniedPermission if the permission was refused. The request codes are the only link between
 * the two halves, so each must stay distinct.
 */
package com.sellevex.translateconnect.app.onedevice.view;

import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

final class V2VOneDeviceFragmentPermissionsDispatcher {

    /**
     * Codes 2 to 5 each stand for one action. A result carrying any other code reaches the default
     * branch and is ignored.
     */
    private static final int REQUEST_STARTVOICESERVICE = 2;

    /**
     * All four permission arrays hold the same single permission. They are kept apart only so that
     * each action pairs with its own request code.
     */
    private static final String[] PERMISSION_STARTVOICESERVICE = new String[]{"android.permission.RECORD_AUDIO"};
    private static final int REQUEST_STARTVOICESERVICEAUTOMIC = 3;

    private static final String[] PERMISSION_STARTVOICESERVICEAUTOMIC = new String[]{"android.permission.RECORD_AUDIO"};
    private static final int REQUEST_STARTVOICESERVICELEFT = 4;

    private static final String[] PERMISSION_STARTVOICESERVICELEFT = new String[]{"android.permission.RECORD_AUDIO"};

    private static final int REQUEST_STARTVOICESERVICERIGHT = 5;

    private static final String[] PERMISSION_STARTVOICESERVICERIGHT = new String[]{"android.permission.RECORD_AUDIO"};

    private V2VOneDeviceFragmentPermissionsDispatcher() {
    }

    /**
     * Only grantResults decides the outcome; the permission names from the callback are not passed
     * in. For example, code 4 with a granted result calls startVoiceServiceLeft, and code 4 with a
     * denied result calls showDeniedPermission.
     */
    static void onRequestPermissionsResult(V2VOneDeviceFragment target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STARTVOICESERVICE:
                // verifyPermissions is true only when every entry in grantResults is granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVoiceService();
                } else {
                    target.showDeniedPermission();
                }
                break;
            case REQUEST_STARTVOICESERVICEAUTOMIC:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVoiceServiceAutomic();
                } else {
                    target.showDeniedPermission();
                }
                break;
            case REQUEST_STARTVOICESERVICELEFT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVoiceServiceLeft();
                } else {
                    target.showDeniedPermission();
                }
                break;
            case REQUEST_STARTVOICESERVICERIGHT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.startVoiceServiceRight();
                } else {
                    target.showDeniedPermission();
                }
                break;
            default:
                break;
        }
    }

    /**
     * requireActivity throws if the fragment is not attached, so call this only while the fragment
     * is attached. If permission is missing, the action is deferred to the result callback and
     * does not run here.
     */
    static void startVoiceServiceAutomicWithPermissionCheck(V2VOneDeviceFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTVOICESERVICEAUTOMIC)) {
            target.startVoiceServiceAutomic();
        } else {
            // The request goes through the fragment, so the answer comes back to the fragment's
            // own onRequestPermissionsResult, which must forward it here.
            target.requestPermissions(PERMISSION_STARTVOICESERVICEAUTOMIC, REQUEST_STARTVOICESERVICEAUTOMIC);
        }
    }

    static void startVoiceServiceLeftWithPermissionCheck(V2VOneDeviceFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTVOICESERVICELEFT)) {
            target.startVoiceServiceLeft();
        } else {
            target.requestPermissions(PERMISSION_STARTVOICESERVICELEFT, REQUEST_STARTVOICESERVICELEFT);
        }
    }

    static void startVoiceServiceRightWithPermissionCheck(V2VOneDeviceFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTVOICESERVICERIGHT)) {
            target.startVoiceServiceRight();
        } else {
            target.requestPermissions(PERMISSION_STARTVOICESERVICERIGHT, REQUEST_STARTVOICESERVICERIGHT);
        }
    }

    /**
     * Same check-or-request flow as the other three entry points, using code 2.
     */
    static void startVoiceServiceWithPermissionCheck(V2VOneDeviceFragment target) {
        if (PermissionUtils.hasSelfPermissions(target.requireActivity(), PERMISSION_STARTVOICESERVICE)) {
            target.startVoiceService();
        } else {
            target.requestPermissions(PERMISSION_STARTVOICESERVICE, REQUEST_STARTVOICESERVICE);
        }
    }
}
