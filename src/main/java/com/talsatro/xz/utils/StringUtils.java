package com.talsatro.xz.utils;

import android.text.TextUtils;

/**
 * String checks.
 */
public class StringUtils {

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }
}
