/*
 * Binds the activity's annotated view fields to views found under a root view and routes
 * back-button clicks to the activity's onClick. unbind reverses this and may be called only once.
 */
package com.talsatro.xz.ui.activity.fosterage;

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

public class ExperienceCardListMainActivity_ViewBinding implements Unbinder {
  private ExperienceCardListMainActivity target;

  private View titleLeftBackView;

  @UiThread
  public ExperienceCardListMainActivity_ViewBinding(ExperienceCardListMainActivity target) {
    // The window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceCardListMainActivity_ViewBinding(final ExperienceCardListMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
    // Each lookup is required, so a missing id fails here rather than later in the activity.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExperienceCardListMainActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.rv = null;
    target.refresh = null;
    target.ll_isgosn = null;

    // Removing the listener stops the back view from keeping a reference to the activity.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
