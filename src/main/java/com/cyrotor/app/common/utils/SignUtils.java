/*
 * Offers one static method. The checked algorithm exception is rethrown as IllegalStateException,
 * so callers need no try block.
 */
package com.cyrotor.app.common.utils;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 签名: MD5 of the UTF-8 text, 32 lower-case hex digits
 */
public class SignUtils {

    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking yields 0–255 and %02x pads to two digits: byte 10 becomes "0a" and byte
                // -1 becomes "ff", so 16 bytes give 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
