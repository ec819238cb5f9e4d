// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk;

import com.airoha.liblinker.AirohaLinker;
import com.airoha.liblinker.model.GattLinkParam;
import com.airoha.liblinker.model.SppLinkParam;
import com.airoha.liblogger.AirohaLogger;
import com.airoha.sdk.api.device.AirohaDevice;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.utils.ConnectionProtocol;
import com.airoha.sdk.api.utils.ConnectionUUID;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Links the phone to the simulated pair and reports the link's status to its listeners. */
public class AirohaConnector {
    private static final String TAG = "AirohaConnector";
    private static final int STATUS_HOST_CONNECTED = 1012;
    private static final int STATUS_HOST_DISCONNECTED = 1022;

    public interface AirohaConnectionListener {
        void onStatusChanged(int status);

        void onDataReceived(AirohaBaseMsg msg);
    }

    private final SimulatedEarbuds mEarbuds;
    private final AirohaLinker mLinker = new AirohaLinker();
    private final CopyOnWriteArrayList<AirohaConnectionListener> mListeners = new CopyOnWriteArrayList<>();
    /** The device linked, or being linked; null when there is none. */
    private volatile AirohaDevice mDevice;

    AirohaConnector(SimulatedEarbuds earbuds) {
        mEarbuds = earbuds;
    }

    /** A listener already registered is not added twice. */
    public void registerConnectionListener(AirohaConnectionListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void unregisterConnectionListener(AirohaConnectionListener listener) {
        mListeners.remove(listener);
    }

    public AirohaLinker getAirohaLinker() {
        return mLinker;
    }

    /**
     * Starts linking device. Once the pair accepts (after SimulatedEarbuds.LINK_DELAY_MS, if it
     * answers and no later connect or disconnect came first), the linker has the link and every
     * listener gets 1012.
     */
    public boolean connect(AirohaDevice device, ConnectionUUID uuid) {
        AirohaLogger.getInstance().d(TAG, "connect " + device.getTargetAddr());
        mDevice = device;
        SimulatedEarbuds.post(() -> {
            if (mDevice != device || !mEarbuds.isAnswering()) return;
            String addr = device.getTargetAddr();
            mLinker.connect(device.getPreferredProtocol() == ConnectionProtocol.PROTOCOL_SPP
                    ? new SppLinkParam(addr) : new GattLinkParam(addr), null);
            report(STATUS_HOST_CONNECTED);
        }, SimulatedEarbuds.LINK_DELAY_MS);
        return true;
    }

    /** Drops the device (or the attempt to link it), then every listener gets 1022. */
    public void disconnect() {
        AirohaLogger.getInstance().d(TAG, "disconnect");
        mDevice = null;
        mLinker.releaseAllResource();
        SimulatedEarbuds.post(() -> report(STATUS_HOST_DISCONNECTED), 0);
    }

    /** Drops the link and the listeners without reporting; the connector can be used again. */
    public void destroy() {
        mDevice = null;
        mLinker.releaseAllResource();
        mListeners.clear();
    }

    boolean isLinked() {
        AirohaDevice device = mDevice;
        return device != null && mLinker.isConnected(device.getTargetAddr());
    }

    AirohaDevice linkedDevice() {
        return mDevice;
    }

    private void report(int status) {
        for (AirohaConnectionListener listener : mListeners) {
            listener.onStatusChanged(status);
        }
    }
}
