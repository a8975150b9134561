/*
 * Butter Knife binder that connects AuthenticationFailActivity's annotated fields and click
 * handler to views under a root view, and undoes this in unbind. The constructor looks up each id
 * and fails if a view is missing or of the wrong type. It keeps the two clickable views in fields
 * so unbind can detach their listeners. unbind may run only once; afterwards the activity's view
 * fields are null.
 */
package com.talsatro.xz.ui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class AuthenticationFailActivity_ViewBinding implements Unbinder {
  private AuthenticationFailActivity target;

  private View titleLeftBackView;

  private View tvBackView;

  @UiThread
  public AuthenticationFailActivity_ViewBinding(AuthenticationFailActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationFailActivity_ViewBinding(final AuthenticationFailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted text names the field in that error.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.tv_manage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tv_manage'", TextView.class);
    target.iv_success = Utils.findRequiredViewAsType(source, R.id.iv_success, "field 'iv_success'", ImageView.class);
    target.iv_fail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'iv_fail'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick forwards to the
    // activity's single onClick, which the back arrow and tv_back share.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
    tvBackView = view;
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
    AuthenticationFailActivity target = this.target;
    // target is cleared on the first call, so a second unbind is caught here and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextview = null;
    target.tv_msg = null;
    target.tv_manage = null;
    target.iv_success = null;
    target.iv_fail = null;

    // Detaching the listeners drops each view's reference to the activity, which the anonymous
    // listener classes hold through target.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
