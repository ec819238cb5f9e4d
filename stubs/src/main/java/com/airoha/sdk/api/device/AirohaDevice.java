// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.device;

import com.airoha.sdk.api.utils.AudioChannel;
import com.airoha.sdk.api.utils.ConnectionProtocol;

/** A device to link to, or one bud of the linked pair (then with its channel). */
public class AirohaDevice {
    private ApiStrategy mApiStrategy;
    private String mTargetAddr;
    private String mDeviceName;
    private ConnectionProtocol mPreferredProtocol = ConnectionProtocol.PROTOCOL_BLE;
    private AudioChannel mChannel;

    public void setApiStrategy(ApiStrategy apiStrategy) {
        mApiStrategy = apiStrategy;
    }

    public String getTargetAddr() {
        return mTargetAddr;
    }

    public void setTargetAddr(String targetAddr) {
        mTargetAddr = targetAddr;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public ConnectionProtocol getPreferredProtocol() {
        return mPreferredProtocol;
    }

    public void setPreferredProtocol(ConnectionProtocol preferredProtocol) {
        mPreferredProtocol = preferredProtocol;
    }

    public AudioChannel getChannel() {
        return mChannel;
    }

    public void setChannel(AudioChannel channel) {
        mChannel = channel;
    }
}
