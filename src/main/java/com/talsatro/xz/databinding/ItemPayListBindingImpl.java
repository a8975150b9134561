/*
 * Binds one PlayListItem to item_pay_list. setMeitem sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads and clears the flags, and if bit 0x1 or 0x2 is set it copies the
 * item's two visibilities, discount tips and check state into the three tagged views.
 */
package com.talsatro.xz.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.talsatro.xz.BR;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.meitem.PlayListItem;
import com.talsatro.xz.mvp.model.callbackbean.PayListBean;

/**
 * item_pay_list's bindings: the divider and the red hint follow PlayListItem's visibilities, the
 * hint shows the discount tips, and the radio mark shows whether the method is checked.
 */
public class ItemPayListBindingImpl extends ItemPayListBinding {
  // views
  @NonNull
  private final View mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final RadioButton mboundView3;

  // variables
  // values
  // listeners
  // Inverse Binding Event Handlers

  public ItemPayListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0,
        (ImageView) root.findViewById(R.id.iv_discount_icon),
        (ImageView) root.findViewById(R.id.iv_image),
        (RelativeLayout) root);
    // The views without ids are found by their binding tags, and each tag is reset to null once
    // the view is held.
    this.mboundView1 = (View) root.findViewWithTag("binding_1");
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) root.findViewWithTag("binding_2");
    this.mboundView2.setTag(null);
    this.mboundView3 = (RadioButton) root.findViewWithTag("binding_3");
    this.mboundView3.setTag(null);
    this.rlItem.setTag(null);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 stands for a full redraw, so the next pass updates every view even when no item
      // has been set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.meitem is accepted; any other id returns false, which tells the caller the variable
    // is not in this layout.
    if (BR.meitem == variableId) {
      setMeitem((PlayListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMeitem(@Nullable PlayListItem Meitem) {
    this.mMeitem = Meitem;
    synchronized(this) {
      // OR keeps a pending 0x2 bit, so a full redraw and an item change merge into one pass.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock means a setMeitem that races this pass sets a fresh bit
    // for the next pass, and the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlayListItem meitem = mMeitem;
    // These defaults hold when meitem is null: 0 equals View.VISIBLE, so both views show, the tips
    // text is null and the radio is unchecked.
    int meitemVisbleVLine = 0;
    int meitemVisibleHintRed = 0;
    PayListBean meitemBean = null;
    String meitemBeanDiscountTips = null;
    boolean meitemBeanIsCheck = false;

    // Mask 0x3 covers both bits. For example, after setMeitem alone dirtyFlags is 0x1, and 0x1 &
    // 0x3 is 1, which is nonzero, so the views update.
    if ((dirtyFlags & 0x3L) != 0) {
      if (meitem != null) {
        // read meitem.visble_v_line
        meitemVisbleVLine = meitem.getVisble_v_line();
        // read meitem.visible_hint_red
        meitemVisibleHintRed = meitem.getVisible_hint_red();
        // read meitem.bean
        meitemBean = meitem.bean;
      }
      // bean is read from the item, so a null item and a null bean both leave the tips null and
      // the check false.
      if (meitemBean != null) {
        // read meitem.bean.discount_tips
        meitemBeanDiscountTips = meitemBean.getDiscount_tips();
        // read meitem.bean.is_check
        meitemBeanIsCheck = meitemBean.isIs_check();
      }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // api target 1
      this.mboundView1.setVisibility(meitemVisbleVLine);
      // A TextView shows null text as empty.
      this.mboundView2.setText(meitemBeanDiscountTips);
      this.mboundView2.setVisibility(meitemVisibleHintRed);
      this.mboundView3.setChecked(meitemBeanIsCheck);
    }
  }

  // Listener Stub Implementations
  // callback impls
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): meitem
      flag 1 (0x2L): null
  flag mapping end*/
  //end
}
