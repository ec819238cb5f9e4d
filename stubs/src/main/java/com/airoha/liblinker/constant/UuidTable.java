// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.constant;

import java.util.UUID;

public final class UuidTable {
    /** The Bluetooth Serial Port Profile's service UUID. */
    public static final UUID AIROHA_SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private UuidTable() {
    }
}
