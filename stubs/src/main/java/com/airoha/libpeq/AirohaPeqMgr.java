// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libpeq;

import com.airoha.liblinker.host.AirohaHost;
import com.airoha.liblinker.model.LinkParam;

/** Parametric-EQ manager bound to one host link. */
public class AirohaPeqMgr {
    private final String mTargetAddr;
    private final LinkParam mLinkParam;
    private AirohaHost mHost;

    public AirohaPeqMgr(String targetAddr, AirohaHost host, LinkParam linkParam) {
        mTargetAddr = targetAddr;
        mHost = host;
        mLinkParam = linkParam;
    }

    public LinkParam getLinkParam() {
        return mLinkParam;
    }

    /** Lets go of the host. */
    public void destroy() {
        mHost = null;
    }
}
