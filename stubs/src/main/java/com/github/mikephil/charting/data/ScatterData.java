// Stands in for MPAndroidChart's ScatterData (MPAndroidChart is not served by Maven Central): only
// the members the app calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

/**
 * Scatter sets, drawn in the given order.
 */
public class ScatterData {
    private final List<ScatterDataSet> mDataSets;

    public ScatterData(ScatterDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public List<ScatterDataSet> getDataSets() {
        return mDataSets;
    }
}
