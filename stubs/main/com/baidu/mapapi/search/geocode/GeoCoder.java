/*
 * Stand-in for the Baidu search SDK's GeoCoder: answers a reverse geocode at once with an address
 * made from the coordinates.
 */
package com.baidu.mapapi.search.geocode;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        String address = String.format(Locale.US, "%.5f,%.5f", option.location.latitude, option.location.longitude);
        if (listener != null) {
            listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(address, option.location));
        }
    }

    public void destroy() {
        listener = null;
    }
}
