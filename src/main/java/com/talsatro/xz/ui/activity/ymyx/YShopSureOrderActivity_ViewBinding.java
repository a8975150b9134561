/*
 * Looks up the activity's views by id, stores seventeen of them in the activity's fields, and
 * sends clicks on five views to the activity's single onClick(View). Either constructor does all
 * the binding at once, and the first missing or mistyped view throws IllegalStateException. The
 * binding keeps its own reference to each clickable view so that unbind() can detach those
 * listeners. unbind() then nulls the activity's fields and may run only once per binding.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class YShopSureOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind() sets it to null, and that null is how a second unbind() call is
   * detected.
   */
  private YShopSureOrderActivity target;

  /**
   * Clickable views are held here so unbind() can remove their listeners; the last two have no
   * matching field on the activity at all.
   */
  private View rlAddAddressView;

  private View rlAddAddress2View;

  private View tvUseIntegralView;

  private View tvSubmintOrderView;

  private View titleLeftBackView;

  @UiThread
  public YShopSureOrderActivity_ViewBinding(YShopSureOrderActivity target) {
    // Uses the window's decor view as the search root, so any view in the whole window can be
    // found, but only once the activity's content has been set; before that the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YShopSureOrderActivity_ViewBinding(final YShopSureOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws IllegalStateException naming the quoted field if the
    // id is absent from the source tree or the view there is not of the given class.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    // For a view that is both stored and clickable, it is found once, cast for the field and kept
    // in a binding field; the description names both uses so a failure message points to each.
    view = Utils.findRequiredView(source, R.id.rl_add_address, "field 'rl_add_address' and method 'onClick'");
    target.rl_add_address = Utils.castView(view, R.id.rl_add_address, "field 'rl_add_address'", RelativeLayout.class);
    rlAddAddressView = view;
    // The debouncing listener ignores clicks that follow one another within the same main-thread
    // cycle, so a fast double tap reaches target.onClick once; all five listeners share that
    // handler, which has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_address2, "field 'rl_add_address2' and method 'onClick'");
    target.rl_add_address2 = Utils.castView(view, R.id.rl_add_address2, "field 'rl_add_address2'", RelativeLayout.class);
    rlAddAddress2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mobile_number = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tv_mobile_number'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_tags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tv_tags'", TextView.class);
    target.tv_money_order = Utils.findRequiredViewAsType(source, R.id.tv_money_order, "field 'tv_money_order'", TextView.class);
    target.tv_all_num = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'tv_all_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_use_integral, "field 'tv_use_integral' and method 'onClick'");
    target.tv_use_integral = Utils.castView(view, R.id.tv_use_integral, "field 'tv_use_integral'", TextView.class);
    tvUseIntegralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_blance = Utils.findRequiredViewAsType(source, R.id.tv_total_blance, "field 'tv_total_blance'", TextView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_total_use_coupons = Utils.findRequiredViewAsType(source, R.id.tv_total_use_coupons, "field 'tv_total_use_coupons'", TextView.class);
    target.tv_amount_fee = Utils.findRequiredViewAsType(source, R.id.tv_amount_fee, "field 'tv_amount_fee'", TextView.class);
    // The submit and back views get no activity field; only their listener is bound, and the
    // binding keeps the view for unbind().
    view = Utils.findRequiredView(source, R.id.tv_submint_order, "method 'onClick'");
    tvSubmintOrderView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    YShopSureOrderActivity target = this.target;
    // Fails loudly on a repeated unbind instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that the guard above trips on any later call, even if a step
    // below throws.
    this.target = null;

    // Nulling the activity's view fields means the activity object no longer keeps these views
    // alive; code that reads them after unbind() sees null.
    target.titleTextview = null;
    target.recyclerview = null;
    target.rl_add_address = null;
    target.rl_add_address2 = null;
    target.tv_name = null;
    target.tv_mobile_number = null;
    target.tv_address = null;
    target.tv_tags = null;
    target.tv_money_order = null;
    target.tv_all_num = null;
    target.tv_integral = null;
    target.tv_money = null;
    target.tv_use_integral = null;
    target.tv_total_blance = null;
    target.tv_freight = null;
    target.tv_total_use_coupons = null;
    target.tv_amount_fee = null;

    // The anonymous listeners capture the activity, so removing them breaks the path from the view
    // tree back to the activity.
    rlAddAddressView.setOnClickListener(null);
    rlAddAddressView = null;
    rlAddAddress2View.setOnClickListener(null);
    rlAddAddress2View = null;
    tvUseIntegralView.setOnClickListener(null);
    tvUseIntegralView = null;
    tvSubmintOrderView.setOnClickListener(null);
    tvSubmintOrderView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
