/*
 * Wires the annotated fields and the click handler of GrazeCardMainActivity to views in a source
 * hierarchy, and undoes that wiring. The constructor looks up each required id, casts it to the
 * field's type and assigns it. The seven clickable views each get a listener that forwards to
 * target.onClick, and each view is also kept in its own field so that unbind can later remove its
 * listener. unbind clears target first, so it can succeed only once per binding.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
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
import com.stx.xhb.xbanner.XBanner;

public class GrazeCardMainActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private GrazeCardMainActivity target;

  /**
   * Each View field here keeps one clickable view, stored when its listener is attached, so that
   * unbind can detach it; the field order does not follow the order of binding.
   */
  private View view7f0900a7;

  private View view7f09028a;

  private View view7f0904e8;

  private View view7f0904ea;

  private View view7f0900ae;

  private View view7f090170;

  private View view7f09032f;

  @UiThread
  public GrazeCardMainActivity_ViewBinding(GrazeCardMainActivity target) {
    // Uses the activity's decor view as the root, so ids are looked up anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrazeCardMainActivity_ViewBinding(final GrazeCardMainActivity target, View source) {
    this.target = target;

    // Reused for every clickable lookup before the view is cast, stored and given a listener.
    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.ll_center = Utils.findRequiredViewAsType(source, R.id.ll_center, "field 'll_center'", LinearLayout.class);
    target.ll_normal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'll_normal'", LinearLayout.class);
    // btn_left is both a field and a click source, so it is found untyped, then cast to TextView,
    // then stored and wired.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btn_left' and method 'onClick'");
    target.btn_left = Utils.castView(view, R.id.btn_left, "field 'btn_left'", TextView.class);
    view7f0900a7 = view;
    // The listener filters rapid repeat clicks and forwards the rest to the activity's shared
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btn_right' and method 'onClick'");
    target.btn_right = Utils.castView(view, R.id.btn_right, "field 'btn_right'", TextView.class);
    view7f0900ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.no_text = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'no_text'", TextView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", RelativeLayout.class);
    target.love_bean_num = Utils.findRequiredViewAsType(source, R.id.love_bean_num, "field 'love_bean_num'", TextView.class);
    target.usable_love_bean_num = Utils.findRequiredViewAsType(source, R.id.usable_love_bean_num, "field 'usable_love_bean_num'", TextView.class);
    target.grazing_card_num = Utils.findRequiredViewAsType(source, R.id.grazing_card_num, "field 'grazing_card_num'", TextView.class);
    target.usable_grazing_card_num = Utils.findRequiredViewAsType(source, R.id.usable_grazing_card_num, "field 'usable_grazing_card_num'", TextView.class);
    target.transfer_num = Utils.findRequiredViewAsType(source, R.id.transfer_num, "field 'transfer_num'", TextView.class);
    target.usable_transfer_num = Utils.findRequiredViewAsType(source, R.id.usable_transfer_num, "field 'usable_transfer_num'", TextView.class);
    target.update_date = Utils.findRequiredViewAsType(source, R.id.update_date, "field 'update_date'", TextView.class);
    target.term_text = Utils.findRequiredViewAsType(source, R.id.term_text, "field 'term_text'", TextView.class);
    target.rv_ri = Utils.findRequiredViewAsType(source, R.id.rv_ri, "field 'rv_ri'", RecyclerView.class);
    // title_left_back has no field, only a click binding, so the view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "method 'onClick'");
    view7f0904ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_graze, "method 'onClick'");
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transfer, "method 'onClick'");
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_experience, "method 'onClick'");
    view7f09028a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. Otherwise it nulls every bound field and
   * removes each click listener, so the views no longer point back to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    GrazeCardMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ll_center = null;
    target.ll_normal = null;
    target.btn_left = null;
    target.btn_right = null;
    target.time_text = null;
    target.no_text = null;
    target.ll_no = null;
    target.love_bean_num = null;
    target.usable_love_bean_num = null;
    target.grazing_card_num = null;
    target.usable_grazing_card_num = null;
    target.transfer_num = null;
    target.usable_transfer_num = null;
    target.update_date = null;
    target.term_text = null;
    target.rv_ri = null;

    // Each stored view is non-null here, because findRequiredView fails in the constructor instead
    // of returning null.
    view7f0900a7.setOnClickListener(null);
    view7f0900a7 = null;
    view7f0900ae.setOnClickListener(null);
    view7f0900ae = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f0904ea.setOnClickListener(null);
    view7f0904ea = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f09028a.setOnClickListener(null);
    view7f09028a = null;
  }
}
