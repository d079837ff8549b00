// Stand-in for XCL-Charts (org.xclcharts), which no registry serves: the view that hosts a chart.
// onDraw calls render(Canvas), which a subclass overrides to render its chart; there is no touch
// pan or zoom here.
package org.xclcharts.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import org.xclcharts.renderer.XChart;

public class ChartView extends View {

    public ChartView(Context context) {
        super(context);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        render(canvas);
    }

    public void render(Canvas canvas) {
    }

    public void bindTouch(View view, XChart chart) {
    }

    public void refreshChart() {
        invalidate();
    }
}
