/*
 * Connects WXBindingActivity's annotated fields to views looked up in a source view, and routes
 * clicks on the back arrow, commit button, area-code label and clear icon to the activity's
 * onClick. Each lookup fails with a message naming the field when the view is missing or has the
 * wrong type. The clickable views are also kept here so that unbind can detach their listeners,
 * and unbind may run only once.
 */
package com.talsatro.xz.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.talsatro.xz.widget.PhoneEditText;

public class WXBindingActivity_ViewBinding implements Unbinder {
  private WXBindingActivity target;

  private View titleLeftBackView;
  private View btnNextView;
  private View tvOnplaceView;
  private View iv_emptyView;

  @UiThread
  public WXBindingActivity_ViewBinding(WXBindingActivity target) {
    // Uses the window's decor view as the source, so every bound view must be present in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WXBindingActivity_ViewBinding(final WXBindingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'titleLeftBack' and method 'onClick'");
    target.titleLeftBack = Utils.castView(view, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
    titleLeftBackView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding to onClick, which
    // then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_commit, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", PhoneEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_onplace, "field 'tvOnplace' and method 'onClick'");
    target.tvOnplace = Utils.castView(view, R.id.tv_onplace, "field 'tvOnplace'", TextView.class);
    tvOnplaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty' and method 'onClick'");
    target.iv_empty = Utils.castView(view, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    iv_emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WXBindingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to the views.
    target.titleLeftBack = null;
    target.titleTextview = null;
    target.btnNext = null;
    target.etPhone = null;
    target.tvOnplace = null;
    target.iv_empty = null;
    target.tv_tips = null;

    // Removing each listener drops the views' references back to the activity through target.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvOnplaceView.setOnClickListener(null);
    tvOnplaceView = null;
    iv_emptyView.setOnClickListener(null);
    iv_emptyView = null;
  }
}
