package com.jalbevex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.jalbevex.app.ui.utils.DensityUtil;

/**
 * 圆形拖动条
 *
 * A ring open at the bottom: it starts at the lower left (135°) and runs clockwise over 270° to
 * the lower right. The ring is drawn in the track colour, the part from the start to the progress
 * in the progress colour, and a round pointer sits at the progress. Dragging the pointer (or
 * touching the ring) sets the progress from the touch angle.
 *
 * The layout may set android:max (default 100) and android:progress.
 */
public class CircularSeekBar extends View {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * 起始角度与扫过的角度，0° 指向右侧，顺时针为正
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private int mMax;
    private int mProgress;
    private boolean mIsTouchEnabled = true;
    private boolean mIsTracking = false;

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointerCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRectF = new RectF();

    private final float mStrokeWidth;
    private final float mPointerRadius;
    private final float mTouchWidth;
    private float mCenterX;
    private float mCenterY;
    private float mRadius;

    private OnCircularSeekBarChangeListener mOnSeekBarChangeListener;

    public CircularSeekBar(Context context) {
        this(context, null);
    }

    public CircularSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMax = attrs == null ? 100 : Math.max(1, attrs.getAttributeIntValue(ANDROID_NS, "max", 100));
        mProgress = attrs == null ? 0 : clamp(attrs.getAttributeIntValue(ANDROID_NS, "progress", 0));
        mStrokeWidth = DensityUtil.dip2px(context, 6);
        mPointerRadius = DensityUtil.dip2px(context, 9);
        mTouchWidth = DensityUtil.dip2px(context, 24);

        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        mCirclePaint.setStrokeWidth(mStrokeWidth);
        mCirclePaint.setColor(Color.parseColor("#FFD6D6D6"));

        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setStrokeWidth(mStrokeWidth);
        mProgressPaint.setColor(Color.parseColor("#FF1565C0"));

        mPointerPaint.setStyle(Paint.Style.FILL);
        mPointerPaint.setColor(Color.parseColor("#FF0D47A1"));
        mPointerCenterPaint.setStyle(Paint.Style.FILL);
        mPointerCenterPaint.setColor(Color.WHITE);
    }

    public void setOnSeekBarChangeListener(OnCircularSeekBarChangeListener listener) {
        mOnSeekBarChangeListener = listener;
    }

    /**
     * false makes the bar display-only: touches pass through to the views behind it.
     */
    public void setIsTouchEnabled(boolean isTouchEnabled) {
        mIsTouchEnabled = isTouchEnabled;
    }

    public void setPointerColor(int color) {
        mPointerPaint.setColor(color);
        invalidate();
    }

    public void setCircleProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * Values outside 0..max are clamped. The listener hears of a change with fromUser false.
     */
    public void setProgress(int progress) {
        setProgress(progress, false);
    }

    private void setProgress(int progress, boolean fromUser) {
        progress = clamp(progress);
        if (progress == mProgress) {
            return;
        }
        mProgress = progress;
        if (mOnSeekBarChangeListener != null) {
            mOnSeekBarChangeListener.onProgressChanged(this, mProgress, fromUser);
        }
        invalidate();
    }

    private int clamp(int progress) {
        return Math.max(0, Math.min(mMax, progress));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = DensityUtil.dip2px(getContext(), 100);
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        // Square, so the ring is a circle.
        int size = Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int contentWidth = w - getPaddingLeft() - getPaddingRight();
        int contentHeight = h - getPaddingTop() - getPaddingBottom();
        mCenterX = getPaddingLeft() + contentWidth / 2f;
        mCenterY = getPaddingTop() + contentHeight / 2f;
        // The pointer must fit inside the view at every angle.
        mRadius = Math.max(0, Math.min(contentWidth, contentHeight) / 2f - mPointerRadius);
        mRectF.set(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float progressSweep = SWEEP_ANGLE * mProgress / mMax;
        // 背景圆环
        canvas.drawArc(mRectF, START_ANGLE, SWEEP_ANGLE, false, mCirclePaint);
        // 进度圆弧
        if (progressSweep > 0) {
            canvas.drawArc(mRectF, START_ANGLE, progressSweep, false, mProgressPaint);
        }
        // 指针
        double pointerAngle = Math.toRadians(START_ANGLE + progressSweep);
        float pointerX = mCenterX + (float) (mRadius * Math.cos(pointerAngle));
        float pointerY = mCenterY + (float) (mRadius * Math.sin(pointerAngle));
        canvas.drawCircle(pointerX, pointerY, mPointerRadius, mPointerPaint);
        canvas.drawCircle(pointerX, pointerY, mPointerRadius / 3, mPointerCenterPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsTouchEnabled) {
            return false;
        }
        float dx = event.getX() - mCenterX;
        float dy = event.getY() - mCenterY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch within a finger's width (24 dp) of the ring starts a drag; the
                // centre and the corners are left alone.
                double distance = Math.sqrt(dx * dx + dy * dy);
                if (Math.abs(distance - mRadius) > mTouchWidth) {
                    return false;
                }
                mIsTracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mOnSeekBarChangeListener != null) {
                    mOnSeekBarChangeListener.onStartTrackingTouch(this);
                }
                setProgress(angleToProgress(dx, dy), true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mIsTracking) {
                    setProgress(angleToProgress(dx, dy), true);
                }
                return mIsTracking;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mIsTracking) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        setProgress(angleToProgress(dx, dy), true);
                        performClick();
                    }
                    mIsTracking = false;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    if (mOnSeekBarChangeListener != null) {
                        mOnSeekBarChangeListener.onStopTrackingTouch(this);
                    }
                    return true;
                }
                return false;
        }
        return mIsTracking;
    }

    /**
     * The angle of (dx, dy) from the centre, measured clockwise from the start of the ring, as a
     * share of the 270° sweep. A touch in the open gap at the bottom goes to the nearer end, and
     * straight down, the middle of the gap, to the start. For example, straight up is 135° past
     * the start and gives max / 2.
     */
    private int angleToProgress(float dx, float dy) {
        double angle = Math.toDegrees(Math.atan2(dy, dx));
        double fromStart = ((angle - START_ANGLE) % 360 + 360) % 360;
        if (fromStart > SWEEP_ANGLE) {
            fromStart = (fromStart - SWEEP_ANGLE) < (360 - fromStart) ? SWEEP_ANGLE : 0;
        }
        return (int) Math.round(fromStart / SWEEP_ANGLE * mMax);
    }

    /**
     * 进度变化监听
     */
    public interface OnCircularSeekBarChangeListener {
        /**
         * @param fromUser true when the change comes from a touch, false from setProgress
         */
        void onProgressChanged(CircularSeekBar circularSeekBar, int progress, boolean fromUser);

        void onStopTrackingTouch(CircularSeekBar seekBar);

        void onStartTrackingTouch(CircularSeekBar seekBar);
    }
}
