/*
 * Gates five MainActivity actions behind the external-storage write and camera permissions. Each
 * *WithPermissionCheck method runs its action at once when both permissions are already held;
 * otherwise it starts a system request tagged with that action's own request code. The activity
 * must pass its permission callback to onRequestPermissionsResult, which uses the code to resume
 * the right action or to report a denial. Nothing is kept between calls except the constant tables
 * below.
 */
package com.zenvafen.cameratranslator.home;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {
    /**
     * Request codes 1 to 5 each name one action to resume; they must stay distinct, because the
     * result switch routes only on the code.
     */
    private static final int REQUEST_ONCLICKCAMERA = 1;

    private static final int REQUEST_ONCLICKDOCUMENT = 2;

    private static final int REQUEST_SHOWCAMERA = 3;

    private static final int REQUEST_SHOWSELECTIMAGEFROMCAMERA = 4;

    private static final int REQUEST_SHOWSELECTIMAGEFROMGALLERY = 5;

    /**
     * All five arrays hold the same two permissions; each action keeps its own array so its check
     * and its rationale lookup stay tied to its own request code.
     */
    private static final String[] PERMISSION_ONCLICKCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final String[] PERMISSION_ONCLICKDOCUMENT = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final String[] PERMISSION_SHOWCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final String[] PERMISSION_SHOWSELECTIMAGEFROMCAMERA = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    private static final String[] PERMISSION_SHOWSELECTIMAGEFROMGALLERY = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};

    /**
     * Only static methods are used, so no instance is ever created.
     */
    private MainActivityPermissionsDispatcher() {
    }

    /**
     * Example: with both permissions granted, the camera action runs synchronously; if either is
     * missing, nothing runs yet and a request with code 1 is started.
     */
    static void onClickCameraWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKCAMERA)) {
            target.onClickCamera();
        } else {
            // The request is asynchronous, so the action is not called here; it runs later only if
            // the result comes back through onRequestPermissionsResult with code 1.
            ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKCAMERA, REQUEST_ONCLICKCAMERA);
        }
    }

    static void onClickDocumentWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONCLICKDOCUMENT)) {
            target.onClickDocument();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_ONCLICKDOCUMENT, REQUEST_ONCLICKDOCUMENT);
        }
    }

    /**
     * For each known code, the action runs only if every grant result is granted; otherwise the
     * rationale check splits the denial into two callbacks.
     */
    static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ONCLICKCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onClickCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONCLICKCAMERA)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            case REQUEST_ONCLICKDOCUMENT:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.onClickDocument();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_ONCLICKDOCUMENT)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            case REQUEST_SHOWCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            case REQUEST_SHOWSELECTIMAGEFROMCAMERA:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showSelectImageFromCamera();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWSELECTIMAGEFROMCAMERA)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            case REQUEST_SHOWSELECTIMAGEFROMGALLERY:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showSelectImageFromGallery();
                } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWSELECTIMAGEFROMGALLERY)) {
                    target.onNeverAskAgain();
                } else {
                    target.onPermissionDenied();
                }
                break;
            // Unknown codes are ignored, so results of the activity's other permission requests
            // pass through without effect.
            default:
                break;
        }
    }

    static void showCameraWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }
    }

    static void showSelectImageFromCameraWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWSELECTIMAGEFROMCAMERA)) {
            target.showSelectImageFromCamera();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWSELECTIMAGEFROMCAMERA, REQUEST_SHOWSELECTIMAGEFROMCAMERA);
        }
    }

    static void showSelectImageFromGalleryWithPermissionCheck(MainActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWSELECTIMAGEFROMGALLERY)) {
            target.showSelectImageFromGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWSELECTIMAGEFROMGALLERY, REQUEST_SHOWSELECTIMAGEFROMGALLERY);
        }
    }
}
