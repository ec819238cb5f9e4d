// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk;

import android.content.Context;

import com.airoha.liblogger.AirohaLogger;

/** Entry point: the connector and the controls of the simulated earbud pair. */
public class AirohaSDK {
    private static final AirohaSDK sInstance = new AirohaSDK();
    private SimulatedEarbuds mEarbuds;
    private AirohaDeviceControl mDeviceControl;
    private AirohaEQControl mEQControl;

    private AirohaSDK() {
        start();
    }

    public static AirohaSDK getInst() {
        return sInstance;
    }

    /** Once per process (Application.onCreate): starts the SDK afresh, with a new simulated pair. */
    public void init(Context context) {
        AirohaLogger.getInstance().d("AirohaSDK", "init for " + context.getPackageName());
        start();
    }

    private void start() {
        mEarbuds = new SimulatedEarbuds();
        mDeviceControl = new AirohaDeviceControl(mEarbuds);
        mEQControl = new AirohaEQControl(mEarbuds);
    }

    public AirohaConnector getAirohaDeviceConnector() {
        return mEarbuds.connector;
    }

    public AirohaDeviceControl getAirohaDeviceControl() {
        return mDeviceControl;
    }

    public AirohaEQControl getAirohaEQControl() {
        return mEQControl;
    }

    /** True while the pair is linked and its partner bud is there. */
    public boolean isPartnerExisting() {
        return mEarbuds.connector.isLinked() && mEarbuds.partnerExisting;
    }

    /** The stand-in's simulated device, for tests. */
    public SimulatedEarbuds simulatedDevice() {
        return mEarbuds;
    }
}
