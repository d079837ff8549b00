/*
 * Stand-in for the Baidu search SDK's MassTransitRouteResult: a mass transit route answer, which the stand-in
 * never makes.
 */
package com.baidu.mapapi.search.route;

public class MassTransitRouteResult {
}
