package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.raldenix.motion.common.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import org.xclcharts.chart.AreaChart;
import org.xclcharts.view.ChartView;

/**
 * 面积图：setData 设数据，setLabls 设横轴标签，refreshChart 重绘。
 * 纵轴范围 0 到 chart 的数据轴最大值（未设置时取数据的最大值）。
 */
public class AreaChart02View extends ChartView {

    public AreaChart chart = new AreaChart();
    private List<Double> data = new ArrayList<>();
    private List<String> labels = new ArrayList<>();
    private Paint areaPaint;
    private Paint linePaint;
    /**
     * 底部留给横轴标签的高度
     */
    private int labelHeight = SizeUtils.dp2px(20);

    public AreaChart02View(Context context) {
        this(context, null);
    }

    public AreaChart02View(Context context, AttributeSet attrs) {
        super(context, attrs);
        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        areaPaint.setColor(Color.parseColor("#66ff9b1f"));
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(Color.parseColor("#ff9b1f"));
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(SizeUtils.dp2px(1.5F));
        chart.getCategoryAxis().getTickLabelPaint().setColor(Color.parseColor("#999999"));
        chart.getCategoryAxis().getTickLabelPaint().setTextSize(SizeUtils.dp2px(10));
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
        int width = getWidth();
        int chartHeight = getHeight() - labelHeight;
        List<Double> values = data;
        int size = values.size();
        if (size > 0) {
            double max = chart.getDataAxis().getAxisMax();
            if (max <= 0) {
                for (Double v : values) {
                    max = Math.max(max, v);
                }
            }
            if (max <= 0) {
                max = 1;
            }
            Path line = new Path();
            for (int i = 0; i < size; i++) {
                float x = size == 1 ? 0 : (float) i / (size - 1) * width;
                float y = (float) (chartHeight - values.get(i) / max * chartHeight);
                if (i == 0) {
                    line.moveTo(x, y);
                } else {
                    line.lineTo(x, y);
                }
            }
            Path area = new Path(line);
            area.lineTo(size == 1 ? 0 : width, chartHeight);
            area.lineTo(0, chartHeight);
            area.close();
            canvas.drawPath(area, areaPaint);
            canvas.drawPath(line, linePaint);
        }
        // 横轴标签，均匀分布，过多时隔几个画一个
        Paint paint = chart.getCategoryAxis().getTickLabelPaint();
        List<String> texts = labels;
        int count = texts.size();
        int step = count / 6 + 1;
        for (int i = 0; i < count; i += step) {
            String label = texts.get(i);
            float half = paint.measureText(label) / 2;
            float x = count == 1 ? 0 : (float) i / (count - 1) * width;
            x = Math.max(half, Math.min(width - half, x));
            canvas.drawText(label, x, getHeight() - labelHeight / 4, paint);
        }
    }

    public AreaChart getChart() {
        return chart;
    }

    public void setData(List<Double> data) {
        this.data = new ArrayList<>(data);
    }

    public void setLabls(List<String> labels) {
        this.labels = new ArrayList<>(labels);
    }
}
