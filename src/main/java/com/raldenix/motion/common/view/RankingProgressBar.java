/*
 * Draws a circular progress ring: a grey round-capped track, a gradient arc starting at twelve
 * o'clock whose sweep is progress/max of a full turn, and white filled discs inside the ring. The
 * constructor reads only the style1 flag from attributes and prepares the paints. onDraw rebuilds
 * the gradient on every pass from the measured size and picks the palette by style1. setProgress
 * clamps against the current max and schedules a redraw, so max must be set first: while max is
 * still 0, any progress is clamped to 0.
 */
package com.raldenix.motion.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.raldenix.motion.R;
import com.raldenix.motion.common.utils.SizeUtils;

public class RankingProgressBar extends View {

    /**
     * 画笔对象
     */
    private Paint progresPaint;
    private Paint roundPaint;
    private Paint textPaint;
    private Paint backGroundPaint;


    /**
     * 进度条的宽度
     */
    private int roundWidth = SizeUtils.dp2px(15);

    /**
     * 进度条的颜色
     */
    private int roundColor = Color.parseColor("#cccccc");

    /**
     * Orange palette, used when style1 is true; gradientColorArray2 is the green palette used
     * otherwise.
     */
    private int[] gradientColorArray = new int[]{ Color.parseColor("#fff68d"), Color.parseColor("#f05627")};

    private int[] gradientColorArray2 = new int[]{ Color.parseColor("#fbff8d"), Color.parseColor("#71cd05")};
    /**
     * Upper bound for progress; when it is 0 the arc is drawn with a sweep of 0 instead of
     * dividing by zero.
     */
    private int max;
    /**
     * Kept within 0..max by setProgress.
     */
    private int progress;
    private int roundProgressColor;
    private boolean style1;
    private int textColor = Color.parseColor("#333333");
    private int textSize = 84;

    public RankingProgressBar(Context context) {
        this(context,null);
    }

    public RankingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        
    }

    public RankingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar);
        // 索引 7 为 style1 属性
        style1 = mTypedArray.getBoolean(7, false);
        // The only attribute read is style1, so the styleable array is released right away.
        mTypedArray.recycle();


        backGroundPaint = new Paint();
        backGroundPaint.setColor(Color.WHITE);
        // 初始化绘制中间文字的text
        textPaint = new Paint();
        textPaint.setStrokeWidth(0);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);

        // 初始化画圆的Paint
        roundPaint = new Paint();
        roundPaint.setColor(roundColor);
        roundPaint.setStyle(Paint.Style.STROKE);
        roundPaint.setStrokeCap(Paint.Cap.ROUND);
        roundPaint.setStrokeWidth(roundWidth);
        roundPaint.setAntiAlias(true);

        // 初始化画进度的paint
        // 采用渐变色
        progresPaint = new Paint();
        progresPaint.setStyle(Paint.Style.STROKE);
        progresPaint.setStrokeCap(Paint.Cap.ROUND);
        progresPaint.setStrokeWidth(roundWidth);
        progresPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 圆心坐标
        int centre = getWidth() / 2;
        // 中间圆的半径坐标
        int radius = centre - roundWidth / 2;
        // The background disc radius is (height - 2*roundWidth)/2. In a 200px square view with
        // roundWidth 30 it is 70, which is exactly the inner edge of the track: centre 100, radius
        // 100 - 15 = 85, minus half the stroke. The track and arc use centre (width/2) for both
        // coordinates.
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getHeight() - roundWidth * 2) / 2, backGroundPaint);

        // 画进度条的轨道
        canvas.drawCircle(centre, centre, radius, roundPaint);

        LinearGradient linearGradient;
        if (style1){
            // The gradient runs diagonally from the top-left to the bottom-right of the measured
            // bounds; MIRROR and CLAMP only differ outside that span.
            linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(), gradientColorArray, null, Shader.TileMode.MIRROR);
            progresPaint.setShader(linearGradient);
        }else {
            linearGradient = new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(), gradientColorArray2, null, Shader.TileMode.CLAMP);
            progresPaint.setShader(linearGradient);
        }


        // 用于定义的圆弧的形状和大小的界限
        RectF oval = new RectF(centre - radius, centre - radius, centre
                + radius, centre + radius);
        // Start angle 270 is twelve o'clock and the sweep runs clockwise. The sweep uses integer
        // math, progress*360/max: 25 of 100 gives 90 degrees, 1 of 3 gives 120.
        canvas.drawArc(oval, 270, max == 0 ? 0 : progress * 360 / max, false, progresPaint);
        // As the last step, a second white disc the same size as the first is drawn over the
        // centre.
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, (getHeight() - roundWidth * 2) / 2, paint);
    }

    public synchronized int getMax() {
        return max;
    }

    /**
     * 设置进度的最大值
     * @param max
     */
    public synchronized void setMax(int max) {
        // Only negatives are rejected; the stored progress is not re-clamped against a smaller
        // max.
        if (max < 0) {
            throw new IllegalArgumentException("max not less than 0");
        }
        this.max = max;
    }

    /**
     * 获取进度.需要同步
     * @return
     */
    public synchronized int getProgress() {
        return progress;
    }

    /**
     * 设置进度，此为线程安全控件，由于考虑多线的问题，需要同步 刷新界面调用postInvalidate()能在非UI线程刷新
     * @param progress
     */
    public synchronized void setProgress(int progress) {
        if (progress < 0) {
            throw new IllegalArgumentException("progress not less than 0");
        }
        // Values above max are clamped, e.g. max 100 and 150 gives 100. After this the <= check
        // always passes, so every non-negative call stores the value and redraws.
        if (progress > max) {
            progress = max;
        }
        if (progress <= max) {
            this.progress = progress;
            postInvalidate();
        }

    }
}
