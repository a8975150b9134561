/*
 * Binds SuccessMainActivity's title TextView and forwards clicks on the back view to its onClick.
 * It searches under the decor view unless a root view is passed. unbind clears the title field and
 * the back view's listener, and may run only once.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class SuccessMainActivity_ViewBinding implements Unbinder {
  private SuccessMainActivity target;

  private View titleLeftBackView;

  @UiThread
  public SuccessMainActivity_ViewBinding(SuccessMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuccessMainActivity_ViewBinding(final SuccessMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_textview is missing from the layout or is not a TextView.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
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
    SuccessMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // holds as the final target.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
