// Stands in for MPAndroidChart's ScatterDataSet (MPAndroidChart is not served by Maven Central):
// only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.charts.ScatterChart;

import java.util.List;

/**
 * Entries drawn as separate marks.
 */
public class ScatterDataSet extends DataSet {
    private ScatterChart.ScatterShape mShape = ScatterChart.ScatterShape.X;
    private float mShapeSize = 15f;
    private int mShapeHoleColor;

    public ScatterDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public void setScatterShape(ScatterChart.ScatterShape shape) {
        mShape = shape;
    }

    public ScatterChart.ScatterShape getScatterShape() {
        return mShape;
    }

    /**
     * In dp: the width of a mark.
     */
    public void setScatterShapeSize(float size) {
        mShapeSize = size;
    }

    public float getScatterShapeSize() {
        return mShapeSize;
    }

    /**
     * Only shapes with a hole use it; an X has none.
     */
    public void setScatterShapeHoleColor(int color) {
        mShapeHoleColor = color;
    }

    public int getScatterShapeHoleColor() {
        return mShapeHoleColor;
    }
}
