package com.jalbevex.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalbevex.app.R;

/**
 * A sweeping line with a fading trail, redrawn by a Handler loop while started.
 */
public class RadarView extends View {


    private final int POINT_ARRAY_SIZE = 30;
    private int fps = 200;
    private boolean showCircles = true;


    /**
     * 扫描线角度
     */
    float alpha = 0;

    /**
     * 扫描线图形运动路迹
     */
    Point[] latestPoint = new Point[POINT_ARRAY_SIZE];
    Paint[] latestPaint = new Paint[POINT_ARRAY_SIZE];

    //画笔
    Paint bgPaint;


    Handler mHandler = new Handler();


    //定时器
    Runnable mTick = new Runnable() {

        @Override
        public void run() {
            invalidate();
            // The delay is 1000 / fps in whole milliseconds: 200 fps gives 5 ms. fps must be
            // positive, and values above 1000 give a 0 ms delay.
            mHandler.postDelayed(this, 1000 / fps);
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgPaint = new Paint();
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(ContextCompat.getColor(context, R.color.white));
        bgPaint.setStrokeWidth(3);

        Paint paint = new Paint();
        paint.setColor(ContextCompat.getColor(context, R.color.colorAccent));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setAlpha(0);

        for (int i = 0; i < latestPaint.length; i++) {
            latestPaint[i] = new Paint(paint);
            // Older trail slots fade out. Index 0 has alpha 120 and index 29 has 33.
            latestPaint[i].setAlpha(120 - 3 * i);
        }
    }


    public void startAnimation() {
        // The pending tick is removed first, so repeated starts never run two loops.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    public void stopAnimation() {
        mHandler.removeCallbacks(mTick);
    }


    public void setFrameRate(int fps) {
        this.fps = fps;
    }

    public int getFrameRate() {
        return fps;
    }

    public void setShowCircles(boolean showCircles) {
        this.showCircles = showCircles;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre is (center, center), so the radar fills the top-left square whose side is
        // the smaller view dimension.
        int center = Math.min(getWidth(), getHeight()) / 2;
        int wholeLen = center - 1;

        Paint paint = latestPaint[0];

        //画自定义雷达背景
        if (showCircles) {
            canvas.drawCircle(center, center, wholeLen, bgPaint);
            canvas.drawCircle(center, center, wholeLen, bgPaint);
            canvas.drawCircle(center, center, wholeLen * 3 / 4, bgPaint);
            canvas.drawCircle(center, center, wholeLen >> 1, bgPaint);
            canvas.drawCircle(center, center, wholeLen >> 2, bgPaint);
        }

        //画扫描线
        this.alpha = (float) (this.alpha - 1.5);

        // The angle moves 1.5° per frame and wraps at -360, so one turn takes 240 frames.
        if (this.alpha < -360) {
            this.alpha = 0;
        }

        double radian = Math.toRadians(this.alpha);//角度变弧度
        // The tip sits at center * 2 / 3 from the centre, in integer math (center = 100 gives
        // 66). With y subtracted, a falling angle turns clockwise on screen.
        int cx = (int) ((float) (center * 2 / 3 * Math.cos(radian)) + center);//计算旋转图形的x轴坐标值
        int cy = (int) (center - (float) (center * 2 / 3 * Math.sin(radian)));//计算旋转图形的y轴坐标值

        // Slots are copied from the end backward so each takes its neighbour's value before that
        // neighbour is overwritten, then the new point goes into slot 0. Slots still null are
        // skipped when drawing.
        for (int i = POINT_ARRAY_SIZE - 1; i > 0; i--) {//用于制作尾绪效果的坐标值传递
            this.latestPoint[i] = this.latestPoint[i - 1];
        }
        this.latestPoint[0] = new Point(cx, cy);
        for (int i = 0; i < POINT_ARRAY_SIZE; i++) {
            Point point = latestPoint[i];
            if (point != null) {
                canvas.drawLine(center, center, point.x, point.y, latestPaint[i]);
            }

        }
    }
}
