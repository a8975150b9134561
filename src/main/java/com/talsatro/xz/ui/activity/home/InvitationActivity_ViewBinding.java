/*
 * Butter Knife binder for InvitationActivity. The constructor resolves the banner, text views and
 * share rows by id into the activity's fields. It also attaches debounced click listeners to the
 * poster, link, copy-code and back views, and each listener forwards to the activity's single
 * onClick. Each clickable view is kept in a field so unbind can remove its listener. unbind clears
 * the activity's fields and may be called once; a second call throws.
 */
package com.talsatro.xz.ui.activity.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.stx.xhb.xbanner.XBanner;

public class InvitationActivity_ViewBinding implements Unbinder {
  private InvitationActivity target;

  private View tvPosterView;

  private View tvLinkView;

  private View tvCopyCodeView;

  private View titleLeftBackView;

  @UiThread
  public InvitationActivity_ViewBinding(InvitationActivity target) {
    // Binds against the decor view, so any id in the window's view hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationActivity_ViewBinding(final InvitationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.tv_invite_code = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tv_invite_code'", TextView.class);
    target.ll_share_two = Utils.findRequiredViewAsType(source, R.id.ll_share_two, "field 'll_share_two'", LinearLayout.class);
    target.ll_share_first = Utils.findRequiredViewAsType(source, R.id.ll_share_first, "field 'll_share_first'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_poster, "method 'onClick'");
    tvPosterView = view;
    // Near-simultaneous repeat taps are filtered before onClick runs. onClick then switches on the
    // view id to choose the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_link, "method 'onClick'");
    tvLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_code, "method 'onClick'");
    tvCopyCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back arrow is bound last but shares the same onClick as the other three views.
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
    InvitationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what lets the check above detect a repeated
    // unbind.
    this.target = null;

    target.mXBanner = null;
    target.title_textview = null;
    target.tv_invite_code = null;
    target.ll_share_two = null;
    target.ll_share_first = null;

    // Removing the listeners breaks each view's link back to the activity through the anonymous
    // listener classes.
    tvPosterView.setOnClickListener(null);
    tvPosterView = null;
    tvLinkView.setOnClickListener(null);
    tvLinkView = null;
    tvCopyCodeView.setOnClickListener(null);
    tvCopyCodeView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
