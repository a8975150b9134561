/*
 * A single static helper that reads this app's versionName from the package manager.
 */
package com.talsatro.xz.jpush;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class ExampleUtil {

    /**
     * 取应用的版本名(versionName)。
     */
    public static String GetVersion(Context context) {
        // getPackageInfo throws a checked exception, so the lookup is wrapped; on that failure the
        // text "Unknown" is returned instead of null.
        try {
            PackageInfo manager = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return manager.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "Unknown";
        }
    }
}
