/*
 * Stand-in for the Baidu map SDK's MapPoi: a named place on the map. The stand-in map shows no
 * places, so none is ever clicked.
 */
package com.baidu.mapapi.map;

public class MapPoi {
}
