// Stands in for MPAndroidChart's CombinedData (MPAndroidChart is not served by Maven Central):
// only the members the app calls.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One slot per kind of data: a second setData of the same kind replaces the first.
 */
public class CombinedData {
    private LineData mLineData;
    private ScatterData mScatterData;

    public void setData(LineData data) {
        mLineData = data;
    }

    public void setData(ScatterData data) {
        mScatterData = data;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    /**
     * Every set of both kinds, lines first.
     */
    public List<DataSet> getDataSets() {
        List<DataSet> sets = new ArrayList<>();
        if (mLineData != null) {
            sets.addAll(mLineData.getDataSets());
        }
        if (mScatterData != null) {
            sets.addAll(mScatterData.getDataSets());
        }
        return sets;
    }
}
