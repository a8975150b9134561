/*
 * Connects TrajectoryMainActivity to its layout. The constructor looks up each bound view by id,
 * assigns it to the matching activity field, and routes six clickable views to the activity's
 * single onClick. unbind undoes both steps and may run only once.
 */
package com.talsatro.xz.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the target activity and the clicked views so unbind can later detach their listeners.
 */
public class TrajectoryMainActivity_ViewBinding implements Unbinder {
  private TrajectoryMainActivity target;

  /**
   * One field per clickable view; each is kept only so unbind can clear that view's listener.
   */
  private View view7f090668;

  private View view7f09061b;

  private View view7f0904e8;

  private View view7f0904ed;

  private View view7f0900bd;

  private View view7f09008a;

  @UiThread
  public TrajectoryMainActivity_ViewBinding(TrajectoryMainActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrajectoryMainActivity_ViewBinding(final TrajectoryMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type; the message
    // string names the field for that error.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // The two tab views are both fields and click targets, so each is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_trajectory_data, "field 'tvTrajectoryData' and method 'onClick'");
    target.tvTrajectoryData = Utils.castView(view, R.id.tv_trajectory_data, "field 'tvTrajectoryData'", TextView.class);
    view7f090668 = view;
    // Each listener forwards the clicked view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_time_map, "field 'tvRealTimeMap' and method 'onClick'");
    target.tvRealTimeMap = Utils.castView(view, R.id.tv_real_time_map, "field 'tvRealTimeMap'", TextView.class);
    view7f09061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.ll_isgosn = Utils.findRequiredViewAsType(source, R.id.ll_isgosn, "field 'll_isgosn'", LinearLayout.class);
    target.ll_isgosn_right = Utils.findRequiredViewAsType(source, R.id.ll_isgosn_right, "field 'll_isgosn_right'", LinearLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", WebView.class);
    // The back, refresh, time and orientation views only get click handlers and are not stored in
    // the activity.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right_refresh, "method 'onClick'");
    view7f0904ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.by_time_img, "method 'onClick'");
    view7f0900bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    view7f09008a = view;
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
    TrajectoryMainActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity so it no longer holds the views.
    target.rvLeft = null;
    target.refresh = null;
    target.tvTrajectoryData = null;
    target.tvRealTimeMap = null;
    target.rl_title_bar = null;
    target.ll_isgosn = null;
    target.ll_isgosn_right = null;
    target.mWebView = null;

    // Removing each listener stops the views from calling back into the activity after unbinding.
    view7f090668.setOnClickListener(null);
    view7f090668 = null;
    view7f09061b.setOnClickListener(null);
    view7f09061b = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904ed.setOnClickListener(null);
    view7f0904ed = null;
    view7f0900bd.setOnClickListener(null);
    view7f0900bd = null;
    view7f09008a.setOnClickListener(null);
    view7f09008a = null;
  }
}
