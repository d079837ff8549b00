/*
 * Routes app logs through android.util.Log under one shared tag.
 */
package com.raldenix.motion.common.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "motion";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
