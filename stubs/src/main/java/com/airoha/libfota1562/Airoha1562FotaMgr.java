// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libfota1562;

/** A firmware-update manager; the app only names the type. */
public class Airoha1562FotaMgr {
}
