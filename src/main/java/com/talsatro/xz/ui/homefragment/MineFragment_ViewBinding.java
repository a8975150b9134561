/*
 * Connects a MineFragment to the views of an inflated layout and sends their clicks back to it,
 * then undoes all of that on request. The constructor looks up each view by resource id inside the
 * given root. It stores most of them in the fragment's fields, cast to the widget class each field
 * expects. For every clickable view it attaches a debouncing listener that calls the fragment's
 * single onClick and keeps the view in a private field. unbind() later clears the fragment's
 * fields, detaches those listeners and drops the kept views; it may run only once per constructed
 * instance.
 */
package com.talsatro.xz.ui.homefragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.talsatro.xz.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

/**
 * Implements Unbinder, so the fragment can hold this object and call unbind() when its view
 * hierarchy goes away, without knowing which views were bound.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind(); a null value is how
   * unbind() detects a second call.
   */
  private MineFragment target;

  /**
   * This and the following View fields keep every view that got a click listener, so unbind() can
   * detach it. Views from top_news onward are bound only for clicks, and these fields are the only
   * references to them here.
   */
  private View loginregisterView;

  private View nivHeadView;

  private View tvVertifycodeView;

  private View tvCopyView;

  private View llProblemView;

  private View llTransactionDetailsView;

  private View llMyTravelView;

  private View llMyYakView;

  private View tvHideView;

  private View tvRealNameView;

  private View ivSettingCodeView;

  private View topNewsView;

  private View ivNewsView;

  private View topSetupView;

  private View ivSetupView;

  private View llMyFansView;

  private View tvAllOrdersView;

  private View llOpmincomeinfoView;

  private View llFootprintView;

  private View llHelpChatView;

  private View llFukuanView;

  private View llFahuoView;

  private View llShouhuoView;

  private View llAboutMeView;

  private View llRanchVideoView;

  private View llMyHerdsmanView;

  private View llExchangeView;

  private View tvVertifycodeTextView;

  /**
   * Must run on the UI thread after the layout is inflated, and source must contain every id used
   * below. Any missing id makes the lookup throw, so a layout change that drops or renames an id
   * fails here at bind time rather than later in the fragment.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views that also fill a fragment field use two steps: a plain lookup, then a cast.
    // This lets the same View object feed the typed field, the private listener field and
    // setOnClickListener. The description text names both the field and the method, so a failure
    // message points at both uses.
    view = Utils.findRequiredView(source, R.id.tv_loginregister, "field 'tvLoginregister' and method 'onClick'");
    target.tvLoginregister = Utils.castView(view, R.id.tv_loginregister, "field 'tvLoginregister'", TextView.class);
    loginregisterView = view;
    // The anonymous listener captures the constructor parameter target, not the field. It keeps
    // reaching the fragment even after this.target is cleared, which is why unbind() must remove
    // it explicitly. DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.niv_head, "field 'nivHead' and method 'onClick'");
    target.nivHead = Utils.castView(view, R.id.niv_head, "field 'nivHead'", CircleImageView.class);
    nivHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views that only fill a field and take no clicks use the combined lookup-and-cast helper.
    // Nothing is kept here for them, because unbind() only needs to null the fragment's field.
    target.topHead = Utils.findRequiredViewAsType(source, R.id.top_head, "field 'topHead'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_vertifycode, "field 'tvVertifycode' and method 'onClick'");
    target.tvVertifycode = Utils.castView(view, R.id.tv_vertifycode, "field 'tvVertifycode'", TextView.class);
    tvVertifycodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The cast checks the declared class in the layout against the type given here. If the layout
    // uses a different widget class for refresh, binding fails rather than handing the fragment a
    // wrongly typed reference.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    target.tvNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_newsCount, "field 'tvNewsCount'", TextView.class);
    target.topNewsCount = Utils.findRequiredViewAsType(source, R.id.top_newsCount, "field 'topNewsCount'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_frozen_love_beans = Utils.findRequiredViewAsType(source, R.id.tv_frozen_love_beans, "field 'tv_frozen_love_beans'", TextView.class);
    target.tv_yak_number = Utils.findRequiredViewAsType(source, R.id.tv_yak_number, "field 'tv_yak_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Field names such as ll_problem are used exactly as the fragment declares them. Renaming one
    // on either side breaks compilation, and the id and the description string must be changed
    // together with it.
    view = Utils.findRequiredView(source, R.id.ll_problem, "field 'll_problem' and method 'onClick'");
    target.ll_problem = Utils.castView(view, R.id.ll_problem, "field 'll_problem'", LinearLayout.class);
    llProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same three-part pattern as above: lookup, cast into the fragment field, remember the view,
    // attach a listener forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.ll_transaction_details, "field 'll_transaction_details' and method 'onClick'");
    target.ll_transaction_details = Utils.castView(view, R.id.ll_transaction_details, "field 'll_transaction_details'", LinearLayout.class);
    llTransactionDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_travel, "field 'll_my_travel' and method 'onClick'");
    target.ll_my_travel = Utils.castView(view, R.id.ll_my_travel, "field 'll_my_travel'", LinearLayout.class);
    llMyTravelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_yak, "field 'll_my_yak' and method 'onClick'");
    target.ll_my_yak = Utils.castView(view, R.id.ll_my_yak, "field 'll_my_yak'", LinearLayout.class);
    llMyYakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This run of layouts and text views gets fields only. The fragment can show, hide or fill
    // them, but taps on them reach onClick only through clickable views bound elsewhere.
    target.llYaks = Utils.findRequiredViewAsType(source, R.id.ll_yaks, "field 'llYaks'", LinearLayout.class);
    target.llTicket = Utils.findRequiredViewAsType(source, R.id.ll_ticket, "field 'llTicket'", LinearLayout.class);
    target.ll_linear_new = Utils.findRequiredViewAsType(source, R.id.ll_linear_new, "field 'll_linear_new'", LinearLayout.class);
    target.ll_linear_s = Utils.findRequiredViewAsType(source, R.id.ll_linear_s, "field 'll_linear_s'", LinearLayout.class);
    target.ll_linear_old = Utils.findRequiredViewAsType(source, R.id.ll_linear_old, "field 'll_linear_old'", LinearLayout.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.tv_vip_name = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tv_vip_name'", TextView.class);
    target.tv_vip_data = Utils.findRequiredViewAsType(source, R.id.tv_vip_data, "field 'tv_vip_data'", TextView.class);
    // tv_hide is both a field and a click source, so it follows the two-step pattern and is kept
    // in tvHideView for later detaching.
    view = Utils.findRequiredView(source, R.id.tv_hide, "field 'tv_hide' and method 'onClick'");
    target.tv_hide = Utils.castView(view, R.id.tv_hide, "field 'tv_hide'", TextView.class);
    tvHideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Counters and labels bound as TextView fields only; the fragment writes text into them and
    // receives no clicks from them here.
    target.rl_head_vip = Utils.findRequiredViewAsType(source, R.id.rl_head_vip, "field 'rl_head_vip'", RelativeLayout.class);
    target.tv_fukuan_num = Utils.findRequiredViewAsType(source, R.id.tv_fukuan_num, "field 'tv_fukuan_num'", TextView.class);
    target.tv_fahuo_num = Utils.findRequiredViewAsType(source, R.id.tv_fahuo_num, "field 'tv_fahuo_num'", TextView.class);
    target.tv_shouhuo_num = Utils.findRequiredViewAsType(source, R.id.tv_shouhuo_num, "field 'tv_shouhuo_num'", TextView.class);
    target.tv_evaluated_num = Utils.findRequiredViewAsType(source, R.id.tv_evaluated_num, "field 'tv_evaluated_num'", TextView.class);
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_travel_ticket = Utils.findRequiredViewAsType(source, R.id.tv_travel_ticket, "field 'tv_travel_ticket'", TextView.class);
    // tv_real_name is clickable and also exposed, so it is handled like tvLoginregister.
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tv_real_name' and method 'onClick'");
    target.tv_real_name = Utils.castView(view, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    tvRealNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Both widgets come from external libraries. The cast requires the layout element to be
    // exactly TextBannerView or Banner, or one of their subclasses.
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", TextBannerView.class);
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
    target.iv_vip_type = Utils.findRequiredViewAsType(source, R.id.iv_vip_type, "field 'iv_vip_type'", ImageView.class);
    // iv_setting_code is an ImageView field that also forwards clicks, kept in ivSettingCodeView.
    view = Utils.findRequiredView(source, R.id.iv_setting_code, "field 'iv_setting_code' and method 'onClick'");
    target.iv_setting_code = Utils.castView(view, R.id.iv_setting_code, "field 'iv_setting_code'", ImageView.class);
    ivSettingCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The container and scroll view are bound for the fragment's own layout work; neither gets a
    // listener.
    target.cl_layout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'cl_layout'", ConstraintLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // v_status is stored as a plain View, so only the lookup step is needed and no cast can fail.
    target.v_status = Utils.findRequiredView(source, R.id.v_status, "field 'v_status'");
    // From here on, each id is looked up only to attach a click listener. The description mentions
    // just the method, and the fragment gets no field for the view.
    view = Utils.findRequiredView(source, R.id.top_news, "method 'onClick'");
    topNewsView = view;
    // Every listener in this constructor forwards to the same onClick. The fragment therefore has
    // to tell the sources apart by the clicked view, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_news is handled the same way as top_news. Both forward to the same handler, so any
    // distinction between them must come from the clicked view itself.
    view = Utils.findRequiredView(source, R.id.iv_news, "method 'onClick'");
    ivNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The setup entries follow the click-only pattern, each with its own field for detaching.
    view = Utils.findRequiredView(source, R.id.top_setup, "method 'onClick'");
    topSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setup, "method 'onClick'");
    ivSetupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Each remaining row follows the same click-only pattern; adding a new one also needs a
    // matching field and detach step in unbind().
    view = Utils.findRequiredView(source, R.id.ll_my_fans, "method 'onClick'");
    llMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_orders, "method 'onClick'");
    tvAllOrdersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_opmincomeinfo, "method 'onClick'");
    llOpmincomeinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_footprint, "method 'onClick'");
    llFootprintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_chat, "method 'onClick'");
    llHelpChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three order-status rows forward clicks here, while their count labels were bound earlier
    // as fields only.
    view = Utils.findRequiredView(source, R.id.ll_fukuan, "method 'onClick'");
    llFukuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fahuo, "method 'onClick'");
    llFahuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shouhuo, "method 'onClick'");
    llShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Another three click-only rows; their views are reachable solely through the private fields
    // below.
    view = Utils.findRequiredView(source, R.id.ll_about_me, "method 'onClick'");
    llAboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranch_video, "method 'onClick'");
    llRanchVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_herdsman, "method 'onClick'");
    llMyHerdsmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Exchange row wired like the others; its field is cleared in unbind().
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'onClick'");
    llExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Last click-only binding. After the constructor returns, every listener field is non-null,
    // because any missing id would already have thrown.
    view = Utils.findRequiredView(source, R.id.tv_vertifycode_text, "method 'onClick'");
    tvVertifycodeTextView = view;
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
    // Reads the field into a local before clearing it, so the nulling below can still reach the
    // fragment.
    MineFragment target = this.target;
    // A second call, or a call after the instance was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above, even if a step below throws
    // partway through.
    this.target = null;

    // Nulls every view field that the constructor filled, so the fragment keeps no references to
    // the old hierarchy. Fragment code that reads these after unbinding gets null.
    target.tvLoginregister = null;
    target.nivHead = null;
    target.topHead = null;
    target.tvVertifycode = null;
    target.refresh = null;
    target.tvNewsCount = null;
    target.topNewsCount = null;
    target.tv_balance = null;
    target.tv_frozen_love_beans = null;
    target.tv_yak_number = null;
    target.tvCopy = null;
    target.ll_problem = null;
    target.ll_transaction_details = null;
    target.ll_my_travel = null;
    target.ll_my_yak = null;
    target.llYaks = null;
    target.llTicket = null;
    target.ll_linear_new = null;
    target.ll_linear_s = null;
    target.ll_linear_old = null;
    target.ll_balance = null;
    target.rl_top = null;
    target.tv_vip_name = null;
    target.tv_vip_data = null;
    target.tv_hide = null;
    target.rl_head_vip = null;
    target.tv_fukuan_num = null;
    target.tv_fahuo_num = null;
    target.tv_shouhuo_num = null;
    target.tv_evaluated_num = null;
    target.tv_integral = null;
    target.tv_travel_ticket = null;
    target.tv_real_name = null;
    target.tv_banner = null;
    target.bannerContainer = null;
    target.iv_vip_type = null;
    target.iv_setting_code = null;
    target.cl_layout = null;
    target.scrollview = null;
    target.v_status = null;

    // Removing each listener breaks the path from the view back to the fragment that the captured
    // parameter creates. The views themselves are then dropped from this object.
    loginregisterView.setOnClickListener(null);
    loginregisterView = null;
    nivHeadView.setOnClickListener(null);
    nivHeadView = null;
    tvVertifycodeView.setOnClickListener(null);
    tvVertifycodeView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    llProblemView.setOnClickListener(null);
    llProblemView = null;
    llTransactionDetailsView.setOnClickListener(null);
    llTransactionDetailsView = null;
    llMyTravelView.setOnClickListener(null);
    llMyTravelView = null;
    llMyYakView.setOnClickListener(null);
    llMyYakView = null;
    tvHideView.setOnClickListener(null);
    tvHideView = null;
    tvRealNameView.setOnClickListener(null);
    tvRealNameView = null;
    ivSettingCodeView.setOnClickListener(null);
    ivSettingCodeView = null;
    // Click-only views are detached the same way, since the fragment never held references to
    // them.
    topNewsView.setOnClickListener(null);
    topNewsView = null;
    ivNewsView.setOnClickListener(null);
    ivNewsView = null;
    topSetupView.setOnClickListener(null);
    topSetupView = null;
    ivSetupView.setOnClickListener(null);
    ivSetupView = null;
    llMyFansView.setOnClickListener(null);
    llMyFansView = null;
    tvAllOrdersView.setOnClickListener(null);
    tvAllOrdersView = null;
    llOpmincomeinfoView.setOnClickListener(null);
    llOpmincomeinfoView = null;
    llFootprintView.setOnClickListener(null);
    llFootprintView = null;
    llHelpChatView.setOnClickListener(null);
    llHelpChatView = null;
    llFukuanView.setOnClickListener(null);
    llFukuanView = null;
    llFahuoView.setOnClickListener(null);
    llFahuoView = null;
    llShouhuoView.setOnClickListener(null);
    llShouhuoView = null;
    llAboutMeView.setOnClickListener(null);
    llAboutMeView = null;
    llRanchVideoView.setOnClickListener(null);
    llRanchVideoView = null;
    llMyHerdsmanView.setOnClickListener(null);
    llMyHerdsmanView = null;
    llExchangeView.setOnClickListener(null);
    llExchangeView = null;
    // Last detach; after this the object holds no views and no fragment, and cannot be reused.
    tvVertifycodeTextView.setOnClickListener(null);
    tvVertifycodeTextView = null;
  }
}
