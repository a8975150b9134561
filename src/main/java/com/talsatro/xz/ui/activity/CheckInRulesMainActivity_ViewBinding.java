/*
 * Binds CheckInRulesMainActivity's title TextView from the decor view and routes back-arrow clicks
 * through a debounced listener to the activity's onClick. The arrow has no field on the activity,
 * so view2 holds it only for unbind to detach.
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

public class CheckInRulesMainActivity_ViewBinding implements Unbinder {
  private CheckInRulesMainActivity target;

  private View view2;

  @UiThread
  public CheckInRulesMainActivity_ViewBinding(CheckInRulesMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInRulesMainActivity_ViewBinding(final CheckInRulesMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both looks up and casts, failing if title_textview is absent or is
    // not a TextView.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    view2 = view;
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
    CheckInRulesMainActivity target = this.target;
    // A second unbind call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;

    // Detaching the listener drops its hold on the activity before the view reference is cleared.
    view2.setOnClickListener(null);
    view2 = null;
  }
}
