package com.talsatro.xz.utils;

import android.content.Context;

/**
 * dp and status-bar sizes in pixels.
 */
public class DensityUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     * Rounds to the nearest pixel: 23 dp at density 3 gives 69 px.
     */
    public static int dip2px(Context context, int dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取状态栏高度
     * Reads the platform's status_bar_height; 0 when the platform has none.
     */
    public static int getStatusPar(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
