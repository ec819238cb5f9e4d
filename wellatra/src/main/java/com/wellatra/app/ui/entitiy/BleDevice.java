package com.wellatra.app.ui.entitiy;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class BleDevice implements Serializable {
    final String DEVICE_TAG = "WELLATRA";
    public String name;
    public String address;
    public String lastConnectedTime;

    public BleDevice() {
    }

    public BleDevice(BluetoothDevice device) {
        name = device.getName();
        if (name != null && name.contains(DEVICE_TAG)) {
            // A name holding the tag is at least as long as the tag, so this cannot throw; it
            // keeps the tag's length, e.g. "WELLATRA-01" becomes "WELLATRA".
            name = name.substring(0,DEVICE_TAG.length());
        }
        address = device.getAddress();
    }

    public String toJsonString() {
        return JSON.toJSONString(this);
    }

    public static BleDevice toJsonObject(String json) {
        // Null or empty input yields null rather than an empty device, so callers must null-check.
        if (android.text.TextUtils.isEmpty(json)) {
            return null;
        }
        return JSON.parseObject(json, BleDevice.class);
    }
}
