package com.talsatro.xz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.dialog.CustomProgressDialog;

/**
 * Base of the tab pages. onCreateView inflates getLayoutId, binds the ButterKnife fields to the
 * inflated view, runs initView with it and returns it.
 */
public abstract class BaseFragment extends Fragment {

    private CustomProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    /**
     * Pages that size their own status bar spacer say so here; the host activity owns the status
     * bar itself, so a page has nothing to change.
     */
    public void setisSetStatusBar(boolean isSetStatusBar) {
    }

    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is created once and reused; back can cancel it, a tap outside cannot.
     */
    public void showLoading(String msg) {
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(getActivity());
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
        LoginBean loginBean = PreferencesUtils.getLoginData(getActivity(), "LoginParamDto");
        return loginBean != null ? loginBean.getUser_token() : "";
    }
}
