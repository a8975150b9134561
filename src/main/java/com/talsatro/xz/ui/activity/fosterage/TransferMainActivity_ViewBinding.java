/*
 * Connects TransferMainActivity's view fields to the views in its layout and sends taps on
 * tv_gain, btn_transfer, title_left_back and agreement to its onClick; unbind reverses all of
 * this. The constructor finds each required view by id, checks its type, and stores it in the
 * activity. It also keeps the four clickable views in the view7f… fields so that unbind can detach
 * their listeners. unbind works once; a second call throws.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class TransferMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private TransferMainActivity target;

  /**
   * Holds the tv_gain view.
   */
  private View view7f090588;

  /**
   * Holds the btn_transfer view.
   */
  private View view7f0900b9;

  /**
   * Holds the title_left_back view.
   */
  private View view7f0904e8;

  /**
   * Holds the agreement view.
   */
  private View view7f090056;

  @UiThread
  public TransferMainActivity_ViewBinding(TransferMainActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferMainActivity_ViewBinding(final TransferMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.img_top = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'img_top'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.et_target = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'et_target'", EditText.class);
    target.etVertifycode = Utils.findRequiredViewAsType(source, R.id.et_vertifycode, "field 'etVertifycode'", EditText.class);
    // One lookup serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_gain, "field 'tvGain' and method 'onClick'");
    target.tvGain = Utils.castView(view, R.id.tv_gain, "field 'tvGain'", TextView.class);
    view7f090588 = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_transfer, "field 'btn_transfer' and method 'onClick'");
    target.btn_transfer = Utils.castView(view, R.id.btn_transfer, "field 'btn_transfer'", Button.class);
    view7f0900b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.term_text = Utils.findRequiredViewAsType(source, R.id.term_text, "field 'term_text'", TextView.class);
    target.no_text = Utils.findRequiredViewAsType(source, R.id.no_text, "field 'no_text'", TextView.class);
    target.total_num = Utils.findRequiredViewAsType(source, R.id.total_num, "field 'total_num'", TextView.class);
    target.total_money = Utils.findRequiredViewAsType(source, R.id.total_money, "field 'total_money'", TextView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", RelativeLayout.class);
    target.ll_operation = Utils.findRequiredViewAsType(source, R.id.ll_operation, "field 'll_operation'", LinearLayout.class);
    target.rv_ri = Utils.findRequiredViewAsType(source, R.id.rv_ri, "field 'rv_ri'", RecyclerView.class);
    // This view and agreement are bound only for clicks and get no field.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferMainActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be freed with the layout.
    target.img_top = null;
    target.etPhone = null;
    target.et_target = null;
    target.etVertifycode = null;
    target.tvGain = null;
    target.btn_transfer = null;
    target.time_text = null;
    target.term_text = null;
    target.no_text = null;
    target.total_num = null;
    target.total_money = null;
    target.ll_no = null;
    target.ll_operation = null;
    target.rv_ri = null;

    // Detaching the listeners breaks the views' references to the activity.
    view7f090588.setOnClickListener(null);
    view7f090588 = null;
    view7f0900b9.setOnClickListener(null);
    view7f0900b9 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
  }
}
