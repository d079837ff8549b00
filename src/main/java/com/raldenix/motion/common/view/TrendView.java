/*
 * Draws a fixed-reference trend chart: a tinted background, evenly spaced horizontal guide lines,
 * two gradient Bézier curves built from caller-supplied points, a centered vertical line and a
 * centered marker bitmap. Callers fill the two point lists through the setters. Each onDraw
 * rebuilds both series from those lists and reapplies the axis settings on the single reused
 * SplineChart, whose plot size follows the view size through onSizeChanged. The curves themselves
 * are painted only when render hands the canvas to that chart.
 */
package com.raldenix.motion.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.raldenix.motion.R;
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
 * 关键点 坐标系 - 绘制固定参照
 */
public class TrendView extends ChartView {
    private Context mContext;
    /**
     * Divides the height into equal bands; with a 500 px tall view each band is 100 px, and lines
     * go at y = 0 to 400, so the bottom edge gets none.
     */
    private int defLine = 5;//横向线数量
    private Paint backPaint,linePaint,vLinePaint;
    /**
     * Created once and reused for every draw; only its data source and axis settings are replaced
     * each frame.
     */
    private SplineChart chart = new SplineChart(); // 曲线
    //曲线图所需变量
    private List<PointD> linePoint1;
    private List<PointD> linePoint2;
    /**
     * Cleared and refilled on every draw so that the curves never stack across frames.
     */
    private LinkedList<SplineData> chartData = new LinkedList<>();
    /**
     * Gradient colors for the first curve, from the start to the end of its shader.
     */
    private int[] gradientColorArray = new int[]{
            Color.parseColor("#ffec48"),
            Color.parseColor("#ff661b")};
    /**
     * Gradient colors for the second curve.
     */
    private int[] gradientColorArray2 = new int[]{
            Color.parseColor("#c2ff8b"),
            Color.parseColor("#30ccee")}; // 渐变色数据

    public TrendView(Context c){
        this(c,null);
    }

    public TrendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    private void init() {
        backPaint = new Paint();
        backPaint.setColor(getResources().getColor(R.color.g99_80));//背景矩形-背景
        linePaint = new Paint();
        linePaint.setColor(getResources().getColor(R.color.white_20)); //参照线-横向
        vLinePaint = new Paint();
        vLinePaint.setStrokeWidth(SizeUtils.dp2px(1.0F));
        vLinePaint.setColor(getResources().getColor(R.color.white)); //参照线-纵向
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Keeps the chart's plot area equal to the view's new size, so the curves scale with the
        // view.
        chart.setChartRange(w, h);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Background goes first so the guide lines, vertical line and bitmap all land on top of
        // it.
        drawBackGroud(canvas); // 背景
        drawLine(canvas); // 横向线
        // These two calls only configure the chart; no curve pixels are drawn here.
        chartDataSet();
        chartRender();
        drawVerticalLine(canvas); // 纵向线
        drawBitmap(canvas);
        bindTouch(this, chart);
        super.onDraw(canvas);
    }

    @Override
    public void render(Canvas canvas) {
        // Any exception from chart rendering is printed and dropped, so the rest of the frame
        // still draws.
        try{
            chart.render(canvas);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 背景
     * @param canvas 画布
     */
    private void drawBackGroud(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), backPaint);
    }

    /**
     * 横向线
     * @param canvas 画布
     */
    private void drawLine(Canvas canvas){
        // Float division keeps the spacing exact when the height is not a multiple of defLine.
        float interval = ((float) getHeight()) / defLine;
        for (int i=0; i<defLine; i++){
            canvas.drawLine(0,interval*i,getWidth(),interval*i,linePaint);
        }
    }

    private void drawBitmap(Canvas c){
        // Decoded from resources on each draw.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.trend_view_1);
        // Centers the bitmap horizontally with integer math and puts its top edge at 40% of the
        // height; a 600 px wide view with a 100 px bitmap gives x = 250.
        c.drawBitmap(bitmap,getWidth() / 2 - bitmap.getWidth() / 2,(float) (getHeight() * 0.4),vLinePaint);
    }

    /**
     * 纵向线
     * @param c 画布
     */
    private void drawVerticalLine(Canvas c) {
        //如果数据集中没有数据(不存在点绘制)则不绘制纵向线
        if (linePoint2 != null && linePoint2.size() > 0) {
            //从上往下画
            c.drawLine(getWidth() / 2, (float) (getHeight() * 0.3), getWidth() / 2, getHeight(), vLinePaint);
        }
    }
    /**
     * 提供给外部设置数据源的方法
     */
    public void setLinePoint1Data(List<PointD> list) {
        // Copies the caller's points into a list this view owns. No redraw is requested, so the
        // new points appear on the next draw.
        if (linePoint1 == null) {
            linePoint1 = new ArrayList<>();
        }
        linePoint1.clear();
        linePoint1.addAll(list);
    }
    /**
     * A non-empty second series also turns on the vertical line in drawVerticalLine.
     */
    public void setLinePoint2Data(List<PointD> list) {
        if (linePoint2 == null) {
            linePoint2 = new ArrayList<>();
        }
        linePoint2.clear();
        linePoint2.addAll(list);
    }
    private void chartDataSet() {
        // 每次绘制都重新构建数据源，避免曲线重复叠加
        chartData.clear();
        //线
        SplineData dataSeries1 = new SplineData("", linePoint1, Color.rgb(255, 108, 4));
        // The stroke width is given in dp and converted to pixels, so line thickness is the same
        // across screen densities.
        dataSeries1.getLinePaint().setStrokeWidth(SizeUtils.dp2px(2.0F));

        // 设置标签是否显示
        dataSeries1.setLabelVisible(false);

        // 设置数据点的形状
        dataSeries1.setDotStyle(XEnum.DotStyle.HIDE);

        // 设置线条渐变效果
        dataSeries1.getLinePaint().setShader(new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(),
                gradientColorArray, null, Shader.TileMode.CLAMP));

        SplineData dataSeries2 = new SplineData("", linePoint2, Color.rgb(255, 165, 132));
        dataSeries2.setDotStyle(XEnum.DotStyle.HIDE);
        dataSeries2.setLabelVisible(false);
        dataSeries2.getLinePaint().setStrokeWidth(SizeUtils.dp2px(2.0F));
        // Same diagonal gradient as the first curve, using the second color pair.
        dataSeries2.getLinePaint().setShader(new LinearGradient(0, 0, getMeasuredWidth(), getMeasuredHeight(),
                gradientColorArray2, null, Shader.TileMode.CLAMP));
        chartData.add(dataSeries1);
        chartData.add(dataSeries2);
    }

    /**
     * 曲线图的参数、样式、属性
     */
    private void chartRender() {
        try {
            //设置样式为曲线点
            chart.setCrurveLineStyle(XEnum.CrurveLineStyle.BEZIERCURVE);
            // Points to the list that chartDataSet just rebuilt.
            chart.setDataSource(chartData);
            //设置坐标轴最大值为50
            chart.getDataAxis().setAxisMax(50);
            chart.getDataAxis().setAxisSteps(10);
            chart.setCategoryAxisMax(50);
            chart.setCategoryAxisMin(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
