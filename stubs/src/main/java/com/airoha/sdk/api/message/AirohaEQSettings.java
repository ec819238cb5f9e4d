// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

/** One EQ category: its id, its status (1 = running) and its curve. */
public class AirohaEQSettings {
    private final int mCategoryId;
    private final int mStatus;
    private final AirohaEQPayload mEqPayload;

    public AirohaEQSettings(int categoryId, int status, AirohaEQPayload eqPayload) {
        mCategoryId = categoryId;
        mStatus = status;
        mEqPayload = eqPayload;
    }

    public int getCategoryId() {
        return mCategoryId;
    }

    public int getStatus() {
        return mStatus;
    }

    public AirohaEQPayload getEqPayload() {
        return mEqPayload;
    }
}
