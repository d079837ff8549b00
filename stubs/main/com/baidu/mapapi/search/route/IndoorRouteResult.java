/*
 * Stand-in for the Baidu search SDK's IndoorRouteResult: a indoor route answer, which the stand-in
 * never makes.
 */
package com.baidu.mapapi.search.route;

public class IndoorRouteResult {
}
