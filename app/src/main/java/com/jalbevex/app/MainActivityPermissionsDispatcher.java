/*
 * Runs one runtime request for the storage and location permissions on behalf of MainActivity.
 * requestPermissionsWithPermissionCheck calls the activity's requestPermissions when all four are
 * held, otherwise shows the rationale dialog or asks the system with request code 1.
 * onRequestPermissionsResult turns that code's result into requestPermissions when all are granted
 * or permissionsDenied otherwise.
 */
package com.jalbevex.app;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class MainActivityPermissionsDispatcher {

  /**
   * Results carrying any other code fall through the switch untouched.
   */
  private static final int REQUEST_REQUESTPERMISSIONS = 1;

  private static final String[] PERMISSION_REQUESTPERMISSIONS = new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

  private MainActivityPermissionsDispatcher() {

  }

  static void requestPermissionsWithPermissionCheck(MainActivity target) {
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSIONS)) {
      target.requestPermissions();
    } else {
      if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
        target.showDilaogForPermissions(new MainActivityRequestPermissionsPermissionRequest(target));
      } else {
        ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS);
      }
    }
  }

  static void onRequestPermissionsResult(MainActivity target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_REQUESTPERMISSIONS:
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.requestPermissions();
        } else {
          target.permissionsDenied();
        }
        break;
      default:
        break;
    }
  }

  private static final class MainActivityRequestPermissionsPermissionRequest implements PermissionRequest {
    /**
     * A weak reference lets a pending dialog outlive the activity without keeping it alive;
     * proceed and cancel do nothing once it is collected.
     */
    private final WeakReference<MainActivity> weakTarget;

    private MainActivityRequestPermissionsPermissionRequest(MainActivity target) {
      this.weakTarget = new WeakReference<>(target);
    }

    @Override
    public void proceed() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS);
    }

    @Override
    public void cancel() {
      MainActivity target = weakTarget.get();
      if (target == null) return;
      target.permissionsDenied();
    }
  }
}
