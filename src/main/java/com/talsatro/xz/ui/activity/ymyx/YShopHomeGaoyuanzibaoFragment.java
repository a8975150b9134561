/*
 * Runs a shop home screen inside a nested scroll view: a top image banner, two grids of entry
 * icons, an activity banner, a row of goods-category tabs with a sticky copy, and a paged
 * two-column goods list with pull-to-refresh and load-more. initView sets up the views and scroll
 * handling, then setcontent registers the refresh callbacks and calls initData. initData fetches
 * the header data and posts message 1 to mHandler, which runs updateForMe; on its first run that
 * builds both tab rows and calls getListData. getListData requests one page for the selected
 * category (isStatus, page), appends the results to foryouList and list, then posts message 2 so
 * updateList refreshes the adapter. The offset computed by getHeight and the latest scroll
 * position in totalDy decide when the sticky tab row appears and how far a tab change scrolls
 * back.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.YxShopHomeGaoyuanImage1Adapter;
import com.talsatro.xz.adapter.YxShopHomeGaoyuanImage2Adapter;
import com.talsatro.xz.adapter.YxShopListAdapter;
import com.talsatro.xz.base.BannerRouter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.BannerRouterListBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.mvp.model.callbackbean.YxSmartranchindexBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.MyFansActivity;
import com.talsatro.xz.ui.activity.MyTravelActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.person.MyAllOrdersActivity;
import com.talsatro.xz.ui.homefragment.RaisingCattleActivtity;
import com.talsatro.xz.utils.DensityUtils;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.JsonDealUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.SpaceItemDecoration;
import com.talsatro.xz.utils.SpaceItemDecorationStaggeredGrid;
import com.talsatro.xz.utils.StringUtil;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.EmptyView;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.ObservableScrollView;
import com.talsatro.xz.widget.dialog.HelpChatDialogNew;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.squareup.picasso.Picasso;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lint's ResourceType check is silenced for the whole class because the tab views are looked up
 * with the literal ids 1 and 2 that setTablayoutText assigns.
 */
@SuppressLint("ResourceType")
public class YShopHomeGaoyuanzibaoFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Not bound by ButterKnife; initView assigns it with findViewById, and getHeight needs it set
     * before it can attach its layout listener.
     */
    RelativeLayout rlHeadFirst;
    @BindView(R.id.recycler_top_image1)
    RecyclerView recycler_top_image1;
    @BindView(R.id.recycler_top_image2)
    RecyclerView recycler_top_image2;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.scroll)
    ObservableScrollView scrollView;
    @BindView(R.id.ll_tablayout1)
    LinearLayout llTablayout;
    @BindView(R.id.ll_tablayout2)
    LinearLayout llTablayout2;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.v_empty)
    EmptyView v_empty;
    @BindView(R.id.tablayout1)
    TabLayout tablayout1;
    @BindView(R.id.tablayout2)
    TabLayout tablayout2;
    @BindView(R.id.bannerContainer)
    XBanner mXBanner;
    @BindView(R.id.ll_advertising)
    LinearLayout llAdvertising;
    @BindView(R.id.bannerContainer2)
    XBanner banner2;
    private Context mContext;
    /**
     * One-based page number sent with each goods request. Refresh, a tab change and the "4" event
     * reset it to 1, load-more increments it, and a failed request steps it back.
     */
    private int page = 1;
    /**
     * Scroll offset in pixels at which the sticky tab row takes over, set by getHeight after a
     * layout pass. Until then it keeps its default of 0.
     */
    private int height;
    /**
     * Makes getHeight run once each time the scroll passes the threshold. It is set back to true
     * when the view scrolls above the threshold again.
     */
    private boolean is_getheight = true;
    /**
     * Id of the selected goods category as a string, sent as goods_type_id. getTab sets it to the
     * first category and each tab selection updates it.
     */
    private String isStatus;
    private List<String> images = new ArrayList<>();
    private List<BannerRouterListBean> areaAdListBeans = new ArrayList<>();
    private List<YxSmartranchindexBean.AreaGoodsTypeListBean> areaGoodsTypeListBeans = new ArrayList<>();
    private YxSmartranchindexBean yxSmartranchindexBean;
    /**
     * Every goods item loaded so far across pages, in order. It is the list the adapter displays,
     * and item clicks read it by position.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> foryouList = new ArrayList<>();
    /**
     * Only the items from the most recent page after page 1. updateList uses its size to work out
     * the inserted range.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> list = new ArrayList<>();
    private YxShopListAdapter adapter;
    private List<String> titleList_1;
    private List<String> titleList_2;
    /**
     * Latest vertical scroll position of the scroll view, compared with height when a tab is
     * selected.
     */
    private int totalDy = 0;
    /**
     * Lets updateForMe build the tab rows and load the first goods page only on its first call.
     * Later header reloads leave the tabs alone.
     */
    boolean isRefresh = true;
    boolean istrue = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ymyx_home_gaoyuanzibao;
    }

    @SuppressLint("NewApi")
    @Override
    public void initView(View view) {
        // The fragment's context is cached here and used for all later intents, adapters and
        // requests.
        mContext = getContext();
        // The check prevents a second registration if initView runs again while the fragment is
        // still registered. onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setisSetStatusBar(false);
        // Sizes the spacer view to the status bar height from DensityUtils.getStatusPar.
        ViewGroup.LayoutParams para = v_status.getLayoutParams();
        para.height = DensityUtils.getStatusPar(mContext);
        v_status.setLayoutParams(para);
        // Keeps the list and the empty view at least a screen tall, minus the sticky tab height
        // and 300 px. This lets the content scroll far enough for the sticky tabs to engage even
        // when few items are loaded.
        recyclerview.setMinimumHeight(getResources().getDisplayMetrics().heightPixels - tablayout2.getHeight() - 300);
        v_empty.setMinimumHeight(getResources().getDisplayMetrics().heightPixels - tablayout2.getHeight() - 300);
        rlHeadFirst = (RelativeLayout) view.findViewById(R.id.rl_head_first);
        // The loading indicator stays up until updateList or one of the failure paths in the
        // requests calls hideLoading.
        showLoading(getResources().getString(R.string.load_data_hint_message));
        // The goods list is a two-column staggered grid backed directly by foryouList. The
        // requests mutate that list in place and then notify the adapter.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(manager);
        adapter = new YxShopListAdapter(R.layout.item_yx_shop, foryouList);
        recyclerview.addItemDecoration(new SpaceItemDecorationStaggeredGrid(mContext, 6, true));
        recyclerview.setAdapter(adapter);
        // Opens the detail screen for the tapped item, passing its gid. The position indexes
        // foryouList, the same list the adapter shows.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", foryouList.get(position).getGid()));
            }
        });
        // Pauses Picasso requests tagged "PhotoTag" while the scroll view is moving and resumes
        // them once it stops.
        scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                Picasso.with(mContext).resumeTag("PhotoTag");
            }

            @Override
            public void onScrolling() {
                Picasso.with(mContext).pauseTag("PhotoTag");
            }
        });
        // Arguments are scrollX, scrollY, oldScrollX and oldScrollY. The first test passes only
        // when scrollY equals oldScrollY, so image loading resumes when the position has not
        // changed and is paused otherwise.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int i, int i1, int i2, int i3) {
                if (i1 <= i3 && i3 <= i1) {
                    Picasso.with(mContext).resumeTag("PhotoTag");
                } else {
                    Picasso.with(mContext).pauseTag("PhotoTag");
                }
                totalDy = i1;
                // The sticky row container shows once the scroll passes half the top banner's
                // height. For example, with a 400 px banner it appears after 200 px.
                if (i1 > mXBanner.getHeight() / 2) {
                    llTablayout2.setVisibility(View.VISIBLE);
                } else {
                    llTablayout2.setVisibility(View.GONE);
                }
                // Example: with height 1050, a scroll to 1100 shows the sticky tabs and recomputes
                // height once. Scrolling back to 1000 hides them and re-arms the recompute. A
                // scroll exactly equal to the threshold matches neither branch and changes
                // nothing.
                if (i1 > Math.abs(height)) {
                    if (is_getheight) {
                        getHeight();
                        is_getheight = false;
                    }
                    tablayout2.setVisibility(View.VISIBLE);
                    // In both branches, the second line of each sticky tab (id 2 from
                    // setTablayoutText) is set visible. The loop assumes each tab has a custom
                    // view, which getTab provides.
                    for (int i4 = 0; i4 < areaGoodsTypeListBeans.size(); i4++) {
                        TextView textview_2 = (TextView) tablayout2.getTabAt(i4).getCustomView().findViewById(2);
                        textview_2.setVisibility(View.VISIBLE);
                    }
                } else if (i1 < Math.abs(height)) {
                    is_getheight = true;
                    tablayout2.setVisibility(View.GONE);
                    for (int i4 = 0; i4 < areaGoodsTypeListBeans.size(); i4++) {
                        TextView textview_2 = (TextView) tablayout2.getTabAt(i4).getCustomView().findViewById(2);
                        textview_2.setVisibility(View.VISIBLE);
                    }
                }
            }

        });
        setcontent();
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Registers the pull-to-refresh and load-more callbacks, then starts the first header request.
     */
    protected void setcontent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The refresh indicator is asked to close after 1.5 s whatever the requests
                // return. On success, the request callbacks also close it.
                refresh.finishRefresh(1500);
                // A refresh restarts paging at page 1 so getListData replaces the list. It also
                // reloads the header through initData.
                page = 1;
                getListData();
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refresh.finishLoadMore(1500);
                // Load-more requests the next page. If that request fails, onError in getListData
                // lowers page again so a retry asks for the same page.
                page++;
                getListData();
            }
        });
        initData();
    }

    /**
     * Applies the header response section by section. Each section is touched only when its list
     * is non-null and non-empty, so a missing section keeps whatever it showed before.
     */
    private void updateForMe(YxSmartranchindexBean adMineNew) {
        if (adMineNew.getArea_banner_list() != null && adMineNew.getArea_banner_list().size() > 0) {
            areaAdListBeans.clear();
            areaAdListBeans.addAll(adMineNew.getArea_banner_list());
            if (areaAdListBeans.size() > 0) {
                getBannerSteing();
            }
        }
        if (adMineNew.getArea_important_list() != null && adMineNew.getArea_important_list().size() > 0) {
            // Two-column grid of large entry images. Taps are dispatched on the item's
            // important_name, and names not listed in the switch do nothing.
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recycler_top_image1.setLayoutManager(manager);
            YxShopHomeGaoyuanImage1Adapter itemAdapter = new YxShopHomeGaoyuanImage1Adapter(R.layout.item_yx_shop_home_gaoyuan_image_one, adMineNew.getArea_important_list());
            recycler_top_image1.addItemDecoration(new SpaceItemDecoration(0, true));
            recycler_top_image1.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (adMineNew.getArea_important_list().get(position).getImportant_name()) {
                        case "plant_milk":
                            startActivity(new Intent(mContext, MilkPlanActivity.class));
                            break;
                        case "plant_cloud_ranch":
                            startActivity(new Intent(mContext, RaisingCattleActivtity.class).putExtra("isCps",2));
                            break;
                        case "plant_pasture":
                            startActivity(new Intent(mContext, RaisingCattleActivtity.class));
                            break;
                        case "plant_shop":
                            // Instead of starting an activity, this posts a "1" event on EventBus
                            // for another subscriber to handle. setRefresh in this class reacts
                            // only to "4".
                            EventBus.getDefault().post(new HostTalkUserEvent("1"));
                            break;
                        case "plant_milk_order":
                            // isLogin opens the login screen when no login data is stored, so the
                            // target screen only starts for a logged-in user.
                            if (isLogin()) {
                                startActivity(new Intent(mContext, MyAllOrdersActivity.class));
                            }
                            break;

                    }
                }
            });
        }
        if (adMineNew.getArea_details_list() != null && adMineNew.getArea_details_list().size() > 0) {
            // Four-column grid of smaller entry icons, dispatched the same way by important_name.
            // All entries except the introduction and service ones require login first.
            GridLayoutManager manager = new GridLayoutManager(mContext, 4);
            recycler_top_image2.setLayoutManager(manager);
            YxShopHomeGaoyuanImage2Adapter itemAdapter = new YxShopHomeGaoyuanImage2Adapter(R.layout.item_yx_shop_home_gaoyuan_image_two, adMineNew.getArea_details_list());
            recycler_top_image2.addItemDecoration(new SpaceItemDecoration(0, true));
            recycler_top_image2.setAdapter(itemAdapter);
            itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (adMineNew.getArea_details_list().get(position).getImportant_name()) {
                        case "plant_introduction_pasture":
                            startActivity(new Intent(mContext, RaisingCattleActivtity.class).putExtra("pos",2));
                            break;
                        case "plant_my_yak":
                            if (isLogin()) {
                                startActivity(new Intent(mContext, MyYakActivity.class).putExtra("to_mine", false));
                            }
                            break;
                        case "plant_address":
                            if (isLogin()) {
                                startActivity(new Intent(mContext, YShopAddressActivity.class));
                            }
                            break;
                        case "plant_my_travel":
                            if (isLogin()) {
                                startActivity(new Intent(mContext, MyTravelActivity.class).putExtra("is_only_see", true));
                            }
                            break;
                        case "plant_order":
                            if (isLogin()) {
                                startActivity(new Intent(mContext, MyAllOrdersActivity.class));
                            }
                            break;
                        case "plant_milk_order":
                            if (isLogin()) {
                                startActivity(new Intent(mContext, MyAllOrdersActivity.class));
                            }
                            break;
                        case "plant_shepherd_friend":
                            if (isLogin()) {
                                startActivity(new Intent(mContext, MyFansActivity.class));
                            }
                            break;
                        // Customer service opens a chat dialog in place rather than a new screen.
                        case "plant_service":
                            HelpChatDialogNew dialogNew = new HelpChatDialogNew(mContext);
                            dialogNew.show();
                            break;

                    }
                }
            });
        }
        if (adMineNew.getArea_activity_list() != null && adMineNew.getArea_activity_list().size() > 0) {
            // Collects only the non-empty image URLs for the activity banner. The click handler
            // indexes the full activity list by the same position.
            List<String> images2 = new ArrayList<>();
            for (int i = 0; i < adMineNew.getArea_activity_list().size(); i++) {
                if (!StringUtil.isEmpty(adMineNew.getArea_activity_list().get(i).getAd_img_url())) {
                    images2.add(adMineNew.getArea_activity_list().get(i).getAd_img_url());
                }
            }
            banner2.setData(images2, null);
            banner2.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner banner, Object model, View view, int position) {
                    // Images are drawn with rounded corners of radius 20 through GlideUtils.
                    GlideUtils.showRoundCornerImg(mContext, images2.get(position), ((ImageView) view), 20);
                }
            });
            banner2.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {
                    BannerRouter.run(adMineNew.getArea_activity_list().get(position), mContext);
                }
            });
            banner2.setShowIndicatorOnlyOne(false);
        }
        // The tabs are appended with addTab, so building them only once keeps repeated header
        // loads from duplicating tabs. The flag is cleared even when no categories came back.
        if (isRefresh) {
            if (adMineNew.getArea_goods_type_list() != null && adMineNew.getArea_goods_type_list().size() > 0) {
                areaGoodsTypeListBeans.clear();
                areaGoodsTypeListBeans.addAll(adMineNew.getArea_goods_type_list());
                getTab(tablayout1);
                getTab(tablayout2);
                // First goods page for the first category, whose id getTab has just stored in
                // isStatus.
                getListData();
            }
            isRefresh = false;
        }
        // Recomputes the sticky threshold after the header content has changed size.
        getHeight();
    }

    /**
     * Registers a global layout listener that fires on the next layout pass and then removes
     * itself. height therefore keeps its old value until that pass. Example: advertising block
     * 1200 px, tab row 120 px and a w20 offset of 30 px give a height of 1050.
     */
    void getHeight() {
        ViewTreeObserver vto = rlHeadFirst.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Scroll offset at which the sticky tab bar takes over
                height = llAdvertising.getHeight() - llTablayout.getHeight() - getResources().getDimensionPixelOffset(R.dimen.w20);
                Log.e("a", height + "");
                rlHeadFirst.getViewTreeObserver().removeOnGlobalLayoutListener(this);//这个方法只能执行一次，所以在结束之后remove一下.
            }
        });
    }

    /**
     * Returns true when stored login data exists under "LoginParamDto". Otherwise it starts
     * NewLoginActivity and returns false, so callers skip their own navigation.
     */
    private boolean isLogin() {
        if (PreferencesUtils.getLoginData(mContext, "LoginParamDto") != null) {
            return true;
        } else {
            startActivity(new Intent(mContext, NewLoginActivity.class));
            return false;
        }
    }

    /**
     * Runs from mHandler after getListData appended a page. Page 1 rebinds the whole list. Later
     * pages notify only the new range: with 20 items already shown and 20 more returned,
     * foryouList has 40 and list has 20, so the insert starts at index 20 with count 20.
     */
    private void updateList(){
        if (page == 1) {
            adapter.setNewData(foryouList);
        } else {
            adapter.notifyItemRangeInserted(foryouList.size() - list.size(), list.size());
        }
        hideLoading();
    }

    /**
     * Rebuilds the top banner from areaAdListBeans, skipping entries without an image URL. Clicks
     * route the entry at the same position through BannerRouter.
     */
    private void getBannerSteing() {
        images.clear();
        for (int i = 0; i < areaAdListBeans.size(); i++) {
            if (!StringUtil.isEmpty(areaAdListBeans.get(i).getAd_img_url())) {
                images.add(areaAdListBeans.get(i).getAd_img_url());
            }
        }
        mXBanner.setData(images, null);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                GlideUtils.showImg(mContext, images.get(position), ((ImageView) view));
            }
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerRouter.run(areaAdListBeans.get(position), mContext);
            }
        });
        mXBanner.setShowIndicatorOnlyOne(true);
    }

    /**
     * Fills one tab row from areaGoodsTypeListBeans. It first adds plain text tabs, then swaps
     * each for a two-line custom view. It expects at least one category, because it colours tab 0
     * as selected and stores that category's id in isStatus.
     */
    private void getTab(TabLayout tablayout) {
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(areaGoodsTypeListBeans.get(i).getType_name()));
        }
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            tablayout.getTabAt(i).setCustomView(setTablayoutText(areaGoodsTypeListBeans.get(i).getType_name(), areaGoodsTypeListBeans.get(i).getDesc()));
        }
        TextView textView_1 = (TextView) tablayout.getTabAt(0).getCustomView().findViewById(1);
        TextView textView_2 = (TextView) tablayout.getTabAt(0).getCustomView().findViewById(2);
        textView_1.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        textView_2.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        isStatus = areaGoodsTypeListBeans.get(0).getId() + "";
        // Selecting a tab in either row restyles both rows, switches the category and reloads from
        // page 1.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                resetTab(tablayout1, tab);
                resetTab(tablayout2, tab);
                isStatus = areaGoodsTypeListBeans.get(tab.getPosition()).getId() + "";
                page = 1;
                getListData();
                // When the page is scrolled past the threshold, the view scrolls back up to it so
                // the new list starts just under the sticky tabs. For example, totalDy 1500 and
                // height 1050 give a scroll of -450.
                if (totalDy > height) {
                    scrollView.smoothScrollBy(0, height - totalDy);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Replaces the tab indicator with a drawable that has 2 dp rounded corners. resetTab sets
        // its green colour on selection.
        GradientDrawable indicator = new GradientDrawable();
        indicator.setCornerRadius(SmartUtil.dp2px(2f));
        tablayout.setSelectedTabIndicator(indicator);
    }

    /**
     * Only when scrolled past the threshold, this sends an ACTION_CANCEL event to the scroll view
     * to end the touch gesture it is tracking. It then posts a zero-distance smooth scroll to the
     * next main-thread pass.
     */
    private void recyclerGetTop() {
        if (totalDy > height) {
            MotionEvent cancelEvent = MotionEvent.obtain(
                    SystemClock.uptimeMillis(),
                    SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0);
            scrollView.dispatchTouchEvent(cancelEvent);
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollBy(0, 0);
                }
            });
        }
    }

    /**
     * Selects the same position in the given row and greys every tab's two text lines. It then
     * darkens both lines of the selected tab and sets the indicator colour.
     */
    private void resetTab(TabLayout tablayout, TabLayout.Tab tab) {
        tablayout.getTabAt(tab.getPosition()).select();
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            TextView textView_1 = (TextView) tablayout.getTabAt(i).getCustomView().findViewById(1);
            textView_1.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        }
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            TextView textView_2 = (TextView) tablayout.getTabAt(i).getCustomView().findViewById(2);
            textView_2.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        }
        tablayout.setTabTextColors(getResources().getColor(R.color.color_9D9D9D), getResources().getColor(R.color.color_9D9D9D));
        tablayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_039520));
        TextView textView_1 = (TextView) tablayout.getTabAt(tab.getPosition()).getCustomView().findViewById(1);
        TextView textView_2 = (TextView) tablayout.getTabAt(tab.getPosition()).getCustomView().findViewById(2);
        textView_1.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        textView_2.setTextColor(getResources().getColor(R.color.color_1F1F1F));
    }

    /**
     * Builds a vertical two-line tab view: the category name at 15 sp with id 1 and its
     * description at 11 sp with id 2. These literal ids are what getTab, resetTab and the scroll
     * listener look up, so they must stay unique within the tab view.
     */
    private LinearLayout setTablayoutText(String text_1, String text_2) {
        LinearLayout linearLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams lin_layout_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(lin_layout_params);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        TextView textView_1 = new TextView(mContext);
        AbsListView.LayoutParams textParams_1 = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        textView_1.setLayoutParams(textParams_1);
        textView_1.setText(text_1);
        textView_1.setId(1);
        textView_1.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        textView_1.setTextSize(15);
        linearLayout.addView(textView_1, textParams_1);
        TextView textView_2 = new TextView(mContext);
        AbsListView.LayoutParams textParams_2 = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.WRAP_CONTENT,
                AbsListView.LayoutParams.WRAP_CONTENT);
        textView_2.setLayoutParams(textParams_2);
        textView_2.setText(text_2);
        textView_2.setId(2);
        textView_2.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        textView_2.setTextSize(11);
        linearLayout.addView(textView_2, textParams_2);
        return linearLayout;
    }

    /**
     * Posts an empty parameter map to the header endpoint. On success, the response is stored in
     * yxSmartranchindexBean and message 1 is sent so mHandler runs updateForMe.
     */
    private void initData() {
        HashMap mapParames = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.OPSMMARTRANCHINDEX, mapParames, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The result is dropped if the fragment has been detached, since the code below
                // uses resources, views and toasts that need an attached fragment.
                if (!isAdded()) return;
                if (response.isSuccessful() && response.body() != null) {
                    // The body is passed through JsonDealUtils.getNoNullValue before Gson parses
                    // it into the generic response wrapper.
                    String result = JsonDealUtils.getNoNullValue(response.body().toString());
                    LogUtils.printJson("YXHomeBean", result, "智慧牧场首页top");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<YxSmartranchindexBean> baseResponse = gson.fromJson(result, new TypeToken<BaseResponse<YxSmartranchindexBean>>() {
                        }.getType());
                        // Only a response that passes Utils.checkData reaches the UI. Otherwise
                        // the server message is shown as a toast, and a parse exception shows the
                        // network error text.
                        if (Utils.checkData(baseResponse)) {
                            yxSmartranchindexBean = baseResponse.getData();
                            // The data goes through mHandler rather than being applied directly.
                            // The handler delivers on the looper of the thread that created the
                            // fragment.
                            Message msg = new Message();
                            msg.what = 1;
                            mHandler.sendMessage(msg);
                            refresh.finishRefresh();
                        } else {
                            hideLoading();
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception exception) {
                        hideLoading();
                        showToast(getResources().getString(R.string.net_error));
                    }
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Requests one page of 20 goods for the category in isStatus, sending empty position and icon
     * filters. The page number is sent as a string.
     */
    private void getListData() {
        HashMap mapParames = new HashMap<>();
        mapParames.put("goods_type_id", isStatus);
        mapParames.put("goods_position_id", "");
        mapParames.put("icon_text", "");
        mapParames.put("page", page + "");
        mapParames.put("limit", "20");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, mapParames, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both refresh indicators are closed as soon as any response arrives, before it is
                // parsed.
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "智慧牧物商品列表");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>> baseResponse = gson.fromJson(result, new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                            }.getType());
                            // Page 1 empties foryouList and tells the adapter right away. Later
                            // pages only clear list, so it holds just the new batch for
                            // updateList's range.
                            if (page == 1) {
                                foryouList.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                list.clear();
                            }
                            // Non-empty data with code 200 is appended to both lists and handed to
                            // updateList through message 2. An empty or failed page marks
                            // load-more as ended.
                            if (baseResponse.getCode() == 200 && baseResponse.getData().size() > 0 && baseResponse.getData() != null) {
                                foryouList.addAll(baseResponse.getData());
                                list.addAll(baseResponse.getData());
                                Message msg = new Message();
                                msg.what = 2;
                                mHandler.sendMessage(msg);
                                adapter.loadMoreComplete();
                            } else {
                                hideLoading();
                                adapter.loadMoreEnd();
                            }
                        } catch (Exception exception) {
                            hideLoading();
                            adapter.loadMoreEnd();
                        }
                    }
                    // Switches between the list and the empty view based on the adapter's item
                    // count after this response.
                    if (adapter.getItemCount() > 0) {
                        v_empty.setVisibility(View.GONE);
                        recyclerview.setVisibility(View.VISIBLE);
                    } else {
                        v_empty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                // Undoes the load-more increment so the failed page is requested again next time.
                // Page 1 stays as it is.
                if (page > 1) {
                    page--;
                }
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * EventBus handler run on the main thread. The "4" event resets paging and reloads both the
     * goods list and the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRefresh(HostTalkUserEvent hostTalkUserEvent) {
        if (hostTalkUserEvent.getStr().equals("4")) {
            page = 1;
            getListData();
            initData();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class teardown so no further events reach the destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Routes network results back into UI work: 1 applies the header bean, 2 applies the latest
     * goods page. Other codes are ignored. Returning false lets Handler's own handleMessage run
     * afterwards.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {

                case 1:
                    updateForMe(yxSmartranchindexBean);
                    break;
                case 2:
                    updateList();
                    break;

            }

            return false;
        }
    });
}
