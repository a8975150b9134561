/*
 * Ties NewLoginActivity's annotated fields to views found by id under a root view, and sends
 * clicks on five of them to the activity's onClick through debouncing listeners. The constructor
 * needs every view to be present and fails on a missing id or a wrong view type. unbind undoes the
 * work by nulling the activity's fields and detaching the listeners, and it may be called only
 * once.
 */
package com.talsatro.xz.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.talsatro.xz.widget.PhoneEditText;

public class NewLoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is how a second unbind is detected.
     */
    private NewLoginActivity target;
    /**
     * These fields keep each clickable view so unbind can still remove its listener after the
     * activity's own fields are nulled.
     */
    private View view7f0901f4;
    private View view7f09026a;
    private View view7f0900a8;
    private View view7f09054c;
    private View view7f090218;

    @UiThread
    public NewLoginActivity_ViewBinding(NewLoginActivity newLoginActivity) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(newLoginActivity, newLoginActivity.getWindow().getDecorView());
    }

    @UiThread
    public NewLoginActivity_ViewBinding(final NewLoginActivity newLoginActivity, View view) {
        this.target = newLoginActivity;
        newLoginActivity.etPhone = Utils.findRequiredViewAsType(view, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.tv_changeplace, "field 'tvChangeplace' and method 'onClick'");
        // castView checks that the found view is of the expected class, and the description names
        // the field when it is not.
        newLoginActivity.tvChangeplace = Utils.castView(findRequiredView, R.id.tv_changeplace, "field 'tvChangeplace'", TextView.class);
        this.view7f09054c = findRequiredView;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap gives
        // a single onClick call.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newLoginActivity.onClick(view2);
            }
        });
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_bark, "field 'll_bark' and method 'onClick'");
        newLoginActivity.ll_bark = Utils.castView(findRequiredView2, R.id.ll_bark, "field 'll_bark'", LinearLayout.class);
        this.view7f09026a = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newLoginActivity.onClick(view2);
            }
        });
        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
        newLoginActivity.btnLogin = Utils.castView(findRequiredView3, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.view7f0900a8 = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newLoginActivity.onClick(view2);
            }
        });
        View findRequiredView4 = Utils.findRequiredView(view, R.id.iv_loginbywechat, "field 'llLoginbywechat' and method 'onClick'");
        newLoginActivity.llLoginbywechat = Utils.castView(findRequiredView4, R.id.iv_loginbywechat, "field 'llLoginbywechat'", ImageView.class);
        this.view7f090218 = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newLoginActivity.onClick(view2);
            }
        });
        // tv_protocol and checkBox are bound without listeners: the activity sets up the span taps
        // itself and only reads the checkbox state.
        newLoginActivity.tv_protocol = Utils.findRequiredViewAsType(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.iv_empty, "field 'iv_empty' and method 'onClick'");
        newLoginActivity.iv_empty = Utils.castView(findRequiredView5, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
        this.view7f0901f4 = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                newLoginActivity.onClick(view2);
            }
        });
        newLoginActivity.checkBox = Utils.findRequiredViewAsType(view, R.id.checkbox, "field 'checkBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read and cleared before any other step, so a repeated call throws at once
        // instead of nulling fields twice.
        NewLoginActivity newLoginActivity = this.target;
        if (newLoginActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        newLoginActivity.etPhone = null;
        newLoginActivity.tvChangeplace = null;
        newLoginActivity.ll_bark = null;
        newLoginActivity.btnLogin = null;
        newLoginActivity.llLoginbywechat = null;
        newLoginActivity.tv_protocol = null;
        newLoginActivity.iv_empty = null;
        newLoginActivity.checkBox = null;
        // Removing each listener drops the anonymous listener that refers to the activity, so the
        // views no longer reach it.
        this.view7f09054c.setOnClickListener(null);
        this.view7f09054c = null;
        this.view7f09026a.setOnClickListener(null);
        this.view7f09026a = null;
        this.view7f0900a8.setOnClickListener(null);
        this.view7f0900a8 = null;
        this.view7f090218.setOnClickListener(null);
        this.view7f090218 = null;
        this.view7f0901f4.setOnClickListener(null);
        this.view7f0901f4 = null;
    }
}
