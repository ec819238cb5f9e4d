// Stands in for MPAndroidChart's ComponentBase (MPAndroidChart is not served by Maven Central):
// only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * A part of a chart that can be switched off. The chart's description and legend are plain
 * components here.
 */
public class ComponentBase {
    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
