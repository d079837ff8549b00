/*
 * A lazily created singleton around Baidu's LocationClient, registered as the client's own
 * listener. startLocation and stopLocation only drive the client. Fixes arrive in
 * onReceiveLocation, which keeps the latest good BDLocation and notifies two static listener
 * slots. The getters read that cached fix and return null or 0 before the first one. Because the
 * slots are static, setting a listener replaces the previous one app-wide, and it stays referenced
 * until it is set to null.
 */
package com.raldenix.motion.common.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.raldenix.motion.common.App;

/**
 * The app's one location client. Every good fix is kept as the last known position and handed to
 * the current OnLocationListener (as a LatLng) and OnLocationListener2 (as the BDLocation); a
 * failed fix is handed to both as its error code.
 */
public class MapEngine implements BDLocationListener {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static MapEngine instance;
    /**
     * Static, so listeners can be set before the instance exists; each slot holds one listener.
     */
    private static OnLocationListener onLocationListener;
    private static OnLocationListener2 onLocationListener2;

    private final LocationClient locationClient;
    private BDLocation location;

    private MapEngine() {
        // Uses the application context, so the client holds no Activity.
        locationClient = new LocationClient(App.getInstance());
        locationClient.registerLocationListener(this);
    }

    public static MapEngine getInstance() {
        if (instance == null) {
            instance = new MapEngine();
        }
        return instance;
    }

    public static void startLocation() {
        getInstance().locationClient.start();
    }

    public static void stopLocation() {
        getInstance().locationClient.stop();
    }

    public static void setOnLocationListener(OnLocationListener listener) {
        onLocationListener = listener;
    }

    public static void setOnLocationListener2(OnLocationListener2 listener) {
        onLocationListener2 = listener;
    }

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        int locType = bdLocation.getLocType();
        // Only GPS, network and offline fixes count as success. Any other type goes to
        // onLocationError and leaves the last good fix unchanged.
        if (locType != BDLocation.TypeGpsLocation
                && locType != BDLocation.TypeNetWorkLocation
                && locType != BDLocation.TypeOffLineLocation) {
            if (onLocationListener != null) {
                onLocationListener.onLocationError(bdLocation.getLocType());
            }
            if (onLocationListener2 != null) {
                onLocationListener2.onLocationError(bdLocation.getLocType());
            }
            return;
        }
        // Stored before the callbacks run, so getLatLng inside a listener returns this fix.
        location = bdLocation;
        if (onLocationListener != null) {
            onLocationListener.onLocationSuccess(getLatLng());
        }
        if (onLocationListener2 != null) {
            onLocationListener2.onLocationSuccess(bdLocation);
        }
    }

    public String getAddrStr() {
        return location == null ? null : location.getAddrStr();
    }

    public double getLat() {
        // Returns 0 before the first fix, which cannot be told apart from a real latitude of 0.
        return location == null ? 0 : location.getLatitude();
    }

    public double getLng() {
        return location == null ? 0 : location.getLongitude();
    }

    /** The last known position, or null before the first fix. */
    public LatLng getLatLng() {
        // Builds a new LatLng on each call.
        return location == null ? null : new LatLng(location.getLatitude(), location.getLongitude());
    }

    public interface OnLocationListener {
        void onLocationSuccess(LatLng latLng);

        void onLocationError(int errorCode);
    }

    public interface OnLocationListener2 {
        void onLocationSuccess(BDLocation location);

        void onLocationError(int errorCode);
    }
}
