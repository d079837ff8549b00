/*
 * Stand-in for the Baidu search SDK's BikingRouteResult: a biking route answer, which the stand-in
 * never makes.
 */
package com.baidu.mapapi.search.route;

public class BikingRouteResult {
}
