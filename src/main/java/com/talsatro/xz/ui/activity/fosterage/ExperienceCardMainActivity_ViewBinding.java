/*
 * Binds the views of the experience-card layout to fields of an ExperienceCardMainActivity and
 * sends clicks on seven views to the activity's onClick, each through a DebouncingOnClickListener.
 * The constructor finds each required id under the source view, casts it to its field type and
 * stores it on the target. It also keeps each clickable view in a field of its own, so unbind can
 * later detach the listener without looking the view up again. unbind clears every target field
 * and every listener, and it may run only once per binding.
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
import com.superluo.textbannerlibrary.TextBannerView;

public class ExperienceCardMainActivity_ViewBinding implements Unbinder {
  /**
   * Also serves as the "still bound" flag: unbind sets it to null and refuses a second call.
   */
  private ExperienceCardMainActivity target;

  /**
   * Holds the clickable view only so unbind can remove its listener; the field is not exposed to
   * the activity.
   */
  private View view7f09064a;

  private View view7f090636;

  private View view7f090056;

  private View view7f0904e8;

  private View view7f09028b;

  private View view7f090175;

  private View view7f090174;

  @UiThread
  public ExperienceCardMainActivity_ViewBinding(ExperienceCardMainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExperienceCardMainActivity_ViewBinding(final ExperienceCardMainActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message that findRequiredView throws
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view7f09064a = view;
    // Every clickable view forwards to the same target.onClick, which tells them apart by view id;
    // the debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only need a field and no click handler are found and cast in one call, so no
    // reference is kept here.
    target.goodsRule_numTv = Utils.findRequiredViewAsType(source, R.id.goodsRule_numTv, "field 'goodsRule_numTv'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tv_selected' and method 'onClick'");
    target.tv_selected = Utils.castView(view, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    view7f090636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tx_experience = Utils.findRequiredViewAsType(source, R.id.tx_experience, "field 'tx_experience'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agreement, "field 'agreement' and method 'onClick'");
    target.agreement = Utils.castView(view, R.id.agreement, "field 'agreement'", TextView.class);
    view7f090056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_payment = Utils.findRequiredViewAsType(source, R.id.rl_payment, "field 'rl_payment'", RelativeLayout.class);
    target.ll_payment_amount = Utils.findRequiredViewAsType(source, R.id.ll_payment_amount, "field 'll_payment_amount'", LinearLayout.class);
    target.ll_share_first = Utils.findRequiredViewAsType(source, R.id.ll_share_first, "field 'll_share_first'", LinearLayout.class);
    target.rv_group = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rv_group'", RecyclerView.class);
    target.rv_ri = Utils.findRequiredViewAsType(source, R.id.rv_ri, "field 'rv_ri'", RecyclerView.class);
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextBannerView.class);
    // This view gets a click handler but no activity field, so the reference below is the only one
    // kept.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    view7f0904e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_experience_list, "method 'onClick'");
    view7f09028b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsRule_minusRelative, "method 'onClick'");
    view7f090175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goodsRule_addRelative, "method 'onClick'");
    view7f090174 = view;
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
    // Reads the target into a local first, so the field can be nulled before the views are
    // cleared; a second unbind then finds null and throws.
    ExperienceCardMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_submit = null;
    target.goodsRule_numTv = null;
    target.banner = null;
    target.tv_selected = null;
    target.tx_experience = null;
    target.agreement = null;
    target.rl_payment = null;
    target.ll_payment_amount = null;
    target.ll_share_first = null;
    target.rv_group = null;
    target.rv_ri = null;
    target.tv_banner = null;

    // Detaching each listener stops these views from calling the old activity's onClick after
    // unbinding.
    view7f09064a.setOnClickListener(null);
    view7f09064a = null;
    view7f090636.setOnClickListener(null);
    view7f090636 = null;
    view7f090056.setOnClickListener(null);
    view7f090056 = null;
    view7f0904e8.setOnClickListener(null);
    view7f0904e8 = null;
    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
    view7f090175.setOnClickListener(null);
    view7f090175 = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
  }
}
