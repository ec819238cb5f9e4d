// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.utils;

import java.util.UUID;

/** The service UUID to link to. The simulated pair offers every service, so it is not checked. */
public class ConnectionUUID {
    private final UUID mUuid;

    public ConnectionUUID(UUID uuid) {
        mUuid = uuid;
    }
}
