/*
 * Looks up the cashier's views in a given root, stores them in ExperiencePayMainActivity's fields
 * and hooks three clickable views to its onClick; unbind undoes all of it. The one-argument
 * constructor uses the activity's own window, so it must run after the content view is set. The
 * target and the three click views are kept only so unbind can clear them, and unbind may be
 * called once.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

/**
 * Binds the experience-card cashier and routes its buttons to ExperiencePayMainActivity.onClick.
 */
public class ExperiencePayMainActivity_ViewBinding implements Unbinder {
  private ExperiencePayMainActivity target;

  private View titleLeftBackView;

  private View tvHelpChatView;

  private View tvSubmintOrderView;

  @UiThread
  public ExperiencePayMainActivity_ViewBinding(ExperiencePayMainActivity target) {
    // The decor view is the root of the whole window, so every id below is searched in the
    // activity's full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperiencePayMainActivity_ViewBinding(final ExperiencePayMainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field when the layout lacks the id or holds a
    // different view type, so the layout and these ids must change together.
    target.tv_money_price = Utils.findRequiredViewAsType(source, R.id.tv_money_price, "field 'tv_money_price'", TextView.class);
    target.experience_no = Utils.findRequiredViewAsType(source, R.id.experience_no, "field 'experience_no'", TextView.class);
    target.experience_name = Utils.findRequiredViewAsType(source, R.id.experience_name, "field 'experience_name'", TextView.class);
    target.coupon = Utils.findRequiredViewAsType(source, R.id.coupon, "field 'coupon'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", RelativeLayout.class);
    target.edit_text = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'edit_text'", EditText.class);
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_chat, "method 'onClick'");
    tvHelpChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit button is both stored in a field and clickable, so it is cast to TextView
    // separately after the plain lookup.
    view = Utils.findRequiredView(source, R.id.tv_submint_order, "field 'tv_submint_order' and method 'onClick'");
    target.tv_submint_order = Utils.castView(view, R.id.tv_submint_order, "field 'tv_submint_order'", TextView.class);
    tvSubmintOrderView = view;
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
    ExperiencePayMainActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_money_price = null;
    target.experience_no = null;
    target.experience_name = null;
    target.coupon = null;
    target.recycler = null;
    target.tv_submint_order = null;
    target.view_1 = null;
    target.ll_edit = null;
    target.edit_text = null;
    target.title_textview = null;

    // Removing the listeners drops their hold on the activity, so the views no longer keep it
    // alive.
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    tvHelpChatView.setOnClickListener(null);
    tvHelpChatView = null;
    tvSubmintOrderView.setOnClickListener(null);
    tvSubmintOrderView = null;
  }
}
