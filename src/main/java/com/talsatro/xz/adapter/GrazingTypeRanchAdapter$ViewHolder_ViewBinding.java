/*
 * Binds the six view fields of a GrazingTypeRanchAdapter.ViewHolder to views found by id in its
 * row, and clears them again on unbind. The constructor fills the fields, and unbind may run only
 * once per binding.
 */
package com.talsatro.xz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.youth.banner.Banner;

public class GrazingTypeRanchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GrazingTypeRanchAdapter.ViewHolder target;

  /**
   * Looks up the image, button, name text, head container, root layout and carousel in turn. Each
   * lookup throws an IllegalStateException naming the quoted field if its id is absent or the view
   * has another type.
   */
  @UiThread
  public GrazingTypeRanchAdapter$ViewHolder_ViewBinding(GrazingTypeRanchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.headerImgUrl = Utils.findRequiredViewAsType(source, R.id.img, "field 'headerImgUrl'", ImageView.class);
    target.btn_left = Utils.findRequiredViewAsType(source, R.id.btn_left, "field 'btn_left'", TextView.class);
    target.ranch_name = Utils.findRequiredViewAsType(source, R.id.ranch_name, "field 'ranch_name'", TextView.class);
    target.ll_head = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'll_head'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", ConstraintLayout.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing the target reference first makes a repeated unbind fail the null check instead of
    // clearing the fields again.
    GrazingTypeRanchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImgUrl = null;
    target.btn_left = null;
    target.ranch_name = null;
    target.ll_head = null;
    target.layout = null;
    target.bannerContainer = null;
  }
}
