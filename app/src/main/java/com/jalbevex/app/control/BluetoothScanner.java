/*
 * Finds classic Bluetooth devices through discovery broadcasts and keeps the named ones in a list
 * unique by address. registerListener must come first: it registers the broadcast receiver and
 * stores the listener, and scan() refuses to run without one. scan() empties the list, starts
 * discovery and can cancel discovery after the timeout; each ACTION_FOUND broadcast adds a new
 * device and passes the list to the listener. unregisterListener removes the receiver, cancels
 * discovery and drops the listener.
 */
package com.jalbevex.app.control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.ParcelUuid;
import android.util.Log;

import com.jalbevex.app.model.Device;

import java.util.ArrayList;
import java.util.List;

public class BluetoothScanner implements IBluetoothScanner {
    private static final String TAG = BluetoothScanner.class.getSimpleName();
    private BluetoothAdapter bluetoothAdapter;
    private List<Device> bluetoothDeviceList;
    private Context context;
    private StateChangeListener listener;
    private int scanTimeout = -1;
    private BroadcastReceiver receiver;

    public BluetoothScanner(Context context) {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        this.context = context;
        bluetoothDeviceList = new ArrayList<>();
        //create a BroadcastReceiver to receive the scanned Bluetooth device
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The filter also admits connection and bond broadcasts, but only ACTION_FOUND is
                // acted on; the rest are ignored here.
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    String deviceName = device.getName();
                    if (deviceName == null || deviceName.equals("")) {
                        return;
                    }
                    boolean isExisting = false;
                    // Stops at the first address match, so a device already listed is neither
                    // re-added nor reported again.
                    for (int i = 0; i < bluetoothDeviceList.size(); i++) {
                        Device deviceX = bluetoothDeviceList.get(i);
                        if (device.getAddress().equals(deviceX.getDeviceAddress())) {
                            isExisting = true;
                            break;
                        }
                    }
                    if (!isExisting) {
                        // The UUIDs and device class are only logged; the stored Device keeps just
                        // name and address.
                        ParcelUuid[] uuids = device.getUuids();
                        BluetoothClass bluetoothClass = device.getBluetoothClass();
                        Log.d(TAG, "bluetoothClass: " + bluetoothClass.toString());
                        if (uuids != null) {
                            for (ParcelUuid uuid : uuids) {
                                Log.d(TAG, "uuid: " + uuid.toString());
                            }
                        }
                        //create a Device object and add it to the list
                        Device deviceX = new Device(device.getName(), device.getAddress());
                        bluetoothDeviceList.add(deviceX);
                        //notify the state change listener
                        listener.onDeviceListChanged(bluetoothDeviceList);
                    }

                }
            }
        };
    }

    @Override
    public void scan() {
        if (listener == null) {
            Log.e(TAG, "please register listener(StateChangeListener) first");
            return;
        }
        // Unlike the BLE scanner, each scan starts from an empty list.
        bluetoothDeviceList.clear();
        //start scanning Bluetooth devices
        bluetoothAdapter.startDiscovery();
        // if scanTimeout is set, cancel scanning after the time
        if (scanTimeout > 0) {
            // When the delay passes, discovery is only cancelled; onTimeOut is not called from
            // this class.
            new Handler().postDelayed(() -> {
                bluetoothAdapter.cancelDiscovery();
            }, scanTimeout);
        }
    }

    @Override
    public void setTimeout(int timeout) {
        this.scanTimeout = timeout;
    }

    @Override
    public List<Device> getDeviceList() {
        return bluetoothDeviceList;
    }

    @Override
    public void stopScanning() {
    }

    @Override
    public void registerListener(StateChangeListener listener) {
        // create a filter to filter the Bluetooth event we concerned
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        // All four actions reach the same receiver; registering it here is why scan() requires a
        // listener first.
        filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        // registerReceiver() to register the BroadcastReceiver
        context.registerReceiver(receiver, filter);
        // set the StateChangeListener
        this.listener = listener;
    }

    /**
     * Must follow registerListener, since unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered.
     */
    @Override
    public void unregisterListener(StateChangeListener listener) {
        // unregisterReceiver() to unregister the BroadcastReceiver
        context.unregisterReceiver(receiver);
        // cancel scanning
        bluetoothAdapter.cancelDiscovery();
        // release the StateChangeListener
        this.listener = null;
    }

    @Override
    public void clearDeviceList() {
        bluetoothDeviceList.clear();
    }

    @Override
    public StateChangeListener getListener() {
        return listener;
    }

}
