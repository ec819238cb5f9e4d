// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk;

import com.airoha.sdk.api.control.AirohaDeviceListener;
import com.airoha.sdk.api.message.AirohaEQPayload;
import com.airoha.sdk.api.message.AirohaEQSettings;
import com.airoha.sdk.api.message.AirohaEQStatusMsg;
import com.airoha.sdk.api.utils.AirohaMessageID;

import java.util.LinkedList;
import java.util.Map;

/** Reads and sets the pair's EQ: presets 1..6 of the current group, and the custom curve 102. */
public class AirohaEQControl {
    private final SimulatedEarbuds mEarbuds;

    AirohaEQControl(SimulatedEarbuds earbuds) {
        mEarbuds = earbuds;
    }

    /** Reads every category with its curve; the running one has status 1, the others 0. */
    public void getAllEQSettings(AirohaDeviceListener listener) {
        mEarbuds.request(listener, false, AirohaMessageID.EQ_STATUS, () -> {
            LinkedList<AirohaEQSettings> all = new LinkedList<>();
            for (Map.Entry<Integer, AirohaEQPayload> e : mEarbuds.eqPayloads.entrySet()) {
                all.add(new AirohaEQSettings(e.getKey(), e.getKey() == mEarbuds.runningCategory ? 1 : 0, e.getValue()));
            }
            return new AirohaEQStatusMsg(all);
        });
    }

    /**
     * Runs categoryId, first writing payload as its curve unless payload is null (an unknown
     * category fails). The reply comes through onChanged: the category now running. The pair
     * never powers off, so whether it is saved makes no difference here.
     */
    public void setEQSetting(int categoryId, AirohaEQPayload payload, boolean saveOrNot, AirohaDeviceListener listener) {
        mEarbuds.request(listener, true, AirohaMessageID.EQ_STATUS, () -> {
            if (!mEarbuds.eqPayloads.containsKey(categoryId)) return null;
            if (payload != null) mEarbuds.eqPayloads.put(categoryId, payload);
            mEarbuds.runningCategory = categoryId;
            LinkedList<AirohaEQSettings> running = new LinkedList<>();
            running.add(new AirohaEQSettings(categoryId, 1, mEarbuds.eqPayloads.get(categoryId)));
            return new AirohaEQStatusMsg(running);
        });
    }
}
