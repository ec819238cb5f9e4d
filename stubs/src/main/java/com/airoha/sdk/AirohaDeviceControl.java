// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk;

import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.device.AirohaDevice;
import com.airoha.sdk.api.message.AirohaAncSettings;
import com.airoha.sdk.api.message.AirohaAncStatusMsg;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.message.AirohaCmdSettings;
import com.airoha.sdk.api.message.AirohaDeviceInfoMsg;
import com.airoha.sdk.api.utils.AirohaMessageID;
import com.airoha.sdk.api.utils.AudioChannel;

import java.util.LinkedList;

/** Reads and sets the pair's status: TWS link, buds, battery, smart switch, ANC, custom commands. */
public class AirohaDeviceControl {
    /** A custom command's last byte 0x34 + g switches to preset group g. */
    private static final int GROUP_CODE_BASE = 0x34;
    private static final int GROUP_COUNT = 3;
    /** The last byte of the 14-byte reply that reports the group. */
    private static final byte GROUP_REPORT_TAG = (byte) 0xF2;

    private final SimulatedEarbuds mEarbuds;

    AirohaDeviceControl(SimulatedEarbuds earbuds) {
        mEarbuds = earbuds;
    }

    /** The listener gets, through onChanged, every message that the pair pushes by itself. */
    public void registerGlobalListener(AirohaDeviceListener listener) {
        mEarbuds.globalListeners.addIfAbsent(listener);
    }

    public void unregisterGlobalListener(AirohaDeviceListener listener) {
        mEarbuds.globalListeners.remove(listener);
    }

    /** Reads whether the partner bud is linked to the agent: a Boolean. */
    public void getTwsConnectStatus(AirohaDeviceListener listener) {
        mEarbuds.request(listener, false, AirohaMessageID.TWS_STATUS,
                () -> new AirohaBaseMsg(AirohaMessageID.TWS_STATUS, mEarbuds.partnerExisting, false));
    }

    /** Reads the buds: the agent first, then the partner when it is there. */
    public void getDeviceInfo(AirohaDeviceListener listener) {
        mEarbuds.request(listener, false, AirohaMessageID.DEVICE_INFO, () -> {
            LinkedList<AirohaDevice> buds = new LinkedList<>();
            buds.add(bud(mEarbuds.agentIsRight));
            if (mEarbuds.partnerExisting) buds.add(bud(!mEarbuds.agentIsRight));
            return new AirohaDeviceInfoMsg(buds);
        });
    }

    private AirohaDevice bud(boolean right) {
        AirohaDevice linked = mEarbuds.connector.linkedDevice();
        AirohaDevice bud = new AirohaDevice();
        bud.setTargetAddr(linked.getTargetAddr());
        bud.setDeviceName(linked.getDeviceName());
        bud.setChannel(right ? AudioChannel.RIGHT_CHANNEL : AudioChannel.LEFT_CHANNEL);
        return bud;
    }

    /** Reads an AirohaBatteryInfo: agent (master), partner (slave) and case levels. */
    public void getBatteryInfo(AirohaDeviceListener listener) {
        mEarbuds.request(listener, false, AirohaMessageID.BATTERY_STATUS,
                () -> new AirohaBaseMsg(AirohaMessageID.BATTERY_STATUS, mEarbuds.batteryInfo(), false));
    }

    /**
     * Sends raw bytes; the reply (onRead) is a byte[] that starts with the response type. An empty
     * command asks for the preset group: 14 bytes, [12] = 0x34 + group and [13] = 0xF2. Any other
     * command asks to switch to the group its last byte names: 7 bytes, [5] echoes that byte and
     * [6] is 0 when the pair switched, 1 when no such group exists.
     */
    public void sendCustomCommand(AirohaCmdSettings cmd, AirohaDeviceListener listener) {
        mEarbuds.request(listener, false, AirohaMessageID.CUSTOM_CMD, () -> {
            byte[] command = cmd.getCommand();
            byte[] reply;
            if (command.length == 0) {
                reply = new byte[14];
                reply[1] = 12;
                reply[12] = (byte) (GROUP_CODE_BASE + mEarbuds.eqGroup);
                reply[13] = GROUP_REPORT_TAG;
            } else {
                byte code = command[command.length - 1];
                boolean known = code >= GROUP_CODE_BASE && code < GROUP_CODE_BASE + GROUP_COUNT;
                if (known) mEarbuds.eqGroup = code - GROUP_CODE_BASE;
                reply = new byte[]{0, 5, 0, 0, 0, code, (byte) (known ? 0 : 1)};
            }
            reply[0] = cmd.getRespType();
            return new AirohaBaseMsg(AirohaMessageID.CUSTOM_CMD, reply, false);
        });
    }

    /** Reads the smart-switch status: an Integer, 1 or 2. */
    public void getSmartSwitchStatus(AirohaDeviceListener listener) {
        mEarbuds.request(listener, false, AirohaMessageID.SMART_SWITCH_STATUS,
                () -> new AirohaBaseMsg(AirohaMessageID.SMART_SWITCH_STATUS, mEarbuds.smartSwitch, false));
    }

    /** Sets the smart-switch status (1 or 2; others fail); onChanged echoes the new value. */
    public void setSmartSwitchStatus(int status, AirohaDeviceListener listener) {
        mEarbuds.request(listener, true, AirohaMessageID.SMART_SWITCH_STATUS, () -> {
            if (status != 1 && status != 2) return null;
            mEarbuds.smartSwitch = status;
            return new AirohaBaseMsg(AirohaMessageID.SMART_SWITCH_STATUS, status, false);
        });
    }

    /** Reads the ANC setting: an AirohaAncStatusMsg with one AirohaAncSettings. */
    public void getAncSetting(AirohaDeviceListener listener) {
        mEarbuds.request(listener, false, AirohaMessageID.ANC_STATUS, () -> new AirohaAncStatusMsg(ancCopy(), false));
    }

    /**
     * Sets filter, gain and mode (an unknown filter fails). onChanged carries the new setting, and
     * the pair pushes it to the global listeners. The pair never powers off, so whether it is
     * saved makes no difference here.
     */
    public void setAncSetting(AirohaAncSettings settings, boolean saveOrNot, AirohaDeviceListener listener) {
        mEarbuds.request(listener, true, AirohaMessageID.ANC_STATUS, () -> {
            if (settings.getFilter() < 0 || settings.getFilter() >= AirohaAncSettings.UI_ANC_FILTER.values().length) {
                return null;
            }
            mEarbuds.anc.setFilter(settings.getFilter());
            mEarbuds.anc.setGain(settings.getGain());
            mEarbuds.anc.setMode(settings.getMode());
            mEarbuds.push(new AirohaAncStatusMsg(ancCopy(), true));
            return new AirohaAncStatusMsg(ancCopy(), false);
        });
    }

    private AirohaAncSettings ancCopy() {
        AirohaAncSettings copy = new AirohaAncSettings();
        copy.setFilter(mEarbuds.anc.getFilter());
        copy.setGain(mEarbuds.anc.getGain());
        copy.setMode(mEarbuds.anc.getMode());
        return copy;
    }
}
