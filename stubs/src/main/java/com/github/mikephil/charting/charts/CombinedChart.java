// Stands in for MPAndroidChart's CombinedChart (MPAndroidChart is not served by Maven Central):
// a plain View that keeps its data and draws it simply, with only the members the app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterDataSet;

import java.util.List;

/**
 * Draws line data, then scatter data, over a grid with labelled axes. Every set is plotted against
 * the left axis; the right axis repeats its labels. A range end that the axis does not fix
 * follows the data. This chart does not zoom or drag, and draws no legend or description.
 */
public class CombinedChart extends View {
    /**
     * Axis labels always use this fixed colour here, whereas MPAndroidChart axes default to black
     * text that the app can change.
     */
    private static final int LABEL_COLOR = Color.rgb(220, 220, 220);
    private static final int GRID_COLOR = Color.argb(110, 200, 200, 200);
    /**
     * The alpha a fill is drawn with, so the grid shows through.
     */
    private static final int FILL_ALPHA = 85;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    /**
     * In MPAndroidChart these are a Description and a Legend that the chart draws; here they only
     * hold an enabled flag that nothing reads while drawing.
     */
    private final ComponentBase mDescription = new ComponentBase();
    private final ComponentBase mLegend = new ComponentBase();
    private CombinedData mData;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mContent = new RectF();
    private final float mDensity;
    private float mXMin, mXMax, mYMin, mYMax;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setData(CombinedData data) {
        mData = data;
        invalidate();
    }

    public CombinedData getData() {
        return mData;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public ComponentBase getDescription() {
        return mDescription;
    }

    public ComponentBase getLegend() {
        return mLegend;
    }

    /**
     * This chart does not zoom, so there is nothing to switch.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * This chart does not drag, so there is nothing to switch.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * This chart does not zoom, so there is nothing to switch.
     */
    public void setPinchZoom(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeRanges();
        float labelGap = 4 * mDensity;
        mPaint.setTextSize(11 * mDensity);
        float labelHeight = mPaint.getTextSize() + labelGap;
        float labelWidth = Math.max(mPaint.measureText(mAxisLeft.getFormattedLabel(mYMax)),
                mPaint.measureText(mAxisLeft.getFormattedLabel(mYMin))) + 2 * labelGap;
        boolean xTop = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.BOTTOM;
        boolean xBottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        boolean yLeft = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean yRight = mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled();
        float margin = 8 * mDensity;
        mContent.set(getPaddingLeft() + (yLeft ? labelWidth : margin),
                getPaddingTop() + (xTop ? labelHeight : margin),
                getWidth() - getPaddingRight() - (yRight ? labelWidth : margin),
                getHeight() - getPaddingBottom() - (xBottom ? labelHeight : margin));
        if (mContent.width() <= 0 || mContent.height() <= 0) {
            return;
        }

        drawGrid(canvas, xTop, xBottom, yLeft, yRight, labelGap);

        // With no data MPAndroidChart draws only its no-data text, while this stub still draws the
        // grid and labels over the fallback 0 to 1 range and stops after that.
        if (mData == null) {
            return;
        }
        canvas.save();
        canvas.clipRect(mContent);
        if (mData.getLineData() != null) {
            for (LineDataSet set : mData.getLineData().getDataSets()) {
                drawLineSet(canvas, set);
            }
        }
        if (mData.getScatterData() != null) {
            for (ScatterDataSet set : mData.getScatterData().getDataSets()) {
                drawScatterSet(canvas, set);
            }
        }
        canvas.restore();
    }

    /**
     * Takes each axis's fixed ends, and the data's extent for the ends it leaves open.
     */
    private void computeRanges() {
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE;
        float dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        if (mData != null) {
            for (DataSet set : mData.getDataSets()) {
                for (Entry e : set.getEntries()) {
                    dataXMin = Math.min(dataXMin, e.getX());
                    dataXMax = Math.max(dataXMax, e.getX());
                    dataYMin = Math.min(dataYMin, e.getY());
                    dataYMax = Math.max(dataYMax, e.getY());
                }
            }
        }
        if (dataXMin > dataXMax) {
            dataXMin = dataYMin = 0f;
            dataXMax = dataYMax = 1f;
        }
        mXMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : dataXMin;
        mXMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : dataXMax;
        // MPAndroidChart pads a y range taken from the data by 10% above and below by default,
        // while this stub uses the data's extent exactly, so extreme points sit on the content
        // edge.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : dataYMin;
        mYMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dataYMax;
        // A single value still gets a range to be drawn in.
        if (mXMax <= mXMin) {
            mXMax = mXMin + 1f;
        }
        if (mYMax <= mYMin) {
            mYMax = mYMin + 1f;
        }
    }

    private float toPixelX(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float toPixelY(float y) {
        float share = (y - mYMin) / (mYMax - mYMin);
        return mAxisLeft.isInverted() ? mContent.top + share * mContent.height() : mContent.bottom - share * mContent.height();
    }

    /**
     * A round label step for the range: about six labels, at 1, 2 or 5 times a power of ten. For
     * example -10 to 110 gives 20, and 0 to 8 gives 1.
     */
    private static float labelStep(float range, AxisBase axis) {
        double raw = range / 6.0;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double significant = raw / magnitude;
        double step = (significant < 1.5 ? 1 : significant < 3 ? 2 : significant < 7 ? 5 : 10) * magnitude;
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, 1);
        }
        return (float) step;
    }

    private void drawGrid(Canvas canvas, boolean xTop, boolean xBottom, boolean yLeft, boolean yRight, float labelGap) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(LABEL_COLOR);

        float yStep = labelStep(mYMax - mYMin, mAxisLeft);
        for (float v = (float) Math.ceil(mYMin / yStep) * yStep; v <= mYMax + yStep / 1000; v += yStep) {
            float y = toPixelY(v);
            drawGridLine(canvas, mContent.left, y, mContent.right, y, mAxisLeft.getGridLineWidth());
            float baseline = y + mPaint.getTextSize() / 3;
            if (yLeft) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(mAxisLeft.getFormattedLabel(v), mContent.left - labelGap, baseline, mPaint);
            }
            if (yRight) {
                mPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(mAxisRight.getFormattedLabel(v), mContent.right + labelGap, baseline, mPaint);
            }
        }

        float xStep = labelStep(mXMax - mXMin, mXAxis);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (float v = (float) Math.ceil(mXMin / xStep) * xStep; v <= mXMax + xStep / 1000; v += xStep) {
            float x = toPixelX(v);
            drawGridLine(canvas, x, mContent.top, x, mContent.bottom, mXAxis.getGridLineWidth());
            String label = mXAxis.getFormattedLabel(v);
            if (xTop) {
                canvas.drawText(label, x, mContent.top - labelGap, mPaint);
            }
            if (xBottom) {
                canvas.drawText(label, x, mContent.bottom + labelGap + mPaint.getTextSize(), mPaint);
            }
        }
    }

    private void drawGridLine(Canvas canvas, float startX, float startY, float stopX, float stopY, float widthDp) {
        int labelColor = mPaint.getColor();
        mPaint.setColor(GRID_COLOR);
        mPaint.setStrokeWidth(widthDp * mDensity);
        canvas.drawLine(startX, startY, stopX, stopY, mPaint);
        mPaint.setColor(labelColor);
    }

    private void drawLineSet(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) {
            return;
        }
        buildLinePath(set);
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this)
                    : Math.max(mYMin, Math.min(mYMax, 0f));
            Path fill = new Path(mPath);
            fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), toPixelY(fillY));
            fill.lineTo(toPixelX(entries.get(0).getX()), toPixelY(fillY));
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(FILL_ALPHA);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        canvas.drawPath(mPath, mPaint);

        if (set.isDrawCirclesEnabled()) {
            float radius = set.getCircleRadius() * mDensity;
            mPaint.setStyle(Paint.Style.FILL);
            for (Entry e : entries) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    // The hole is always white here, whereas MPAndroidChart takes it from the
                    // set's circle hole colour, which only defaults to white.
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(toPixelX(e.getX()), toPixelY(e.getY()), radius / 2, mPaint);
                }
            }
        }
        drawValues(canvas, set);
    }

    /**
     * The line through the entries in list order, straight or as a smooth cubic curve.
     */
    private void buildLinePath(LineDataSet set) {
        List<Entry> entries = set.getEntries();
        mPath.reset();
        mPath.moveTo(toPixelX(entries.get(0).getX()), toPixelY(entries.get(0).getY()));
        for (int i = 1; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            float y = toPixelY(entries.get(i).getY());
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                // Each control point follows the slope through the neighbours, a fifth of the way.
                Entry prevPrev = entries.get(Math.max(i - 2, 0));
                Entry prev = entries.get(i - 1);
                Entry next = entries.get(Math.min(i + 1, entries.size() - 1));
                float intensity = 0.2f;
                float prevDx = (x - toPixelX(prevPrev.getX())) * intensity;
                float prevDy = (y - toPixelY(prevPrev.getY())) * intensity;
                float curDx = (toPixelX(next.getX()) - toPixelX(prev.getX())) * intensity;
                float curDy = (toPixelY(next.getY()) - toPixelY(prev.getY())) * intensity;
                mPath.cubicTo(toPixelX(prev.getX()) + prevDx, toPixelY(prev.getY()) + prevDy,
                        x - curDx, y - curDy, x, y);
            } else {
                mPath.lineTo(x, y);
            }
        }
    }

    private void drawScatterSet(Canvas canvas, ScatterDataSet set) {
        float half = set.getScatterShapeSize() * mDensity / 2;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(2 * mDensity);
        for (Entry e : set.getEntries()) {
            float x = toPixelX(e.getX());
            float y = toPixelY(e.getY());
            // ScatterShape.X, the only shape: two crossing strokes.
            canvas.drawLine(x - half, y - half, x + half, y + half, mPaint);
            canvas.drawLine(x - half, y + half, x + half, y - half, mPaint);
        }
        drawValues(canvas, set);
    }

    /**
     * Writes each entry's y value just above its point.
     */
    private void drawValues(Canvas canvas, DataSet set) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (Entry e : set.getEntries()) {
            // Values are formatted with the left axis's label formatter, whereas MPAndroidChart
            // formats them with the data set's own value formatter.
            canvas.drawText(mAxisLeft.getFormattedLabel(e.getY()), toPixelX(e.getX()), toPixelY(e.getY()) - 6 * mDensity, mPaint);
        }
    }
}
