/*
 * Shows a hearing test result as an audiogram on a single combined chart. onCreate reads the left
 * and right ear dB arrays from the launching intent and binds the layout. It then calls
 * initializeChart before drawResult, because drawResult only supplies data and relies on the axes
 * already being fixed. drawResult layers four coloured bands, the two ear curves and two white
 * curves built from HearingTestManager.calculateDBHLMaxValue, then hands everything to the chart
 * in one setData call. The Bluetooth callbacks inherited from BluetoothBaseActivity are overridden
 * here but add no work of their own.
 */
package com.jalbevex.app.ui.hearingTest;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.jalbetix.connection.INotifyListener;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.gyf.immersionbar.ImmersionBar;
import com.jalbevex.app.BluetoothBaseActivity;
import com.jalbevex.app.R;
import com.jalbevex.app.databinding.ActivityTestResultBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HearingTestResultActivity extends BluetoothBaseActivity implements INotifyListener {
    private static final String TAG = "HearingTestResultActivity";
    ActivityTestResultBinding activityTestResultBinding;

    public ObservableField<String> observableFieldDbValue = new ObservableField<>("");
    /**
     * Labels are looked up by chart x position, so x = 0 reads "0" and x = 8 reads "16K". The nine
     * entries match the 0 to 8 x-axis range set in initializeChart.
     */
    private List<String> xAxisValues = new ArrayList<>(
            Arrays.asList("0", "125", "250", "500", "1K", "2K", "4K", "8K", "16K")
    );

    int clickTimes = 0;
    CombinedChart combinedChart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both arrays replace the five-element defaults declared further down. Their length sets
        // how many points each ear curve gets in drawResult.
        resultLeftDb = getIntent().getIntArrayExtra("leftDb");
        resultRightDb = getIntent().getIntArrayExtra("rightDb");
        activityTestResultBinding = DataBindingUtil.setContentView(this, R.layout.activity_test_result);
        activityTestResultBinding.setActivity(this);
        combinedChart = activityTestResultBinding.combinedChart;
        ImmersionBar.with(this).titleBarMarginTop(R.id.title_bar, activityTestResultBinding.getRoot()).statusBarDarkFont(false).init();
        initializeChart();
        drawResult(resultLeftDb, resultRightDb, System.currentTimeMillis());
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void connected() {
        super.connected();
    }

    @Override
    public void onNotify(byte[] bytes) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * These are defaults only; onCreate overwrites both with the intent extras before the chart is
     * drawn.
     */
    int[] resultLeftDb = new int[5];
    int[] resultRightDb = new int[5];

    public void back() {
        finish();
    }

    private void initializeChart() {
        combinedChart.setScaleEnabled(false);
        YAxis leftAxis = combinedChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        // The range of -10 to 110 dB leaves room above 0 and reaches the bottom of the deepest
        // band, which ends at 110. With the axis inverted, -10 is drawn at the top and 110 at the
        // bottom, so higher dB values plot lower on the chart.
        leftAxis.setAxisMaximum(110f);
        leftAxis.setAxisMinimum(-10f);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setInverted(true);

        YAxis rightAxis = combinedChart.getAxisRight();
        // The right axis repeats the same range and inversion so that its labels line up with the
        // left axis.
        rightAxis.setAxisMaximum(110f);
        rightAxis.setAxisMinimum(-10f);
        rightAxis.setInverted(true);
        rightAxis.setGranularityEnabled(false);
        XAxis xAxis = combinedChart.getXAxis();
        xAxis.setDrawLabels(true);
        // Fixing x to 0..8 keeps every label index from xAxisValues on screen whatever data is
        // present.
        xAxis.setAxisMinimum(0f);
        xAxis.setAxisMaximum(8f);

        xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xAxisValues));

        combinedChart.setDragEnabled(true);
        combinedChart.setPinchZoom(true);
        combinedChart.getDescription().setEnabled(false);
        combinedChart.getLegend().setEnabled(false);
    }


    private void drawResult(int[] dbArrayLeft, int[] dbArrayRight, Long testTime) {
        // runOnUiThread runs the block at once when it is called on the UI thread, as it is from
        // onCreate, and otherwise posts it, so the chart is only touched on the UI thread.
        runOnUiThread(() -> {

            List<Entry> leftDataVals = new ArrayList<>();
            // Each reading i goes to x = i + 3, which lines index 0 up with the "500" label. With
            // five readings the points land at 500, 1K, 2K, 4K and 8K (x = 3 to 7).
            for (int i = 0; i < dbArrayLeft.length; i++) {
                leftDataVals.add(new Entry((i + 3), dbArrayLeft[i]));
            }

            LineDataSet left_set1 = new LineDataSet(leftDataVals, "");
            left_set1.setDrawIcons(false);
            left_set1.setColor(Color.BLUE);
            left_set1.setLineWidth(2f);
            left_set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            left_set1.setDrawCircles(false);
            left_set1.setDrawValues(false);

            // The left ear is drawn twice from the same entries: a smooth blue line without
            // circles, plus blue X markers from this scatter set. The right ear instead uses red
            // circles on its line.
            ScatterDataSet leftScatterDataSet = new ScatterDataSet(leftDataVals, "");
            leftScatterDataSet.setScatterShape(ScatterChart.ScatterShape.X);
            leftScatterDataSet.setColor(Color.BLUE);
            leftScatterDataSet.setScatterShapeSize(20f);
            leftScatterDataSet.setDrawIcons(true);
            leftScatterDataSet.setScatterShapeHoleColor(Color.BLUE);
            leftScatterDataSet.setDrawValues(false);


            List<Entry> rightDataVals = new ArrayList<>();
            for (int i = 0; i < dbArrayRight.length; i++) {
                rightDataVals.add(new Entry((i + 3), dbArrayRight[i]));
            }

            LineDataSet right_set1 = new LineDataSet(rightDataVals, "");
            right_set1.setDrawIcons(false);
            right_set1.setColor(Color.RED);
            right_set1.setCircleColor(Color.RED);
            right_set1.setLineWidth(2f);
            right_set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            right_set1.setCircleRadius(5f);
            right_set1.setDrawCircleHole(true);
            right_set1.setDrawValues(false);

            // Each band is a flat line whose area fills down to the level returned by its fill
            // formatter. Its x runs from 0 to 16000, far past the axis maximum of 8, so the band
            // covers the whole visible width.
            List<Entry> bgDataValsMild = new ArrayList<>();
            Entry leftBgEntry1 = new Entry(0, 40);
            Entry leftBgEntry2 = new Entry(16000, 40);
            bgDataValsMild.add(leftBgEntry1);
            bgDataValsMild.add(leftBgEntry2);
            LineDataSet bgSetMild = new LineDataSet(bgDataValsMild, "");
            bgSetMild.setDrawIcons(false);
            bgSetMild.setDrawCircles(false);
            bgSetMild.setDrawValues(false);
            bgSetMild.setDrawFilled(true);
            bgSetMild.setFillColor(getColor(R.color.colorWhoGreen));
            // -24f + 50f yields 26, so this band fills from 26 to 40 dB. The next three bands fill
            // 40 to 60, 60 to 80 and 80 to 110, stacking without gaps from 26 down to 110.
            bgSetMild.setFillFormatter((dataSet, dataProvider) -> -24f + 50f);


            List<Entry> bgDataValsModerate = new ArrayList<>();
            Entry leftBgEntry3 = new Entry(0, 60);
            Entry leftBgEntry4 = new Entry(16000, 60);
            bgDataValsModerate.add(leftBgEntry3);
            bgDataValsModerate.add(leftBgEntry4);
            LineDataSet bgSetModerate = new LineDataSet(bgDataValsModerate, "");
            bgSetModerate.setDrawIcons(false);
            bgSetModerate.setDrawCircles(false);
            bgSetModerate.setDrawValues(false);
            bgSetModerate.setDrawFilled(true);
            bgSetModerate.setFillColor(getColor(R.color.colorWhoYellow));
            bgSetModerate.setFillFormatter((dataSet, dataProvider) -> 40f);

            List<Entry> bgDataValsSevere = new ArrayList<>();
            Entry leftBgEntry5 = new Entry(0, 80);
            Entry leftBgEntry6 = new Entry(16000, 80);
            bgDataValsSevere.add(leftBgEntry5);
            bgDataValsSevere.add(leftBgEntry6);
            LineDataSet bgSetSevere = new LineDataSet(bgDataValsSevere, "");
            bgSetSevere.setDrawIcons(false);
            bgSetSevere.setDrawCircles(false);
            bgSetSevere.setDrawValues(false);
            bgSetSevere.setDrawFilled(true);
            bgSetSevere.setFillColor(getColor(R.color.colorWhoOrange));
            bgSetSevere.setFillFormatter((dataSet, dataProvider) -> 60f);


            List<Entry> bgDataValsProfound = new ArrayList<>();
            Entry leftBgEntry7 = new Entry(0, 110);
            Entry leftBgEntry8 = new Entry(16000, 110);
            bgDataValsProfound.add(leftBgEntry7);
            bgDataValsProfound.add(leftBgEntry8);
            LineDataSet bgSetProfound = new LineDataSet(bgDataValsProfound, "");
            bgSetProfound.setDrawIcons(false);
            bgSetProfound.setDrawCircles(false);
            bgSetProfound.setDrawValues(false);
            bgSetProfound.setDrawFilled(true);
            bgSetProfound.setFillColor(getColor(R.color.colorWhoRed));
            bgSetProfound.setFillFormatter((dataSet, dataProvider) -> 80f);

            CombinedData combinedData = new CombinedData();
            List<Entry> dataValsMA = new ArrayList<>();
            // The x positions 1 to 7 pair with the labels 125 through 8K, so the frequency passed
            // to each call matches the label under its point.
            dataValsMA.add(new Entry(1, HearingTestManager.calculateDBHLMaxValue(true, 125)));
            dataValsMA.add(new Entry(2, HearingTestManager.calculateDBHLMaxValue(true, 250)));
            dataValsMA.add(new Entry(3, HearingTestManager.calculateDBHLMaxValue(true, 500)));
            dataValsMA.add(new Entry(4, HearingTestManager.calculateDBHLMaxValue(true, 1000)));
            dataValsMA.add(new Entry(5, HearingTestManager.calculateDBHLMaxValue(true, 2000)));
            dataValsMA.add(new Entry(6, HearingTestManager.calculateDBHLMaxValue(true, 4000)));
            dataValsMA.add(new Entry(7, HearingTestManager.calculateDBHLMaxValue(true, 8000)));

            // This white line and the white X markers below share dataValsMA, in the same way the
            // left ear pairs a line with scatter markers.
            LineDataSet set1 = new LineDataSet(dataValsMA, "");
            set1.setDrawIcons(false);
            set1.setColor(Color.WHITE);
            set1.setValueTextColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setDrawCircles(false);
            set1.setDrawValues(false);

            ScatterDataSet scatterDataSet1 = new ScatterDataSet(dataValsMA, "");
            scatterDataSet1.setScatterShape(ScatterChart.ScatterShape.X);
            scatterDataSet1.setColor(Color.WHITE);
            scatterDataSet1.setValueTextColor(Color.WHITE);
            scatterDataSet1.setScatterShapeSize(20f);
            scatterDataSet1.setDrawIcons(true);
            scatterDataSet1.setScatterShapeHoleColor(Color.WHITE);
            scatterDataSet1.setDrawValues(false);

            List<Entry> dataValsBC = new ArrayList<>();

            dataValsBC.add(new Entry(1, HearingTestManager.calculateDBHLMaxValue(false, 125)));
            dataValsBC.add(new Entry(2, HearingTestManager.calculateDBHLMaxValue(false, 250)));
            dataValsBC.add(new Entry(3, HearingTestManager.calculateDBHLMaxValue(false, 500)));
            dataValsBC.add(new Entry(4, HearingTestManager.calculateDBHLMaxValue(false, 1000)));
            dataValsBC.add(new Entry(5, HearingTestManager.calculateDBHLMaxValue(false, 2000)));
            dataValsBC.add(new Entry(6, HearingTestManager.calculateDBHLMaxValue(false, 4000)));
            dataValsBC.add(new Entry(7, HearingTestManager.calculateDBHLMaxValue(false, 8000)));

            // The second white curve, built from the calls with false, uses circles on its line
            // instead of a scatter set, the same styling as the right ear.
            LineDataSet set2 = new LineDataSet(dataValsBC, "");
            set2.setDrawIcons(false);
            set2.setColor(Color.WHITE);
            set2.setCircleColor(Color.WHITE);
            set2.setValueTextColor(Color.WHITE);
            set2.setLineWidth(2f);
            set2.setCircleRadius(5f);
            set2.setDrawCircleHole(true);
            set2.setDrawValues(false);

            // Data sets are drawn in list order, so the four bands go first and sit behind the ear
            // curves and the white curves.
            LineData lineData = new LineData(bgSetMild, bgSetModerate, bgSetSevere, bgSetProfound, left_set1, right_set1, set1, set2);
            ScatterData scatterData = new ScatterData(leftScatterDataSet, scatterDataSet1);

            // CombinedData keeps line data and scatter data in separate slots, so the second
            // setData adds the markers rather than replacing the lines.
            combinedData.setData(lineData);
            combinedData.setData(scatterData);

            combinedChart.setData(combinedData);
        });

    }


}
