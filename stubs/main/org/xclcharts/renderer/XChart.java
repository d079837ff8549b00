// Stand-in for XCL-Charts (org.xclcharts): the base of a chart. It draws on the canvas it is given,
// inside the range set by setChartRange, over its background colour when that is applied.
package org.xclcharts.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

public class XChart {

    protected float mWidth;
    protected float mHeight;
    private final Paint mBackgroundPaint = new Paint();
    private boolean mApplyBackgroundColor;

    public void setChartRange(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public void setBackgroundColor(int color) {
        mBackgroundPaint.setColor(color);
    }

    public void setApplyBackgroundColor(boolean apply) {
        mApplyBackgroundColor = apply;
    }

    public void render(Canvas canvas) throws Exception {
        if (mApplyBackgroundColor) {
            canvas.drawRect(0, 0, mWidth, mHeight, mBackgroundPaint);
        }
    }
}
