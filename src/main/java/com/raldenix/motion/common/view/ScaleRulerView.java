package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.raldenix.motion.common.utils.SizeUtils;

/**
 * 横向刻度尺选择器：左右拖动刻度，中间指针对准的整数刻度即为当前值。
 */
public class ScaleRulerView extends View {

    private float mValue;
    private float mMaxValue;
    private float mMinValue;
    /**
     * 相邻刻度的间距 (px)
     */
    private int mSpace = SizeUtils.dp2px(8);
    private float mLastX;
    private Paint mLinePaint;
    private Paint mTextPaint;
    private Paint mPointerPaint;
    private OnValueChangeListener mListener;

    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    public ScaleRulerView(Context context) {
        this(context, null);
    }

    public ScaleRulerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(Color.parseColor("#cccccc"));
        mLinePaint.setStrokeWidth(SizeUtils.dp2px(1));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(SizeUtils.dp2px(12));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mPointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPointerPaint.setColor(Color.parseColor("#ff9b1f"));
        mPointerPaint.setStrokeWidth(SizeUtils.dp2px(2));
    }

    /**
     * @param defaultValue 初始值
     * @param maxValue     最大值
     * @param minValue     最小值
     */
    public void initViewParam(float defaultValue, float maxValue, float minValue) {
        mMaxValue = maxValue;
        mMinValue = minValue;
        mValue = Math.max(minValue, Math.min(maxValue, defaultValue));
        invalidate();
    }

    public void setValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float centerX = width / 2f;
        for (int v = (int) Math.ceil(mMinValue); v <= mMaxValue; v++) {
            float x = centerX + (v - mValue) * mSpace;
            if (x < 0 || x > width) {
                continue;
            }
            // 每 10 个刻度一条长线并标出数值
            if (v % 10 == 0) {
                canvas.drawLine(x, 0, x, height / 2f, mLinePaint);
                canvas.drawText(String.valueOf(v), x, height * 0.8f, mTextPaint);
            } else {
                canvas.drawLine(x, 0, x, height / 4f, mLinePaint);
            }
        }
        canvas.drawLine(centerX, 0, centerX, height / 2f, mPointerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float value = mValue - (event.getX() - mLastX) / mSpace;
                mLastX = event.getX();
                setValue(value, false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 松手后对齐到最近的整数刻度
                setValue(Math.round(mValue), true);
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return true;
    }

    private void setValue(float value, boolean snap) {
        float old = Math.round(mValue);
        mValue = Math.max(mMinValue, Math.min(mMaxValue, value));
        if (mListener != null && (snap || Math.round(mValue) != old)) {
            mListener.onValueChange(Math.round(mValue));
        }
        invalidate();
    }
}
