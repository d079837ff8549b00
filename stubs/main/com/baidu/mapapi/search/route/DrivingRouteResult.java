/*
 * Stand-in for the Baidu search SDK's DrivingRouteResult: a driving route answer, which the stand-in
 * never makes.
 */
package com.baidu.mapapi.search.route;

public class DrivingRouteResult {
}
