/*
 * Stand-in for the Baidu search SDK's TransitRouteResult: a transit route answer, which the stand-in
 * never makes.
 */
package com.baidu.mapapi.search.route;

public class TransitRouteResult {
}
