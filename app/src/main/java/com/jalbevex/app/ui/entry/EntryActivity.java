/*
 * Splash screen that first has the permissions dispatcher check or request permissions. Granting
 * and refusing both end in requestPermissions, which waits two seconds and then opens the privacy
 * screen on first boot. Otherwise it opens MainActivity when a device is connected, or
 * DeviceConnectActivity when none is. This screen then finishes.
 */
package com.jalbevex.app.ui.entry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.jalbetix.connection.CommonDev;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityEntryBinding;
import com.jalbevex.app.ui.home.DeviceConnectActivity;
import com.jalbevex.app.ui.utils.SPUtils;

import permissions.dispatcher.PermissionRequest;

public class EntryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEntryBinding activityEntryBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry);
        activityEntryBinding.setActivity(this);
        ImmersionBar.with(this).statusBarView(findViewById(
                R.id.status)).statusBarDarkFont(false).init();
        EntryActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this);
    }

    /**
     * Takes no arguments, so it overloads Activity.requestPermissions(String[], int) rather than
     * overriding it; the dispatcher calls it once permissions are settled.
     */
    public void requestPermissions() {
        // The 2000 ms delay keeps the splash visible before moving on.
        new Handler().postDelayed(() -> {
            // Skips navigation if the activity is already finishing, for example because the user
            // left during the delay.
            if (!isFinishing()) {
                // Defaults to true, so a fresh install shows the privacy screen;
                // EntryPrivacyActivity.agree stores false.
                if (SPUtils.getInstance().getBoolean("SP_FIRST_BOOT", true)) {
                    Intent intent = new Intent(EntryActivity.this, EntryPrivacyActivity.class);
                    // The logo view is shared with the next screen through the transition name
                    // "transitionName".
                    startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this,
                            findViewById(R.id.img_logo), "transitionName").toBundle());
                } else {
                    //跳转到设备连接页面
                    if (CommonDev.getCommonDev().isConnected()) {
                        startActivity(new Intent(EntryActivity.this, MainActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(EntryActivity.this, DeviceConnectActivity.class));
                    }
                }
                // Every branch ends with this screen finished, so back does not return to the
                // splash.
                finish();
            }
        }, 2000);
    }

    /**
     * Goes on as after a grant, without asking again, so a refusal does not keep the app here.
     */
    public void permissionsDenied() {
        requestPermissions();
    }

    /**
     * Only the positive button goes on to request permissions. Cancel goes on without them.
     */
    public void showDilaogForPermissions(final PermissionRequest permissionRequest) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.z_open_permissions)
                .setMessage(R.string.runtime_permissions_tip)
                .setPositiveButton(R.string.positive, (dialog, which) -> permissionRequest.proceed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> permissionRequest.cancel())
                .show();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        // NOTE: delegate the permission handling to the dispatcher
        EntryActivityPermissionsDispatcher.onRequestPermissionsResult(this,
                requestCode, grantResults);

        // The dispatcher gets the result first and matches the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
