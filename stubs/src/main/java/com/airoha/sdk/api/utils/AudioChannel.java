// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.utils;

/** The side a bud plays. */
public enum AudioChannel {
    LEFT_CHANNEL,
    RIGHT_CHANNEL;

    public String getName() {
        return name();
    }
}
