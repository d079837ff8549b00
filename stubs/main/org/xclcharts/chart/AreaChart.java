// Stand-in for XCL-Charts (org.xclcharts): an area chart. It keeps the axes of AxesChart and
// draws them; AreaChart02View fills the area itself.
package org.xclcharts.chart;

import org.xclcharts.renderer.AxesChart;

public class AreaChart extends AxesChart {
}
