/*
 * Connects FosterageListMainActivity to its layout in the ButterKnife way. The constructor finds
 * each view by id under the given root, by default the window's decor view, and stores it in the
 * activity's fields. It attaches debounced click listeners on exit, ll_graze_num and btn_switch
 * that forward to the activity's onClick. unbind nulls those fields, removes the three listeners,
 * and may be called only once.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FosterageListMainActivity_ViewBinding implements Unbinder {
  private FosterageListMainActivity target;

  /**
   * This and the next two fields hold the exit, ll_graze_num and btn_switch views, so unbind can
   * remove their listeners.
   */
  private View view7f090143;

  private View view7f09029b;

  private View view7f0900b5;

  @UiThread
  public FosterageListMainActivity_ViewBinding(FosterageListMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FosterageListMainActivity_ViewBinding(final FosterageListMainActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or has the wrong type, naming
    // the quoted field in the message.
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rv_two = Utils.findRequiredViewAsType(source, R.id.rv_two, "field 'rv_two'", RecyclerView.class);
    target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", LinearLayout.class);
    view7f090143 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // clicked view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.more = Utils.findRequiredViewAsType(source, R.id.more, "field 'more'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_graze_num, "field 'llGrazeNum' and method 'onClick'");
    target.llGrazeNum = Utils.castView(view, R.id.ll_graze_num, "field 'llGrazeNum'", LinearLayout.class);
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.sureGrazeNum = Utils.findRequiredViewAsType(source, R.id.sure_graze_num, "field 'sureGrazeNum'", TextView.class);
    target.alreadyGrazeNum = Utils.findRequiredViewAsType(source, R.id.already_graze_num, "field 'alreadyGrazeNum'", TextView.class);
    // btn_switch has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.btn_switch, "method 'onClick'");
    view7f0900b5 = view;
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
    FosterageListMainActivity target = this.target;
    // A second call fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_textview = null;
    target.tablayout = null;
    target.rv = null;
    target.rv_two = null;
    target.ll_isgosn = null;
    target.refresh = null;
    target.exit = null;
    target.more = null;
    target.llGrazeNum = null;
    target.ll_top = null;
    target.sureGrazeNum = null;
    target.alreadyGrazeNum = null;

    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f0900b5.setOnClickListener(null);
    view7f0900b5 = null;
  }
}
