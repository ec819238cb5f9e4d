// Stands in for MPAndroidChart's IFillFormatter (MPAndroidChart is not served by Maven Central):
// only the members the app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Gives the y value down (or up) to which a filled line is filled.
 */
public interface IFillFormatter {
    float getFillLinePosition(LineDataSet dataSet, CombinedChart dataProvider);
}
