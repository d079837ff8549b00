/*
 * Stand-in for the Baidu map SDK's BaiduMap: keeps the overlays, the map status (centre and zoom,
 * Web Mercator with 256-pixel tiles) and the own-location data the code gives it, and calls the
 * click listeners for a tap on the MapView: the topmost marker under the finger, else the point.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    final List<Overlay> overlays = new ArrayList<>();
    private MapStatus mapStatus = new MapStatus(new LatLng(39.915, 116.404), 12);
    private MyLocationData myLocationData;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public void setMapStatus(MapStatusUpdate update) {
        float zoom = Math.max(3, Math.min(21, update.mapStatus.zoom));
        mapStatus = new MapStatus(update.mapStatus.target, zoom);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    /** A tap at (dx, dy) pixels from the centre of the view. */
    void tap(float dx, float dy, float radius) {
        double scale = 256 * Math.pow(2, mapStatus.zoom);
        double cx = x(mapStatus.target.longitude) * scale;
        double cy = y(mapStatus.target.latitude) * scale;
        if (onMarkerClickListener != null) {
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (overlays.get(i) instanceof Marker) {
                    Marker marker = (Marker) overlays.get(i);
                    double mx = x(marker.getPosition().longitude) * scale - cx;
                    double my = y(marker.getPosition().latitude) * scale - cy;
                    if (Math.hypot(mx - dx, my - dy) <= radius) {
                        onMarkerClickListener.onMarkerClick(marker);
                        return;
                    }
                }
            }
        }
        if (onMapClickListener != null) {
            double lng = (cx + dx) / scale * 360 - 180;
            double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * (cy + dy) / scale))));
            onMapClickListener.onMapClick(new LatLng(lat, lng));
        }
    }

    /** A tap at that point of the map, as a finger there would. */
    public void tap(LatLng point) {
        double scale = 256 * Math.pow(2, mapStatus.zoom);
        tap((float) ((x(point.longitude) - x(mapStatus.target.longitude)) * scale),
                (float) ((y(point.latitude) - y(mapStatus.target.latitude)) * scale), 1);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi mapPoi);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
