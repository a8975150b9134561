/*
 * Links FosteragePayActivity's annotated fields to views in its layout and sends clicks on the
 * back arrow, the submit button and tv_help_chat to its onClick. Each lookup throws an exception
 * that names the field when the view is absent or has a different type. unbind clears the fields
 * and the click listeners, and a second call throws.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

/**
 * Keeps the target and the three clickable views so that unbind can detach their listeners.
 */
public class FosteragePayActivity_ViewBinding implements Unbinder {
  private FosteragePayActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener.
   */
  private View view7f0904e8;

  private View view7f090649;

  private View view7f09059e;

  @UiThread
  public FosteragePayActivity_ViewBinding(FosteragePayActivity target) {
    // Uses the whole window as the search root, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FosteragePayActivity_ViewBinding(final FosteragePayActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'titleLeftBack' and method 'onClick'");
    target.titleLeftBack = Utils.castView(view, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
    view7f0904e8 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submint_order, "field 'tv_submint_order' and method 'onClick'");
    target.tv_submint_order = Utils.castView(view, R.id.tv_submint_order, "field 'tv_submint_order'", TextView.class);
    view7f090649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ranch_name = Utils.findRequiredViewAsType(source, R.id.ranch_name, "field 'ranch_name'", TextView.class);
    target.ranch_no = Utils.findRequiredViewAsType(source, R.id.ranch_no, "field 'ranch_no'", TextView.class);
    target.tv_money_price = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tv_money_price'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", RelativeLayout.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // tv_help_chat is bound for its click only and has no matching field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_help_chat, "method 'onClick'");
    view7f09059e = view;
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
    FosteragePayActivity target = this.target;
    // After the first call, target is null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftBack = null;
    target.titleTextview = null;
    target.tv_submint_order = null;
    target.ranch_name = null;
    target.ranch_no = null;
    target.tv_money_price = null;
    target.coupon = null;
    target.edit_text = null;
    target.ll_edit = null;
    target.view_1 = null;
    target.recycler = null;

    // Removing the listeners stops these views from holding a reference to the activity.
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f090649.setOnClickListener(null);
    view7f090649 = null;
    view7f09059e.setOnClickListener(null);
    view7f09059e = null;
  }
}
