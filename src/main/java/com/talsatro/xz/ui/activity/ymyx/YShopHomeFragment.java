package com.talsatro.xz.ui.activity.ymyx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.FootChildDCAdapter;
import com.talsatro.xz.adapter.HeadChildDCAdapter;
import com.talsatro.xz.adapter.MiddleChildDCAdapter;
import com.talsatro.xz.adapter.YxHomeShopGroupListAdapter;
import com.talsatro.xz.adapter.YxShopListAdapter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.GoodsTypeListBean;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopCartListBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.mvp.model.callbackbean.YXHomeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.JsonDealUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.SpaceItemDecorationStaggeredGrid;
import com.talsatro.xz.utils.StringUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.EmptyView;
import com.talsatro.xz.widget.ObservableScrollView;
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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

@SuppressLint("ResourceType")
public class YShopHomeFragment extends BaseFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.bannerContainer)
    XBanner mXBanner;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tablayout1)
    TabLayout tablayout1;
    @BindView(R.id.tablayout2)
    TabLayout tablayout2;
    @BindView(R.id.ll_advertising)
    LinearLayout llAdvertising;
    @BindView(R.id.ll_tablayout)
    LinearLayout llTablayout;
    @BindView(R.id.ll_tablayout2)
    LinearLayout llTablayout2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_goTop)
    ImageView iv_goTop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_more)
    RelativeLayout llMore;
    @BindView(R.id.ll_group)
    LinearLayout ll_group;
    @BindView(R.id.rv_group)
    RecyclerView rv_group;
    @BindView(R.id.v_empty)
    EmptyView v_empty;
    @BindView(R.id.rl_cart_btn)
    RelativeLayout rlCartBtn;
    @BindView(R.id.iv_poster_1)
    ImageView iv_poster_1;
    @BindView(R.id.ll_poster)
    LinearLayout llPoster;
    @BindView(R.id.tv_type_1)
    TextView tvType1;
    @BindView(R.id.tv_type_2)
    TextView tvType2;
    @BindView(R.id.tv_type_3)
    TextView tvType3;
    @BindView(R.id.tv_type_4)
    TextView tvType4;
    @BindView(R.id.rv_1)
    RecyclerView rv_1;
    @BindView(R.id.rv_2)
    RecyclerView rv_2;
    @BindView(R.id.rv_3)
    RecyclerView rv_3;
    @BindView(R.id.tablyout_1)
    TabLayout tabLayout_1;
    @BindView(R.id.tablyout_2)
    TabLayout tabLayout_2;
    @BindView(R.id.tablyout_3)
    TabLayout tabLayout_3;
    /**
     * Not bound by ButterKnife; initView looks it up from the root view itself.
     */
    RelativeLayout rlHeadFirst;

    @BindView(R.id.scroll)
    ObservableScrollView scrollView;
    @BindView(R.id.tv_cart_num)
    TextView tv_cart_num;
    @BindView(R.id.rl_tab)
    RelativeLayout rl_tab;

    /**
     * Poster image views that getPoster fills in order. initView adds iv_poster_1 and getHeader
     * adds one more, and the position of each entry in this list decides which poster record it
     * shows.
     */
    List<ImageView> imageViews = new ArrayList<>();
    /**
     * One page counter shared by the main list, the today list and the cart request. When any of
     * them resets it to 1, the others also go back to the first page.
     */
    private int page = 1;
    /**
     * Page sent by all three floor requests; every floor setup and every floor tab change resets
     * it to 1 before requesting.
     */
    private int floorPage = 1;
    private Context mContext;
    private YxShopListAdapter adapter;
    private String isStatus;
    /**
     * The pid and goods type id of the selected tab in each floor, sent with that floor's request.
     * They are set from the first type when the floor is built and from the tapped type on each
     * tab change.
     */
    private int pid_1 = 0;
    private int pid_2 = 0;
    private int pid_3 = 0;
    private int typeid_1 = 0;
    private int typeid_2 = 0;
    private int typeid_3 = 0;
    /**
     * Scroll threshold in pixels: the advertising block's height minus tablayout2's height,
     * measured in getHeight. Scrolling past it shows the second tab bar, and tab changes and the
     * top button use it as their target offset. It stays 0 until the first measurement runs.
     */
    private int height;
    /**
     * Lets the scroll listener re-measure height only once each time the scroll crosses the
     * threshold downward; it is set again when the scroll comes back above it.
     */
    private boolean is_getheight = true;
    private List<String> images = new ArrayList<>();
    private List<YXHomeBean.AreaAdListBean> areaAdListBeans = new ArrayList<>();
    private List<YXHomeBean.AreaGoodsTypeListBean> areaGoodsTypeListBeans = new ArrayList<>();
    private UpgradeBean upgradeBean;
    /**
     * Last vertical offset reported by scrollView, compared with height to decide whether a scroll
     * back is needed.
     */
    private int totalDy = 0;
    /**
     * isRefresh and istrue limit building the category tabs and the floor tabs to the first home
     * reply. The tab builders add tabs and listeners, so a second run would add them again.
     */
    boolean isRefresh = true;
    boolean istrue = true;
    boolean is = true;
    /**
     * All loaded items of the main list, page after page; this is the list given to adapter and to
     * setNewData.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> foryouList = new ArrayList<>();
    /**
     * Only the items of the most recently loaded later page; updateList uses its size to tell the
     * adapter how many rows were appended.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> list = new ArrayList<>();
    private HeadChildDCAdapter childDCAdapter_1;
    private MiddleChildDCAdapter childDCAdapter_2;
    private FootChildDCAdapter childDCAdapter_3;
    /**
     * Items of each floor's current tab, appended by getData_1/2/3 and cleared on each tab change.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> listpage_1 = new ArrayList<>();
    private List<MyshopHomeBean.AreaGoogsForyouListBean> listpage_2 = new ArrayList<>();
    private List<MyshopHomeBean.AreaGoogsForyouListBean> listpage_3 = new ArrayList<>();
    private List<String> titleList_1;
    private List<String> titleList_2;
    private List<String> titleList_3;
    /**
     * Latest parsed home layout, written by the initData callback and read when mHandler handles
     * message 1.
     */
    private YXHomeBean yxHomeBean;
    private YXHomeBean.AreaPositionListBean areaPositionListBeans_1;
    private YXHomeBean.AreaPositionListBean areaPositionListBeans_2;
    private YXHomeBean.AreaPositionListBean areaPositionListBeans_3;
    @BindView(R.id.img_url_1)
    ImageView img_url_1;
    @BindView(R.id.img_url_2)
    ImageView img_url_2;
    @BindView(R.id.img_url_3)
    ImageView img_url_3;
    private YxHomeShopGroupListAdapter mMyAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ymyx_home;
    }

    /**
     * Each network callback sends a message here instead of updating the adapters itself. Messages
     * are handled on the Looper of the thread that creates the fragment, in the order they were
     * sent.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateForMe(yxHomeBean);//获取模块界面数据
                    break;
                case 2:
                    updateList();//获取商品楼层数据
                    break;
                case 3:
                    updateHMFList();//获取头中尾，商品数据
                    break;
            }
            // Returning false means the Handler's own handleMessage also runs for every message.
            return false;
        }
    });

    /**
     * 楼层头中尾数据
     */
    private void updateHMFList() {
        // All three floors are rebound on any floor reply, since message 3 does not say which
        // floor finished.
        childDCAdapter_1.setNewData(listpage_1);
        childDCAdapter_2.setNewData(listpage_2);
        childDCAdapter_3.setNewData(listpage_3);
    }

    /**
     * 楼层数据
     */
    private void updateList() {
        // On page 1 the main and today adapters are given their lists again, which also rebinds
        // the today grid after getTodayData. On later pages only the new range is announced.
        if (page == 1) {
            adapter.setNewData(foryouList);
            mMyAdapter.setNewData(mListPin);
        } else {
            // The insert starts where the new page begins. Example: no header, 20 items before,
            // and a page of 20 arrives; foryouList now has 40 and list has 20, so rows 20 to 39
            // are inserted.
            adapter.notifyItemRangeInserted(adapter.getHeaderLayoutCount() + foryouList.size() - list.size(), list.size());
        }
        hideLoading();
    }

    //模块数据
    private void updateForMe(YXHomeBean bean) {
        // The floor block is built at most once, and only from a reply with at least three
        // position entries. A reply with fewer entries leaves the floors unbuilt but still clears
        // istrue, so a later refresh does not build them either.
        if (istrue) {
            if (bean.getArea_position_list() != null && bean.getArea_position_list().size() > 2) {
                areaPositionListBeans_1 = bean.getArea_position_list().get(0);
                // Each of the first three position entries gives a floor its header image and,
                // through getTab_1..3, its tabs and first request.
                GlideUtils.showImg(mContext, areaPositionListBeans_1.getImg_url(), img_url_1);
                areaPositionListBeans_2 = bean.getArea_position_list().get(1);
                GlideUtils.showImg(mContext, areaPositionListBeans_2.getImg_url(), img_url_2);
                areaPositionListBeans_3 = bean.getArea_position_list().get(2);
                GlideUtils.showImg(mContext, areaPositionListBeans_3.getImg_url(), img_url_3);
                getTab_1();
                getTab_2();
                getTab_3();
            }
            istrue = false;
        }
        // The poster row is refreshed on every home reply and hidden when the reply has no poster
        // entries.
        if (bean.getArea_goods_position_list_new() != null && bean.getArea_goods_position_list_new().size() > 0) {
            llPoster.setVisibility(View.VISIBLE);
            getPoster(bean.getArea_goods_position_list_new());
        } else {
            llPoster.setVisibility(View.GONE);
        }
        // The banner is rebuilt only when the reply has ads; an empty ad list leaves the previous
        // banner in place.
        if (bean.getArea_ad_list() != null && bean.getArea_ad_list().size() > 0) {
            areaAdListBeans.clear();
            areaAdListBeans.addAll(bean.getArea_ad_list());
            getBannerSteing();
        }
        // Both category tab bars are built from the same list. getTab on tablayout1 issues the
        // first main-list request, and the call for tablayout2 issues another one.
        if (isRefresh) {
            if (bean.getArea_goods_type_list() != null && bean.getArea_goods_type_list().size() > 0) {
                areaGoodsTypeListBeans.clear();
                areaGoodsTypeListBeans.addAll(bean.getArea_goods_type_list());
                getTab(tablayout1);
                getTab(tablayout2);
            }
            isRefresh = false;
        }
        // Called on every home reply, so each reply adds one more layout listener that recomputes
        // height after the next layout pass.
        getHeight();
    }

    //获得广告高度
    void getHeight() {
        // Height is read in a global layout callback because views report 0 before layout.
        // Example: a 1200 px advertising block and a 120 px tablayout2 give a height of 1080.
        ViewTreeObserver vto_banner = llAdvertising.getViewTreeObserver();
        vto_banner.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                height = llAdvertising.getHeight() - tablayout2.getHeight();
                Log.e("a", height + "");
                rlHeadFirst.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @SuppressLint("NewApi")
    @Override
    public void initView(View view) {
        // mContext is kept for the adapters, image loading and intents in the callbacks below.
        mContext = getContext();
        rlHeadFirst = view.findViewById(R.id.rl_head_first);
        showLoading(getResources().getString(R.string.load_data_hint_message));
        // Gives the list and the empty view a minimum height of the screen height less
        // tablayout2's height and 300 px. Before the first layout tablayout2.getHeight() is 0, so
        // on a 1920 px screen the minimum is 1620 px.
        recyclerview.setMinimumHeight(getResources().getDisplayMetrics().heightPixels - tablayout2.getHeight() - 300);
        v_empty.setMinimumHeight(getResources().getDisplayMetrics().heightPixels - tablayout2.getHeight() - 300);
        v_empty.setImage(R.mipmap.no_data_yaks);
        v_empty.setMsg("哎呀，空空荡荡的");
        //瀑布流，纵向 2列
        StaggeredGridLayoutManager lm = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // Two-column vertical staggered grid for the main list.
        recyclerview.setLayoutManager(lm);
        adapter = new YxShopListAdapter(R.layout.item_yx_shop, foryouList);
        recyclerview.addItemDecoration(new SpaceItemDecorationStaggeredGrid(mContext, 6, true));
        imageViews.add(iv_poster_1);
        recyclerview.setAdapter(adapter);
        // A tap opens the product page with the item's gid, and the position is used directly as
        // an index into foryouList.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", foryouList.get(position).getGid()));
            }
        });


        // Today items are shown in a three-column grid; mListPin is the list shared by this
        // adapter and getTodayData.
        GridLayoutManager layoutManager_data = new GridLayoutManager(mContext, 3);
        rv_group.setLayoutManager(layoutManager_data);
        mMyAdapter = new YxHomeShopGroupListAdapter(R.layout.item_yx_home_group_shop, mListPin);
        rv_group.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", mListPin.get(position).getGid()));
            }
        });

        //楼层头数据列表
        LinearLayoutManager layoutManager_1 = new LinearLayoutManager(mContext);
        // Each floor shows its items in a horizontal row and opens the product page on tap. The
        // three blocks differ only in their adapter class and backing list.
        layoutManager_1.setOrientation(RecyclerView.HORIZONTAL);
        rv_1.setLayoutManager(layoutManager_1);
        childDCAdapter_1 = new HeadChildDCAdapter(R.layout.child_dc_item, listpage_1);
        rv_1.setAdapter(childDCAdapter_1);
        childDCAdapter_1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", listpage_1.get(position).getGid()));
            }
        });

        //楼层中数据列表
        LinearLayoutManager layoutManager_2 = new LinearLayoutManager(mContext);
        layoutManager_2.setOrientation(RecyclerView.HORIZONTAL);
        rv_2.setLayoutManager(layoutManager_2);
        childDCAdapter_2 = new MiddleChildDCAdapter(R.layout.child_dc_item, listpage_2);
        rv_2.setAdapter(childDCAdapter_2);
        childDCAdapter_2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", listpage_2.get(position).getGid()));
            }
        });

        //楼层数据列表
        LinearLayoutManager layoutManager_3 = new LinearLayoutManager(mContext);
        layoutManager_3.setOrientation(RecyclerView.HORIZONTAL);
        rv_3.setLayoutManager(layoutManager_3);
        childDCAdapter_3 = new FootChildDCAdapter(R.layout.child_dc_item, listpage_3);
        rv_3.setAdapter(childDCAdapter_3);
        childDCAdapter_3.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", listpage_3.get(position).getGid()));
            }
        });

        // While scrolling, Picasso requests tagged PhotoTag are paused and the cart button gets a
        // negative right padding. When scrolling stops, the requests resume and the padding turns
        // positive again.
        scrollView.setOnScrollStatusListener(new ObservableScrollView.OnScrollStatusListener() {
            @Override
            public void onScrollStop() {
                Picasso.with(mContext).resumeTag("PhotoTag");
                // Only the last loop pass decides the result: the right padding ends at 9 dp on
                // stop and at -39 dp while scrolling.
                for (int i = 5; i < 10; i++) {
                    rlCartBtn.setPadding(SmartUtil.dp2px(10), SmartUtil.dp2px(3), SmartUtil.dp2px(i), SmartUtil.dp2px(5));
                }
            }

            @Override
            public void onScrolling() {
                Picasso.with(mContext).pauseTag("PhotoTag");
                for (int i = 5; i < 40; i++) {
                    rlCartBtn.setPadding(SmartUtil.dp2px(10), SmartUtil.dp2px(3), -SmartUtil.dp2px(i), SmartUtil.dp2px(5));
                }
            }
        });
        // Keeps totalDy current and switches the tab display at the height threshold. Past it,
        // llTablayout2 shows and the description line (id 2) under each tablayout2 tab name is
        // hidden. Above it, llTablayout2 hides and the lines return. When scrollY equals the
        // threshold, nothing changes.
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                totalDy = scrollY;
                if (scrollY > Math.abs(height)) {
                    // Re-measures once per downward crossing; the flag resets below the threshold.
                    if (is_getheight) {
                        getHeight();
                        is_getheight = false;
                    }
                    llTablayout2.setVisibility(View.VISIBLE);
                    // The loop runs over areaGoodsTypeListBeans.size(), so tablayout2 must already
                    // hold a custom-view tab for each category, which getTab sets up.
                    for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
                        ((TextView) tablayout2.getTabAt(i).getCustomView().findViewById(2)).setVisibility(View.GONE);
                    }
                } else if (scrollY < Math.abs(height)) {
                    is_getheight = true;
                    llTablayout2.setVisibility(View.GONE);
                    for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
                        ((TextView) tablayout2.getTabAt(i).getCustomView().findViewById(2)).setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Listeners and the first requests are wired last, after every adapter above exists,
        // because the replies use those adapters.
        setcontent();
    }

    /**
     * Fills the poster views from the reply. View 0 shows entry 0, and each later view i shows
     * entry i+2, so views 1, 2 and 3 show entries 3, 4 and 5. The list must hold at least d+1
     * entries for each view in use.
     */
    private void getPoster(List<YXHomeBean.AreaGoodsPositionListNewBean> bean) {
        for (int i = 0; i < imageViews.size(); i++) {
            int d = 0;
            if (i != 0) {
                //第一张图之后的海报从下标3开始取
                d=i+2;
            }
            GlideUtils.showRoundCornerImg(mContext, bean.get(d).getImg_url(), imageViews.get(i), 7);
            // The index is copied into finalD so the click listener sees a fixed value. The
            // listener opens the poster list with that entry's position id, cover image, type and
            // title.
            int finalD = d;
            imageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, YShopSeckillListActivity.class);
                    intent.putExtra("goods_position_id", bean.get(finalD).getPosition_id() + "");
                    intent.putExtra("cover_image", bean.get(finalD).getCover_image() + "");
                    intent.putExtra("type", bean.get(finalD).getType() + "");
                    intent.putExtra("title_text", bean.get(finalD).getTitle());
                    mContext.startActivity(intent);
                }
            });
            // The caption view is chosen by entry index, not view index, and a caption is hidden
            // when its desc is empty.
            switch (d) {
                case 0:
                    tvType1.setText(bean.get(d).getDesc());
                    tvType1.setVisibility(StringUtils.isEmpty(bean.get(d).getDesc()) ? View.GONE : View.VISIBLE);
                    break;
                case 3:
                    tvType2.setText(bean.get(d).getDesc());
                    tvType2.setVisibility(StringUtils.isEmpty(bean.get(d).getDesc()) ? View.GONE : View.VISIBLE);
                    break;
                case 4:
                    tvType3.setText(bean.get(d).getDesc());
                    tvType3.setVisibility(StringUtils.isEmpty(bean.get(d).getDesc()) ? View.GONE : View.VISIBLE);
                    break;
                case 5:
                    tvType4.setText(bean.get(d).getDesc());
                    tvType4.setVisibility(StringUtils.isEmpty(bean.get(d).getDesc()) ? View.GONE : View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 楼层1
     */
    private void getTab_1() {
        // Builds floor 1's tabs from its goods type list. The list must not be empty, since the
        // first type is read with get(0).
        titleList_1 = new ArrayList<>();
        for (int i = 0; i < areaPositionListBeans_1.getGoods_type_list().size(); i++) {
            titleList_1.add(areaPositionListBeans_1.getGoods_type_list().get(i).getType_name());
        }
        for (int i = 0; i < areaPositionListBeans_1.getGoods_type_list().size(); i++) {
            tabLayout_1.addTab(tabLayout_1.newTab().setText(titleList_1.get(i)));
        }
        // select() runs before the listener is attached, so no tab event fires here; getData_1
        // below does the first load.
        tabLayout_1.getTabAt(0).select();
        typeid_1 = areaPositionListBeans_1.getGoods_type_list().get(0).getGoods_type_id();
        pid_1 = areaPositionListBeans_1.getGoods_type_list().get(0).getPid();
        floorPage = 1;
        getData_1();
        tabLayout_1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeid_1 = areaPositionListBeans_1.getGoods_type_list().get(tab.getPosition()).getGoods_type_id();
                pid_1 = areaPositionListBeans_1.getGoods_type_list().get(tab.getPosition()).getPid();
                floorPage = 1;
                // Clearing before the request makes the new tab's reply replace the old items
                // instead of adding to them.
                listpage_1.clear();
                getData_1();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A drawable with 2 dp rounded corners serves as the selected-tab indicator.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(SmartUtil.dp2px(2));
        tabLayout_1.setSelectedTabIndicator(gd);
    }

    /**
     * 楼层2
     */
    private void getTab_2() {
        titleList_2 = new ArrayList<>();
        for (int i = 0; i < areaPositionListBeans_2.getGoods_type_list().size(); i++) {
            titleList_2.add(areaPositionListBeans_2.getGoods_type_list().get(i).getType_name());
        }
        for (int i = 0; i < areaPositionListBeans_2.getGoods_type_list().size(); i++) {
            tabLayout_2.addTab(tabLayout_2.newTab().setText(titleList_2.get(i)));
        }
        typeid_2 = areaPositionListBeans_2.getGoods_type_list().get(0).getGoods_type_id();
        pid_2 = areaPositionListBeans_2.getGoods_type_list().get(0).getPid();
        floorPage = 1;
        getData_2();
        tabLayout_2.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeid_2 = areaPositionListBeans_2.getGoods_type_list().get(tab.getPosition()).getGoods_type_id();
                pid_2 = areaPositionListBeans_2.getGoods_type_list().get(tab.getPosition()).getPid();
                floorPage = 1;
                listpage_2.clear();
                getData_2();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(SmartUtil.dp2px(2));
        // Tab 0 is already selected because it was the first tab added, so this select() only
        // reaches the empty onTabReselected; getData_2 above did the first load.
        tabLayout_2.getTabAt(0).select();
        tabLayout_2.setSelectedTabIndicator(gd);
    }

    /**
     * 楼层3
     */
    private void getTab_3() {
        titleList_3 = new ArrayList<>();
        for (int i = 0; i < areaPositionListBeans_3.getGoods_type_list().size(); i++) {
            titleList_3.add(areaPositionListBeans_3.getGoods_type_list().get(i).getType_name());
        }
        for (int i = 0; i < areaPositionListBeans_3.getGoods_type_list().size(); i++) {
            tabLayout_3.addTab(tabLayout_3.newTab().setText(titleList_3.get(i)));
        }
        typeid_3 = areaPositionListBeans_3.getGoods_type_list().get(0).getGoods_type_id();
        pid_3 = areaPositionListBeans_3.getGoods_type_list().get(0).getPid();
        floorPage = 1;
        getData_3();
        tabLayout_3.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                typeid_3 = areaPositionListBeans_3.getGoods_type_list().get(tab.getPosition()).getGoods_type_id();
                pid_3 = areaPositionListBeans_3.getGoods_type_list().get(tab.getPosition()).getPid();
                floorPage = 1;
                listpage_3.clear();
                getData_3();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(SmartUtil.dp2px(2));
        tabLayout_3.setSelectedTabIndicator(gd);
    }

    /**
     * Inflates the header layout into the main adapter and points the view fields at views inside
     * it, so later calls such as getPoster and getTab_1 act on the header's views. It also adds a
     * second poster view to imageViews, after which getPoster reads entry 3 of the poster list as
     * well.
     */
    private void getHeader() {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.fragment_ymyx_home_head, null);
        adapter.addHeaderView(headerView);
        mXBanner = (XBanner) adapter.getHeaderLayout().findViewById(R.id.bannerContainer);
        llAdvertising = (LinearLayout) adapter.getHeaderLayout().findViewById(R.id.ll_advertising);
        tablayout1 = (TabLayout) adapter.getHeaderLayout().findViewById(R.id.tablayout1);
        llTablayout = (LinearLayout) adapter.getHeaderLayout().findViewById(R.id.ll_tablayout);
        llMore = (RelativeLayout) adapter.getHeaderLayout().findViewById(R.id.ll_more);
        rv_group = (RecyclerView) adapter.getHeaderLayout().findViewById(R.id.rv_group);
        ll_group = (LinearLayout) adapter.getHeaderLayout().findViewById(R.id.ll_group);

        imageViews.add(adapter.getHeaderLayout().findViewById(R.id.iv_poster_1));
        llPoster = (LinearLayout) adapter.getHeaderLayout().findViewById(R.id.ll_poster);
        tvType1 = (TextView) adapter.getHeaderLayout().findViewById(R.id.tv_type_1);
        tvType2 = (TextView) adapter.getHeaderLayout().findViewById(R.id.tv_type_2);
        tvType3 = (TextView) adapter.getHeaderLayout().findViewById(R.id.tv_type_3);
        tvType4 = (TextView) adapter.getHeaderLayout().findViewById(R.id.tv_type_4);

        rv_1 = (RecyclerView) adapter.getHeaderLayout().findViewById(R.id.rv_1);
        rv_2 = (RecyclerView) adapter.getHeaderLayout().findViewById(R.id.rv_2);
        rv_3 = (RecyclerView) adapter.getHeaderLayout().findViewById(R.id.rv_3);

        img_url_1 = (ImageView) adapter.getHeaderLayout().findViewById(R.id.img_url_1);
        img_url_2 = (ImageView) adapter.getHeaderLayout().findViewById(R.id.img_url_2);
        img_url_3 = (ImageView) adapter.getHeaderLayout().findViewById(R.id.img_url_3);

        tabLayout_1 = (TabLayout) adapter.getHeaderLayout().findViewById(R.id.tablyout_1);
        tabLayout_2 = (TabLayout) adapter.getHeaderLayout().findViewById(R.id.tablyout_2);
        tabLayout_3 = (TabLayout) adapter.getHeaderLayout().findViewById(R.id.tablyout_3);

        // Taps on ll_more and ll_group go to this fragment's onClick.
        llMore.setOnClickListener(this);
        ll_group.setOnClickListener(this);
    }

    /**
     * Wires the clicks and the refresh and load-more callbacks, then starts the first requests.
     * The main list is not requested here: its first request comes from getTab once the home reply
     * supplies a category id.
     */
    protected void setcontent() {
        llSearch.setOnClickListener(this);
        iv_goTop.setOnClickListener(this);
        rlCartBtn.setOnClickListener(this);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1500) closes the refresh header after 1.5 s even if no reply
                // arrives; the request callbacks call finishRefresh again when they answer.
                refresh.finishRefresh(1500);
                // Page 1 makes getListData replace foryouList instead of appending to it.
                page = 1;
                getListData();
                getTodayData();
                // On refresh, initData leaves the tabs alone because isRefresh and istrue are
                // already false; only the banner, posters and height are updated.
                initData();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1500);
                // page is raised before the request, and getListData's error path lowers it again
                // so the next load-more retries that page. Example: page 3 fails, page goes back
                // to 2, and the next pull asks for 3 again.
                page++;
                getListData();
            }
        });
        // Startup order: update check, home layout, then today list.
        getUpdate();
        initData();
        getTodayData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //商品大分类
    private void getTab(TabLayout tab) {
        // Adds one tab per category, then replaces each tab's content with a two-line custom view
        // whose TextViews have ids 1 (name) and 2 (description); the rest of this class finds them
        // by those ids. The first tab's texts are darkened to mark it as selected. At least one
        // category is needed, since tab 0 is read directly.
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            tab.addTab(tab.newTab().setText(areaGoodsTypeListBeans.get(i).getType_name()));
        }
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            tab.getTabAt(i).setCustomView(setTablayoutText(areaGoodsTypeListBeans.get(i).getType_name(), areaGoodsTypeListBeans.get(i).getDesc()));
        }
        ((TextView) tab.getTabAt(0).getCustomView().findViewById(1)).setTextColor(getResources().getColor(R.color.color_1F1F1F));
        ((TextView) tab.getTabAt(0).getCustomView().findViewById(2)).setTextColor(getResources().getColor(R.color.color_1F1F1F));
        // isStatus holds the selected category id that is sent as goods_type_id; it starts at the
        // first category.
        isStatus = String.valueOf(areaGoodsTypeListBeans.get(0).getId());
        getListData();
        tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both bars are updated with the same position so they stay in step. Selecting the
                // tab that is already selected only reaches the empty onTabReselected, so the
                // other bar's listener runs once and the chain ends.
                resetTab(tablayout1, tab);
                resetTab(tablayout2, tab);
                isStatus = String.valueOf(areaGoodsTypeListBeans.get(tab.getPosition()).getId());
                // A new category starts from page 1, so its reply replaces the list.
                page = 1;
                getListData();
                // If the view is scrolled past the threshold, it moves back to exactly height.
                // Example: totalDy 1500 and height 900 give smoothScrollBy(0, -600), which leaves
                // the offset at 900.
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
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(SmartUtil.dp2px(2));
        tab.setSelectedTabIndicator(gd);
    }

    /**
     * Rebuilds the banner from areaAdListBeans. The URLs go into images, which the image loader
     * reads by position.
     */
    private void getBannerSteing() {
        images.clear();
        for (int i = 0; i < areaAdListBeans.size(); i++) {
            images.add(areaAdListBeans.get(i).getImg_url());
        }
        mXBanner.setData(images, null);
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                GlideUtils.showPicasso(mContext, images.get(position), (ImageView) view);
            }
        });
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Each tap reads the saved login record at that moment. An ad_url equal to the
                // marker string opens the offer page when a login record exists and the login page
                // otherwise. Any other ad opens the product page only if its gid is above 0, so
                // ads with a gid of 0 or less do nothing.
                LoginBean loginbean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
                if (areaAdListBeans.get(position).getAd_url().equals("499huodong")) {
                    if (loginbean != null) {
                        startActivity(new Intent(mContext, NewCustomePreferentialActivity.class));
                    } else {
                        startActivity(new Intent(mContext, NewLoginActivity.class));
                    }
                } else {
                    if (areaAdListBeans.get(position).getGid() > 0) {
                        startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", areaAdListBeans.get(position).getGid() + ""));
                    }
                }
            }
        });
        // On API 21 and later, where outlines exist, the banner is clipped to a rounded rectangle
        // with a 16 px radius; older devices show square corners.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mXBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0f);
                }
            });
            mXBanner.setClipToOutline(true);
        }
    }

    /**
     * Builds the two-line tab view: the name at 15 sp and the description at 11 sp, both grey at
     * first. getTab, resetTab and the scroll listener find these TextViews by the fixed ids 1 and
     * 2, so changing the ids means changing every findViewById(1) and findViewById(2).
     */
    private LinearLayout setTablayoutText(String s1, String s2) {
        LinearLayout ll = new LinearLayout(mContext);
        ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setGravity(Gravity.CENTER);
        TextView textView2 = new TextView(mContext);
        AbsListView.LayoutParams lp2 = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        textView2.setLayoutParams(lp2);
        textView2.setText(s1);
        textView2.setId(1);
        textView2.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        textView2.setTextSize(15);
        ll.addView(textView2, lp2);
        TextView textView3 = new TextView(mContext);
        AbsListView.LayoutParams lp3 = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        textView3.setLayoutParams(lp3);
        textView3.setText(s2);
        textView3.setId(2);
        textView3.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        textView3.setTextSize(11);
        ll.addView(textView3, lp3);
        return ll;
    }

    /**
     * Requests the home layout and posts it as message 1. The response text goes through
     * JsonDealUtils.getNoNullValue before Gson parses it, and a parse failure shows the network
     * error toast.
     */
    private void initData() {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXHOME, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Replies that arrive after the fragment is detached are dropped, because
                // getResources() and the views can no longer be used then.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = JsonDealUtils.getNoNullValue(response.body().toString());
                        LogUtils.printJson("YXHomeBean", result, "优选首页");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<YXHomeBean>>() {
                            }.getType());
                            // Utils.checkData decides whether the reply counts as good; if it does
                            // not, the server's message is shown.
                            if (Utils.checkData(baseResponse)) {
                                yxHomeBean = (YXHomeBean) baseResponse.getData();
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);//优选首页数据
                                refresh.finishRefresh();
                            } else {
                                showToast(baseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                // Only this error path hides the loading indicator; on success, updateList or
                // getListData's empty-list branch hides it.
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * 精选
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> mListPin = new ArrayList<>();

    //精选列表
    private void getListData() {
        // Requests one page of 20 items in category isStatus. On page 1, foryouList is emptied
        // first. On later pages, list is emptied so that it holds only the new page, which
        // updateList needs for its insert range.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_type_id", isStatus);
        params.put("goods_position_id", "");
        params.put("icon_text", "");
        params.put("page", page + "");
        params.put("limit", "20");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "优选列表");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                            }.getType());
                            // Clearing happens before the reply's code is checked, so an empty or
                            // failed page 1 still empties the list and shows the empty view.
                            if (page == 1) {
                                foryouList.clear();
                                adapter.notifyDataSetChanged();
                            } else {
                                list.clear();
                            }
                            // A page with items is appended to both lists and announced with
                            // message 2. An empty page counts as the end, so load-more is closed
                            // and the empty view shows if the adapter has no rows.
                            if (baseResponse.getCode() == 200 && baseResponse.getData() != null && ((List) baseResponse.getData()).size() > 0) {
                                foryouList.addAll((Collection<? extends MyshopHomeBean.AreaGoogsForyouListBean>) baseResponse.getData());
                                list.addAll((Collection<? extends MyshopHomeBean.AreaGoogsForyouListBean>) baseResponse.getData());
                                Message message = new Message();
                                message.what = 2;
                                mHandler.sendMessage(message);
                                adapter.loadMoreComplete();
                            } else {
                                hideLoading();
                                adapter.loadMoreEnd();

                                if (adapter.getItemCount() > 0) {
                                    recyclerview.setVisibility(View.VISIBLE);
                                    v_empty.setVisibility(View.GONE);
                                } else {
                                    recyclerview.setVisibility(View.GONE);
                                    v_empty.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            hideLoading();
                            adapter.loadMoreEnd();
                        }
                    }
                    // Runs for every successful reply, whatever the parse result, so the empty
                    // view follows the adapter's item count.
                    if (adapter.getItemCount() > 0) {
                        recyclerview.setVisibility(View.VISIBLE);
                        v_empty.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        v_empty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                // Undoes the load-more increment so the failed page is requested again next time;
                // page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Loads the today grid with a fixed goods_type_id of today, 16 items and the shared page. A
     * reply with items replaces mListPin and sends message 2; an empty reply keeps the old items.
     */
    private void getTodayData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_type_id", "today");
        params.put("goods_position_id", "");
        params.put("icon_text", "");
        // Because page is shared, this request asks for whatever page the main list is on; refresh
        // sets page to 1 before calling it.
        params.put("page", page + "");
        params.put("limit", "16");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                refresh.finishLoadMore();
                refresh.finishRefresh();

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "优选列表today");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                            }.getType());
                            if (baseResponse.getCode() == 200 && baseResponse.getData() != null && ((List) baseResponse.getData()).size() > 0) {
                                // The list is replaced, not appended to, so mListPin mirrors the
                                // last non-empty reply.
                                mListPin.clear();
                                mListPin.addAll((Collection<? extends MyshopHomeBean.AreaGoogsForyouListBean>) baseResponse.getData());
                                mMyAdapter.loadMoreComplete();
                                Message message = new Message();
                                message.what = 2;
                                mHandler.sendMessage(message);

                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Loads one page of floor 1's items for pid_1 and typeid_1. The items are appended to
     * listpage_1 and message 3 rebinds the floors. An empty reply shows the empty_item view inside
     * the floor and ends its load-more.
     */
    private void getData_1() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", pid_1 + "");
        params.put("goods_type_id", typeid_1 + "");
        params.put("goods_position_id", "");
        params.put("icon_text", "");
        params.put("page", floorPage + "");
        params.put("limit", "16");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "优选列表head");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                            }.getType());
                            if (baseResponse.getCode() == 200 && baseResponse.getData() != null && ((List) baseResponse.getData()).size() > 0) {
                                listpage_1.addAll((Collection<? extends MyshopHomeBean.AreaGoogsForyouListBean>) baseResponse.getData());
                                Message message = new Message();
                                message.what = 3;
                                mHandler.sendMessage(message);
                            } else {
                                // The empty branch leaves listpage_1 unchanged; after a tab change
                                // it was already cleared, so the floor shows empty_item.
                                childDCAdapter_1.notifyDataSetChanged();
                                View view = LayoutInflater.from(mContext).inflate(R.layout.empty_item, null, false);
                                childDCAdapter_1.setEmptyView(view);
                                childDCAdapter_1.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Same flow as getData_1 for floor 2, using pid_2, typeid_2 and listpage_2.
     */
    private void getData_2() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", pid_2 + "");
        params.put("goods_type_id", typeid_2 + "");
        params.put("goods_position_id", "");
        params.put("icon_text", "");
        params.put("page", floorPage + "");
        params.put("limit", "16");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "优选列表middle");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                            }.getType());
                            if (baseResponse.getCode() == 200 && baseResponse.getData() != null && ((List) baseResponse.getData()).size() > 0) {
                                listpage_2.addAll((Collection<? extends MyshopHomeBean.AreaGoogsForyouListBean>) baseResponse.getData());
                                Message message = new Message();
                                message.what = 3;
                                mHandler.sendMessage(message);
                            } else {
                                childDCAdapter_2.notifyDataSetChanged();
                                View view = LayoutInflater.from(mContext).inflate(R.layout.empty_item, null, false);
                                childDCAdapter_2.setEmptyView(view);
                                childDCAdapter_2.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Same flow as getData_1 for floor 3, using pid_3, typeid_3 and listpage_3.
     */
    private void getData_3() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pid", pid_3 + "");
        params.put("goods_type_id", typeid_3 + "");
        params.put("goods_position_id", "");
        params.put("icon_text", "");
        params.put("page", floorPage + "");
        params.put("limit", "16");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!isAdded()) return;
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "优选列表foot");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                            }.getType());
                            if (baseResponse.getCode() == 200 && baseResponse.getData() != null && ((List) baseResponse.getData()).size() > 0) {
                                listpage_3.addAll((Collection<? extends MyshopHomeBean.AreaGoogsForyouListBean>) baseResponse.getData());
                                Message message = new Message();
                                message.what = 3;
                                mHandler.sendMessage(message);
                            } else {
                                childDCAdapter_3.notifyDataSetChanged();
                                View view = LayoutInflater.from(mContext).inflate(R.layout.empty_item, null, false);
                                childDCAdapter_3.setEmptyView(view);
                                childDCAdapter_3.loadMoreEnd();
                            }
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                if (!isAdded()) return;
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Fetches the update record for this build's market type and keeps it in upgradeBean. Parse
     * failures are ignored, and only transport errors show a toast.
     */
    private void getUpdate() {
        HashMap<String, String> params = new HashMap<>();
        params.put("system_type", "2");
        params.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "更新");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<UpgradeBean>>() {
                            }.getType());
                            if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                                upgradeBean = (UpgradeBean) baseResponse.getData();
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Reads the cart count from the cart list request. The count is shown on tv_cart_num only when
     * it is above 0, and a count of 0 hides the badge. The page sent is the shared page counter.
     */
    private void getCartNum() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "20");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXCARTLIST, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String data = response.body().toString();
                        LogUtils.printJson("->", data, "优选购物车列表，拿数量");
                        try {
                            BaseResponse baseResponse = new Gson().fromJson(data, new TypeToken<BaseResponse<MyshopCartListBean>>() {
                            }.getType());
                            if (Utils.checkData(baseResponse)) {
                                if (((MyshopCartListBean) baseResponse.getData()).getCart_num() > 0) {
                                    tv_cart_num.setText(((MyshopCartListBean) baseResponse.getData()).getCart_num() + "");
                                    tv_cart_num.setVisibility(View.VISIBLE);
                                } else {
                                    tv_cart_num.setVisibility(View.GONE);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    /**
     * The search button opens search. The cart button checks the saved login record at tap time
     * and opens either the login page or the cart. The top button scrolls up.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_search:
                startActivity(new Intent(mContext, YSearchActivity.class));
                break;
            case R.id.rl_cart_btn:
                LoginBean loginbean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
                if (loginbean == null) {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    startActivity(new Intent(mContext, YShopCartActivity.class));
                }
                break;
            case R.id.iv_goTop:
                recyclerGetTop();
                break;
        }
    }

    //重置TAB：选中对应tab，并刷新各tab文字颜色
    private void resetTab(TabLayout tabLayout, TabLayout.Tab tab) {
        // Selects the position in this bar, greys every tab's name, description and built-in text
        // colors, and sets the indicator color. It then darkens the chosen tab's two lines. The
        // bar must have one custom-view tab per category.
        tabLayout.getTabAt(tab.getPosition()).select();
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(1)).setTextColor(getResources().getColor(R.color.color_9D9D9D));
        }
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(2)).setTextColor(getResources().getColor(R.color.color_9D9D9D));
        }
        tabLayout.setTabTextColors(getResources().getColor(R.color.color_9D9D9D), getResources().getColor(R.color.color_9D9D9D));
        tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_039520));
        ((TextView) tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(1)).setTextColor(getResources().getColor(R.color.color_1F1F1F));
        ((TextView) tabLayout.getTabAt(tab.getPosition()).getCustomView().findViewById(2)).setTextColor(getResources().getColor(R.color.color_1F1F1F));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending Picasso loads tagged PhotoTag before the views go away, then releases
        // the ButterKnife bindings.
        Picasso.with(mContext).cancelTag("PhotoTag");
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the view that BaseFragment returns.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Acts only when scrolled past the height threshold. A synthetic ACTION_CANCEL stops any fling
     * in progress, and the scroll to 0 is posted so it runs after the cancel has been handled.
     */
    private void recyclerGetTop() {
        if (totalDy > height) {
            //发送取消事件，停止当前滚动
            scrollView.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.smoothScrollTo(0, 0);
                }
            });
        }
    }

    /**
     * Sets RecyclerView's private mMaxFlingVelocity by reflection, capping how fast a fling can
     * go. Any failure is printed and leaves the value unchanged.
     */
    private void setMaxFlingVelocity(RecyclerView recyclerView, int velocity) {
        try {
            Field field = recyclerView.getClass().getDeclaredField("mMaxFlingVelocity");
            field.setAccessible(true);
            field.set(recyclerView, velocity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (enter) {
            // Each entering transition starts autoRefresh, which runs the refresh listener from
            // setcontent and reloads the main list, the today items and the home layout.
            refresh.autoRefresh();
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }
}
