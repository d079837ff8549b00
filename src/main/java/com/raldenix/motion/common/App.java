package com.raldenix.motion.common;

import android.app.Application;

import com.raldenix.motion.common.entity.UserInfo;
import com.raldenix.motion.common.utils.HibernateUtils;
import com.raldenix.motion.common.utils.SPUtils;

public class App extends Application {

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
        initData();
    }

    /**
     * Per-user data: the IM account is the stored user's phone.
     */
    public void initData() {
        UserInfo userInfo = HibernateUtils.getUserInfo();
        if (userInfo != null) {
            Config.IM.uid = userInfo.getPhone();
        }
    }
}
