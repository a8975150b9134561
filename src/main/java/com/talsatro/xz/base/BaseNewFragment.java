package com.talsatro.xz.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.utils.PreferencesUtils;

/**
 * Base of the ranch pages. onCreateView inflates getLayoutId, binds the ButterKnife fields to the
 * inflated view, runs initView with it and returns it.
 */
public abstract class BaseNewFragment extends Fragment {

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
     * The token of the stored login, or "" when nobody is logged in.
     */
    public String getUserToken() {
        LoginBean loginBean = PreferencesUtils.getLoginData(getActivity(), "LoginParamDto");
        return loginBean != null ? loginBean.getUser_token() : "";
    }
}
