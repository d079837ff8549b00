// Stand-in for XCL-Charts (org.xclcharts): a line chart. It keeps its lines and draws each as
// straight segments between its points (x from the category axis min to max, y from 0 to the
// data axis max); no curve smoothing, dots or labels are drawn.
package org.xclcharts.chart;

import android.graphics.Canvas;
import android.graphics.Path;

import org.xclcharts.renderer.AxesChart;
import org.xclcharts.renderer.XEnum;

import java.util.ArrayList;
import java.util.List;

public class SplineChart extends AxesChart {

    private List<SplineData> dataSource = new ArrayList<>();
    private XEnum.CrurveLineStyle lineStyle;
    private double categoryMin;
    private double categoryMax;

    public void setCrurveLineStyle(XEnum.CrurveLineStyle style) {
        lineStyle = style;
    }

    public void setDataSource(List<SplineData> dataSource) {
        this.dataSource = dataSource;
    }

    public void setCategoryAxisMin(double min) {
        categoryMin = min;
    }

    public void setCategoryAxisMax(double max) {
        categoryMax = max;
    }

    @Override
    public void render(Canvas canvas) throws Exception {
        super.render(canvas);
        double xMax = categoryMax;
        double yMax = getDataAxis().getAxisMax();
        boolean fitX = categoryMax <= categoryMin;
        boolean fitY = yMax <= 0;
        for (SplineData line : dataSource) {
            if (line.points != null) {
                for (PointD p : line.points) {
                    xMax = fitX ? Math.max(xMax, p.x) : xMax;
                    yMax = fitY ? Math.max(yMax, p.y) : yMax;
                }
            }
        }
        double xSpan = xMax > categoryMin ? xMax - categoryMin : 1;
        if (yMax <= 0) {
            yMax = 1;
        }
        for (SplineData line : dataSource) {
            if (line.points == null || line.points.isEmpty()) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < line.points.size(); i++) {
                PointD p = line.points.get(i);
                float x = (float) ((p.x - categoryMin) / xSpan * mWidth);
                if (i == 0) {
                    path.moveTo(x, y(p.y, yMax));
                } else {
                    path.lineTo(x, y(p.y, yMax));
                }
            }
            canvas.drawPath(path, line.getLinePaint());
        }
    }
}
