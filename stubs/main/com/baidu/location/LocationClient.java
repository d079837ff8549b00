/*
 * Stand-in for the Baidu location SDK's LocationClient, in place of the GPS device: the start
 * runner and the tests feed fixes with feed(...), and every started client hands each fix to its
 * registered listeners. The last fix is kept, as a device stays where it is: a client that starts
 * later gets it on the main looper.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LocationClient {
    private static final List<LocationClient> started = new ArrayList<>();
    private static BDLocation last;

    private final List<BDLocationListener> listeners = new ArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started.contains(this)) {
            return;
        }
        started.add(this);
        if (last != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    deliver(last);
                }
            });
        }
    }

    public void stop() {
        started.remove(this);
    }

    /** A GPS fix at the given place and speed (km/h), taken now. */
    public static void feed(double latitude, double longitude, float speed) {
        BDLocation location = new BDLocation();
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setSpeed(speed);
        location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        feed(location);
    }

    /** Hands the fix to the listeners of every started client, on the calling thread. */
    public static void feed(BDLocation location) {
        last = location;
        for (LocationClient client : new ArrayList<>(started)) {
            client.deliver(location);
        }
    }

    private void deliver(BDLocation location) {
        if (!started.contains(this)) {
            return;
        }
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
