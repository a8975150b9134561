/*
 * Connects GrazeSubmitMainActivity's annotated fields to views found by id and sends clicks on the
 * back and submit views to target.onClick. unbind reverses this by nulling those fields and
 * detaching both listeners.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class GrazeSubmitMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it to detect a second call.
   */
  private GrazeSubmitMainActivity target;

  /**
   * Kept so unbind can remove the listener from this view later.
   */
  private View view7f0904e8;

  private View view7f090648;

  @UiThread
  public GrazeSubmitMainActivity_ViewBinding(GrazeSubmitMainActivity target) {
    // Searches the window's decor view, which contains the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrazeSubmitMainActivity_ViewBinding(final GrazeSubmitMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, so a
    // layout change fails at bind time.
    target.ranch_name = Utils.findRequiredViewAsType(source, R.id.ranch_name, "field 'ranch_name'", TextView.class);
    target.yaks_no = Utils.findRequiredViewAsType(source, R.id.yaks_no, "field 'yaks_no'", TextView.class);
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.imag_one = Utils.findRequiredViewAsType(source, R.id.imag_one, "field 'imag_one'", ImageView.class);
    target.imag_two = Utils.findRequiredViewAsType(source, R.id.imag_two, "field 'imag_two'", ImageView.class);
    target.imag_three = Utils.findRequiredViewAsType(source, R.id.imag_three, "field 'imag_three'", ImageView.class);
    target.title_one = Utils.findRequiredViewAsType(source, R.id.title_one, "field 'title_one'", TextView.class);
    target.title_two = Utils.findRequiredViewAsType(source, R.id.title_two, "field 'title_two'", TextView.class);
    target.title_three = Utils.findRequiredViewAsType(source, R.id.title_three, "field 'title_three'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    view7f0904e8 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before the current one has been
    // handled, preventing double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submint, "method 'onClick'");
    view7f090648 = view;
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
    GrazeSubmitMainActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ranch_name = null;
    target.yaks_no = null;
    target.titleTextview = null;
    target.imag_one = null;
    target.imag_two = null;
    target.imag_three = null;
    target.title_one = null;
    target.title_two = null;
    target.title_three = null;

    // Detaching the listeners breaks the references from the views back to the target.
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f090648.setOnClickListener(null);
    view7f090648 = null;
  }
}
