// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.model;

/** Where and how to link: an address and a link type. */
public abstract class LinkParam {
    public enum LinkType {
        GATT,
        SPP
    }

    private final String mLinkAddress;
    private final LinkType mLinkType;

    protected LinkParam(String linkAddress, LinkType linkType) {
        mLinkAddress = linkAddress;
        mLinkType = linkType;
    }

    public String getLinkAddress() {
        return mLinkAddress;
    }

    public LinkType getLinkType() {
        return mLinkType;
    }
}
