package com.wellatra.app;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.Arrays;
import java.util.LinkedHashSet;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part, done before the app starts: permissions granted (BLUETOOTH_CONNECT and
 * BLUETOOTH_SCAN as Android grants them to an app that targets 30 and holds BLUETOOTH and
 * BLUETOOTH_ADMIN), Bluetooth on with two bonded devices, and the app's BluetoothService
 * created and bindable, as Android would create it for the app's bindService.
 * The earbuds themselves are the Airoha SDK stand-in's simulated pair.
 */
public final class Host {
    /** The bonded earbuds; BleDevice shows their name as "WELLATRA". */
    public static final String EARBUDS = "00:11:22:33:44:55";
    public static final String EARBUDS_NAME = "WELLATRA-01";
    /** Another bonded device, whose name is shown as it is. */
    public static final String OTHER = "00:11:22:33:44:66";
    public static final String OTHER_NAME = "Car Audio";

    /** The service that MainActivity binds to; null after stop(). */
    public static BluetoothService service;

    private Host() {
    }

    public static void start() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        shadowOf(adapter).setBondedDevices(new LinkedHashSet<>(Arrays.asList(bonded(EARBUDS, EARBUDS_NAME), bonded(OTHER, OTHER_NAME))));
        Intent intent = new Intent(app, BluetoothService.class);
        service = Robolectric.buildService(BluetoothService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, BluetoothService.class), service.onBind(intent));
    }

    /**
     * Ends the service as the app's process ends (@After): its onDestroy stops its polling thread;
     * the main looper's queued work is not run.
     */
    public static void stop() {
        if (service != null) {
            service.onDestroy();
        }
        service = null;
    }

    private static BluetoothDevice bonded(String address, String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(address);
        shadowOf(device).setName(name);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        return device;
    }
}
