// Stand-in for XCL-Charts (org.xclcharts): the category (x) axis.
package org.xclcharts.renderer.axis;

public class CategoryAxis extends Axis {
}
