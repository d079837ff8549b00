/*
 * Bitmap helpers: exact-size scaling with filtering, and writing a bitmap to a file.
 */
package com.raldenix.motion.common.utils;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    public static Bitmap compressByScale(Bitmap src, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }

    /**
     * Writes bmp to filePath; false when the file cannot be written.
     */
    public static boolean save(Bitmap bmp, String filePath, Bitmap.CompressFormat format, boolean recycle) {
        boolean ok;
        try (FileOutputStream out = new FileOutputStream(filePath)) {
            // Quality 100 is ignored for PNG; ok is compress's own success flag.
            ok = bmp.compress(format, 100, out);
        } catch (IOException e) {
            ok = false;
        }
        // The bitmap is recycled even when writing failed, and must not be used afterwards.
        if (recycle) {
            bmp.recycle();
        }
        return ok;
    }
}
