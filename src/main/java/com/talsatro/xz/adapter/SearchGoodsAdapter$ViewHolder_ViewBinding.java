/*
 * Connects each annotated view field of a SearchGoodsAdapter row holder to its view in the
 * inflated row layout, and later releases those references. The constructor runs when the holder's
 * constructor calls ButterKnife.bind. All eight fields are therefore filled before that
 * constructor applies the strike-through to the original-price text. unbind may be called at most
 * once after construction.
 */
package com.talsatro.xz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class SearchGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchGoodsAdapter.ViewHolder target;

  @UiThread
  public SearchGoodsAdapter$ViewHolder_ViewBinding(SearchGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the row lacks the id or the view is not of the
    // requested class, so the layout must contain all eight ids.
    target.ivItempic = Utils.findRequiredViewAsType(source, R.id.iv_itempic, "field 'ivItempic'", ImageView.class);
    target.tvItemtitle = Utils.findRequiredViewAsType(source, R.id.tv_itemtitle, "field 'tvItemtitle'", TextView.class);
    target.tvItemendprice = Utils.findRequiredViewAsType(source, R.id.tv_itemendprice, "field 'tvItemendprice'", TextView.class);
    target.tvItemprice = Utils.findRequiredViewAsType(source, R.id.tv_itemprice, "field 'tvItemprice'", TextView.class);
    target.tvItemsale = Utils.findRequiredViewAsType(source, R.id.tv_itemsale, "field 'tvItemsale'", TextView.class);
    target.tvTkmoney = Utils.findRequiredViewAsType(source, R.id.tv_tkmoney, "field 'tvTkmoney'", TextView.class);
    target.tvShopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tvShopname'", TextView.class);
    target.tvCouponmoney = Utils.findRequiredViewAsType(source, R.id.tv_couponmoney, "field 'tvCouponmoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGoodsAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivItempic = null;
    target.tvItemtitle = null;
    target.tvItemendprice = null;
    target.tvItemprice = null;
    target.tvItemsale = null;
    target.tvTkmoney = null;
    target.tvShopname = null;
    target.tvCouponmoney = null;
  }
}
