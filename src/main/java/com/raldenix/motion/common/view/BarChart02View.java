package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.raldenix.motion.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.BarChart;
import org.xclcharts.chart.BarData;
import org.xclcharts.view.ChartView;

/**
 * 柱状图：setLables(n) 设横轴标签 1..n；setType(true) 后的 addData 先清空已有的柱子再加入，
 * setType(false) 后的 addData 追加一组柱子；refreshChart 重绘。外部可通过 chart 设置样式。
 */
public class BarChart02View extends ChartView {

    public BarChart chart = new BarChart();
    private LinkedList<BarData> chartData = new LinkedList<>();
    private List<String> labels = new ArrayList<>();
    private boolean isNew;
    /**
     * 底部留给横轴标签的高度
     */
    private int labelHeight = SizeUtils.dp2px(20);

    public BarChart02View(Context context) {
        this(context, null);
    }

    public BarChart02View(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart.setDataSource(chartData);
        chart.getCategoryAxis().getTickLabelPaint().setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        chart.setChartRange(w, h - labelHeight);
    }

    @Override
    public void render(Canvas canvas) {
        try {
            chart.render(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 标签在每个分类的正中，过多时隔几个画一个
        Paint paint = chart.getCategoryAxis().getTickLabelPaint();
        paint.setTextAlign(Paint.Align.CENTER);
        int size = labels.size();
        int step = size / 12 + 1;
        float slot = (float) getWidth() / Math.max(size, 1);
        for (int i = 0; i < size; i += step) {
            canvas.drawText(labels.get(i), slot * (i + 0.5f), getHeight() - labelHeight / 4, paint);
        }
    }

    public void setLables(int count) {
        labels.clear();
        for (int i = 1; i <= count; i++) {
            labels.add(String.valueOf(i));
        }
    }

    public void setType(boolean isNew) {
        this.isNew = isNew;
    }

    public void addData(String key, List<Double> values, int color) {
        if (isNew) {
            chartData.clear();
        }
        chartData.add(new BarData(key, values, color));
    }
}
