/*
 * Decides how EntryActivity asks for the four permissions below and sends the outcome back to it.
 * requestPermissionsWithPermissionCheck continues at once when all are held, shows the activity's
 * rationale dialog when the system says one is due, and otherwise asks the system with request
 * code 0. onRequestPermissionsResult then calls requestPermissions or permissionsDenied. The inner
 * request object lets the dialog's buttons resume or abandon the same flow.
 */
package com.wellatra.app.ui.entry;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EntryActivityPermissionsDispatcher {
  private static final int REQUEST_REQUESTPERMISSIONS = 0;

  private static final String[] PERMISSION_REQUESTPERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

  private EntryActivityPermissionsDispatcher() {
  }

  static void requestPermissionsWithPermissionCheck(@NonNull EntryActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSIONS)) {
      target.requestPermissions();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
        target.showDilaogForPermissions(new EntryActivityRequestPermissionsPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS);
      }
    }
  }

  static void onRequestPermissionsResult(@NonNull EntryActivity target, int requestCode,
      @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISSIONS:
      // A refusal of even one of the four permissions sends the flow to permissionsDenied.
      if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestPermissions();
        } else {

          target.permissionsDenied();
        }
      break;
      // Only code 0 is ever issued here, so other codes are ignored.
      default:
      break;
    }
  }

  private static final class EntryActivityRequestPermissionsPermissionRequest implements PermissionRequest {
    /**
     * Held weakly so a dialog left open does not keep a destroyed activity alive; if it has been
     * collected, proceed and cancel do nothing.
     */
    private final WeakReference<EntryActivity> weakTarget;

    private EntryActivityRequestPermissionsPermissionRequest(EntryActivity target) {
      this.weakTarget = new WeakReference<EntryActivity>(target);
    }

    @Override
    public void proceed() {
      EntryActivity target = weakTarget.get();
      if (target == null) return;
      // Uses the same code 0, so the answer lands in the case handled above.
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS);
    }

    @Override
    public void cancel() {
      EntryActivity target = weakTarget.get();
      if (target == null) return;
      target.permissionsDenied();
    }
  }
}
