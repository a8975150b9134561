/*
 * Connects the five annotated text fields of a TransactionDetailsAdapter row holder to their
 * views. They are filled when the holder's constructor calls ButterKnife.bind and cleared again in
 * unbind.
 */
package com.talsatro.xz.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class TransactionDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransactionDetailsAdapter.ViewHolder target;

  @UiThread
  public TransactionDetailsAdapter$ViewHolder_ViewBinding(TransactionDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view is not a
    // TextView.
    target.yakGold = Utils.findRequiredViewAsType(source, R.id.yak_gold, "field 'yakGold'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", TextView.class);
    target.tradeNo = Utils.findRequiredViewAsType(source, R.id.trade_no, "field 'tradeNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of repeating the
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yakGold = null;
    target.tvPrice = null;
    target.tvCreateDate = null;
    target.tvPaymentMethod = null;
    target.tradeNo = null;
  }
}
