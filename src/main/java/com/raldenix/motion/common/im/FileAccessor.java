/*
 * Resolves a per-type folder under a "motion" directory on external storage and creates it when it
 * does not yet exist.
 */
package com.raldenix.motion.common.im;

import android.os.Environment;

import java.io.File;

/**
 * IM 文件（语音、图片）在外部存储上的目录。
 */
public class FileAccessor {

    private static final String APPS_ROOT_DIR = "motion";
    public static final String IMESSAGE_VOICE = "voice";
    public static final String IMESSAGE_IMAGE = "image";

    /**
     * @param type IMESSAGE_VOICE 或 IMESSAGE_IMAGE
     * @return 该类文件的目录（不存在则创建），没有可用的外部存储时返回 null
     */
    public static File getVoicePathName(String type) {
        // Without mounted storage no path is usable, so every caller must handle a null result.
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = new File(new File(Environment.getExternalStorageDirectory(), APPS_ROOT_DIR), type);
        // mkdirs also creates the motion parent. The type string is not checked, so any value
        // becomes a subfolder name; if creation fails, null is returned instead of a path.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
