/*
 * Opens with a side drawer menu that links to the about and privacy screens, and routes the user
 * onward once they choose to connect. The content view is moved along as the drawer slides, so the
 * menu seems to push it aside rather than cover it. onResume asks for the Bluetooth connect
 * permission on Android 12 and later. connect sends the user to the main screen when a device is
 * connected or listed, and otherwise to the device search.
 */
package com.jalbevex.app.ui.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalbetix.connection.CommonDev;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.MainActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.AcDeviceConnectBinding;
import com.jalbevex.app.ui.about.AboutWeActivity;
import com.jalbevex.app.ui.device.DeviceSearchActivity;
import com.jalbevex.app.ui.entry.PrivacyDetailActivity;

public class DeviceConnectActivity extends BluetoothBaseActivity {

    public ObservableField<String> deviceNameField = new ObservableField<>("");
    public ObservableField<String> lastConnectedTime = new ObservableField<>("");
    AcDeviceConnectBinding acDeviceConnectBinding;
    DrawerLayout drawerLayout;
    LinearLayout llMenu;
    View viewContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        acDeviceConnectBinding = DataBindingUtil.setContentView(this, R.layout.ac_device_connect);
        acDeviceConnectBinding.setFragment(this);
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar, acDeviceConnectBinding.getRoot()).statusBarDarkFont(false).init();
        drawerLayout = acDeviceConnectBinding.drawerLayout;
        viewContent = acDeviceConnectBinding.content;
        llMenu = findViewById(R.id.ll_menu);
        findViewById(R.id.tv_about).setOnClickListener(v -> {
            startActivity(new Intent(this, AboutWeActivity.class));
        });
        findViewById(R.id.tv_privacy).setOnClickListener(v -> {
            startActivity(new Intent(this, PrivacyDetailActivity.class));
        });

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // For example, with a 300 px menu sliding in from x = -300 to 0, the content moves
                // from x = 0 to 300. Halfway, with the menu at x = -150, the content sits at 150.
                super.onDrawerSlide(drawerView, slideOffset);
                // Shift the content so it follows the right edge of the sliding menu
                viewContent.setX(llMenu.getWidth() + llMenu.getX());
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                super.onDrawerStateChanged(newState);
            }
        });
    }

    /**
     * The null check covers calls that arrive before onCreate has assigned drawerLayout.
     */
    public void openMenu() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }


    @Override
    public void onResume() {
        // The permission is only requested at runtime from Android 12 (S) on. On earlier versions,
        // or once it is granted, the activity resumes without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            super.onResume();
        } else {
            // The request is asynchronous and its result is not handled here, so super.onResume
            // runs either way. While the permission stays denied, each resume asks again.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 0);
            super.onResume();
        }
    }

    public void connect() {
        // A live connection or a non-empty list of connected devices both lead to MainActivity,
        // and finish removes this screen so that back does not return to it. Only when there is
        // neither does the search screen open on top of this one.
        if (CommonDev.getCommonDev().isConnected()) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            if (DeviceSearchActivity.getConnectedDevices().size() > 0) {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            } else {
                startActivity(new Intent(this, DeviceSearchActivity.class));
            }
        }
    }
}
