package com.jalbevex.app;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;

import com.jalbetix.connection.CommonDev;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import stubs.hearingaid.HearingAidStandIn;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part, done before the app starts: permissions granted, and a bonded, connected
 * headset that the stand-in hearing aid answers for.
 */
public final class Host {
    public static final String ADDRESS = "00:11:22:33:44:55";
    public static HearingAidStandIn hearingAid;

    private Host() {
    }

    public static void grantPermissions() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.RECORD_AUDIO);
    }

    /** A bonded headset, connected as audio; with a stand-in hearing aid answering when attach. */
    public static BluetoothDevice headset(boolean attach) throws Exception {
        grantPermissions();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName("Hearing Aid");
        shadow.setBondState(BluetoothDevice.BOND_BONDED);
        shadow.setConnected(true);
        shadow.setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ReflectionHelpers.ClassParameter.from(int.class, 0x240418)));
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.A2DP, BluetoothProfile.STATE_CONNECTED);
        shadowOf(adapter).setProfileConnectionState(BluetoothProfile.HEADSET, BluetoothProfile.STATE_CONNECTED);
        if (attach) {
            hearingAid = HearingAidStandIn.attach(device);
        }
        return device;
    }

    /** Drops the app's link and the device, which outlive a test in the process. */
    public static void reset() {
        CommonDev.getCommonDev().close();
        if (hearingAid != null) {
            hearingAid.disconnect();
            hearingAid = null;
        }
    }
}
