package com.talsatro.xz.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Base of the screens that may draw under a translucent status bar: BaseActivity's page set-up
 * and helpers, plus the translucent status bars and the storage permission check.
 */
public abstract class BaseNewActivity extends BaseActivity {

    /**
     * Transparent status bar with the content drawn below it, light icons. It replaces the base's
     * status bar.
     */
    public void setTranslucent(Activity activity) {
        setisSetStatusBar(false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * As setTranslucent, with dark status bar icons for light pages.
     */
    public void setTranslucentBlack(Activity activity) {
        setisSetStatusBar(false);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * True when the storage permission is granted. Otherwise msg is shown, the permission is
     * asked for, and the caller gets false.
     */
    public boolean checkPermissionBoolean(String msg) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        showToast(msg);
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        return false;
    }

    /**
     * Whether the page may be closed by a swipe from the edge; HomeActivity turns it off.
     */
    public boolean isSupportSwipeBack() {
        return true;
    }
}
