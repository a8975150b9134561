/*
 * Finds the activity's views under a root view by id, assigns nine of them to activity fields, and
 * wires six views to the activity's single onClick(View) through debouncing listeners. Lookups run
 * in constructor order and stop at the first missing or mistyped view with an
 * IllegalStateException. unbind() nulls those fields, detaches all six listeners and may be called
 * only once.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class YXShopPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes it the marker for an already-unbound binding.
   */
  private YXShopPayActivity target;

  /**
   * Views kept so their listeners can be detached in unbind(); apart from this first one, none has
   * an activity field.
   */
  private View unionpayCardView;

  private View titleLeftBackView;

  private View submintOrderView;

  private View weixinView;

  private View alipayView;

  private View moneyView;

  @UiThread
  public YXShopPayActivity_ViewBinding(YXShopPayActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YXShopPayActivity_ViewBinding(final YXShopPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tv_remaining_time = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tv_remaining_time'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.is_my_money = Utils.findRequiredViewAsType(source, R.id.is_my_money, "field 'is_my_money'", TextView.class);
    target.tv_money_order = Utils.findRequiredViewAsType(source, R.id.tv_money_order, "field 'tv_money_order'", TextView.class);
    target.tv_pay_text = Utils.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'tv_pay_text'", TextView.class);
    // sw_wechat and sw_alipay are bound only as text views; clicks for those choices come through
    // the rl_weiixn and rl_alipay views wired below.
    target.sw_wechat = Utils.findRequiredViewAsType(source, R.id.sw_wechat, "field 'sw_wechat'", TextView.class);
    target.sw_alipay = Utils.findRequiredViewAsType(source, R.id.sw_alipay, "field 'sw_alipay'", TextView.class);
    // sw_unionpay_card is the one view here that is both an activity field and a click source, so
    // it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.sw_unionpay_card, "field 'sw_unionpay_card' and method 'onClick'");
    target.sw_unionpay_card = Utils.castView(view, R.id.sw_unionpay_card, "field 'sw_unionpay_card'", TextView.class);
    unionpayCardView = view;
    // All six listeners call the same onClick, which has to branch on the clicked view's id; the
    // debouncing base class suppresses repeat clicks within one main-thread cycle.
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
    view = Utils.findRequiredView(source, R.id.tv_submint_order, "method 'onClick'");
    submintOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_weiixn, "method 'onClick'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_money, "method 'onClick'");
    moneyView = view;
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
    YXShopPayActivity target = this.target;
    // Throws on a second call because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.tv_remaining_time = null;
    target.tv_money = null;
    target.is_my_money = null;
    target.tv_money_order = null;
    target.tv_pay_text = null;
    target.sw_wechat = null;
    target.sw_alipay = null;
    target.sw_unionpay_card = null;

    // Removing the listeners drops each view's reference to the activity captured in the anonymous
    // classes.
    unionpayCardView.setOnClickListener(null);
    unionpayCardView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    submintOrderView.setOnClickListener(null);
    submintOrderView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;
    moneyView.setOnClickListener(null);
    moneyView = null;
  }
}
