package com.talsatro.xz.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Debug logging of plain messages and of server JSON.
 */
public class LogUtils {

    private static final String LINE = "════════════════════════════════════════";

    public static void printLog(String tag, String msg) {
        Log.d(tag, msg == null ? "null" : msg);
    }

    /**
     * Logs the JSON indented by four spaces between two rule lines, headed by headString. Text that
     * is not a JSON object or array is logged as it is.
     */
    public static void printJson(String tag, String msg, String headString) {
        String message;
        try {
            if (msg.startsWith("{")) {
                message = new JSONObject(msg).toString(4);
            } else if (msg.startsWith("[")) {
                message = new JSONArray(msg).toString(4);
            } else {
                message = msg;
            }
        } catch (JSONException | NullPointerException e) {
            message = msg;
        }
        Log.d(tag, LINE);
        Log.d(tag, headString + "\n" + message);
        Log.d(tag, LINE);
    }
}
