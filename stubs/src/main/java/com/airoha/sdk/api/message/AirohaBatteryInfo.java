// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

/** Battery levels in percent: the agent bud (master), the partner bud (slave) and the case (box). */
public class AirohaBatteryInfo {
    private final int mMasterLevel;
    private final int mSlaveLevel;
    private int mBoxLevel;

    public AirohaBatteryInfo(int masterLevel, int slaveLevel, int boxLevel) {
        mMasterLevel = masterLevel;
        mSlaveLevel = slaveLevel;
        mBoxLevel = boxLevel;
    }

    public int getMasterLevel() {
        return mMasterLevel;
    }

    public int getSlaveLevel() {
        return mSlaveLevel;
    }

    public int getBoxLevel() {
        return mBoxLevel;
    }

    public void setBoxLevel(int boxLevel) {
        mBoxLevel = boxLevel;
    }
}
