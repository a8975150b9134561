/*
 * Attaches the five view fields of RefundDetailsAdapter.ViewHolder to views in a row and detaches
 * them later. The constructor finds each id in the source view and casts it to the field's type.
 * unbind nulls those fields and the kept holder, so only the first call succeeds.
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

public class RefundDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RefundDetailsAdapter.ViewHolder target;

  @UiThread
  public RefundDetailsAdapter$ViewHolder_ViewBinding(RefundDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw an exception that names the
    // affected field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_goods_speci = Utils.findRequiredViewAsType(source, R.id.tv_goods_speci, "field 'tv_goods_speci'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call throw instead of running
    // twice.
    this.target = null;

    target.tv_title = null;
    target.tv_goods_speci = null;
    target.tv_goods_num = null;
    target.tv_vip_price = null;
    target.iv_goods_image = null;
  }
}
