/*
 * Wraps one DeviceConnectionType as a mutable event; DeviceSearchActivity posts it on EventBus
 * with Connected after a connection and Disconnected after a drop.
 */
package com.jalbevex.app.model;

public class BluetoothDeviceConnectEvent {

    public BluetoothDeviceConnectEvent(DeviceConnectionType connectionType){
        this.connectionType = connectionType;
    }

    /**
     * 设备链接状态
     * Connected 
     * Connecting 
     * Disconnected 
     * Selected
     */
     DeviceConnectionType connectionType;

    public DeviceConnectionType getConnectionType() {
        return connectionType;
    }

    public void setConnectionType(DeviceConnectionType connectionType) {
        this.connectionType = connectionType;
    }
}
