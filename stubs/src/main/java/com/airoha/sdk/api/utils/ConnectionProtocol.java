// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.utils;

/** The Bluetooth transport to link over. */
public enum ConnectionProtocol {
    PROTOCOL_BLE,
    PROTOCOL_SPP
}
