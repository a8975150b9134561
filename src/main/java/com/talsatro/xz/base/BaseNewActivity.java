package com.talsatro.xz.base;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.dialog.CustomProgressDialog;

/**
 * Base of the screens that may draw under a translucent status bar. onCreate sets the layout from
 * setLayoutInflateID, binds the ButterKnife fields, then runs initView and setcontent in that
 * order.
 */
public abstract class BaseNewActivity extends AppCompatActivity {

    /**
     * While true, the base colours the status bar after initView. Pages that set up ImmersionBar
     * themselves turn it off at the start of initView.
     */
    private boolean isSetStatusBar = true;
    /**
     * Page-tracking flag of the page; this build carries no tracking SDK that reads it.
     */
    private boolean isAmbush = true;
    private CustomProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayoutInflateID());
        ButterKnife.bind(this);
        initView();
        if (isSetStatusBar) {
            setStatusBar();
        }
        setcontent();
    }

    protected abstract int setLayoutInflateID();

    protected abstract void initView();

    protected abstract void setcontent();

    /**
     * White status bar with dark icons; the content stays below it.
     */
    private void setStatusBar() {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setisSetStatusBar(boolean isSetStatusBar) {
        this.isSetStatusBar = isSetStatusBar;
    }

    /**
     * Transparent status bar with the content drawn below it, light icons. It replaces the base's
     * status bar.
     */
    public void setTranslucent(Activity activity) {
        isSetStatusBar = false;
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * As setTranslucent, with dark status bar icons for light pages.
     */
    public void setTranslucentBlack(Activity activity) {
        isSetStatusBar = false;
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

    public void setAmbush(boolean isAmbush) {
        this.isAmbush = isAmbush;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is created once and reused; back can cancel it, a tap outside cannot.
     */
    public void showLoading(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.setMessage(msg);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The token of the stored login, or "" when nobody is logged in.
     */
    public String getUserToken() {
        LoginBean loginBean = PreferencesUtils.getLoginData(this, "LoginParamDto");
        return loginBean != null ? loginBean.getUser_token() : "";
    }
}
