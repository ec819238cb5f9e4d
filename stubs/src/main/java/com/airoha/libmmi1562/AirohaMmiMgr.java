// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libmmi1562;

/** The MMI (buttons, ANC, battery) manager; the app only names the type. */
public class AirohaMmiMgr {
}
