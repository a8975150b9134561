/*
 * Connects a YShopCartFragment to its layout and later undoes that link. The constructor finds
 * each view by id in source, casts it to the field's type and stores it on target, failing with
 * the quoted field name if one is missing. Four of the views also forward clicks to
 * target.onClick. unbind may run only once: it nulls every bound field, removes the four click
 * listeners and drops target.
 */
package com.talsatro.xz.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.R;

/**
 * Binds the cart page's views and routes its buttons to YShopCartFragment.onClick.
 */
public class YShopCartFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which uses the null to detect a second call.
   */
  private YShopCartFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View tvSelectedView;

  private View tvJiesuanView;

  private View tvAdministrationView;

  private View tvStrollAroundView;

  @UiThread
  public YShopCartFragment_ViewBinding(final YShopCartFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type, so a layout mismatch shows up at bind time.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_all_price = Utils.findRequiredViewAsType(source, R.id.tv_all_price, "field 'tv_all_price'", TextView.class);
    target.ll_isshow = Utils.findRequiredViewAsType(source, R.id.ll_isshow, "field 'll_isshow'", LinearLayout.class);
    target.rl_isshow = Utils.findRequiredViewAsType(source, R.id.rl_isshow, "field 'rl_isshow'", RelativeLayout.class);
    target.ll_isheji = Utils.findRequiredViewAsType(source, R.id.ll_isheji, "field 'll_isheji'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tv_selected' and method 'onClick'");
    target.tv_selected = Utils.castView(view, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    tvSelectedView = view;
    // The debouncing listener lets one click through and drops further clicks until the main
    // thread has moved on, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jiesuan, "field 'tv_jiesuan' and method 'onClick'");
    target.tv_jiesuan = Utils.castView(view, R.id.tv_jiesuan, "field 'tv_jiesuan'", TextView.class);
    tvJiesuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_administration, "field 'tv_administration' and method 'onClick'");
    target.tv_administration = Utils.castView(view, R.id.tv_administration, "field 'tv_administration'", TextView.class);
    tvAdministrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stroll_around, "field 'tv_stroll_around' and method 'onClick'");
    target.tv_stroll_around = Utils.castView(view, R.id.tv_stroll_around, "field 'tv_stroll_around'", TextView.class);
    tvStrollAroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YShopCartFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its references to the old views.
    target.recycler = null;
    target.refresh = null;
    target.tv_stroll_around = null;
    target.rl_title = null;
    target.tv_administration = null;
    target.tv_selected = null;
    target.tv_jiesuan = null;
    target.tv_all_price = null;
    target.ll_isshow = null;
    target.rl_isshow = null;
    target.ll_isheji = null;
    target.recyclerview = null;

    // Listeners are removed before the views are let go, so the detached views no longer call into
    // the fragment.
    tvSelectedView.setOnClickListener(null);
    tvSelectedView = null;
    tvJiesuanView.setOnClickListener(null);
    tvJiesuanView = null;
    tvAdministrationView.setOnClickListener(null);
    tvAdministrationView = null;
    tvStrollAroundView.setOnClickListener(null);
    tvStrollAroundView = null;
  }
}
