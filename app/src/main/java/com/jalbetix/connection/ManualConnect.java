/*
 * Finds and connects one headset by address through the shared CommonDev instance, doing all the
 * work inside the constructor on the calling thread. For BLE it requires the GPS provider, starts
 * an LE scan, and blocks for up to about 30 seconds until a result with the exact address is
 * connected. For SPP it searches the bonded headset/headphone list from BtUtils. An existing
 * connection makes the constructor return at once.
 */
package com.jalbetix.connection;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.util.Log;

public class ManualConnect {
    static String TAG = "JALBETIX";

    public ManualConnect(Activity act, boolean isSpp, String address) throws Exception {
        if (CommonDev.getCommonDev().isConnected()) {
            Log.d(TAG, "already_connected");
            return;
        }

        // A null activity returns silently, and a disabled adapter throws.
        if (act == null) return;
        _bluetoothAdapter = ((BluetoothManager) act.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (!_bluetoothAdapter.isEnabled()) {
            throw new Exception("BluetoothAdapter not enabled");
        }

        if (isSpp) {
            connectSPP(act, address);
        } else {
            connectBLE(act, address);
        }
    }

    BluetoothAdapter _bluetoothAdapter;

    /**
     * Errors here, including location being off, are caught and logged. A failed BLE attempt
     * therefore returns normally, and the caller must check CommonDev.isConnected() to learn the
     * outcome.
     */
    void connectBLE(Activity act, String address) throws Exception {
        if (act == null) return;

        try {
            boolean locationServiceCanUse = BtUtils.is_gps_enabled(act);
            if (locationServiceCanUse) {
                startBLEScan(act, address);
                return;
            }
            throw new Exception("LOCATION_SERVICE not enable");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    void startBLEScan(final Activity act, final String address) throws Exception {
        if (act == null) return;

        // Runs on the scanner's callback thread and acts only while _isScanning is set.
        _scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                try {
                    if (!_isScanning) {
                        return;
                    }
                    BluetoothDevice bd = result.getDevice();

                    if (bd == null) return;

                    Log.d(TAG, "onScanResult=" + bd.getAddress() + ",getRssi=" + result.getRssi());
                    Log.d(TAG, "\tgetDeviceName()=" + bd.getName());

                    if (bd.getAddress().equals(address)) {
                        // Both flags flip before connecting, connecting first, so the wait loop
                        // keeps waiting while connecting() runs and later results are ignored.
                        _isConnecting = true;
                        _isScanning = false;
                        try {
                            CommonDev.getCommonDev().connecting(act, false, bd);
                            stopBLEScan();
                        } catch (Exception e) {
                            // A failed connect re-arms scanning, so a later advertisement from the
                            // same address can retry within the 30-second window.
                            _isScanning = true;
                            Log.d(TAG, e.getMessage(), e);
                        } finally {
                            _isConnecting = false;
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        };
        _isScanning = true;
        _isConnecting = false;
        long startTime = System.currentTimeMillis();
        _bluetoothAdapter.getBluetoothLeScanner().startScan(_scanCallback);
        Log.d(TAG, "startScan...");
        try {
            // Elapsed time is truncated to whole seconds, so 29,999 ms still loops and 30,000 ms
            // stops. The loop also keeps waiting while a connect is in progress.
            while ((_isScanning || _isConnecting) && ((System.currentTimeMillis() - startTime) / 1000) < 30) {
                Thread.sleep(100);
            }
            Log.d(TAG, "end_wait,_isScanning=" + _isScanning + ",_isConnecting=" + _isConnecting);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage(), ex);
        } finally {
            // Runs on every exit. After a successful connect the callback has already stopped the
            // scan and nulled _scanCallback, so this call returns early.
            stopBLEScan();
        }
    }

    /**
     * Both flags are volatile because the scan callback thread writes them and the waiting thread
     * polls them.
     */
    volatile boolean _isConnecting = false;
    volatile boolean _isScanning = false;
    ScanCallback _scanCallback;

    public void stopBLEScan() {
        try {
            // Cleared before any check, so the callback ignores further results even if stopScan
            // fails below.
            _isScanning = false;

            if (_scanCallback == null) return;

            if (_bluetoothAdapter == null) throw new Exception("Bluetooth Adapter not found");
            if (!_bluetoothAdapter.isEnabled()) {
                throw new Exception("Bluetooth Adapter not enabled");
            }
            _bluetoothAdapter.getBluetoothLeScanner().stopScan(_scanCallback);
            _scanCallback = null;
            Log.d(TAG, "stopScan...");
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    void connectSPP(Activity act, String address) throws Exception {
        if (act == null) return;

        // Only bonded wearable headsets and headphones are candidates. The address must match
        // exactly, letter case included, and the first match is connected. With no match the
        // method returns without connecting or throwing.
        for (DeviceInfo deviceInfo : BtUtils.getBoundDevice(act, _bluetoothAdapter)) {
            if (deviceInfo.getBluetoothDevice() == null) continue;

            if (deviceInfo.getBluetoothDevice().getAddress().equals(address)) {
                CommonDev.getCommonDev().connecting(act, true, deviceInfo.getBluetoothDevice());
                break;
            }
        }
    }
}
