/*
 * Runs LoadingActivity.init only once both storage-write and camera permissions are held. When
 * they are not, it asks the user first and calls onPermissionDenied if the answer is a refusal.
 */
package com.zenvafen.cameratranslator.loading;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class LoadingActivityPermissionsDispatcher {
  private static final int REQUEST_INIT = 0;

  private static final String[] PERMISSION_INIT = {"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.CAMERA"};

  private LoadingActivityPermissionsDispatcher() {
  }

  static void initWithPermissionCheck(LoadingActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_INIT)) {
      target.init();
    } else {
        // The request is asynchronous, and its answer must reach onRequestPermissionsResult below
        // with REQUEST_INIT.
        ActivityCompat.requestPermissions(target, PERMISSION_INIT, REQUEST_INIT);
    }
  }

  static void onRequestPermissionsResult(LoadingActivity target, int requestCode,
      int[] grantResults) {
    // Any other request code is ignored.
    switch (requestCode) {
      case REQUEST_INIT:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.init();
        } else {
          target.onPermissionDenied();
        }
        break;
    }
  }
}
