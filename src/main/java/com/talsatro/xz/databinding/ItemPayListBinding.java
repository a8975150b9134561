/*
 * Declares item_pay_list's id views and the meitem variable. ItemPayListBindingImpl fills the
 * views and implements setMeitem, and MultiTypeAdapter reaches setMeitem through setVariable with
 * BR.meitem.
 */
package com.talsatro.xz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talsatro.xz.adapter.meitem.PlayListItem;

/**
 * Binding of item_pay_list: the views with ids, and the "meitem" variable (one payment method).
 */
public abstract class ItemPayListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiscountIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * The last item given to setMeitem; null until the first call.
   */
  protected PlayListItem mMeitem;

  protected ItemPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiscountIcon, ImageView ivImage, RelativeLayout rlItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscountIcon = ivDiscountIcon;
    this.ivImage = ivImage;
    this.rlItem = rlItem;
  }

  /**
   * Implementations store the item and schedule a rebind rather than updating the views at once.
   */
  public abstract void setMeitem(@Nullable PlayListItem meitem);

  @Nullable
  public PlayListItem getMeitem() {
    return mMeitem;
  }
}
