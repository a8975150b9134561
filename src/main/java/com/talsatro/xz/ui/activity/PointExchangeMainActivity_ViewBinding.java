/*
 * Connects PointExchangeMainActivity to its layout: it finds the two XBanner fields and the
 * RecyclerView, and routes clicks on the back and right title views to the activity's onClick. The
 * click views are kept in fields so that unbind can remove their listeners after clearing the
 * activity's view fields; a second unbind throws.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.stx.xhb.xbanner.XBanner;

public class PointExchangeMainActivity_ViewBinding implements Unbinder {
  private PointExchangeMainActivity target;

  private View titleLeftBackView;

  private View titleRightView;

  @UiThread
  public PointExchangeMainActivity_ViewBinding(PointExchangeMainActivity target) {
    // With only the activity given, views are searched under its window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointExchangeMainActivity_ViewBinding(final PointExchangeMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", XBanner.class);
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'mXBanner'", XBanner.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession and forwards the
    // first one to onClick.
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

  @Override
  @CallSuper
  public void unbind() {
    PointExchangeMainActivity target = this.target;
    // target is nulled first, so a second unbind call fails here instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerContainer = null;
    target.mXBanner = null;
    target.recyclerview = null;

    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
