// Stand-in for XCL-Charts (org.xclcharts): the paints of an axis.
package org.xclcharts.renderer.axis;

import android.graphics.Paint;

/**
 * Tick paints are kept but never drawn with here.
 */
public class Axis {

    private final Paint axisPaint = new Paint();
    private final Paint tickMarksPaint = new Paint();
    private final Paint tickLabelPaint = new Paint();

    public Paint getAxisPaint() {
        return axisPaint;
    }

    public Paint getTickMarksPaint() {
        return tickMarksPaint;
    }

    public Paint getTickLabelPaint() {
        return tickLabelPaint;
    }
}
