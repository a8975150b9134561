package com.talsatro.xz.utils;

/**
 * Cleans server JSON before Gson parses it.
 */
public class JsonDealUtils {

    /**
     * Turns every null value into an empty string, so text fields read "" instead of null. For
     * example {"a":null,"b":1} becomes {"a":"","b":1}. Nulls inside arrays are left alone.
     */
    public static String getNoNullValue(String json) {
        if (json == null) {
            return null;
        }
        return json.replaceAll(":\\s*null\\s*([,}])", ":\"\"$1");
    }
}
