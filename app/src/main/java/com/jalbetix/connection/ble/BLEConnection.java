package com.jalbetix.connection.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jalbetix.connection.spp.IConnectionListener;
import com.jalbetix.ota.DevObjOTA;

import java.io.IOException;

/**
 * The BLE link that CommonDev can take instead of SPP. This library knows no GATT service or
 * characteristic of the hearing aid that could carry its frames, so a BLE link is refused: the
 * constructor throws, and no object of this class is ever made. The app always asks for SPP
 * (is_spp = true).
 */
public class BLEConnection {

    /**
     * index: 0 for the primary ear, 1 for the secondary.
     */
    public BLEConnection(Context context, IConnectionListener listener, BluetoothDevice bd, int index) throws IOException {
        throw new IOException("BLE link not supported, use SPP: " + bd.getAddress());
    }

    public DevObjOTA getDeviceObj() {
        return null;
    }

    public BluetoothDevice getBluetoothDevice() {
        return null;
    }

    public boolean isConnected() {
        return false;
    }

    public void disconnect() {
    }

    /**
     * Would make the secondary ear advertise.
     */
    public void open2ndadv() {
    }
}
