/*
 * Stand-in for the Baidu search SDK's GeoCodeResult: the point found for an address. The code
 * never asks for a forward geocode, so the stand-in GeoCoder never makes one.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private String address;
    private LatLng location;

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }
}
