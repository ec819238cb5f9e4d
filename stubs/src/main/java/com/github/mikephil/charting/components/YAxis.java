// Stands in for MPAndroidChart's YAxis (MPAndroidChart is not served by Maven Central): only the
// members the app calls.
package com.github.mikephil.charting.components;

/**
 * A vertical axis. Inverted, its minimum is at the top.
 */
public class YAxis extends AxisBase {
    private boolean mInverted = false;

    public void setInverted(boolean enabled) {
        mInverted = enabled;
    }

    public boolean isInverted() {
        return mInverted;
    }
}
