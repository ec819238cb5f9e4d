/*
 * Shows the connected device's name and left and right battery levels through observable fields
 * the bound layout reads, and offers a restore-settings command behind a confirmation popup. The
 * fields are filled once in onCreate from the shared CommonDev device. showDialog opens
 * ShowConfirmDialog at the bottom of the screen, and its listener calls send_command_restore,
 * which sends the command only while a device is connected.
 */
package com.jalbevex.app.ui.device;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.jalbetix.connection.AutoConnect;
import com.jalbetix.connection.CommonDev;
import com.jalbetix.connection.ha.DevObjHA;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.LayoutDeviceConnectedBinding;
import com.jalbevex.app.model.Device;
import com.jalbevex.app.view.ShowConfirmDialog;

import java.util.ArrayList;
import java.util.List;

public class DeviceConnectedActivity extends BluetoothBaseActivity {
    List<Device> bluetoothDevices = new ArrayList<Device>();
    public ObservableField<String> devLeftName = new ObservableField<String>("");
    public ObservableField<String> devRightName = new ObservableField<String>("");
    public ObservableField<String> devLeftBattery = new ObservableField<String>("");
    public ObservableField<String> devRightBattery = new ObservableField<String>("");


    AutoConnect autoConnect;
    private static final String TAG = DeviceSearchActivity.class.getSimpleName();
    LayoutDeviceConnectedBinding layoutDeviceConnectedBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layoutDeviceConnectedBinding = DataBindingUtil.setContentView(this, R.layout.layout_device_connected);
        layoutDeviceConnectedBinding.setActivity(this);

        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.title_bar, layoutDeviceConnectedBinding.getRoot())
                .statusBarDarkFont(false).init();


        DevObjHA dev = CommonDev.getCommonDev().getDev();
        // With no device object, all four fields stay empty strings.
        if (dev != null) {

            // Reading the name needs BLUETOOTH_CONNECT; without it the names stay empty while the
            // battery levels are still shown. Both sides show the same device name.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                this.devLeftName.set(dev.getDevice().getName());
                this.devRightName.set(dev.getDevice().getName());
            }
            // The level is cast to int before the percent sign is appended, so a level of 87 shows
            // as 87%.
            this.devLeftBattery.set((int) dev.devStatus._battery_level_left + "%");
            this.devRightBattery.set((int) dev.devStatus._battery_level_right + "%");
        }
    }

    public void startSetting(){
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }
    public void back(){
        finish();
    }

    public void showDialog(){
        ShowConfirmDialog showConfirmDialog = new ShowConfirmDialog(this);
        showConfirmDialog.showAtLocation(layoutDeviceConnectedBinding.getRoot(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // The which argument is not checked, so whatever click the popup reports sends the restore
        // command.
        showConfirmDialog.setOnClickListener((dialog, which) -> {
            this.send_command_restore();
        });
    }


    public void send_command_restore() {
        try {
            DevObjHA dev = CommonDev.getCommonDev().getDev();
            // When there is no device or no connection nothing is sent and no message appears; a
            // failure while sending is only printed.
            if (dev != null && CommonDev.getCommonDev().isConnected())
                dev.send_HA_HA_command("SET_HA_RESTORE_SETTING", true, (byte) 0x13, (byte) 0x00);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


}
