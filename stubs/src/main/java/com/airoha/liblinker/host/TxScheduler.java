// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.host;

/** Schedules a host's outgoing packets; the app only names the packet type. */
public class TxScheduler {
    public interface ITxScheduledData {
    }
}
