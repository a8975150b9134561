/*
 * Connects WisdomRanchDetailsFragment to its inflated layout. The constructor looks up eleven
 * views by id into the fragment's fields and gives four views a click listener that forwards to
 * the fragment's onClick. unbind reverses both steps, nulling the fields and detaching the
 * listeners, and can succeed only once per binding.
 */
package com.talsatro.xz.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.youth.banner.Banner;

public class WisdomRanchDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call fail.
   */
  private WisdomRanchDetailsFragment target;

  /**
   * These four references let unbind detach the listeners. share_img and right_more have no field
   * in the fragment, so these fields are the only way back to those views.
   */
  private View loveImgView;
  private View collectImgView;
  private View shareImgView;
  private View rightMoreView;

  @UiThread
  public WisdomRanchDetailsFragment_ViewBinding(WisdomRanchDetailsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has the wrong type, and the quoted
    // description goes into the error message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
    target.text_ranch = Utils.findRequiredViewAsType(source, R.id.text_ranch, "field 'text_ranch'", TextView.class);
    target.fabulous_num = Utils.findRequiredViewAsType(source, R.id.fabulous_num, "field 'fabulous_num'", TextView.class);
    target.text_one = Utils.findRequiredViewAsType(source, R.id.text_one, "field 'text_one'", TextView.class);
    target.text_two = Utils.findRequiredViewAsType(source, R.id.text_two, "field 'text_two'", TextView.class);
    target.text_three = Utils.findRequiredViewAsType(source, R.id.text_three, "field 'text_three'", TextView.class);
    target.text_four = Utils.findRequiredViewAsType(source, R.id.text_four, "field 'text_four'", TextView.class);
    target.text_five = Utils.findRequiredViewAsType(source, R.id.text_five, "field 'text_five'", TextView.class);
    // love_img is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.love_img, "field 'love_img' and method 'onClick'");
    target.love_img = Utils.castView(view, R.id.love_img, "field 'love_img'", ImageView.class);
    loveImgView = view;
    // The debouncing listener collapses rapid repeated taps into one, so a double tap sends one
    // request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.collect_img, "field 'collect_img' and method 'onClick'");
    target.collect_img = Utils.castView(view, R.id.collect_img, "field 'collect_img'", ImageView.class);
    collectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // share_img is bound only for clicks; no fragment field receives it.
    view = Utils.findRequiredView(source, R.id.share_img, "method 'onClick'");
    shareImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_more, "method 'onClick'");
    rightMoreView = view;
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
    // The target is copied to a local and the field cleared first, so a repeated call hits the
    // guard instead of nulling fields twice.
    WisdomRanchDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.bannerContainer = null;
    target.text_ranch = null;
    target.fabulous_num = null;
    target.text_one = null;
    target.text_two = null;
    target.text_three = null;
    target.text_four = null;
    target.text_five = null;
    target.love_img = null;
    target.collect_img = null;

    // Clearing the listeners stops the views from keeping the fragment reachable through the
    // forwarding lambdas after unbind.
    loveImgView.setOnClickListener(null);
    loveImgView = null;
    collectImgView.setOnClickListener(null);
    collectImgView = null;
    shareImgView.setOnClickListener(null);
    shareImgView = null;
    rightMoreView.setOnClickListener(null);
    rightMoreView = null;
  }
}
