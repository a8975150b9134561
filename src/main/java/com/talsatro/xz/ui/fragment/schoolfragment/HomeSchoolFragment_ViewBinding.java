/*
 * Connects a HomeSchoolFragment to its inflated layout. It finds thirteen views by id and stores
 * them in the fragment's fields, and for eight of them it also installs a click listener that
 * forwards to the fragment's onClick. The clickable views are also kept in private fields of this
 * binder, so unbind can detach their listeners after clearing the fragment's fields. The
 * constructor is meant for the UI thread, and unbind works only once.
 */
package com.talsatro.xz.ui.fragment.schoolfragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeSchoolFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by the first unbind; a null value marks the binder as
     * already cleared.
     */
    private HomeSchoolFragment target;

    /**
     * Kept so unbind can reach these views and remove their listeners even after the fragment's
     * own fields are set to null.
     */
    private View ll_title_1_view;
    private View ll_title_2_view;
    private View ll_title_3_view;
    private View ll_title_4_view;
    private View ll_title_5_view;
    private View ll_first_view;
    private View ll_go_customized_view;
    private View iv_search_view;

    @UiThread
    public HomeSchoolFragment_ViewBinding(final HomeSchoolFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
        // view is reused for each clickable lookup in turn; each listener refers to target, not to
        // view.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_title_1, "field 'll_title_1' and method 'onClick'");
        target.ll_title_1 = Utils.castView(view, R.id.ll_title_1, "field 'll_title_1'", LinearLayout.class);
        ll_title_1_view = view;
        // DebouncingOnClickListener passes only the first of rapidly repeated clicks to doClick,
        // so a double tap does not start two activities from HomeSchoolFragment.onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_2, "field 'll_title_2' and method 'onClick'");
        target.ll_title_2 = Utils.castView(view, R.id.ll_title_2, "field 'll_title_2'", LinearLayout.class);
        ll_title_2_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_3, "field 'll_title_3' and method 'onClick'");
        target.ll_title_3 = Utils.castView(view, R.id.ll_title_3, "field 'll_title_3'", LinearLayout.class);
        ll_title_3_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_4, "field 'll_title_4' and method 'onClick'");
        target.ll_title_4 = Utils.castView(view, R.id.ll_title_4, "field 'll_title_4'", LinearLayout.class);
        ll_title_4_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_title_5, "field 'll_title_5' and method 'onClick'");
        target.ll_title_5 = Utils.castView(view, R.id.ll_title_5, "field 'll_title_5'", LinearLayout.class);
        ll_title_5_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // bannerContainer and nsv_scrollview have no click handler, so they are bound the same way
        // as the first three fields.
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
        view = Utils.findRequiredView(source, R.id.ll_first, "field 'll_first' and method 'onClick'");
        target.ll_first = Utils.castView(view, R.id.ll_first, "field 'll_first'", LinearLayout.class);
        ll_first_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_go_customized, "field 'll_go_customized' and method 'onClick'");
        target.ll_go_customized = Utils.castView(view, R.id.ll_go_customized, "field 'll_go_customized'", LinearLayout.class);
        ll_go_customized_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        iv_search_view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.nsv_scrollview = Utils.findRequiredViewAsType(source, R.id.nsv_scrollview, "field 'nsv_scrollview'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the rest of the method clear the fragment's fields after the binder
        // itself is already marked as cleared; a second call throws.
        HomeSchoolFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refresh = null;
        target.ll_isgosn = null;
        target.ll_title_1 = null;
        target.ll_title_2 = null;
        target.ll_title_3 = null;
        target.ll_title_4 = null;
        target.ll_title_5 = null;
        target.bannerContainer = null;
        target.ll_first = null;
        target.ll_go_customized = null;
        target.iv_search = null;
        target.nsv_scrollview = null;

        // The anonymous listeners hold target, so each one is removed from its stored view before
        // the reference to that view is dropped.
        ll_title_1_view.setOnClickListener(null);
        ll_title_1_view = null;
        ll_title_2_view.setOnClickListener(null);
        ll_title_2_view = null;
        ll_title_3_view.setOnClickListener(null);
        ll_title_3_view = null;
        ll_title_4_view.setOnClickListener(null);
        ll_title_4_view = null;
        ll_title_5_view.setOnClickListener(null);
        ll_title_5_view = null;
        ll_first_view.setOnClickListener(null);
        ll_first_view = null;
        ll_go_customized_view.setOnClickListener(null);
        ll_go_customized_view = null;
        iv_search_view.setOnClickListener(null);
        iv_search_view = null;
    }
}
