// Stand-in for XCL-Charts (org.xclcharts): a chart with a data (value) axis and a category axis,
// drawn as plain lines on the left and bottom edges.
package org.xclcharts.renderer;

import android.graphics.Canvas;

import org.xclcharts.renderer.axis.CategoryAxis;
import org.xclcharts.renderer.axis.DataAxis;

public class AxesChart extends XChart {

    protected final DataAxis dataAxis = new DataAxis();
    protected final CategoryAxis categoryAxis = new CategoryAxis();

    public DataAxis getDataAxis() {
        return dataAxis;
    }

    public CategoryAxis getCategoryAxis() {
        return categoryAxis;
    }

    @Override
    public void render(Canvas canvas) throws Exception {
        super.render(canvas);
        canvas.drawLine(0, 0, 0, mHeight, dataAxis.getAxisPaint());
        canvas.drawLine(0, mHeight, mWidth, mHeight, categoryAxis.getAxisPaint());
    }

    /** The y of value on a data axis running from 0 (bottom) to max (top). */
    protected float y(double value, double max) {
        return (float) (mHeight - value / max * mHeight);
    }
}
