// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

import com.airoha.sdk.api.utils.AirohaMessageID;

/** A message from the device: its id, its content, and whether the device pushed it unasked. */
public class AirohaBaseMsg {
    private final AirohaMessageID mMsgID;
    private final Object mMsgContent;
    private final boolean mPush;

    public AirohaBaseMsg(AirohaMessageID msgID, Object msgContent, boolean push) {
        mMsgID = msgID;
        mMsgContent = msgContent;
        mPush = push;
    }

    public Object getMsgContent() {
        return mMsgContent;
    }

    public boolean isPush() {
        return mPush;
    }

    public AirohaMessageID getMsgID() {
        return mMsgID;
    }
}
