/*
 * Connects MyYakActivity to its layout. The constructor looks up the tab bar, list, refresh layout
 * and empty view by id and stores them in the activity's fields. It also hooks the two title
 * buttons to the activity's onClick through debouncing listeners. unbind reverses this by clearing
 * the fields and listeners, and it may be called only once.
 */
package com.talsatro.xz.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyYakActivity_ViewBinding implements Unbinder {
  private MyYakActivity target;

  private View titleLeftBackView;
  private View titleRightView;

  @UiThread
  public MyYakActivity_ViewBinding(MyYakActivity target) {
    // Given only the activity, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyYakActivity_ViewBinding(final MyYakActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or has the wrong type, so a layout that
    // drops one of these views fails here.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onClick'");
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MyYakActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.recyclerview = null;
    target.refresh = null;
    target.ll_isgosn = null;

    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
