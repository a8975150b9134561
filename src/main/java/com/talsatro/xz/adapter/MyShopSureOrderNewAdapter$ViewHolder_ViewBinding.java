/*
 * Binds the five views of a MyShopSureOrderNewAdapter.ViewHolder row by resource id when
 * constructed, and clears them again in unbind. The constructor needs a row view that contains
 * every listed id, and unbind can succeed only once per binding.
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

public class MyShopSureOrderNewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyShopSureOrderNewAdapter.ViewHolder target;

  @UiThread
  public MyShopSureOrderNewAdapter$ViewHolder_ViewBinding(MyShopSureOrderNewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name in its message if the id is missing from source
    // or the view found is not of the requested type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_goods_speci = Utils.findRequiredViewAsType(source, R.id.tv_goods_speci, "field 'tv_goods_speci'", TextView.class);
    target.tv_goods_num = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tv_goods_num'", TextView.class);
    target.tv_vip_price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'tv_vip_price'", TextView.class);
    target.iv_goods_image = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'iv_goods_image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShopSureOrderNewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_goods_speci = null;
    target.tv_goods_num = null;
    target.tv_vip_price = null;
    target.iv_goods_image = null;
  }
}
