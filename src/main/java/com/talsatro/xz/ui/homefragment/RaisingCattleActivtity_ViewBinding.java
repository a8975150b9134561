/*
 * ButterKnife binding for RaisingCattleActivtity: it looks up the five annotated views by id and
 * assigns them to the activity's fields, and unbind nulls them again.
 */
package com.talsatro.xz.ui.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.view.BannerViewPager;

public class RaisingCattleActivtity_ViewBinding implements Unbinder {
  private RaisingCattleActivtity target;

  @UiThread
  public RaisingCattleActivtity_ViewBinding(RaisingCattleActivtity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RaisingCattleActivtity_ViewBinding(RaisingCattleActivtity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.customVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'customVp'", BannerViewPager.class);
    target.ll_home_first = Utils.findRequiredViewAsType(source, R.id.ll_home_first, "field 'll_home_first'", RelativeLayout.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    // v_status is a plain View field, so no type cast is needed.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RaisingCattleActivtity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.customVp = null;
    target.ll_home_first = null;
    target.image_bg = null;
    target.v_status = null;
  }
}
