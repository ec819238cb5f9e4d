// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.liblinker.host;

/** A host's state events; the stand-in has none. */
public interface HostStateListener {
}
