/*
 * External storage checks: whether it is mounted with read-write access, and how many whole
 * megabytes are usable.
 */
package com.raldenix.motion.common.utils;

import android.os.Environment;

public class SDCardUtils {

    public static boolean isSDCardEnable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Free space of the external storage in MB.
     */
    public static long getAvailaleSize() {
        // Integer division rounds down, so 1.5 MB free gives 1.
        return Environment.getExternalStorageDirectory().getUsableSpace() / 1024 / 1024;
    }
}
