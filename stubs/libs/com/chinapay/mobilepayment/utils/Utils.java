// Stand-in for the ChinaPay mobile payment SDK (com.chinapay.mobilepayment.utils) Utils: only the members this app calls.
package com.chinapay.mobilepayment.utils;

import android.net.Uri;

import com.chinapay.mobilepayment.global.ResultInfo;

public class Utils {

    /**
     * The app whose callback activity would receive the payment result; the MainActivity stand-in
     * hands its result straight back to its caller instead.
     */
    public static void setPackageName(String name) {
    }

    /**
     * Reads the payment result from the callback uri's query parameters respCode, respMsg and
     * orderInfo; null when there is no uri.
     */
    public static ResultInfo handlePayResult(Uri uri) {
        if (uri == null) {
            return null;
        }
        return new ResultInfo(uri.getQueryParameter("respCode"), uri.getQueryParameter("respMsg"),
                uri.getQueryParameter("orderInfo"));
    }
}
