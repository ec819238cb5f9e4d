// Stands in for MPAndroidChart's IndexAxisValueFormatter (MPAndroidChart is not served by Maven
// Central): only the members the app calls.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Labels an axis value with the string at that index, rounded: with {"0", "125", "250"}, 1 gives
 * "125". A value outside the list gives "".
 */
public class IndexAxisValueFormatter {
    private final List<String> mValues;

    public IndexAxisValueFormatter(Collection<String> values) {
        mValues = new ArrayList<>(values);
    }

    public String getFormattedValue(float value) {
        int index = Math.round(value);
        if (index >= 0 && index < mValues.size()) {
            return mValues.get(index);
        }
        return "";
    }
}
