// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.control;

import com.airoha.sdk.api.message.AirohaBaseMsg;
import com.airoha.sdk.api.utils.AirohaStatusCode;

/** Gets the replies to device requests: reads through onRead, sets and pushes through onChanged. */
public interface AirohaDeviceListener {
    void onRead(AirohaStatusCode status, AirohaBaseMsg msg);

    void onChanged(AirohaStatusCode status, AirohaBaseMsg msg);
}
