// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.host;

/** Gets raw packets from a host. */
public interface HostDataListener {
    boolean onHostPacketReceived(byte[] packet);

    void onHostScheduleTimeout(TxScheduler.ITxScheduledData data);
}
