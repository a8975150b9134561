/*
 * Connects RealTimeInfoFragment's annotated fields to views in its layout and sends iv_search
 * clicks to its onClick(). The constructor does the lookups and unbind() undoes them, and unbind()
 * may run only once per binding.
 */
package com.talsatro.xz.ui.fragment.information;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.talsatro.xz.R;
import com.google.android.material.appbar.AppBarLayout;

public class RealTimeInfoFragment_ViewBinding implements Unbinder {

  private RealTimeInfoFragment target;

  private View ivSearch;

  @UiThread
  public RealTimeInfoFragment_ViewBinding(final RealTimeInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so layout
    // changes fail at bind time.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout,
        "field 'tablayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager,
        "field 'viewPager'", ViewPager.class);
    target.iv_banner_bg = Utils.findRequiredViewAsType(source, R.id.iv_banner_bg,
        "field 'iv_banner_bg'", ImageView.class);
    target.top_img = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'top_img'",
        ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'",
        AppBarLayout.class);
    target.v_status_real = Utils.findRequiredView(source, R.id.v_status_real, "field 'v_status_real'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
    ivSearch = view;
    // The debouncing listener collapses rapid repeated clicks before calling the fragment's
    // onClick().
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
    RealTimeInfoFragment target = this.target;
    // A second unbind() throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.viewPager = null;
    target.iv_banner_bg = null;
    target.top_img = null;
    target.appBarLayout = null;
    target.v_status_real = null;

    // Removing the listener stops the search view from keeping a reference to the fragment.
    ivSearch.setOnClickListener(null);
    ivSearch = null;
  }
}
