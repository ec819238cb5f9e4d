// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.utils;

/** How a request ended. */
public enum AirohaStatusCode {
    STATUS_SUCCESS(0, "Success"),
    /** Refused, or asked without a link. */
    STATUS_FAIL(1, "Fail"),
    /** The link went down before the device answered; no data. */
    STATUS_CANCEL(2, "Cancel");

    private final int mValue;
    private final String mDescription;

    AirohaStatusCode(int value, String description) {
        mValue = value;
        mDescription = description;
    }

    public int getValue() {
        return mValue;
    }

    public String getDescription() {
        return mDescription;
    }
}
