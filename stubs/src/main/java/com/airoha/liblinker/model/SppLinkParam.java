// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.model;

public class SppLinkParam extends LinkParam {
    public SppLinkParam(String linkAddress) {
        super(linkAddress, LinkType.SPP);
    }
}
