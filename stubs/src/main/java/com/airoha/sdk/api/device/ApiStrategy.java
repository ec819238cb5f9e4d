// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.device;

/** The connection policy that an app gives with the device it links to. */
public abstract class ApiStrategy {
    public abstract int getConnectTimeout();

    public abstract int getOfflineTimeout();

    public abstract int getMaxRetryOnFail();

    public abstract void reset();

    public abstract int getNextScanWindow();

    public abstract int getNextScanInterval();
}
