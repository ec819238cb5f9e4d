/*
 * Draws a round progress indicator: a filled disc in the background colour with a stroked arc in
 * the primary colour over it. setProgress clamps the value, reports it with its ratio to any
 * listener and invalidates, after which onDraw sizes the arc from getRateOfProgress. The colour,
 * width and padding setters only store values used at the next draw.
 */
package com.jalbevex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.jalbevex.app.ui.utils.DensityUtil;

public class CircularProgressBar extends View {
    /**
     * 当前进度
     */
    private int mProgress = 0;
    /**
     * 总进度
     */
    private int mDuration = 100;
    /**
     * 画笔
     */
    private Paint mPaint = new Paint();
    /**
     * 进度条范围区域
     */
    private RectF mRectF = new RectF();
    /**
     * 进度条背景色
     */
    private int mBackgroundColor = Color.WHITE;
    /**
     * 进度条前景色
     */
    private int mPrimaryColor = Color.parseColor("#1cca7a");
    /**
     * 进度条宽度
     */
    private float mStrokeWidth = DensityUtil.dip2px(getContext(), 2);
    /**
     * 圆环圈的内边距
     */
    private float mCirclePadding = 0;
    /**
     * 进度变化监听
     */
    private OnProgressChangeListener mOnChangeListener;

    /**
     * 进度条
     *
     * @param context 上下文
     */
    public CircularProgressBar(Context context) {
        // super(context) runs before the field initialisers, which is why mStrokeWidth's default
        // can already call getContext().
        super(context);
    }

    /**
     * 进度条
     *
     * @param context 上下文
     * @param attrs   属性
     */
    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置圆环内边距
     *
     * @param padding 边距，dp为单位
     */
    public void setCirclePadding(float padding) {
        // Converted with DensityUtil.dip2px, whereas setCircleWidth stores its argument as given.
        mCirclePadding = DensityUtil.dip2px(getContext(), padding);
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        mOnChangeListener = listener;
    }

    /**
     * set the max value
     * 设置总进度值
     */
    public void setMax(int max) {
        mDuration = max < 0 ? 0 : max;
    }

    /**
     * 获取总进度值
     */
    public int getMax() {
        return mDuration;
    }

    /**
     * 设置当前进度值
     */
    public void setProgress(int currentProgress) {
        // Only values above the maximum are clamped: with max 100, setProgress(150) stores 100.
        if (currentProgress > mDuration) {
            currentProgress = mDuration;
        }
        mProgress = currentProgress;
        if (mOnChangeListener != null) {
            mOnChangeListener.onChange(mDuration, mProgress, getRateOfProgress());
        }
        invalidate();
    }

    /**
     * 获取当前进度值
     *
     * @return int
     */
    public int getProgress() {
        return mProgress;
    }

    /**
     * 设置背景颜色
     *
     * @param color 背景颜色
     */
    @Override
    public void setBackgroundColor(int color) {
        // Does not call View's version; the colour only fills the disc drawn in onDraw.
        mBackgroundColor = color;
    }

    /**
     * 设置前景颜色
     *
     * @param color 前景颜色
     */
    public void setPrimaryColor(int color) {
        mPrimaryColor = color;
    }

    /**
     * 设置进度条的宽度
     *
     * @param width 宽度
     */
    public void setCircleWidth(float width) {
        mStrokeWidth = width;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shorter half-dimension becomes the radius so the circle fits: a 200×100 view gives
        // centre (100, 50) and radius 50.
        int centre = getWidth() / 2; // 获取圆心的x坐标
        int centrey = getHeight() / 2;
        int radius;
        if (centre < centrey) {
            radius = centre;
        } else {
            radius = centrey;
        }
        float halfStrokeWidth = mStrokeWidth / 2;

        mPaint.setColor(mBackgroundColor); // 设置圆环的颜色
        mPaint.setDither(true); // 保证图形效果
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true); // 消除锯齿
        mPaint.setStrokeWidth(mStrokeWidth); // 设置圆环的宽度
        mPaint.setStyle(Paint.Style.FILL);
        // 画圆 圆心 半径 画笔
        canvas.drawCircle(centre, centrey, radius - 1, mPaint);

        // The stroke is centred on its path, so the bounds are inset by half the stroke plus the
        // padding to keep it inside the disc; the 200×100 example with stroke 4 and no padding
        // gives left 52, top 2, right 148, bottom 98.
        mPaint.setStyle(Paint.Style.STROKE);
        // From -90 degrees (the top), a negative sweep of 360 minus 360 times the rate draws
        // counter-clockwise: rate 0 gives a full ring, 0.25 sweeps -270, and 1 draws nothing.
        mPaint.setColor(mPrimaryColor); // 设置进度的颜色
        mPaint.setAntiAlias(true); // 消除锯齿

        // 上
        mRectF.top = centrey - radius + halfStrokeWidth + mCirclePadding;
        // 下
        mRectF.bottom = centrey + radius - halfStrokeWidth - mCirclePadding;
        // 左
        mRectF.left = centre - radius + halfStrokeWidth + mCirclePadding;
        // 右
        mRectF.right = centre + radius - halfStrokeWidth - mCirclePadding;

        // 根据进度画圆弧
        canvas.drawArc(mRectF, -90, -(360 - 360 * getRateOfProgress()), false, mPaint);
        canvas.save();
    }

    private float getRateOfProgress() {
        // The float cast makes 25 of 100 give 0.25 rather than integer 0.
        return (float) mProgress / mDuration;
    }

    /**
     * 进度变化监听接口
     */
    public interface OnProgressChangeListener {
        /**
         * 进度变化时回调
         *
         * @param duration        总进度
         * @param currentProgress 当前进度
         * @param rate            该时的进度
         */
        void onChange(int duration, int currentProgress, float rate);
    }
}
