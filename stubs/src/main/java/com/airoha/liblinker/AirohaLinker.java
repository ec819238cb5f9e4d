// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker;

import com.airoha.liblinker.host.AirohaHost;
import com.airoha.liblinker.host.HostStateListener;
import com.airoha.liblinker.model.LinkParam;

import java.util.HashMap;

/** The link layer: holds the one link the phone has to the pair. */
public class AirohaLinker {
    private volatile String mLinkedAddr;

    public boolean isConnected(String mac) {
        String linked = mLinkedAddr;
        return linked != null && linked.equalsIgnoreCase(mac);
    }

    /** The host end of the link to mac, or null when mac is not linked. */
    public AirohaHost getHost(String mac) {
        return isConnected(mac) ? new AirohaHost(mac) : null;
    }

    /**
     * Brings the link to the param's address up, replacing any other. The SDK's connector calls it
     * once the pair has accepted. The stand-in has no host events, so hostListeners is not called.
     */
    public boolean connect(LinkParam linkParam, HashMap<String, HostStateListener> hostListeners) {
        mLinkedAddr = linkParam.getLinkAddress();
        return true;
    }

    public void releaseAllResource() {
        mLinkedAddr = null;
    }
}
