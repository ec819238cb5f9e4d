// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libmmi1562.constant;

/** A bud's antenna report; the app only names the type. */
public class AntennaInfo {
}
