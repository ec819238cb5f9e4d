/*
 * Holds a BluetoothDevice together with a package-visible name string.
 */
package com.wellatra.app.model;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    public BluetoothDevice device;
    String name;
}
