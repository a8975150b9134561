/*
 * Connects HomeActivity's fields to its layout views and sends seven tab and login-area clicks to
 * target.onClick. The constructor looks each view up once. unbind reverses all of it: it clears
 * the target's fields, removes each listener and drops the views held here. After that, a second
 * unbind throws.
 */
package com.talsatro.xz.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

/**
 * Binds the tab bar of HomeActivity and routes the tab clicks to its onClick.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each of these View fields keeps a clicked view only so unbind can remove its listener. Three
   * of them (mine, information, myshop) have no matching field on the target.
   */
  private View llHomeView;

  private View llSelectionView;

  private View llMineView;

  private View llInformationView;

  private View llMycartView;

  private View llMyshopView;

  private View flIsloginView;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches from the window's decor view, so this constructor only works once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvSelection = Utils.findRequiredViewAsType(source, R.id.tv_selection, "field 'tvSelection'", TextView.class);
    target.ivSelection = Utils.findRequiredViewAsType(source, R.id.iv_selection, "field 'ivSelection'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvInformation = Utils.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    target.ivInformation = Utils.findRequiredViewAsType(source, R.id.iv_information, "field 'ivInformation'", ImageView.class);
    target.ivMycart = Utils.findRequiredViewAsType(source, R.id.iv_mycart, "field 'ivMycart'", ImageView.class);
    target.ivMyshop = Utils.findRequiredViewAsType(source, R.id.iv_myshop, "field 'ivMyshop'", ImageView.class);
    target.image_bg = Utils.findRequiredViewAsType(source, R.id.image_bg, "field 'image_bg'", ImageView.class);
    // Bound as a plain View, so any view type is accepted for this id.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.ll_home_first = Utils.findRequiredViewAsType(source, R.id.ll_home_first, "field 'll_home_first'", RelativeLayout.class);
    // One lookup serves both the field and the click, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onClick'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    llHomeView = view;
    // DebouncingOnClickListener drops a click while an earlier one is still being handled on the
    // main thread. Rapid taps across any of these views therefore reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_selection, "field 'llSelection' and method 'onClick'");
    target.llSelection = Utils.castView(view, R.id.ll_selection, "field 'llSelection'", LinearLayout.class);
    llSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for the click only. target.onClick receives just the tapped view, so the view's id is
    // all it has to tell the tabs apart.
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    llMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_information, "method 'onClick'");
    llInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mycart, "field 'llMycart' and method 'onClick'");
    target.llMycart = Utils.castView(view, R.id.ll_mycart, "field 'llMycart'", LinearLayout.class);
    llMycartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_myshop, "method 'onClick'");
    llMyshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a RelativeLayout; castView throws if the layout declares a different type for this
    // id.
    view = Utils.findRequiredView(source, R.id.fl_islogin, "field 'fl_islogin' and method 'onClick'");
    target.fl_islogin = Utils.castView(view, R.id.fl_islogin, "field 'fl_islogin'", RelativeLayout.class);
    flIsloginView = view;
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
    HomeActivity target = this.target;
    // A repeated unbind fails here with a clear message instead of failing on the view fields
    // below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields means the activity holds no views after unbind.
    target.tvHome = null;
    target.ivHome = null;
    target.tvSelection = null;
    target.ivSelection = null;
    target.tvMine = null;
    target.ivMine = null;
    target.llHome = null;
    target.llSelection = null;
    target.tvInformation = null;
    target.ivInformation = null;
    target.llMycart = null;
    target.ivMycart = null;
    target.ivMyshop = null;
    target.fl_islogin = null;
    target.image_bg = null;
    target.v_status = null;
    target.ll_home_first = null;

    // Each listener refers to the target, so removing it before the view is dropped stops a
    // detached view from calling back into the activity.
    llHomeView.setOnClickListener(null);
    llHomeView = null;
    llSelectionView.setOnClickListener(null);
    llSelectionView = null;
    llMineView.setOnClickListener(null);
    llMineView = null;
    llInformationView.setOnClickListener(null);
    llInformationView = null;
    llMycartView.setOnClickListener(null);
    llMycartView = null;
    llMyshopView.setOnClickListener(null);
    llMyshopView = null;
    flIsloginView.setOnClickListener(null);
    flIsloginView = null;
  }
}
