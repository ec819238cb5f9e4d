// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.model;

public class GattLinkParam extends LinkParam {
    public GattLinkParam(String linkAddress) {
        super(linkAddress, LinkType.GATT);
    }
}
