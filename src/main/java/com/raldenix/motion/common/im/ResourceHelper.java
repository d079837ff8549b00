/*
 * Loads a drawable by resource id through ContextCompat, which handles the differences between
 * platform versions.
 */
package com.raldenix.motion.common.im;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class ResourceHelper {

    public static Drawable getDrawableById(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
