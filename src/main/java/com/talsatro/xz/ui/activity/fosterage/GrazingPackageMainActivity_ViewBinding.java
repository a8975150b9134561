/*
 * Finds the graze-package views in a given root, fills five fields of GrazingPackageMainActivity
 * and sends clicks from seven views to its single onClick, which gets the tapped view. unbind
 * clears the fields and detaches the listeners, and may run only once. The one-argument
 * constructor reads the activity's window, so the content view must already be set.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

/**
 * Binds the graze-package page and routes its buttons to GrazingPackageMainActivity.onClick.
 */
public class GrazingPackageMainActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private GrazingPackageMainActivity target;

  private View btnNextStepView;

  private View titleLeftBackView;

  private View goodsRuleMinusRelativeView;

  private View goodsRuleAddRelativeView;

  private View llListView;

  private View llSelectView;

  private View llNoSelectView;

  @UiThread
  public GrazingPackageMainActivity_ViewBinding(GrazingPackageMainActivity target) {
    // The decor view is the window's root, so the ids are looked up across the whole screen
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrazingPackageMainActivity_ViewBinding(final GrazingPackageMainActivity target, View source) {
    this.target = target;

    View view;
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.tv_no_select = Utils.findRequiredViewAsType(source, R.id.tv_no_select, "field 'tv_no_select'", TextView.class);
    // The layout id is recyclerview while the field is recyclerView, so renaming either side means
    // changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.goodsRule_numTv = Utils.findRequiredViewAsType(source, R.id.goodsRule_numTv, "field 'goodsRule_numTv'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    // Click-only views are not stored in the activity; they are kept here only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    btnNextStepView = view;
    // The debouncing listener ignores quick repeat taps, so a fast double tap on next step calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Minus and add each get their own listener, yet both go to the same onClick, which receives
    // the tapped view and has to tell the two apart from it.
    view = Utils.findRequiredView(source, R.id.goodsRule_minusRelative, "method 'onClick'");
    goodsRuleMinusRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsRule_addRelative, "method 'onClick'");
    goodsRuleAddRelativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_list, "method 'onClick'");
    llListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select, "method 'onClick'");
    llSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_select, "method 'onClick'");
    llNoSelectView = view;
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
    GrazingPackageMainActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select = null;
    target.tv_no_select = null;
    target.recyclerView = null;
    target.goodsRule_numTv = null;
    target.total_money = null;

    // Detaching the listeners stops the views from holding the activity after unbind.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    goodsRuleMinusRelativeView.setOnClickListener(null);
    goodsRuleMinusRelativeView = null;
    goodsRuleAddRelativeView.setOnClickListener(null);
    goodsRuleAddRelativeView = null;
    llListView.setOnClickListener(null);
    llListView = null;
    llSelectView.setOnClickListener(null);
    llSelectView = null;
    llNoSelectView.setOnClickListener(null);
    llNoSelectView = null;
  }
}
