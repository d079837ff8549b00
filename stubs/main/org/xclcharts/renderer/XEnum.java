// Stand-in for XCL-Charts (org.xclcharts): chart style options.
package org.xclcharts.renderer;

public class XEnum {

    public enum DotStyle { HIDE }

    public enum CrurveLineStyle { BEZIERCURVE }
}
