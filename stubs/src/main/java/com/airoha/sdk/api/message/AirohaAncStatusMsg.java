// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

import com.airoha.sdk.api.utils.AirohaMessageID;

import java.util.Collections;
import java.util.List;

/** The ANC setting in force, as a one-item list. */
public class AirohaAncStatusMsg extends AirohaBaseMsg {
    public AirohaAncStatusMsg(AirohaAncSettings settings, boolean push) {
        super(AirohaMessageID.ANC_STATUS, Collections.singletonList(settings), push);
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<AirohaAncSettings> getMsgContent() {
        return (List<AirohaAncSettings>) super.getMsgContent();
    }
}
