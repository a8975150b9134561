/*
 * ButterKnife binding for RanchIntroduceFragment: it assigns four view fields from the fragment's
 * root view and routes clicks on iv_goTop and btn_go to the fragment's onClick. unbind reverses
 * both steps, nulling the fields and removing the two click listeners.
 */
package com.talsatro.xz.ui.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.talsatro.xz.widget.ObservableWebView;
import com.google.android.material.tabs.TabLayout;

public class RanchIntroduceFragment_ViewBinding implements Unbinder {
  private RanchIntroduceFragment target;

  /**
   * Kept so unbind can remove the click listener even after the fragment's iv_goTop field is
   * nulled.
   */
  private View goTopView;

  /**
   * btn_go has no field in the fragment, so this reference is the only way unbind can reach it.
   */
  private View goBtnView;

  @UiThread
  public RanchIntroduceFragment_ViewBinding(final RanchIntroduceFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", ObservableWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_goTop, "field 'iv_goTop' and method 'onClick'");
    target.iv_goTop = Utils.castView(view, R.id.iv_goTop, "field 'iv_goTop'", ImageView.class);
    goTopView = view;
    // DebouncingOnClickListener ignores repeat clicks arriving in quick succession, so one fast
    // double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    goBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RanchIntroduceFragment target = this.target;
    // Calling unbind twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.mWebView = null;
    target.iv_goTop = null;
    target.ll_top = null;

    goTopView.setOnClickListener(null);
    goTopView = null;
    goBtnView.setOnClickListener(null);
    goBtnView = null;
  }
}
