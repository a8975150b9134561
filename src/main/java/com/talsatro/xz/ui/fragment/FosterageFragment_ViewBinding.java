/*
 * Binds a fragment's views from a root view the caller supplies: twenty-one views go into fragment
 * fields, and seven views forward clicks to the fragment's single onClick(View) through debouncing
 * listeners. There is only the two-argument constructor, so the caller must pass the view tree
 * that holds these ids, and the first failing lookup throws IllegalStateException. The binding
 * holds its own references to the seven clickable views so that unbind() can detach their
 * listeners after it nulls the fragment's fields. unbind() may run only once.
 */
package com.talsatro.xz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public class FosterageFragment_ViewBinding implements Unbinder {
  /**
   * Bound fragment; unbind() nulls it and checks it to reject a second call.
   */
  private FosterageFragment target;

  /**
   * Kept for unbind(); the first three also back fragment fields, and the last four are stored
   * only here.
   */
  private View llWisdomRanchView;

  private View llGrazeListView;

  private View llGrazeTypeView;

  private View ivDailyCheckInView;

  private View ivMyYaksView;

  private View ivPointExchangeView;

  private View ivGrazingOrderView;

  @UiThread
  public FosterageFragment_ViewBinding(final FosterageFragment target, View source) {
    this.target = target;

    View view;
    // Some fields have third-party view types (SmartRefreshLayout, TextBannerView, Banner,
    // XBanner, TabLayout); findRequiredViewAsType throws if the layout has a view of a different
    // class at that id.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_type = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rv_type'", RecyclerView.class);
    target.rv_ranch = Utils.findRequiredViewAsType(source, R.id.rv_ranch, "field 'rv_ranch'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextBannerView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
    target.bannerContainer_two = Utils.findRequiredViewAsType(source, R.id.bannerContainer_two, "field 'bannerContainer_two'", XBanner.class);
    target.tvGrazeList = Utils.findRequiredViewAsType(source, R.id.tv_graze_list, "field 'tvGrazeList'", TextView.class);
    target.tvGrazeType = Utils.findRequiredViewAsType(source, R.id.tv_graze_type, "field 'tvGrazeType'", TextView.class);
    target.tvWisdomRanch = Utils.findRequiredViewAsType(source, R.id.tv_wisdom_ranch, "field 'tvWisdomRanch'", TextView.class);
    target.iv_graze_list = Utils.findRequiredViewAsType(source, R.id.iv_graze_list, "field 'iv_graze_list'", ImageView.class);
    target.iv_graze_type = Utils.findRequiredViewAsType(source, R.id.iv_graze_type, "field 'iv_graze_type'", ImageView.class);
    target.iv_wisdom_ranch = Utils.findRequiredViewAsType(source, R.id.iv_wisdom_ranch, "field 'iv_wisdom_ranch'", ImageView.class);
    // Each clickable layout is found once, cast for its field and kept here; the description names
    // both the field and the method, so a failure message points to each.
    view = Utils.findRequiredView(source, R.id.ll_wisdom_ranch, "field 'll_wisdom_ranch' and method 'onClick'");
    target.ll_wisdom_ranch = Utils.castView(view, R.id.ll_wisdom_ranch, "field 'll_wisdom_ranch'", LinearLayout.class);
    llWisdomRanchView = view;
    // All seven listeners call the same onClick, so the fragment's handler must branch on view id;
    // the debouncing base class drops repeat clicks within one main-thread cycle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_graze_list, "field 'll_graze_list' and method 'onClick'");
    target.ll_graze_list = Utils.castView(view, R.id.ll_graze_list, "field 'll_graze_list'", LinearLayout.class);
    llGrazeListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_graze_type, "field 'll_graze_type' and method 'onClick'");
    target.ll_graze_type = Utils.castView(view, R.id.ll_graze_type, "field 'll_graze_type'", LinearLayout.class);
    llGrazeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups resume after the click wiring; their order only decides which missing id is
    // reported first.
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'", ImageView.class);
    target.tablayout_left = Utils.findRequiredViewAsType(source, R.id.tablayout_left, "field 'tablayout_left'", TabLayout.class);
    target.tablayout_right = Utils.findRequiredViewAsType(source, R.id.tablayout_right, "field 'tablayout_right'", TabLayout.class);
    // These four images get no fragment field; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.iv_daily_check_in, "method 'onClick'");
    ivDailyCheckInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_my_yaks, "method 'onClick'");
    ivMyYaksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_point_exchange, "method 'onClick'");
    ivPointExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_grazing_order, "method 'onClick'");
    ivGrazingOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FosterageFragment target = this.target;
    // A second unbind() finds target null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment object no longer keeps this view tree alive; any later
    // access to these fields sees null.
    target.rv_list = null;
    target.rv_type = null;
    target.rv_ranch = null;
    target.refresh = null;
    target.ll_isgosn = null;
    target.cl_layout = null;
    target.tv_banner = null;
    target.bannerContainer = null;
    target.bannerContainer_two = null;
    target.tvGrazeList = null;
    target.tvGrazeType = null;
    target.tvWisdomRanch = null;
    target.iv_graze_list = null;
    target.iv_graze_type = null;
    target.iv_wisdom_ranch = null;
    target.ll_wisdom_ranch = null;
    target.ll_graze_list = null;
    target.ll_graze_type = null;
    target.top_img = null;
    target.tablayout_left = null;
    target.tablayout_right = null;

    // The listeners capture the fragment, so clearing them removes the views' references back to
    // it; this needs the views held in the binding's own fields.
    llWisdomRanchView.setOnClickListener(null);
    llWisdomRanchView = null;
    llGrazeListView.setOnClickListener(null);
    llGrazeListView = null;
    llGrazeTypeView.setOnClickListener(null);
    llGrazeTypeView = null;
    ivDailyCheckInView.setOnClickListener(null);
    ivDailyCheckInView = null;
    ivMyYaksView.setOnClickListener(null);
    ivMyYaksView = null;
    ivPointExchangeView.setOnClickListener(null);
    ivPointExchangeView = null;
    ivGrazingOrderView.setOnClickListener(null);
    ivGrazingOrderView = null;
  }
}
