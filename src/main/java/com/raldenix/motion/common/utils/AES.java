/*
 * Encrypts text with AES and returns the cipher bytes as one Base64 line; any cipher or encoding
 * failure is rethrown unchecked.
 */
package com.raldenix.motion.common.utils;

import android.util.Base64;

import com.raldenix.motion.common.Config;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with the key Config.AES_KEY; the cipher text travels as Base64.
 */
public class AES {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    public static String Encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The key is the UTF-8 bytes of Config.AES_KEY, so its byte length must be 16, 24 or
            // 32, or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Config.AES_KEY.getBytes("UTF-8"), "AES"));
            // NO_WRAP keeps the output free of line breaks.
            return Base64.encodeToString(cipher.doFinal(plain.getBytes("UTF-8")), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
