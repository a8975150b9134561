/*
 * Wires AddPersonnelActivity's Butter Knife fields and clicks: it looks up each view by id under a
 * root view, casts it, and assigns it to the activity's package-visible fields. The back arrow,
 * both sex rows, the delete row and the submit button get debounced listeners that all forward to
 * the activity's single onClick. The clickable views are also kept here so that unbind can detach
 * their listeners and release every reference.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class AddPersonnelActivity_ViewBinding implements Unbinder {
  private AddPersonnelActivity target;

  private View view5;

  private View view7;

  private View view9;

  private View view13;

  private View view1;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated or findRequiredView fails for the missing ids.
   */
  @UiThread
  public AddPersonnelActivity_ViewBinding(AddPersonnelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonnelActivity_ViewBinding(final AddPersonnelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is missing
    // from the layout, and castView fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.title_left_back, "field 'title_left_back' and method 'onClick'");
    target.title_left_back = Utils.castView(view, R.id.title_left_back, "field 'title_left_back'", ImageView.class);
    // Kept only so that unbind can clear this view's listener.
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'll_man' and method 'onClick'");
    target.ll_man = Utils.castView(view, R.id.ll_man, "field 'll_man'", LinearLayout.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_woman, "field 'll_woman' and method 'onClick'");
    target.ll_woman = Utils.castView(view, R.id.ll_woman, "field 'll_woman'", LinearLayout.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    view13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_man = Utils.findRequiredViewAsType(source, R.id.tv_man, "field 'tv_man'", ImageView.class);
    target.tv_woman = Utils.findRequiredViewAsType(source, R.id.tv_woman, "field 'tv_woman'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'et_id_number'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_remarks = Utils.findRequiredViewAsType(source, R.id.et_remarks, "field 'et_remarks'", EditText.class);
    // The submit button has no field on the activity; it is bound only for its click, so view1 is
    // the sole reference to it.
    view = Utils.findRequiredView(source, R.id.btn_submission, "method 'onClick'");
    view1 = view;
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
    AddPersonnelActivity target = this.target;
    // unbind may run only once: the second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_left_back = null;
    target.title_textview = null;
    target.ll_man = null;
    target.ll_woman = null;
    target.ll_delete = null;
    target.tv_man = null;
    target.tv_woman = null;
    target.et_name = null;
    target.et_id_number = null;
    target.et_phone = null;
    target.et_remarks = null;

    // Listeners are removed so that the released views no longer hold the activity through the
    // listener objects.
    view5.setOnClickListener(null);
    view5 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view13.setOnClickListener(null);
    view13 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
