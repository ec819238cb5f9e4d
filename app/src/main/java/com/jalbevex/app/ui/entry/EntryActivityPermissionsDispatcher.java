/*
 * Handles the permission flow for EntryActivity. It checks four storage and location permissions.
 * If all are held, it continues at once. If a rationale is due, it asks the activity to show its
 * dialog and passes a PermissionRequest to it. Otherwise it asks the system with request code 0.
 * The result comes back through onRequestPermissionsResult, which calls requestPermissions or
 * permissionsDenied on the activity.
 */
package com.jalbevex.app.ui.entry;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class EntryActivityPermissionsDispatcher {
    /**
     * All four must be granted for the check and for verifyPermissions to pass.
     */
    private static final String[] PERMISSION_REQUESTPERMISSIONS = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

    /**
     * The same code is used by both request paths and matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_REQUESTPERMISSIONS = 0;

    private EntryActivityPermissionsDispatcher() {
    }

    static void requestPermissionsWithPermissionCheck(EntryActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_REQUESTPERMISSIONS)) {
            target.requestPermissions();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_REQUESTPERMISSIONS)) {
                // The dialog's buttons call proceed or cancel on this request object.
                target.showDilaogForPermissions(new EntryActivityRequestPermissionsPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_REQUESTPERMISSIONS, REQUEST_REQUESTPERMISSIONS);
            }
        }
    }

    static void onRequestPermissionsResult(EntryActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_REQUESTPERMISSIONS:
                // Navigation continues through requestPermissions when verifyPermissions accepts
                // the grant results, and through permissionsDenied otherwise.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.requestPermissions();
                } else {
                    target.permissionsDenied();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }

    private static final class EntryActivityRequestPermissionsPermissionRequest implements PermissionRequest {
        /**
         * A weak reference, so a pending dialog does not keep the activity alive; if the activity
         * has been collected, proceed and cancel return without acting.
         */
        private final WeakReference<EntryActivity> weakTarget;

        private EntryActivityRequestPermissionsPermissionRequest(EntryActivity target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            EntryActivity target = weakTarget.get();
            if (target == null) return;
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
