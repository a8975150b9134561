/*
 * Fills the fragment's annotated view fields by looking each id up in the inflated root and sends
 * clicks on five of those views to the fragment's onClick. The constructor needs the layout
 * already inflated, since every lookup is required and fails when the id is missing or has the
 * wrong type. The five clickable views are also kept in their own fields so that unbind can remove
 * their listeners. unbind clears the fragment's fields and the listeners and can run only once.
 */
package com.talsatro.xz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeTravelFragment_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private HomeTravelFragment target;

    /**
     * The five view fields that follow hold the views given click listeners, so that unbind can
     * detach them.
     */
    private View view7f090290;

    private View view7f09022e;

    private View view7f090055;

    private View view7f090396;

    private View view7f090116;

    @UiThread
    public HomeTravelFragment_ViewBinding(final HomeTravelFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookup throws if the id is absent or the view is not of the given
        // class; the string names the field in that error.
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
        // Each clickable view is found once, cast into the fragment's field, stored here, and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.ll_first, "field 'll_first' and method 'onClick'");
        target.ll_first = Utils.castView(view, R.id.ll_first, "field 'll_first'", LinearLayout.class);
        view7f090290 = view;
        // The debouncing listener filters rapid repeat taps before forwarding the view to the
        // fragment's onClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        view7f09022e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.advanced_travel, "field 'advanced_travel' and method 'onClick'");
        target.advanced_travel = Utils.castView(view, R.id.advanced_travel, "field 'advanced_travel'", ImageView.class);
        view7f090055 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.personal_travel, "field 'personal_travel' and method 'onClick'");
        target.personal_travel = Utils.castView(view, R.id.personal_travel, "field 'personal_travel'", ImageView.class);
        view7f090396 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.double_travel, "field 'double_travel' and method 'onClick'");
        target.double_travel = Utils.castView(view, R.id.double_travel, "field 'double_travel'", ImageView.class);
        view7f090116 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nsv_scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsv_scrollview'", NestedScrollView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeTravelFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views of a destroyed layout.
        target.recyclerview = null;
        target.refresh = null;
        target.ll_isgosn = null;
        target.bannerContainer = null;
        target.ll_first = null;
        target.iv_search = null;
        target.advanced_travel = null;
        target.personal_travel = null;
        target.double_travel = null;
        target.nsv_scrollview = null;
        target.rl_top = null;

        // Removing each listener drops the views' references to the target.
        view7f090290.setOnClickListener(null);
        view7f090290 = null;
        view7f09022e.setOnClickListener(null);
        view7f09022e = null;
        view7f090055.setOnClickListener(null);
        view7f090055 = null;
        view7f090396.setOnClickListener(null);
        view7f090396 = null;
        view7f090116.setOnClickListener(null);
        view7f090116 = null;
    }
}
