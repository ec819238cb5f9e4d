// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.utils;

/** What a message is about. */
public enum AirohaMessageID {
    TWS_STATUS,
    DEVICE_INFO,
    BATTERY_STATUS,
    CUSTOM_CMD,
    SMART_SWITCH_STATUS,
    ANC_STATUS,
    EQ_STATUS;

    /** The constant's name, as toString() gives it. */
    public String getCmdName() {
        return name();
    }
}
