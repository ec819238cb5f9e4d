// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

import com.airoha.sdk.api.utils.AirohaMessageID;

import java.util.LinkedList;

/** EQ categories with their status and curves. */
public class AirohaEQStatusMsg extends AirohaBaseMsg {
    public AirohaEQStatusMsg(LinkedList<AirohaEQSettings> settings) {
        super(AirohaMessageID.EQ_STATUS, settings, false);
    }

    @SuppressWarnings("unchecked")
    @Override
    public LinkedList<AirohaEQSettings> getMsgContent() {
        return (LinkedList<AirohaEQSettings>) super.getMsgContent();
    }
}
