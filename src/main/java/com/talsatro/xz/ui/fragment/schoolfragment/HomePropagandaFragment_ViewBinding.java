/*
 * Looks up the views of a HomePropagandaFragment inside a given root view and stores them in that
 * fragment's fields, then clears those fields again on unbind. The constructor is meant for the UI
 * thread after the layout is inflated, and unbind may be called only once per instance.
 */
package com.talsatro.xz.ui.fragment.schoolfragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.talsatro.xz.R;
import com.talsatro.xz.widget.VerticalDrawerLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomePropagandaFragment_ViewBinding implements Unbinder {
    private HomePropagandaFragment target;

    @UiThread
    public HomePropagandaFragment_ViewBinding(HomePropagandaFragment target, View source) {
        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
        target.tv_open = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tv_open'", TextView.class);
        target.tv_close = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'tv_close'", TextView.class);
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
        target.vertical = Utils.findRequiredViewAsType(source, R.id.vertical, "field 'vertical'", VerticalDrawerLayout.class);
        target.labelsView = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labelsView'", LabelsView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePropagandaFragment target = this.target;
        // A second call finds target already null and throws, so the bindings can be cleared only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refresh = null;
        target.tablayout = null;
        target.tv_open = null;
        target.tv_close = null;
        target.view = null;
        target.ll_first = null;
        target.vertical = null;
        target.labelsView = null;
    }
}
