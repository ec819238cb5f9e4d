/*
 * Shows HearingTestResultActivity with five left and five right thresholds in its extras and
 * checks the plotted points. The chart's data sets are grouped by color, and each is turned into
 * an "x:y" list by points.
 */
package com.jalbevex.app.ui.hearingTest;

import android.content.Intent;
import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.jalbevex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The audiogram opens with the extras it reads and plots both ears. */
@RunWith(RobolectricTestRunner.class)
public class HearingTestResultActivityTest {

    @Test
    public void showsBothEarsOnTheChart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HearingTestResultActivity.class)
                .putExtra("leftDb", new int[]{10, 20, 30, 40, 50})
                .putExtra("rightDb", new int[]{15, 25, 35, 45, 60});
        HearingTestResultActivity activity = (HearingTestResultActivity) AndroidHost.show(intent);

        CombinedChart chart = activity.findViewById(R.id.combined_chart);
        assertTrue(chart.isShown() && chart.getWidth() > 0 && chart.getHeight() > 0);
        // Left ear in blue (line and X markers), right ear in red, each at 500 Hz..8 kHz (x 3..7).
        List<String> blue = new ArrayList<>(), red = new ArrayList<>();
        // Sets of any other color are ignored, so only the blue and red ones are compared.
        for (DataSet set : chart.getData().getDataSets()) {
            if (set.getColor() == Color.BLUE) blue.add(points(set));
            if (set.getColor() == Color.RED) red.add(points(set));
        }
        String left = "[3:10, 4:20, 5:30, 6:40, 7:50]";
        // The left ear's values appear in two blue sets, the line and its markers, while the right
        // ear has one red set. In both, y is the extra's value unchanged.
        assertEquals(List.of(left, left), blue);
        assertEquals(List.of("[3:15, 4:25, 5:35, 6:45, 7:60]"), red);
    }

    private static String points(DataSet set) {
        List<String> points = new ArrayList<>();
        // Coordinates are cast to int, so fractional parts are dropped before comparing.
        for (Entry e : set.getEntries()) points.add((int) e.getX() + ":" + (int) e.getY());
        return points.toString();
    }
}
