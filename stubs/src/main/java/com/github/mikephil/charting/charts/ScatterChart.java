// Stands in for MPAndroidChart's ScatterChart (MPAndroidChart is not served by Maven Central):
// the app uses only its shape names; CombinedChart draws scatter data.
package com.github.mikephil.charting.charts;

public final class ScatterChart {
    private ScatterChart() {
    }

    /**
     * The marks a scatter set can draw.
     */
    public enum ScatterShape {
        X
    }
}
