// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) SmartUtil: only the members this app calls.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public class SmartUtil {

    /** Dips to pixels at the screen density, rounded. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
