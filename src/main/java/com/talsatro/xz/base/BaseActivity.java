package com.talsatro.xz.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.dialog.CustomProgressDialog;

/**
 * Base of the plain screens. onCreate sets the layout from setLayoutInflateID, binds the
 * ButterKnife fields, then runs initView and setcontent in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * While true, the base colours the status bar after initView. Pages that set up ImmersionBar
     * themselves turn it off at the start of initView.
     */
    private boolean isSetStatusBar = true;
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
     * Page-tracking switch; this build carries no tracking SDK, so nothing reads it.
     */
    public void setAmbush(boolean isAmbush) {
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
     * The stored login, or null when nobody is logged in.
     */
    public LoginBean getLoginBean() {
        return PreferencesUtils.getLoginData(this, "LoginParamDto");
    }

    /**
     * The token of the stored login, or "" when nobody is logged in.
     */
    public String getUserToken() {
        LoginBean loginBean = getLoginBean();
        return loginBean != null ? loginBean.getUser_token() : "";
    }
}
