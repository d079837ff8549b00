package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.raldenix.motion.common.utils.SizeUtils;

/**
 * RankingProgressBar with plain colours and a settable ring width instead of the gradient.
 */
public class RankingProgressBar1 extends RankingProgressBar {

    private Paint roundPaint;
    private Paint progressPaint;
    private int roundWidth = SizeUtils.dp2px(15);

    public RankingProgressBar1(Context context) {
        this(context, null);
    }

    public RankingProgressBar1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankingProgressBar1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        roundPaint = new Paint();
        roundPaint.setColor(Color.parseColor("#cccccc"));
        roundPaint.setStyle(Paint.Style.STROKE);
        roundPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#ff9b1f"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int centre = getWidth() / 2;
        int radius = centre - roundWidth / 2;
        roundPaint.setStrokeWidth(roundWidth);
        progressPaint.setStrokeWidth(roundWidth);
        // 轨道
        canvas.drawCircle(centre, centre, radius, roundPaint);
        // 进度，从顶部顺时针
        RectF oval = new RectF(centre - radius, centre - radius, centre + radius, centre + radius);
        int max = getMax();
        canvas.drawArc(oval, 270, max == 0 ? 0 : getProgress() * 360 / max, false, progressPaint);
    }

    /**
     * 圆环宽度 (px)
     */
    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        postInvalidate();
    }

    /**
     * 轨道颜色
     */
    public void setCricleColor(int color) {
        roundPaint.setColor(color);
        postInvalidate();
    }

    /**
     * 进度颜色
     */
    public void setCricleProgressColor(int color) {
        progressPaint.setColor(color);
        postInvalidate();
    }
}
