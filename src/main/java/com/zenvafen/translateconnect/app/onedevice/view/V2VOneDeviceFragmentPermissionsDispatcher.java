/*
 * Runs each of the fragment's four voice-start actions only once the microphone recording
 * permission is held. A WithPermissionCheck call either runs its action at once or asks the
 * fragment to request the permission under a request code tied to that action. The fragment must
 * pass its permission result to onRequestPermissionsResult. That method maps the code back to the
 * same action when verifyPermissions accepts the grant results, and calls showDeniedPermission
 * otherwise.
 */
package com.zenvafen.translateconnect.app.onedevice.view;

import androidx.annotation.NonNull;

import permissions.dispatcher.PermissionUtils;

final class V2VOneDeviceFragmentPermissionsDispatcher {
  /**
   * Each code marks which action to resume after the permission dialog, and the switch in
   * onRequestPermissionsResult relies on the four being distinct.
   */
  private static final int REQUEST_STARTVOICESERVICE = 2;

  private static final int REQUEST_STARTVOICESERVICEAUTOMIC = 3;

  private static final int REQUEST_STARTVOICESERVICELEFT = 4;

  private static final int REQUEST_STARTVOICESERVICERIGHT = 5;

  /**
   * Every action needs only RECORD_AUDIO, but each keeps its own array so its check and its
   * request stay independent.
   */
  private static final String[] PERMISSION_STARTVOICESERVICE = new String[] {"android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_STARTVOICESERVICEAUTOMIC = new String[] {"android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_STARTVOICESERVICELEFT = new String[] {"android.permission.RECORD_AUDIO"};

  private static final String[] PERMISSION_STARTVOICESERVICERIGHT = new String[] {"android.permission.RECORD_AUDIO"};

  private V2VOneDeviceFragmentPermissionsDispatcher() {
  }

  static void startVoiceServiceWithPermissionCheck(@NonNull V2VOneDeviceFragment target) {
    // getActivity supplies the context for the check, so this needs the fragment attached to an
    // activity.
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTVOICESERVICE)) {
      target.startVoiceService();
    } else {
      // The action is not run here; it runs later from onRequestPermissionsResult if access is
      // granted.
      target.requestPermissions(PERMISSION_STARTVOICESERVICE, REQUEST_STARTVOICESERVICE);
    }
  }

  static void startVoiceServiceAutomicWithPermissionCheck(@NonNull V2VOneDeviceFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTVOICESERVICEAUTOMIC)) {
      target.startVoiceServiceAutomic();
    } else {
      target.requestPermissions(PERMISSION_STARTVOICESERVICEAUTOMIC, REQUEST_STARTVOICESERVICEAUTOMIC);
    }
  }

  static void startVoiceServiceLeftWithPermissionCheck(@NonNull V2VOneDeviceFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTVOICESERVICELEFT)) {
      target.startVoiceServiceLeft();
    } else {
      target.requestPermissions(PERMISSION_STARTVOICESERVICELEFT, REQUEST_STARTVOICESERVICELEFT);
    }
  }

  static void startVoiceServiceRightWithPermissionCheck(@NonNull V2VOneDeviceFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_STARTVOICESERVICERIGHT)) {
      target.startVoiceServiceRight();
    } else {
      target.requestPermissions(PERMISSION_STARTVOICESERVICERIGHT, REQUEST_STARTVOICESERVICERIGHT);
    }
  }

  static void onRequestPermissionsResult(@NonNull V2VOneDeviceFragment target, int requestCode,
      int[] grantResults) {
    // The request code chooses the action to resume; on a denial, every action shows the same
    // denied-permission message.
    switch (requestCode) {
      case REQUEST_STARTVOICESERVICE:
      if (PermissionUtils.verifyPermissions(grantResults)) {  target.startVoiceService();
      } else {  target.showDeniedPermission();
      }
      break;
      case REQUEST_STARTVOICESERVICEAUTOMIC:
      if (PermissionUtils.verifyPermissions(grantResults)) {  target.startVoiceServiceAutomic();
      } else {  target.showDeniedPermission();
      }
      break;
      case REQUEST_STARTVOICESERVICELEFT:
      if (PermissionUtils.verifyPermissions(grantResults)) {  target.startVoiceServiceLeft();
      } else {  target.showDeniedPermission();
      }
      break;
      case REQUEST_STARTVOICESERVICERIGHT:
      if (PermissionUtils.verifyPermissions(grantResults)) {  target.startVoiceServiceRight();
      } else {  target.showDeniedPermission();
      }
      break;
      // Codes from other requests are ignored, so results not started here pass through with no
      // effect.
      default:
      break;
    }
  }
}
