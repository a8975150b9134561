/*
 * Binds the four view fields of a GrazingTypeAdapter.ViewHolder to views found by id in its row,
 * and clears them again on unbind. The constructor fills the fields, and unbind may run only once
 * per binding.
 */
package com.talsatro.xz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.stx.xhb.xbanner.XBanner;

public class GrazingTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrazingTypeAdapter.ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is missing from
   * source or the view has another type, so the row layout must contain all four ids.
   */
  @UiThread
  public GrazingTypeAdapter$ViewHolder_ViewBinding(GrazingTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headerImgUrl = Utils.findRequiredViewAsType(source, R.id.img, "field 'headerImgUrl'", ImageView.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields lets the check catch a second call, which then
    // throws instead of clearing again.
    GrazingTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImgUrl = null;
    target.btn_left = null;
    target.layout = null;
    target.bannerContainer = null;
  }
}
