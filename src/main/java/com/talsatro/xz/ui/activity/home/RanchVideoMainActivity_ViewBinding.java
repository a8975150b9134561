/*
 * Binds the views of RanchVideoMainActivity. The constructor finds the title text, list, refresh
 * layout and ll_isgosn in the source view, stores them in the activity's fields and fails if any
 * is absent. It also sends back-arrow clicks to target.onClick through a debouncing listener.
 * unbind clears those fields and the listener, and it can run only once.
 */
package com.talsatro.xz.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.talsatro.xz.R;

/**
 * Binds the ranch video list and routes the back arrow to RanchVideoMainActivity.onClick.
 */
public class RanchVideoMainActivity_ViewBinding implements Unbinder {
  private RanchVideoMainActivity target;

  private View titleLeftBackView;

  @UiThread
  public RanchVideoMainActivity_ViewBinding(RanchVideoMainActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RanchVideoMainActivity_ViewBinding(final RanchVideoMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or has another type, naming the field in its
    // message.
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    // The debouncing listener swallows rapid repeat taps, so a quick double tap does not call
    // onClick twice.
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
    RanchVideoMainActivity target = this.target;
    // A second unbind finds target already null and throws, so the bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_textview = null;
    target.recyclerview = null;
    target.refresh = null;
    target.ll_isgosn = null;

    // The click listener holds target, so it is detached too, letting the activity be released.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
