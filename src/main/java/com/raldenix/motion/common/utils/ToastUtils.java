/*
 * Shows a short or long toast through the context from CommonUtils, so callers pass only the text.
 */
package com.raldenix.motion.common.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showShortToast(String msg) {
        Toast.makeText(CommonUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLongToast(String msg) {
        Toast.makeText(CommonUtils.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
