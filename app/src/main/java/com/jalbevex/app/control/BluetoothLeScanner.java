/*
 * Scans for Bluetooth Low Energy devices and gathers named ones into a list kept unique by
 * address. The constructor takes the adapter and builds the scan callback; scan() starts an
 * unfiltered low-latency scan when Bluetooth is on and can arm a timer that stops it and calls
 * onTimeOut. Each new device is appended and the single registered listener gets the whole list.
 * The list is kept across scans until clearDeviceList empties it.
 */
package com.jalbevex.app.control;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.jalbevex.app.model.Device;

import java.util.ArrayList;
import java.util.List;

public class BluetoothLeScanner implements IBluetoothScanner {
    private static final String TAG = "BluetoothLeScanner";

    private android.bluetooth.le.BluetoothLeScanner bluetoothLeScanner;
    private BluetoothAdapter bluetoothAdapter;
    private List<Device> bleDeviceList;
    private ScanCallback scanCallback;
    private StateChangeListener listener;
    private int scanTimeout = -1;
    private boolean isScanning = false;
    /**
     * Replaced by each scan that has a positive timeout; the previous handler's pending stop is
     * cleared first.
     */
    private Handler timeoutHandler;

    public BluetoothLeScanner(Context context) {
        bluetoothAdapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        // Android returns null for it while Bluetooth is off, so scan() fetches it again.
        bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        initialScanCallback();
    }

    @Override
    public void scan() {
        isScanning = true;
        //Define scan settings, here the low-latency scan mode is used
        ScanSettings settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .build();

        //Define filter, here we don't filter anything, so we can get all nearby BLE devices
        List<ScanFilter> filters = new ArrayList<>();

        //Before starting the scan, make sure Bluetooth is turned on
        bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothAdapter != null && bluetoothLeScanner != null && bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
            bluetoothLeScanner.startScan(filters, settings, scanCallback);
        }
        // Zero or negative, including the default -1, means no automatic stop. A restart cancels
        // the earlier timer, so it cannot stop the new scan.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (scanTimeout > 0) {
            //set timeout to stop scanning
            timeoutHandler = new Handler();
            timeoutHandler.postDelayed(() -> {
                stopScanning();
                if (listener != null) {
                    listener.onTimeOut();
                }
            }, scanTimeout);
        }


    }

    @Override
    public void setTimeout(int timeout) {
        this.scanTimeout = timeout;
    }

    @Override
    public List<Device> getDeviceList() {
        return bleDeviceList;
    }

    @Override
    public void registerListener(StateChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void unregisterListener(StateChangeListener listener) {
        // The argument is not compared; whichever listener is registered is dropped.
        this.listener = null;
    }

    @Override
    public void stopScanning() {
        if (isScanning) {
            if (bluetoothLeScanner != null) {
                // stopScan needs the same callback instance that startScan received, which is why
                // one callback is built and reused.
                bluetoothLeScanner.stopScan(scanCallback);
                isScanning = false;
            }
        }
    }

    @Override
    public void clearDeviceList() {
        bleDeviceList.clear();
    }

    @Override
    public StateChangeListener getListener() {
        return listener;
    }

    private void initialScanCallback() {
        // Created once, so getDeviceList returns the same live list the callback appends to.
        bleDeviceList = new ArrayList<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                BluetoothDevice device = result.getDevice();
                String deviceAddress = device.getAddress();
                String deviceName = device.getName();
                // Devices without a name are skipped entirely and are never added later unless a
                // result arrives with a name.
                if (deviceName == null || deviceName.equals("")) {
                    return;
                }
                boolean isExisting = false;
                // Scans the whole list with no early exit; e.g. with 20 entries every result costs
                // 20 address comparisons.
                for (Device deviceX : bleDeviceList) {
                    if (device.getAddress().equals(deviceX.getDeviceAddress())) {
                        isExisting = true;
                    }
                }
                if (!isExisting) {
                    Device newDevice = new Device(deviceName, device.getAddress());
                    bleDeviceList.add(newDevice);
                    if (listener != null) {
                        // The listener receives the live list itself, not a copy taken at this
                        // moment.
                        listener.onDeviceListChanged(bleDeviceList);
                    }
                }

            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                // handle the situation where scanning results are returned in batches, usually not triggered
                List<BluetoothDevice> devices = new ArrayList<>();
                for (ScanResult result : results) {
                    devices.add(result.getDevice());
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                // Only logged; isScanning stays true and the listener is not told.
                Log.e("Scan Failed", "Error Code: " + errorCode);
            }
        };
    }

}
