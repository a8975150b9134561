/*
 * Wires HomeFragment_new to its layout. The constructor assigns thirteen plain view fields by id.
 * Then, for eleven clickable ids, it finds the view, assigns the fragment field where one exists,
 * keeps the view privately and installs a debounced listener that forwards to the fragment's
 * single onClick(View). That onClick must tell the sources apart by the view it receives. unbind
 * nulls every fragment field and detaches all eleven listeners, and it may run at most once.
 */
package com.talsatro.xz.ui.homefragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.talsatro.xz.R;

/**
 * Binds the yak page's views and routes its buttons to HomeFragment_new.onClick.
 */
public class HomeFragment_new_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is live; unbind sets it to null.
   */
  private HomeFragment_new target;

  /**
   * These clickable views are kept only so unbind can remove their listeners. foot1View to
   * foot3View and trajectoryView have no fragment field, so these are the only references to them
   * here.
   */
  private View lastOneView;

  private View nextOneView;

  private View details1View;

  private View details2View;

  private View details3View;

  private View details4View;

  private View foot1View;

  private View foot2View;

  private View foot3View;

  private View trajectoryView;

  private View yakNameView;

  @UiThread
  public HomeFragment_new_ViewBinding(final HomeFragment_new target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found untyped first so the same object can take the
    // listener even when no typed field takes it.
    View view;
    target.yak_no = Utils.findRequiredViewAsType(source, R.id.yak_no, "field 'yak_no'", TextView.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.head, "field 'head'", RelativeLayout.class);
    target.middle = Utils.findRequiredViewAsType(source, R.id.middle, "field 'middle'", RelativeLayout.class);
    target.foot = Utils.findRequiredViewAsType(source, R.id.foot, "field 'foot'", LinearLayout.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", LinearLayout.class);
    target.text_1 = Utils.findRequiredViewAsType(source, R.id.text_1, "field 'text_1'", TextView.class);
    target.text_2 = Utils.findRequiredViewAsType(source, R.id.text_2, "field 'text_2'", TextView.class);
    target.text_3 = Utils.findRequiredViewAsType(source, R.id.text_3, "field 'text_3'", TextView.class);
    target.text_4 = Utils.findRequiredViewAsType(source, R.id.text_4, "field 'text_4'", TextView.class);
    target.iv_cloud_1 = Utils.findRequiredViewAsType(source, R.id.iv_cloud_1, "field 'iv_cloud_1'", ImageView.class);
    target.iv_cloud_2 = Utils.findRequiredViewAsType(source, R.id.iv_cloud_2, "field 'iv_cloud_2'", ImageView.class);
    target.ll_finger = Utils.findRequiredViewAsType(source, R.id.ll_finger, "field 'll_finger'", FrameLayout.class);
    // The field name differs from the id: R.id.xbanner fills bannerContainer.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'bannerContainer'", XBanner.class);
    // findRequiredView followed by castView splits the typed lookup so one view object gets both
    // the field and the listener. The message names both uses for the error raised when the id is
    // missing or has the wrong type.
    view = Utils.findRequiredView(source, R.id.last_one, "field 'lastOne' and method 'onClick'");
    target.lastOne = Utils.castView(view, R.id.last_one, "field 'lastOne'", ImageView.class);
    lastOneView = view;
    // DebouncingOnClickListener ignores a further click on any debounced view until the main
    // thread has handled the current one, so a quick double tap reaches onClick once. p0 is the
    // tapped view, the only argument onClick gets to tell the eleven sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_one, "field 'nextOne' and method 'onClick'");
    target.nextOne = Utils.castView(view, R.id.next_one, "field 'nextOne'", ImageView.class);
    nextOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_1, "field 'details_1' and method 'onClick'");
    target.details_1 = Utils.castView(view, R.id.details_1, "field 'details_1'", Button.class);
    details1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_2, "field 'details_2' and method 'onClick'");
    target.details_2 = Utils.castView(view, R.id.details_2, "field 'details_2'", Button.class);
    details2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_3, "field 'details_3' and method 'onClick'");
    target.details_3 = Utils.castView(view, R.id.details_3, "field 'details_3'", Button.class);
    details3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.details_4, "field 'details_4' and method 'onClick'");
    target.details_4 = Utils.castView(view, R.id.details_4, "field 'details_4'", Button.class);
    details4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // foot_1, foot_2, foot_3 and trajectory only get a listener; the fragment holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.foot_1, "method 'onClick'");
    foot1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_2, "method 'onClick'");
    foot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.foot_3, "method 'onClick'");
    foot3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.trajectory, "method 'onClick'");
    trajectoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id yak_name feeds the field yan_name, and the error text uses the field's name.
    view = Utils.findRequiredView(source, R.id.yak_name, "field 'yan_name' and method 'onClick'");
    target.yan_name = Utils.castView(view, R.id.yak_name, "field 'yan_name'", TextView.class);
    yakNameView = view;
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
    // Target is read and cleared before anything else, so a second call finds null and throws
    // instead of touching the fields again.
    HomeFragment_new target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty fields the constructor assigned are cleared, so the fragment stops holding the
    // old views. Their order does not matter.
    target.nextOne = null;
    target.lastOne = null;
    target.yak_no = null;
    target.yan_name = null;
    target.details_1 = null;
    target.details_2 = null;
    target.details_3 = null;
    target.details_4 = null;
    target.head = null;
    target.middle = null;
    target.foot = null;
    target.details = null;
    target.text_1 = null;
    target.text_2 = null;
    target.text_3 = null;
    target.text_4 = null;
    target.iv_cloud_1 = null;
    target.iv_cloud_2 = null;
    target.ll_finger = null;
    target.bannerContainer = null;

    // Each listener captured target, so leaving it on the view would keep the fragment reachable
    // from that view. Each view field is then nulled so this binding drops the view as well.
    lastOneView.setOnClickListener(null);
    lastOneView = null;
    nextOneView.setOnClickListener(null);
    nextOneView = null;
    details1View.setOnClickListener(null);
    details1View = null;
    details2View.setOnClickListener(null);
    details2View = null;
    details3View.setOnClickListener(null);
    details3View = null;
    details4View.setOnClickListener(null);
    details4View = null;
    foot1View.setOnClickListener(null);
    foot1View = null;
    foot2View.setOnClickListener(null);
    foot2View = null;
    foot3View.setOnClickListener(null);
    foot3View = null;
    trajectoryView.setOnClickListener(null);
    trajectoryView = null;
    yakNameView.setOnClickListener(null);
    yakNameView = null;
  }
}
