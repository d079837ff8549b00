/*
 * Stand-in for the Baidu location SDK's BDLocation: one position fix (latitude, longitude, speed
 * in km/h, time) as LocationClient.feed hands it out. The address is made from the coordinates.
 * A fix whose type is not TypeGpsLocation, TypeNetWorkLocation or TypeOffLineLocation is a
 * failed fix.
 */
package com.baidu.location;

import java.util.Locale;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeOffLineLocation = 66;
    public static final int TypeNetWorkLocation = 161;

    private int locType = TypeGpsLocation;
    private double latitude;
    private double longitude;
    private float speed;
    private String time;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /** Accuracy in metres: a fed fix is exactly where it was fed. */
    public float getRadius() {
        return 0;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddrStr() {
        return String.format(Locale.US, "%.5f,%.5f", latitude, longitude);
    }
}
