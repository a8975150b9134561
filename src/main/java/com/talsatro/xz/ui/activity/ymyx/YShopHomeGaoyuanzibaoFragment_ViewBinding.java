/*
 * Binds the views of a YShopHomeGaoyuanzibaoFragment's layout to the fragment's fields by resource
 * id, with no click handling, and unbind() nulls them again once. The caller passes the inflated
 * root view, and any missing id or wrong view class throws during construction.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.talsatro.xz.widget.EmptyView;
import com.talsatro.xz.widget.ObservableScrollView;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;

public class YShopHomeGaoyuanzibaoFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind(), which makes a repeat call throw.
   */
  private YShopHomeGaoyuanzibaoFragment target;

  @UiThread
  public YShopHomeGaoyuanzibaoFragment_ViewBinding(YShopHomeGaoyuanzibaoFragment target,
      View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tablayout2 = Utils.findRequiredViewAsType(source, R.id.tablayout2, "field 'tablayout2'", TabLayout.class);
    target.llTablayout2 = Utils.findRequiredViewAsType(source, R.id.ll_tablayout2, "field 'llTablayout2'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // v_status is fetched with findRequiredView and no class check, so any View type in the layout
    // is accepted for it.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.v_empty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'v_empty'", EmptyView.class);
    // The id ll_tablayout1 fills the field llTablayout.
    target.llTablayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout1, "field 'llTablayout'", LinearLayout.class);
    target.tablayout1 = Utils.findRequiredViewAsType(source, R.id.tablayout1, "field 'tablayout1'", TabLayout.class);
    target.llAdvertising = Utils.findRequiredViewAsType(source, R.id.ll_advertising, "field 'llAdvertising'", LinearLayout.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'mXBanner'", XBanner.class);
    target.recycler_top_image1 = Utils.findRequiredViewAsType(source, R.id.recycler_top_image1, "field 'recycler_top_image1'", RecyclerView.class);
    target.recycler_top_image2 = Utils.findRequiredViewAsType(source, R.id.recycler_top_image2, "field 'recycler_top_image2'", RecyclerView.class);
    // The second banner uses the id bannerContainer2 and, like the first, must be an XBanner.
    target.banner2 = Utils.findRequiredViewAsType(source, R.id.bannerContainer2, "field 'banner2'", XBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled before the fragment's fields, so a second unbind() fails at the check
    // without touching the fragment.
    YShopHomeGaoyuanzibaoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.tablayout2 = null;
    target.llTablayout2 = null;
    target.refresh = null;
    target.v_status = null;
    target.scrollView = null;
    target.v_empty = null;
    target.llTablayout = null;
    target.tablayout1 = null;
    target.llAdvertising = null;
    target.mXBanner = null;
    target.recycler_top_image1 = null;
    target.recycler_top_image2 = null;
    target.banner2 = null;
  }
}
