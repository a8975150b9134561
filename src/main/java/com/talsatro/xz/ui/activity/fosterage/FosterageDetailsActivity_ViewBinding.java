/*
 * Connects the views of a fosterage details screen to fields on its activity, and routes the
 * clicks of nine of those views to the activity's single onClick method. The constructor looks up
 * each view by resource id in a source view, casts it where needed and stores it on the target. It
 * also keeps a private reference to each clickable view so that unbind can later detach the
 * listeners and null every field it set. Binding must happen after the layout holding these ids
 * exists, and unbind may run only once per instance.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.view.View;
import android.webkit.WebView;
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
import com.youth.banner.Banner;

public class FosterageDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is what makes a second
   * unbind call fail.
   */
  private FosterageDetailsActivity target;

  /**
   * Each of these private View fields holds a view that got a click listener, so unbind can remove
   * that listener even where the activity has no field for the view, as with the agreement view.
   */
  private View tvSelectedView;

  private View headerImgUrlView;

  private View tvSubmitView;

  private View tabBasicView;

  private View tabAtlasView;

  private View tabDetailsView;

  private View exitView;

  private View moreView;

  private View agreementView;

  @UiThread
  public FosterageDetailsActivity_ViewBinding(FosterageDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FosterageDetailsActivity_ViewBinding(final FosterageDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source. The description text appears in
    // that error message to name the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.tv_selected, "field 'tv_selected' and method 'onClick'");
    // castView checks that the found view is a TextView and throws with the given description if
    // it is not, so a layout change of widget type fails here at bind time rather than later.
    target.tv_selected = Utils.castView(view, R.id.tv_selected, "field 'tv_selected'", TextView.class);
    tvSelectedView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so rapid double taps reach onClick once. Every listener in this
    // constructor forwards the clicked view itself, so onClick must tell the views apart by their
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call and are not kept in a private
    // field, since unbind has no listener to remove from them.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.ranch_name = Utils.findRequiredViewAsType(source, R.id.ranch_name, "field 'ranch_name'", TextView.class);
    target.time_text = Utils.findRequiredViewAsType(source, R.id.time_text, "field 'time_text'", TextView.class);
    target.yaks_name = Utils.findRequiredViewAsType(source, R.id.yaks_name, "field 'yaks_name'", TextView.class);
    target.yaks_no = Utils.findRequiredViewAsType(source, R.id.yaks_no, "field 'yaks_no'", TextView.class);
    view = Utils.findRequiredView(source, R.id.header_img_url, "field 'header_img_url' and method 'onClick'");
    target.header_img_url = Utils.castView(view, R.id.header_img_url, "field 'header_img_url'", ImageView.class);
    headerImgUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gender_icon = Utils.findRequiredViewAsType(source, R.id.gender_icon, "field 'gender_icon'", ImageView.class);
    target.yaks_sex = Utils.findRequiredViewAsType(source, R.id.yaks_sex, "field 'yaks_sex'", TextView.class);
    target.weather_icon = Utils.findRequiredViewAsType(source, R.id.weather_icon, "field 'weather_icon'", ImageView.class);
    target.tv_weather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tv_weather'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.longitude = Utils.findRequiredViewAsType(source, R.id.longitude, "field 'longitude'", TextView.class);
    target.latitude = Utils.findRequiredViewAsType(source, R.id.latitude, "field 'latitude'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tab_basic, "field 'tabBasic' and method 'onClick'");
    target.tabBasic = Utils.castView(view, R.id.tab_basic, "field 'tabBasic'", TextView.class);
    tabBasicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_atlas, "field 'tabAtlas' and method 'onClick'");
    target.tabAtlas = Utils.castView(view, R.id.tab_atlas, "field 'tabAtlas'", TextView.class);
    tabAtlasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_details, "field 'tabDetails' and method 'onClick'");
    target.tabDetails = Utils.castView(view, R.id.tab_details, "field 'tabDetails'", TextView.class);
    tabDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.basicIndicator = Utils.findRequiredViewAsType(source, R.id.basic_indicator, "field 'basicIndicator'", TextView.class);
    target.atlasIndicator = Utils.findRequiredViewAsType(source, R.id.atlas_indicator, "field 'atlasIndicator'", TextView.class);
    target.detailsIndicator = Utils.findRequiredViewAsType(source, R.id.details_indicator, "field 'detailsIndicator'", TextView.class);
    target.milk = Utils.findRequiredViewAsType(source, R.id.milk, "field 'milk'", TextView.class);
    target.travel = Utils.findRequiredViewAsType(source, R.id.travel, "field 'travel'", TextView.class);
    target.shares = Utils.findRequiredViewAsType(source, R.id.shares, "field 'shares'", TextView.class);
    target.milk_icon = Utils.findRequiredViewAsType(source, R.id.milk_icon, "field 'milk_icon'", ImageView.class);
    target.travel_icon = Utils.findRequiredViewAsType(source, R.id.travel_icon, "field 'travel_icon'", ImageView.class);
    target.shares_icon = Utils.findRequiredViewAsType(source, R.id.shares_icon, "field 'shares_icon'", ImageView.class);
    target.ranch_introduce = Utils.findRequiredViewAsType(source, R.id.ranch_introduce, "field 'ranch_introduce'", TextView.class);
    target.interests_linear = Utils.findRequiredViewAsType(source, R.id.interests_linear, "field 'interests_linear'", LinearLayout.class);
    target.risk_statement_linear = Utils.findRequiredViewAsType(source, R.id.risk_statement_linear, "field 'risk_statement_linear'", LinearLayout.class);
    // This id is bound as a plain View with no cast, so any widget type in the layout is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.interests_content = Utils.findRequiredViewAsType(source, R.id.interests_content, "field 'interests_content'", WebView.class);
    target.risk_statement_content = Utils.findRequiredViewAsType(source, R.id.risk_statement_content, "field 'risk_statement_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onClick'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", LinearLayout.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onClick'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", LinearLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_middle = Utils.findRequiredViewAsType(source, R.id.ll_middle, "field 'll_middle'", LinearLayout.class);
    target.ll_payment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'll_payment'", RelativeLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    // The agreement view only needs a click handler, so no activity field is set; its reference
    // lives solely in agreementView.
    view = Utils.findRequiredView(source, R.id.agreement, "method 'onClick'");
    agreementView = view;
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
    FosterageDetailsActivity target = this.target;
    // Guards against a second call: the first call sets this.target to null, so a repeat call
    // throws instead of running on stale state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so that, even if a later step throws, this binding can no
    // longer be used again.
    this.target = null;

    // Nulling every bound field lets the views be garbage-collected while the activity object is
    // still reachable. Any activity code that reads these fields after unbind will see null.
    target.tv_selected = null;
    target.titleTextview = null;
    target.ranch_name = null;
    target.time_text = null;
    target.yaks_name = null;
    target.yaks_no = null;
    target.header_img_url = null;
    target.gender_icon = null;
    target.yaks_sex = null;
    target.weather_icon = null;
    target.tv_weather = null;
    target.ll_address = null;
    target.longitude = null;
    target.latitude = null;
    target.tv_submit = null;
    target.bannerContainer = null;
    target.tabBasic = null;
    target.tabAtlas = null;
    target.tabDetails = null;
    target.basicIndicator = null;
    target.atlasIndicator = null;
    target.detailsIndicator = null;
    target.milk = null;
    target.travel = null;
    target.shares = null;
    target.milk_icon = null;
    target.travel_icon = null;
    target.shares_icon = null;
    target.ranch_introduce = null;
    target.interests_linear = null;
    target.risk_statement_linear = null;
    target.view = null;
    target.interests_content = null;
    target.risk_statement_content = null;
    target.exit = null;
    target.more = null;
    target.ll_middle = null;
    target.ll_payment = null;
    target.rl_top = null;

    // Removing each listener breaks the reference from the view to the anonymous listener and from
    // there to the activity. All nine click views are handled here, which matches the nine
    // listeners set in the constructor.
    tvSelectedView.setOnClickListener(null);
    tvSelectedView = null;
    headerImgUrlView.setOnClickListener(null);
    headerImgUrlView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tabBasicView.setOnClickListener(null);
    tabBasicView = null;
    tabAtlasView.setOnClickListener(null);
    tabAtlasView = null;
    tabDetailsView.setOnClickListener(null);
    tabDetailsView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
  }
}
