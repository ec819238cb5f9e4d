// Stands in for the Airoha SDK (com.airoha.*), which no registry serves.
package com.airoha.sdk.api.message;

/** An ANC setting: the filter (an UI_ANC_FILTER ordinal), its gain and the mode. */
public class AirohaAncSettings {
    public enum UI_ANC_FILTER {
        OFF,
        ANC1,
        PassThrough1
    }

    private int mFilter = UI_ANC_FILTER.OFF.ordinal();
    private int mGain;
    private int mMode;

    public int getFilter() {
        return mFilter;
    }

    public void setFilter(int filter) {
        mFilter = filter;
    }

    public int getGain() {
        return mGain;
    }

    public void setGain(int gain) {
        mGain = gain;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    /** The gain while an ANC filter is on, else 0. */
    public int getAncGain() {
        return mFilter == UI_ANC_FILTER.ANC1.ordinal() ? mGain : 0;
    }

    /** The gain while pass-through is on, else 0. */
    public int getPassthruGain() {
        return mFilter == UI_ANC_FILTER.PassThrough1.ordinal() ? mGain : 0;
    }
}
