package com.jalbevex.app.model;

/**
 * A remembered hearing aid: its Bluetooth name and address. fastjson stores the list of these in
 * SP_LAST_CONNECTED_DEVICES, so the no-argument constructor and setters stay.
 */
public class Device {
    private String deviceName;
    private String deviceAddress;

    public Device() {
    }

    public Device(String deviceName, String deviceAddress) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }
}
