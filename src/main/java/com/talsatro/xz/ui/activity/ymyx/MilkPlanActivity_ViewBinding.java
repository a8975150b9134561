/*
 * Binds MilkPlanActivity's fields to the views of its layout and sends taps on the back button to
 * the activity's onClick, and unbind later releases all of them. The one-argument constructor
 * searches the window's decor view, so it must run after the activity's content view is set.
 * unbind may be called only once.
 */
package com.talsatro.xz.ui.activity.ymyx;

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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MilkPlanActivity_ViewBinding implements Unbinder {
  private MilkPlanActivity target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131297255;

  @UiThread
  public MilkPlanActivity_ViewBinding(MilkPlanActivity target) {
    // Searching from the decor view covers the whole window, so every id looked up below must
    // exist somewhere in the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MilkPlanActivity_ViewBinding(final MilkPlanActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and its
    // message names the field, so a layout change fails here at bind time rather than later as a
    // null.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tablayout2 = Utils.findRequiredViewAsType(source, R.id.tablayout2, "field 'tablayout2'", TabLayout.class);
    target.llTablayout2 = Utils.findRequiredViewAsType(source, R.id.ll_tablayout2, "field 'llTablayout2'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.rl_head_first = Utils.findRequiredViewAsType(source, R.id.rl_head_first, "field 'rl_head_first'", RelativeLayout.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scrollView'", NestedScrollView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131297255 = view;
    // The debouncing listener drops taps that come in while an earlier tap is still being
    // dispatched, so a fast double tap on back reaches onClick once.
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
    MilkPlanActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views so they can be freed;
    // activity code that runs after unbind sees nulls.
    target.recyclerview = null;
    target.tablayout2 = null;
    target.llTablayout2 = null;
    target.refresh = null;
    target.v_status = null;
    target.rl_head_first = null;
    target.image_bg = null;
    target.ll_content = null;
    target.scrollView = null;
    target.ll_empty = null;

    // Removing the listener breaks the link from the view to the anonymous listener and, through
    // it, to the activity it captured.
    view2131297255.setOnClickListener(null);
    view2131297255 = null;
  }
}
