/*
 * Shows the splash screen, tints the status bar, then has EntryActivityPermissionsDispatcher check
 * the storage and location permissions. Whatever the user answers, the flow ends in
 * requestPermissions, which waits and then routes onward. The "SP_FIRST_BOOT" preference decides
 * the route: it defaults to true, and EntryPrivacyActivity sets it to false once the user agrees.
 * Permission results reach the dispatcher only because onRequestPermissionsResult forwards them.
 */
package com.wellatra.app.ui.entry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.wellatra.app.MainActivity;
import com.wellatra.app.R;
import com.wellatra.app.databinding.ActivityEntryBinding;
import com.wellatra.app.ui.utils.SPUtils;

import permissions.dispatcher.PermissionRequest;

public class EntryActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityEntryBinding activityEntryBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry);
        activityEntryBinding.setActivity(this);
        ImmersionBar.with(this)
                .statusBarView(findViewById(R.id.status))
                .statusBarDarkFont(true)
                .init();
        // The dispatcher goes straight to requestPermissions when all four are held, shows the
        // rationale dialog when one is due, or else asks the system.
        EntryActivityPermissionsDispatcher.requestPermissionsWithPermissionCheck(this);
    }

    public void requestPermissions() {
        // Despite its name, this runs once the permissions are granted or refused: it holds the
        // splash for 2000 ms and then leaves it.
        new Handler().postDelayed(() -> {
            // The user may leave during the 2000 ms wait; this check stops a closed splash from
            // opening the next screen.
            if (!isFinishing()) {
                // A missing flag reads as true, so a fresh install lands on the privacy screen.
                if (SPUtils.getInstance().getBoolean("SP_FIRST_BOOT", true)) {
                    // The logo is the shared element, so it animates into the view with the same
                    // transition name on the next screen.
                    startActivity(new Intent(EntryActivity.this, EntryPrivacyActivity.class), ActivityOptionsCompat.makeSceneTransitionAnimation(EntryActivity.this, findViewById(R.id.img_logo), "transitionName").toBundle());
                } else {
                    startActivity(new Intent(EntryActivity.this, MainActivity.class));
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish();
            }
        }, 2000);
    }

    /**
     * The negative button cancels the request, so the splash goes on without the permissions.
     */
    public void showDilaogForPermissions(final PermissionRequest request) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.z_open_permissions)
                .setMessage(R.string.runtime_permissions_tip)
                .setPositiveButton(R.string.positive, (dialog, which) -> request.proceed())
                .setNegativeButton(R.string.cancel, (dialog, which) -> request.cancel())
                .show();
    }

    /**
     * Goes on without the permissions, as asking again at once could loop when they are refused
     * for good.
     */
    public void permissionsDenied() {
        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding is required: without it neither requestPermissions nor permissionsDenied
        // would run after the system dialog.
        EntryActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
