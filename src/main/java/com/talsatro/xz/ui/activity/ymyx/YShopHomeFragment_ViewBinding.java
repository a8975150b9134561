/*
 * Looks up the views of a YShopHomeFragment's layout by resource id and stores them in the
 * fragment's fields; unbind() nulls those fields again. No listeners are attached, so the fragment
 * handles any interaction itself. Only a two-argument constructor exists, so the caller must pass
 * the root view the fragment inflated, and every lookup under it is required. Two ids differ from
 * their field names in ways a maintainer could miss: the scroll view and the banner container.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class YShopHomeFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), and a null value makes any later unbind() throw.
   */
  private YShopHomeFragment target;

  @UiThread
  public YShopHomeFragment_ViewBinding(YShopHomeFragment target, View source) {
    this.target = target;

    target.rl_tab = Utils.findRequiredViewAsType(source, R.id.rl_tab, "field 'rl_tab'", RelativeLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tablayout2 = Utils.findRequiredViewAsType(source, R.id.tablayout2, "field 'tablayout2'", TabLayout.class);
    target.llTablayout2 = Utils.findRequiredViewAsType(source, R.id.ll_tablayout2, "field 'llTablayout2'", LinearLayout.class);
    target.rlCartBtn = Utils.findRequiredViewAsType(source, R.id.rl_cart_btn, "field 'rlCartBtn'", RelativeLayout.class);
    target.tv_cart_num = Utils.findRequiredViewAsType(source, R.id.tv_cart_num, "field 'tv_cart_num'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.iv_goTop = Utils.findRequiredViewAsType(source, R.id.iv_goTop, "field 'iv_goTop'", ImageView.class);
    // The layout id is scroll while the field is scrollView, and the view must be an
    // ObservableScrollView or the cast check fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", ObservableScrollView.class);
    target.v_empty = Utils.findRequiredViewAsType(source, R.id.v_empty, "field 'v_empty'", EmptyView.class);
    // The id bannerContainer is bound to mXBanner and must be an XBanner.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'mXBanner'", XBanner.class);
    target.llAdvertising = Utils.findRequiredViewAsType(source, R.id.ll_advertising, "field 'llAdvertising'", LinearLayout.class);
    target.tablayout1 = Utils.findRequiredViewAsType(source, R.id.tablayout1, "field 'tablayout1'", TabLayout.class);
    target.llTablayout = Utils.findRequiredViewAsType(source, R.id.ll_tablayout, "field 'llTablayout'", LinearLayout.class);
    // llMore is checked against RelativeLayout, not LinearLayout, so the layout must declare it as
    // a RelativeLayout.
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", RelativeLayout.class);
    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    target.rv_1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv_1'", RecyclerView.class);
    target.rv_2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv_2'", RecyclerView.class);
    target.rv_3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv_3'", RecyclerView.class);
    // These ids are spelled tablyout_1 to tablyout_3 while the fields are tabLayout_1 to
    // tabLayout_3, so renaming either side breaks the lookup.
    target.tabLayout_1 = Utils.findRequiredViewAsType(source, R.id.tablyout_1, "field 'tabLayout_1'", TabLayout.class);
    target.tabLayout_2 = Utils.findRequiredViewAsType(source, R.id.tablyout_2, "field 'tabLayout_2'", TabLayout.class);
    target.tabLayout_3 = Utils.findRequiredViewAsType(source, R.id.tablyout_3, "field 'tabLayout_3'", TabLayout.class);
    target.ll_group = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'll_group'", LinearLayout.class);
    target.llPoster = Utils.findRequiredViewAsType(source, R.id.ll_poster, "field 'llPoster'", LinearLayout.class);
    target.iv_poster_1 = Utils.findRequiredViewAsType(source, R.id.iv_poster_1, "field 'iv_poster_1'", ImageView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type_1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type_2, "field 'tvType2'", TextView.class);
    target.tvType3 = Utils.findRequiredViewAsType(source, R.id.tv_type_3, "field 'tvType3'", TextView.class);
    target.tvType4 = Utils.findRequiredViewAsType(source, R.id.tv_type_4, "field 'tvType4'", TextView.class);
    target.img_url_1 = Utils.findRequiredViewAsType(source, R.id.img_url_1, "field 'img_url_1'", ImageView.class);
    target.img_url_2 = Utils.findRequiredViewAsType(source, R.id.img_url_2, "field 'img_url_2'", ImageView.class);
    target.img_url_3 = Utils.findRequiredViewAsType(source, R.id.img_url_3, "field 'img_url_3'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and nulled before the fragment's fields are cleared, so a second call
    // fails at the check.
    YShopHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the destroyed view tree be collected while the fragment instance
    // itself may be kept and given a new view later.
    target.rl_tab = null;
    target.llSearch = null;
    target.recyclerview = null;
    target.tablayout2 = null;
    target.llTablayout2 = null;
    target.rlCartBtn = null;
    target.tv_cart_num = null;
    target.refresh = null;
    target.iv_goTop = null;
    target.scrollView = null;
    target.v_empty = null;
    target.mXBanner = null;
    target.llAdvertising = null;
    target.tablayout1 = null;
    target.llTablayout = null;
    target.llMore = null;
    target.rv_group = null;
    target.rv_1 = null;
    target.rv_2 = null;
    target.rv_3 = null;
    target.tabLayout_1 = null;
    target.tabLayout_2 = null;
    target.tabLayout_3 = null;
    target.ll_group = null;
    target.llPoster = null;
    target.iv_poster_1 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.img_url_1 = null;
    target.img_url_2 = null;
    target.img_url_3 = null;
  }
}
