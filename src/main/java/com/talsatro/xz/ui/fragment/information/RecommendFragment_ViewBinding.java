/*
 * Connects three views of a fragment's layout to its fields. The constructor looks each one up by
 * id in source and assigns it, and unbind clears them again. unbind may run only once per
 * instance, because a second call finds target already null and throws.
 */
package com.talsatro.xz.ui.fragment.information;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.R;

/**
 * Binds the news list page of RecommendFragment.
 */
public class RecommendFragment_ViewBinding implements Unbinder {
  private RecommendFragment target;

  @UiThread
  public RecommendFragment_ViewBinding(final RecommendFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.rvFormeTj = Utils.findRequiredViewAsType(source, R.id.rv_forme_tj, "field 'rvFormeTj'", RecyclerView.class);
    target.iv_goTop = Utils.findRequiredViewAsType(source, R.id.iv_goTop, "field 'iv_goTop'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFormeTj = null;
    target.iv_goTop = null;
    target.refresh = null;
  }
}
