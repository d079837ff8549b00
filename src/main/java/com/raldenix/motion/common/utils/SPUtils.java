/*
 * Wraps one named private SharedPreferences file. Writes use apply, so they reach memory at once
 * and disk in the background.
 */
package com.raldenix.motion.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {

    private SharedPreferences sp;

    public SPUtils(Context context, String spName) {
        sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * Null when the key was never written.
     */
    public String getString(String key) {
        return sp.getString(key, null);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        // Returns false both for a key never written and for a stored false.
        return sp.getBoolean(key, false);
    }
}
