// Stands in for MPAndroidChart's XAxis (MPAndroidChart is not served by Maven Central): only the
// members the app calls.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis. Its labels sit above the chart, below it, or on both sides.
 */
public class XAxis extends AxisBase {
    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED
    }
}
