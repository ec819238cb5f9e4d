// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libmmi1562;

import com.airoha.libbase.constant.AgentPartnerEnum;
import com.airoha.libmmi1562.constant.AntennaInfo;
import com.airoha.libutils.Common.AirohaGestureInfo;

import java.util.List;

/** MMI events from the buds. */
public interface AirohaMmiListener {
    void OnBattery(byte role, byte level);

    void notifyAgentIsRight(boolean isRight);

    void notifyPartnerIsExisting(boolean isExisting);

    void onResponseTimeout();

    void OnRespSuccess(String stageName);

    void onStopped(String reason);

    void notifyAncStatus(byte role, short status);

    void OnAncTurnOn(byte role);

    void OnAncTurnOff(byte role);

    void OnPassThrough(byte role);

    void notifySetAncPassThruGain(short status);

    void notifyGetPassThruGain(short gain);

    void notifyDeviceName(byte role, boolean isSetSuccess, boolean isAvailable, String deviceName);

    void notifySetDeviceName(byte role, boolean isSetSuccess);

    void notifyGetKeyMap(byte role, boolean isAvailable, List<AirohaGestureInfo> keyEventList);

    void notifySetKeyMap(byte role, boolean isSetSuccess);

    void notifyFwInfo(byte role, String platform, String version);

    void notifyFwVersion(byte role, String version);

    void notifyGetAntennaInfo(byte role, AntennaInfo antennaInfo);

    void notifyDeviceType(boolean isHearAwe);

    void notifyGetVaIndex(byte role, boolean isAvailable, byte index);

    void notifySetVaIndex(byte role, boolean isSuccess);

    void notifyReloadNv(byte role, boolean isSuccess);

    void notifyCustomResp(byte[] response);

    void notifyIrOnOff(byte status);

    void notifyReadAncNv(byte[] result);

    void OnAncAdaptiveStatus(byte role, byte side, byte[] rawData, AgentPartnerEnum partnerEnum);

    void OnGameModeStateChanged(boolean isEnabled);

    void notifyGameModeState(byte state);
}
