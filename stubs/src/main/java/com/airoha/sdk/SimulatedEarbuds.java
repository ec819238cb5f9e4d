// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk;

import android.os.Handler;
import android.os.Looper;

import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.message.AirohaAncSettings;
import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.message.AirohaBatteryInfo;
import com.airoha.sdk.api.message.AirohaEQPayload;
import com.airoha.sdk.api.utils.AirohaMessageID;
import com.airoha.sdk.api.utils.AirohaStatusCode;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

/**
 * The stand-in's device: a simulated earbud pair (agent bud on the right, partner on the left) in
 * its charging case. It keeps its state while the SDK lives, answers each request on the main
 * looper, and every set changes what later reads return. Tests reach it through
 * AirohaSDK.getInst().simulatedDevice().
 */
public final class SimulatedEarbuds {
    /** How long the pair takes to accept a link before the connector reports 1012. */
    public static final long LINK_DELAY_MS = 200;

    final AirohaConnector connector = new AirohaConnector(this);
    final CopyOnWriteArrayList<AirohaDeviceListener> globalListeners = new CopyOnWriteArrayList<>();
    final boolean agentIsRight = true;
    final boolean partnerExisting = true;
    int leftLevel = 70, rightLevel = 90, boxLevel = 50;
    /** 1 or 2, as setSmartSwitchStatus writes it. */
    int smartSwitch = 1;
    /** A fresh AirohaAncSettings has the OFF filter. */
    final AirohaAncSettings anc = new AirohaAncSettings();
    /** The preset group 0..2, and the running category: a preset 1..6 of that group, or 102. */
    int eqGroup = 0, runningCategory = 1;
    /** Category to its curve; no curve has been written at first. */
    final Map<Integer, AirohaEQPayload> eqPayloads = new TreeMap<>();
    private volatile boolean mAnswering = true;

    SimulatedEarbuds() {
        for (int category : new int[]{1, 2, 3, 4, 5, 6, 102}) {
            eqPayloads.put(category, new AirohaEQPayload());
        }
    }

    /** Sets the levels in percent that the buds and the case report next (not clamped). */
    public void setBatteryLevels(int left, int right, int box) {
        leftLevel = left;
        rightLevel = right;
        boxLevel = box;
        push(new AirohaBaseMsg(AirohaMessageID.BATTERY_STATUS, batteryInfo(), true));
    }

    /**
     * With false the pair stops answering: a connect never reports 1012 and requests get no
     * reply. A disconnect is still reported, since the phone itself drops the link.
     */
    public void setAnswering(boolean answering) {
        mAnswering = answering;
    }

    boolean isAnswering() {
        return mAnswering;
    }

    AirohaBatteryInfo batteryInfo() {
        int agent = agentIsRight ? rightLevel : leftLevel;
        int partner = agentIsRight ? leftLevel : rightLevel;
        return new AirohaBatteryInfo(agent, partnerExisting ? partner : 0, boxLevel);
    }

    /**
     * Hands a request to the pair. Its reply (built by handler when the pair takes the request;
     * null means the pair refused it) goes to onChanged for a set and to onRead otherwise.
     * Without a link the request fails; a link lost meanwhile cancels it.
     */
    void request(AirohaDeviceListener listener, boolean isSet, AirohaMessageID id, Supplier<AirohaBaseMsg> handler) {
        boolean linked = connector.isLinked();
        if (linked && !mAnswering) return;
        post(() -> {
            AirohaStatusCode status = AirohaStatusCode.STATUS_FAIL;
            AirohaBaseMsg reply = null;
            if (linked && !connector.isLinked()) {
                status = AirohaStatusCode.STATUS_CANCEL;
            } else if (linked) {
                reply = handler.get();
                if (reply != null) status = AirohaStatusCode.STATUS_SUCCESS;
            }
            if (reply == null) reply = new AirohaBaseMsg(id, null, false);
            if (isSet) {
                listener.onChanged(status, reply);
            } else {
                listener.onRead(status, reply);
            }
        }, 0);
    }

    /** Sends a message that the pair pushes by itself to every global listener. */
    void push(AirohaBaseMsg msg) {
        if (!connector.isLinked() || !mAnswering) return;
        post(() -> {
            for (AirohaDeviceListener listener : globalListeners) {
                listener.onChanged(AirohaStatusCode.STATUS_SUCCESS, msg);
            }
        }, 0);
    }

    static void post(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }
}
