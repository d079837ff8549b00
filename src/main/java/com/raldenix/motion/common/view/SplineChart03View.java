package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.raldenix.motion.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.PointD;
import org.xclcharts.chart.SplineChart;
import org.xclcharts.chart.SplineData;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.view.ChartView;

/**
 * 单条曲线图：refreshChart1 设置曲线的点，setLables 依次追加每个点的横轴标签，
 * setCustomeLines 在横坐标 x 处加一条纵向参考线。外部可通过 chart 设置样式。
 */
public class SplineChart03View extends ChartView {

    public SplineChart chart = new SplineChart();
    private LinkedList<SplineData> chartData = new LinkedList<>();
    private List<String> labels = new ArrayList<>();
    private List<Integer> customLines = new ArrayList<>();
    private double categoryMax;
    private Paint customLinePaint;
    /**
     * 底部留给横轴标签的高度
     */
    private int labelHeight = SizeUtils.dp2px(20);

    public SplineChart03View(Context context) {
        this(context, null);
    }

    public SplineChart03View(Context context, AttributeSet attrs) {
        super(context, attrs);
        chart.setCrurveLineStyle(XEnum.CrurveLineStyle.BEZIERCURVE);
        chart.setDataSource(chartData);
        chart.setApplyBackgroundColor(true);
        chart.setBackgroundColor(Color.WHITE);
        chart.getCategoryAxis().getTickLabelPaint().setColor(Color.parseColor("#999999"));
        chart.getCategoryAxis().getTickLabelPaint().setTextSize(SizeUtils.dp2px(10));
        chart.getCategoryAxis().getTickLabelPaint().setTextAlign(Paint.Align.CENTER);
        customLinePaint = new Paint();
        customLinePaint.setColor(Color.parseColor("#cccccc"));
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
        int width = getWidth();
        int chartHeight = getHeight() - labelHeight;
        // 纵向参考线
        if (categoryMax > 0) {
            for (int x : customLines) {
                float px = (float) (x / categoryMax * width);
                canvas.drawLine(px, 0, px, chartHeight, customLinePaint);
            }
        }
        // 横轴标签，均匀分布，过多时隔几个画一个
        Paint paint = chart.getCategoryAxis().getTickLabelPaint();
        int size = labels.size();
        int step = size / 6 + 1;
        for (int i = 0; i < size; i += step) {
            String label = labels.get(i);
            float half = paint.measureText(label) / 2;
            float x = size == 1 ? 0 : (float) i / (size - 1) * width;
            x = Math.max(half, Math.min(width - half, x));
            canvas.drawText(label, x, getHeight() - labelHeight / 4, paint);
        }
    }

    public void setLables(String label) {
        labels.add(label);
    }

    public void setCustomeLines(int x) {
        customLines.add(x);
        invalidate();
    }

    /**
     * 设置曲线的点并重绘，横轴范围为 0 到最大的 x
     */
    public void refreshChart1(List<PointD> points) {
        chartData.clear();
        SplineData line = new SplineData("", points, Color.rgb(255, 108, 4));
        line.getLinePaint().setStrokeWidth(SizeUtils.dp2px(2.0F));
        line.setLabelVisible(false);
        line.setDotStyle(XEnum.DotStyle.HIDE);
        chartData.add(line);
        categoryMax = 0;
        for (PointD p : points) {
            categoryMax = Math.max(categoryMax, p.x);
        }
        chart.setCategoryAxisMin(0);
        chart.setCategoryAxisMax(categoryMax);
        refreshChart();
    }
}
