/*
 * Supplies fixed connection settings to the Airoha SDK through ApiStrategy: a 90000 ms connect
 * timeout, up to 3 retries on failure, an offline timeout of 0, and a scan window and interval of
 * 0; reset() changes nothing.
 */
package com.wellatra.app.model;

import com.airoha.sdk.api.device.ApiStrategy;

public class TestDeviceStrategy extends ApiStrategy {
    private final int mNextScanWindowMs = 0;
    private final int mNextScanIntervalMs = 0;
    int mConnectTimeoutMs = 90000;
    int mMaxRetryOnFail = 3;
    @Override
    public int getConnectTimeout() {
        return mConnectTimeoutMs;
    }


    @Override
    public int getOfflineTimeout() {
        return 0;
    }

    @Override
    public int getMaxRetryOnFail() {
        return mMaxRetryOnFail;
    }


    @Override
    public void reset() {
    }


    @Override
    public int getNextScanWindow() {
        return mNextScanWindowMs;
    }

    @Override
    public int getNextScanInterval() {
        return mNextScanIntervalMs;
    }
}
