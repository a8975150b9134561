/*
 * Binds MyTravelActivity's views to its fields and its clicks to its onClick. The constructor
 * looks each view up by id in the source tree. Three views get both a field and a debounced click
 * listener, and the back button gets a listener only. The listener views are kept so unbind can
 * detach them. unbind clears every field and listener and throws if called a second time.
 */
package com.talsatro.xz.ui.activity;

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

public class MyTravelActivity_ViewBinding implements Unbinder {
  private MyTravelActivity target;

  private View tvTypeLineView;

  private View tvTypePerView;

  private View btnAddView;

  private View titleLeftBackView;

  @UiThread
  public MyTravelActivity_ViewBinding(MyTravelActivity target) {
    // With only the activity given, the lookups search the window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyTravelActivity_ViewBinding(final MyTravelActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so a layout mismatch fails at bind time rather than later.
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", TabLayout.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.rv_person = Utils.findRequiredViewAsType(source, R.id.rv_person, "field 'rv_person'", RecyclerView.class);
    target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Views that have both a field and a click are looked up once, cast for the field and stored,
    // so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_type_line, "field 'tvTypeLine' and method 'onClick'");
    target.tvTypeLine = Utils.castView(view, R.id.tv_type_line, "field 'tvTypeLine'", TextView.class);
    tvTypeLineView = view;
    // DebouncingOnClickListener drops extra rapid clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_per, "field 'tvTypePer' and method 'onClick'");
    target.tvTypePer = Utils.castView(view, R.id.tv_type_per, "field 'tvTypePer'", TextView.class);
    tvTypePerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", TextView.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field; its view is kept only so unbind can detach the listener.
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
    MyTravelActivity target = this.target;
    // this.target is cleared first, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.recyclerview = null;
    target.rv_person = null;
    target.ll_isgosn = null;
    target.refresh = null;
    target.tvTypeLine = null;
    target.tvTypePer = null;
    target.btnAdd = null;

    tvTypeLineView.setOnClickListener(null);
    tvTypeLineView = null;
    tvTypePerView.setOnClickListener(null);
    tvTypePerView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
  }
}
