// Stand-in for XCL-Charts (org.xclcharts): one series of a BarChart, a value per category.
package org.xclcharts.chart;

import android.graphics.Paint;

import java.util.List;

public class BarData {

    final String key;
    final List<Double> values;
    final Paint paint = new Paint();

    public BarData(String key, List<Double> values, int color) {
        this.key = key;
        this.values = values;
        paint.setColor(color);
    }
}
