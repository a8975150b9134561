/*
 * Connects NewCustomePreferentialActivity's fields to the views of its layout. It sends taps on
 * four views (the order button, the invite button, back and see-more) to the activity's single
 * onClick, which tells them apart by view id. Each view is looked up once at construction. unbind
 * clears the activity's fields and detaches the four listeners, so it may run only once, and the
 * activity must not use the bound fields afterwards.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.view.View;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewCustomePreferentialActivity_ViewBinding implements Unbinder {
  private NewCustomePreferentialActivity target;

  /**
   * These four fields hold the clicked views so unbind can remove their listeners. They are needed
   * because back and see-more have no field in the activity.
   */
  private View view2131296735;

  private View view2131297868;

  private View view2131297910;

  private View view2131297842;

  @UiThread
  public NewCustomePreferentialActivity_ViewBinding(NewCustomePreferentialActivity target) {
    // The decor view covers the whole window, so this constructor must run after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewCustomePreferentialActivity_ViewBinding(final NewCustomePreferentialActivity target,
      View source) {
    this.target = target;

    View view;
    // v_status is bound as a plain View because the activity only changes its height.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    target.iv_background_image = Utils.findRequiredViewAsType(source, R.id.iv_background_image, "field 'iv_background_image'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_rule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    target.rl_goods_box = Utils.findRequiredViewAsType(source, R.id.rl_goods_box, "field 'rl_goods_box'", RelativeLayout.class);
    target.rl_goods_1 = Utils.findRequiredViewAsType(source, R.id.rl_goods_1, "field 'rl_goods_1'", RelativeLayout.class);
    target.tv_goods_title_1 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_1, "field 'tv_goods_title_1'", TextView.class);
    target.iv_goods_image_1 = Utils.findRequiredViewAsType(source, R.id.iv_goods_image_1, "field 'iv_goods_image_1'", ImageView.class);
    target.iv_center_add = Utils.findRequiredViewAsType(source, R.id.iv_center_add, "field 'iv_center_add'", ImageView.class);
    target.rl_goods_2 = Utils.findRequiredViewAsType(source, R.id.rl_goods_2, "field 'rl_goods_2'", RelativeLayout.class);
    target.tv_goods_title_2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_2, "field 'tv_goods_title_2'", TextView.class);
    target.iv_goods_image_2 = Utils.findRequiredViewAsType(source, R.id.iv_goods_image_2, "field 'iv_goods_image_2'", ImageView.class);
    // A view that is both a field and a click target is found once and then cast. A wrong type
    // fails with the field's name in the message, and the listener goes on that same view.
    view = Utils.findRequiredView(source, R.id.tv_submit_order, "field 'tv_submit_order' and method 'onClick'");
    target.tv_submit_order = Utils.castView(view, R.id.tv_submit_order, "field 'tv_submit_order'", TextView.class);
    view2131297868 = view;
    // Debounced: a tap that arrives while an earlier one is still being dispatched is dropped, so
    // a fast double tap starts onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_users_invite_btn, "field 'tv_users_invite_btn' and method 'onClick'");
    target.tv_users_invite_btn = Utils.castView(view, R.id.tv_users_invite_btn, "field 'tv_users_invite_btn'", TextView.class);
    view2131297910 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_invitation_info = Utils.findRequiredViewAsType(source, R.id.tv_invitation_info, "field 'tv_invitation_info'", TextView.class);
    target.tv_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tv_invitation_code'", TextView.class);
    target.recy_users = Utils.findRequiredViewAsType(source, R.id.recy_users, "field 'recy_users'", RecyclerView.class);
    target.recy_bottom = Utils.findRequiredViewAsType(source, R.id.recy_bottom, "field 'recy_bottom'", RecyclerView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // Back and see-more are found only to attach the listener, since the activity keeps no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view2131296735 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_see_more, "method 'onClick'");
    view2131297842 = view;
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
    NewCustomePreferentialActivity target = this.target;
    // target doubles as the bound flag, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be freed once the activity is gone; activity code that
    // runs after unbind sees nulls.
    target.v_status = null;
    target.iv_background_image = null;
    target.tv_title = null;
    target.tv_tips = null;
    target.tv_rule = null;
    target.rl_goods_box = null;
    target.rl_goods_1 = null;
    target.tv_goods_title_1 = null;
    target.iv_goods_image_1 = null;
    target.iv_center_add = null;
    target.rl_goods_2 = null;
    target.tv_goods_title_2 = null;
    target.iv_goods_image_2 = null;
    target.tv_submit_order = null;
    target.tv_users_invite_btn = null;
    target.tv_invitation_info = null;
    target.tv_invitation_code = null;
    target.recy_users = null;
    target.recy_bottom = null;
    target.ll_empty = null;
    target.refresh = null;

    // Each clicked view drops its listener, which held the activity through the anonymous class's
    // captured target.
    view2131297868.setOnClickListener(null);
    view2131297868 = null;
    view2131297910.setOnClickListener(null);
    view2131297910 = null;
    view2131296735.setOnClickListener(null);
    view2131296735 = null;
    view2131297842.setOnClickListener(null);
    view2131297842 = null;
  }
}
