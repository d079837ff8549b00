// Stand-in for XCL-Charts (org.xclcharts): one line of a SplineChart, its points and its paint.
package org.xclcharts.chart;

import android.graphics.Paint;

import org.xclcharts.renderer.XEnum;

import java.util.List;

/**
 * Label and dot settings are stored but never read, so nothing shows them.
 */
public class SplineData {

    final String key;
    final List<PointD> points;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean labelVisible;
    private XEnum.DotStyle dotStyle;

    public SplineData(String key, List<PointD> points, int color) {
        this.key = key;
        this.points = points;
        linePaint.setColor(color);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getLinePaint() {
        return linePaint;
    }

    public void setLabelVisible(boolean visible) {
        labelVisible = visible;
    }

    public void setDotStyle(XEnum.DotStyle style) {
        dotStyle = style;
    }
}
