/*
 * Wires a YShopEditAddressActivity to the views of its layout and routes their clicks back to it.
 * The constructor finds each view by resource id, assigns fifteen of them to the activity's
 * fields, and attaches a click listener to thirteen views, each of which forwards to the
 * activity's single onClick(View). unbind() reverses this by nulling the activity's fields,
 * detaching every listener and dropping the views kept here, and it can succeed only once per
 * binding object. The binding must be built on the UI thread after the layout is in place, because
 * every lookup is required and throws if its id is absent.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
import android.widget.EditText;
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

public class YShopEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), and a null here is how a second unbind() call is detected and rejected.
   */
  private YShopEditAddressActivity target;

  /**
   * Held only so unbind() can detach the listener from tv_home. Each other View field below plays
   * the same role for its own clickable view.
   */
  private View homeView;

  private View companyView;

  private View schoolView;

  private View addressDefaultView;

  private View emptyView;

  private View deleteView;

  private View showClipboareView;

  private View titleLeftBackView;

  private View submissionView;

  private View rlAddresView;

  private View contactsView;

  private View delClipboareView;

  private View submitClipboareView;

  @UiThread
  public YShopEditAddressActivity_ViewBinding(YShopEditAddressActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs; otherwise a required id is not found and the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YShopEditAddressActivity_ViewBinding(final YShopEditAddressActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so it can be cast into the activity field
    // and also kept for unbind().
    View view;
    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not a TextView. A mismatched layout therefore fails here,
    // not later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tv_home' and method 'onClick'");
    target.tv_home = Utils.castView(view, R.id.tv_home, "field 'tv_home'", TextView.class);
    homeView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // handled the first one, so a quick double tap reaches onClick once. Every listener calls the
    // same onClick, which must tell views apart by v's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tv_company' and method 'onClick'");
    target.tv_company = Utils.castView(view, R.id.tv_company, "field 'tv_company'", TextView.class);
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tv_school' and method 'onClick'");
    target.tv_school = Utils.castView(view, R.id.tv_school, "field 'tv_school'", TextView.class);
    schoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_default, "field 'tv_address_default' and method 'onClick'");
    target.tv_address_default = Utils.castView(view, R.id.tv_address_default, "field 'tv_address_default'", TextView.class);
    addressDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a listener need no retained reference, because unbind() only has to null
    // the activity field for them.
    target.tv_address_city = Utils.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tv_address_city'", TextView.class);
    target.ll_address_first = Utils.findRequiredViewAsType(source, R.id.ll_address_first, "field 'll_address_first'", LinearLayout.class);
    target.et_address_name = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'et_address_name'", EditText.class);
    target.et_address_phone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'et_address_phone'", EditText.class);
    target.et_address_msg = Utils.findRequiredViewAsType(source, R.id.et_address_msg, "field 'et_address_msg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'iv_empty' and method 'onClick'");
    target.iv_empty = Utils.castView(view, R.id.iv_empty, "field 'iv_empty'", ImageView.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete, "field 'll_delete' and method 'onClick'");
    target.ll_delete = Utils.castView(view, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ed_clipboare and rl_clipboare are only looked up. Clicks in that area come through the
    // separate show, delete and submit views bound below.
    target.ed_clipboare = Utils.findRequiredViewAsType(source, R.id.ed_clipboare, "field 'ed_clipboare'", EditText.class);
    target.rl_clipboare = Utils.findRequiredViewAsType(source, R.id.rl_clipboare, "field 'rl_clipboare'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_is_show_clipboare, "field 'll_is_show_clipboare' and method 'onClick'");
    target.ll_is_show_clipboare = Utils.castView(view, R.id.ll_is_show_clipboare, "field 'll_is_show_clipboare'", LinearLayout.class);
    showClipboareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on each view gets a listener but no activity field. The retained reference is the
    // only handle unbind() has to detach it.
    view = Utils.findRequiredView(source, R.id.title_left_back, "method 'onClick'");
    titleLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_submission sends its clicks to the same onClick as every other view here.
    view = Utils.findRequiredView(source, R.id.btn_submission, "method 'onClick'");
    submissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_addres, "method 'onClick'");
    rlAddresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contacts, "method 'onClick'");
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_del_clipboare, "method 'onClick'");
    delClipboareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit_clipboare, "method 'onClick'");
    submitClipboareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any teardown, so a repeated call fails at
    // the check instead of running the teardown twice.
    YShopEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be collected even if the activity
    // object outlives its views.
    target.title_textview = null;
    target.tv_home = null;
    target.tv_company = null;
    target.tv_school = null;
    target.tv_address_default = null;
    target.tv_address_city = null;
    target.ll_address_first = null;
    target.et_address_name = null;
    target.et_address_phone = null;
    target.et_address_msg = null;
    target.iv_empty = null;
    target.ll_delete = null;
    target.ed_clipboare = null;
    target.rl_clipboare = null;
    target.ll_is_show_clipboare = null;

    // Each anonymous listener captures target, so clearing the listeners removes the path from the
    // views back to the activity. This loop of calls relies on the constructor having set all
    // thirteen views.
    homeView.setOnClickListener(null);
    homeView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    schoolView.setOnClickListener(null);
    schoolView = null;
    addressDefaultView.setOnClickListener(null);
    addressDefaultView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    showClipboareView.setOnClickListener(null);
    showClipboareView = null;
    titleLeftBackView.setOnClickListener(null);
    titleLeftBackView = null;
    submissionView.setOnClickListener(null);
    submissionView = null;
    rlAddresView.setOnClickListener(null);
    rlAddresView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    delClipboareView.setOnClickListener(null);
    delClipboareView = null;
    submitClipboareView.setOnClickListener(null);
    submitClipboareView = null;
  }
}
