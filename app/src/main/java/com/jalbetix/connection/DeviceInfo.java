/*
 * Holds the BluetoothDevice passed to the constructor and returns that same reference from
 * getBluetoothDevice.
 */
package com.jalbetix.connection;

import android.bluetooth.BluetoothDevice;

/**
 * One bonded headset found by BtUtils.
 */
public class DeviceInfo {
    private final BluetoothDevice _bd;

    public DeviceInfo(BluetoothDevice bd) {
        _bd = bd;
    }

    public BluetoothDevice getBluetoothDevice() {
        return _bd;
    }
}
