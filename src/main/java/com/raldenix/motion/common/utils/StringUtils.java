package com.raldenix.motion.common.utils;

public class StringUtils {

    /**
     * True for null, "" and text of whitespace only.
     */
    public static boolean isSpace(String s) {
        return s == null || s.trim().length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
