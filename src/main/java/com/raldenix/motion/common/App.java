/*
 * Sets up the process when the app starts and keeps the shared per-process state. onCreate stores
 * this object as the static instance and opens the "motion" preferences. It then registers a
 * receiver that reloads the user's settings on an update broadcast, and finally calls initData.
 * initData runs only for a user stored on the device.
 */
package com.raldenix.motion.common;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.SPUtils;
import com.raldenix.motion.model.UserConfigModel;

public class App extends Application {

    /**
     * Null until onCreate runs; from then on getInstance returns this object.
     */
    private static App instance;

    public SPUtils spUtils;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        spUtils = new SPUtils(this, "motion");
        // A settings screen whose change the server took asks for the stored settings again.
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Compares the "up_type" extra as a String with the enum's text, so a sender must
                // put "up_setting" as a String extra.
                if (Config.Receiver.INTENT_TPYE.UP_SETTING.getType().equals(intent.getStringExtra("up_type"))) {
                    new UserConfigModel(null).getUserConfig(GenerateParam.baseInfo());
                }
            }
        }, new IntentFilter("com.raldenix.motion.action.UPDATA"));
        initData();
    }

    /**
     * Per-user data: the IM account is the stored user's phone, and the user's settings.
     */
    public void initData() {
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo != null) {
            // When no user is stored, uid keeps whatever value it had before, null at first start.
            Config.IM.uid = userInfo.getPhone();
            new UserConfigModel(null).getUserConfig(GenerateParam.baseInfo());
        }
    }
}
