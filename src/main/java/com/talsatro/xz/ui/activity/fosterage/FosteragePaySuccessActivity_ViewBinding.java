/*
 * Binds the payment-success activity's views by id. It fills the activity's list, text view and
 * refresh-layout fields and wires three click targets to its onClick. The constructor does every
 * lookup; unbind undoes them once by clearing the fields and listeners, and a second call throws.
 * Clicks go through DebouncingOnClickListener, which ignores a repeat click that arrives before
 * the previous one has been handled.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FosteragePaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private FosteragePaySuccessActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners.
   */
  private View view7f090539;

  private View view7f090537;

  private View view7f0904e8;

  @UiThread
  public FosteragePaySuccessActivity_ViewBinding(FosteragePaySuccessActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FosteragePaySuccessActivity_ViewBinding(final FosteragePaySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type; the description string names the field
    // in that error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    // tv_back_shop is both a field and a click target, so it is found once, cast into the field,
    // stored and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_back_shop, "field 'tv_back_shop' and method 'onClick'");
    target.tv_back_shop = Utils.castView(view, R.id.tv_back_shop, "field 'tv_back_shop'", TextView.class);
    view7f090539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back_order, "field 'tv_back_order' and method 'onClick'");
    target.tv_back_order = Utils.castView(view, R.id.tv_back_order, "field 'tv_back_order'", TextView.class);
    view7f090537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_pay_success = Utils.findRequiredViewAsType(source, R.id.tv_pay_success, "field 'tv_pay_success'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // title_left_back has no field in the activity and is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    view7f0904e8 = view;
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
    FosteragePaySuccessActivity target = this.target;
    // Guards against a second unbind, which would find target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.titleTextview = null;
    target.tv_back_shop = null;
    target.tv_back_order = null;
    target.tv_pay_success = null;
    target.refresh = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view7f090539.setOnClickListener(null);
    view7f090539 = null;
    view7f090537.setOnClickListener(null);
    view7f090537 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
  }
}
