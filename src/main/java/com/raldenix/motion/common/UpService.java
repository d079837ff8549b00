package com.raldenix.motion.common;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.raldenix.motion.common.utils.HibernateUtils;

/**
 * Work left after a change of account, told by the "up_type" extra: on LOGOUT the stored settings
 * of the user who left are cleared.
 */
public class UpService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getSerializableExtra("up_type") == Config.Receiver.INTENT_TPYE.LOGOUT) {
            HibernateUtils.clearConfig();
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
