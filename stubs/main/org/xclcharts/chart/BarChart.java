// Stand-in for XCL-Charts (org.xclcharts): a bar chart. It keeps its series and draws, for each
// category, one plain bar per series side by side (height from 0 to the data axis max).
package org.xclcharts.chart;

import android.graphics.Canvas;

import org.xclcharts.renderer.AxesChart;

import java.util.ArrayList;
import java.util.List;

public class BarChart extends AxesChart {

    private List<BarData> dataSource = new ArrayList<>();

    public void setDataSource(List<BarData> dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public void render(Canvas canvas) throws Exception {
        super.render(canvas);
        int categories = 0;
        double yMax = getDataAxis().getAxisMax();
        boolean fitY = yMax <= 0;
        for (BarData series : dataSource) {
            categories = Math.max(categories, series.values.size());
            for (Double v : series.values) {
                yMax = fitY ? Math.max(yMax, v) : yMax;
            }
        }
        if (categories == 0) {
            return;
        }
        if (yMax <= 0) {
            yMax = 1;
        }
        float slot = mWidth / categories;
        float barWidth = slot / (dataSource.size() + 1);
        for (int s = 0; s < dataSource.size(); s++) {
            BarData series = dataSource.get(s);
            for (int i = 0; i < series.values.size(); i++) {
                float left = i * slot + barWidth * (s + 0.5f);
                canvas.drawRect(left, y(series.values.get(i), yMax), left + barWidth, mHeight, series.paint);
            }
        }
    }
}
