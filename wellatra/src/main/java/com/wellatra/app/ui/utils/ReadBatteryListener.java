/*
 * Receives callbacks from the Airoha MMI manager for a connected device and only logs three of
 * them: battery reports, which side is the agent, and whether a partner exists. Every other
 * callback has an empty body, so those events arrive and are dropped without any state change. The
 * manager reference can be supplied through the constructor or later through the setter, and
 * nothing else in the class reads it.
 */
package com.wellatra.app.ui.utils;

import com.airoha.libbase.constant.AgentPartnerEnum;
import com.airoha.libmmi1562.AirohaMmiListener;
import com.airoha.libmmi1562.AirohaMmiMgr;
import com.airoha.libmmi1562.constant.AntennaInfo;
import com.airoha.libutils.Common.AirohaGestureInfo;

import java.util.List;

import timber.log.Timber;

public class ReadBatteryListener implements AirohaMmiListener {
    /**
     * Stays null after the no-argument constructor until setAirohaMmiMgr is called; being public,
     * callers can also overwrite it directly.
     */
    public AirohaMmiMgr airohaMmiMgr;

    public ReadBatteryListener() {
    }

    public ReadBatteryListener(AirohaMmiMgr airohaMgr) {
        airohaMmiMgr = airohaMgr;
    }

    /**
     * Replaces any earlier reference without other checks and logs each call, which makes repeated
     * rebinding visible in the logs.
     */
    public void setAirohaMmiMgr(AirohaMmiMgr airohaMgr) {
        Timber.d("ReadBatteryListener setAirohaMmiMgr");
        airohaMmiMgr = airohaMgr;
    }

    @Override
    public void OnBattery(byte deviceID, byte battery) {
        // Java prints bytes as signed decimals, so a raw value of 0xC8 would appear here as -56
        // rather than 200.
        Timber.d("OnBattery" + " role=" + deviceID + ",level=" + battery);

    }

    @Override
    public void notifyAgentIsRight(boolean isRight) {
        // The %B specifier prints the flag in upper case, as TRUE or FALSE.
        Timber.d("notifyAgentIsRight AgentIsRight=%B", Boolean.valueOf(isRight));
    }

    @Override
    public void notifyPartnerIsExisting(boolean isExisting) {
        Timber.d("notifyPartnerIsExisting isExisting=%B", Boolean.valueOf(isExisting));
    }


    /**
     * From here on, every override has an empty body: timeouts, stage results, ANC, names, key
     * maps, firmware and game-mode events are neither logged nor stored.
     */
    @Override
    public void onResponseTimeout() {

    }

    @Override
    public void OnRespSuccess(String stageName) {

    }

    @Override
    public void onStopped(String reason) {

    }

    @Override
    public void notifyAncStatus(byte role, short status) {

    }

    @Override
    public void OnAncTurnOn(byte role) {

    }

    @Override
    public void OnAncTurnOff(byte role) {

    }

    @Override
    public void OnPassThrough(byte role) {

    }


    @Override
    public void notifySetAncPassThruGain(short status) {

    }

    @Override
    public void notifyGetPassThruGain(short gain) {

    }

    @Override
    public void notifyDeviceName(byte role, boolean isSetSuccess, boolean isAvailable, String deviceName) {

    }

    @Override
    public void notifySetDeviceName(byte role, boolean isSetSuccess) {

    }

    @Override
    public void notifyGetKeyMap(byte role, boolean isAvailable, List<AirohaGestureInfo> keyEventList) {

    }

    @Override
    public void notifySetKeyMap(byte role, boolean isSetSuccess) {

    }

    @Override
    public void notifyFwInfo(byte role, String platform, String version) {

    }

    @Override
    public void notifyFwVersion(byte role, String version) {

    }

    @Override
    public void notifyGetAntennaInfo(byte role, AntennaInfo antennaInfo) {

    }

    @Override
    public void notifyDeviceType(boolean isHearAwe) {

    }

    @Override
    public void notifyGetVaIndex(byte role, boolean isAvailable, byte index) {

    }

    @Override
    public void notifySetVaIndex(byte role, boolean suc) {

    }

    @Override
    public void notifyReloadNv(byte role, boolean suc) {

    }

    /**
     * Raw custom response bytes are discarded unread.
     */
    @Override
    public void notifyCustomResp(byte[] bytes) {

    }

    @Override
    public void notifyIrOnOff(byte status) {

    }


    @Override
    public void notifyReadAncNv(byte[] result) {

    }

    @Override
    public void OnAncAdaptiveStatus(byte role, byte side, byte[] rawData, AgentPartnerEnum partnerEnum) {

    }

    @Override
    public void OnGameModeStateChanged(boolean isEnabled) {

    }

    @Override
    public void notifyGameModeState(byte state) {

    }
}
