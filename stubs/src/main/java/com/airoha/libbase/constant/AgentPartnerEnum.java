// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.libbase.constant;

/** Which bud of a pair: the agent (linked to the phone) or its partner. */
public enum AgentPartnerEnum {
    AGENT,
    PARTNER
}
