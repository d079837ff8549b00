package com.raldenix.motion.common.utils;

import com.raldenix.motion.common.Config;

import java.security.MessageDigest;

public class MD5 {

    /**
     * Lower-case hex MD5 of the UTF-8 bytes of s.
     */
    public static String getMd5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The request sign: MD5 of the timestamp, the sign string and Config.APP_KEY.
     */
    public static String getMd5(String timestamp, String signSource) {
        return getMd5(timestamp + signSource + Config.APP_KEY);
    }
}
