/*
 * Stand-in for the Baidu map SDK's MapStatusUpdate: the map status that BaiduMap.setMapStatus
 * moves to.
 */
package com.baidu.mapapi.map;

public class MapStatusUpdate {
    final MapStatus mapStatus;

    MapStatusUpdate(MapStatus mapStatus) {
        this.mapStatus = mapStatus;
    }
}
