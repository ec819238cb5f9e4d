// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

import com.airoha.sdk.api.device.AirohaDevice;
import com.airoha.sdk.api.utils.AirohaMessageID;

import java.util.LinkedList;

/** The buds of the linked pair, the agent first. */
public class AirohaDeviceInfoMsg extends AirohaBaseMsg {
    public AirohaDeviceInfoMsg(LinkedList<AirohaDevice> devices) {
        super(AirohaMessageID.DEVICE_INFO, devices, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public LinkedList<AirohaDevice> getMsgContent() {
        return (LinkedList<AirohaDevice>) super.getMsgContent();
    }
}
