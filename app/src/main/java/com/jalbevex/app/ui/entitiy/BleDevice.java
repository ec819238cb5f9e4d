/*
 * Holds a device's name, address and last-connected time and converts the object to and from JSON
 * with fastjson. The constructor that takes a BluetoothDevice shortens names that contain the
 * device tag.
 */
package com.jalbevex.app.ui.entitiy;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class BleDevice implements Serializable {
    public String name;
    public String address;

    public String lastConnectedTime;
    final String DEVICE_TAG="WELLATRA";

    public BleDevice() {

    }

    public BleDevice(BluetoothDevice bluetoothDevice) {
        name = bluetoothDevice.getName();
        if (name != null && name.contains(DEVICE_TAG)){
            // A name that contains the eight-letter tag is at least eight characters long, so
            // taking the first six cannot go out of range.
            name=name.substring(0,6);
        }

        this.address = bluetoothDevice.getAddress();
    }

    public BleDevice(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public static BleDevice toJsonObject(String bleDeviceJson) {
        // A null or empty string returns null instead of being parsed.
        if (TextUtils.isEmpty(bleDeviceJson)) {
            return null;
        }
        return JSON.parseObject(bleDeviceJson, BleDevice.class);
    }
}
