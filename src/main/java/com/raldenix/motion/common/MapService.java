package com.raldenix.motion.common;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.baidu.location.BDLocation;
import com.raldenix.motion.common.utils.MapEngine;

/**
 * Location for a run. A client sends what=5 with replyTo; the service answers what=6 with the
 * next fix as Strings "latitude", "longitude", "address", "Radius" and "Speed" (km/h). A fix that
 * came before the request is answered at once, otherwise the answer waits for the next fix, so
 * one fix is handed out once.
 */
public class MapService extends Service implements MapEngine.OnLocationListener2 {

    private Messenger client;
    private BDLocation location;

    private final Messenger messenger = new Messenger(new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 5) {
                client = msg.replyTo;
                send();
            }
            return true;
        }
    }));

    @Override
    public void onCreate() {
        super.onCreate();
        MapEngine.setOnLocationListener2(this);
        MapEngine.startLocation();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MapEngine.setOnLocationListener2(null);
        MapEngine.stopLocation();
    }

    @Override
    public void onLocationSuccess(BDLocation location) {
        this.location = location;
        send();
    }

    @Override
    public void onLocationError(int errorCode) {
    }

    private void send() {
        if (client == null || location == null) {
            return;
        }
        Message msg = Message.obtain(null, 6);
        Bundle data = new Bundle();
        data.putString("latitude", location.getLatitude() + "");
        data.putString("longitude", location.getLongitude() + "");
        data.putString("address", location.getAddrStr());
        data.putString("Radius", location.getRadius() + "");
        data.putString("Speed", location.getSpeed() + "");
        msg.setData(data);
        try {
            client.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        client = null;
        location = null;
    }
}
