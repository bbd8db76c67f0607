/*
 * Holds a null-tolerant emptiness test in which whitespace-only text counts as non-empty.
 */
package com.cyrotor.app.common.utils;

public class StringUtils {

    /**
     * null or no characters
     */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
