// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.host;

/** The host end of one link. */
public class AirohaHost {
    private final String mAddress;

    public AirohaHost(String address) {
        mAddress = address;
    }
}
