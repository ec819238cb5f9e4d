// Stands in for MPAndroidChart's Entry (MPAndroidChart is not served by Maven Central): only the
// members the app calls.
package com.github.mikephil.charting.data;

/**
 * One data point.
 */
public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
