// Stand-in for XCL-Charts (org.xclcharts): the value axis, from 0 to its maximum (when none is
// set, the charts use the largest value of their data).
package org.xclcharts.renderer.axis;

public class DataAxis extends Axis {

    private double axisMax;
    private double axisSteps;

    public double getAxisMax() {
        return axisMax;
    }

    public void setAxisMax(double axisMax) {
        this.axisMax = axisMax;
    }

    public void setAxisSteps(double axisSteps) {
        this.axisSteps = axisSteps;
    }
}
