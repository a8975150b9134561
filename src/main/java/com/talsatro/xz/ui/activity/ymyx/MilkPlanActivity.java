/*
 * Runs a goods-browsing screen: a banner header, two category tab strips kept in step, and a
 * two-column grid of goods inside one NestedScrollView with pull-to-refresh and load-more.
 * initView sizes the status-bar spacer, starts the background-image request, inflates the header
 * into ll_content, wires the grid and the scroll listener, then setcontent wires refresh and calls
 * initData. initData's response is posted to mHandler as message 1, which runs updateForMe to fill
 * the banner and, on the first response only, build the tabs and call getListData. Each
 * getListData response adds items to foryouList and posts message 2, which runs updateList. The
 * fields page, isStatus, foryouList, list, height and totalDy are shared across these steps;
 * height and totalDy decide whether the pinned strip llTablayout2 is shown.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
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
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.YxShopListAdapter;
import com.talsatro.xz.base.BannerRouter;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.BannerRouterListBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.mvp.model.callbackbean.YxSmartranchindexBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.JsonDealUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.SpaceItemDecorationStaggeredGrid;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 牛奶计划页面
 */
@SuppressLint("ResourceType")
public class MilkPlanActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * Header container whose view tree observer reads the banner area's height once layout has
     * happened.
     */
    @BindView(R.id.rl_head_first)
    RelativeLayout rl_head_first;
    /**
     * Not bound by ButterKnife; getHeader sets it from the inflated header view, so it is null
     * until getHeader runs.
     */
    TabLayout tablayout1;
    @BindView(R.id.tablayout2)
    TabLayout tablayout2;
    /**
     * Holds the pinned copy of the tabs, tablayout2; the scroll listener shows it only when the
     * scroll offset is past height.
     */
    @BindView(R.id.ll_tablayout2)
    LinearLayout llTablayout2;
    LinearLayout llTablayout;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.scroll)
    NestedScrollView scrollView;
    @BindView(R.id.v_status)
    View v_status;
    /**
     * Banner image URLs rebuilt from areaAdListBeans, so a banner position indexes both lists the
     * same way.
     */
    private List<String> images = new ArrayList<>();
    private List<BannerRouterListBean> areaAdListBeans = new ArrayList<>();
    private List<YxSmartranchindexBean.AreaGoodsTypeListBean> areaGoodsTypeListBeans = new ArrayList<>();
    /**
     * Backing list handed to the adapter; it collects every loaded page, and grid item clicks
     * index into it.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> foryouList = new ArrayList<>();
    /**
     * Holds only the most recent page after page 1; updateList uses its size to work out which
     * rows were inserted.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> list = new ArrayList<>();
    private Context mContext;
    private YxShopListAdapter adapter;
    /**
     * 1-based page number. Refresh and tab changes reset it to 1, load-more increments it, and a
     * failed request above page 1 steps it back.
     */
    private int page = 1;
    /**
     * Set to llAdvertising's measured height by the layout listener in updateForMe; it stays 0
     * until that first layout.
     */
    private int height;//广告尺寸高度
    private int totalDy = 0;
    /**
     * Sent as goods_type_id. It stays null until getTab first sets it to "-2", and afterwards
     * holds the selected category's id.
     */
    private String isStatus;
    private YxSmartranchindexBean yxMaikPlanIndexBean;
    private UpgradeBean upgradeBean;
    /**
     * Stays true until the first index response is handled, so the tabs are built only once even
     * when initData runs again on refresh.
     */
    boolean isRefresh = true;//是否重新获取了数据
    @BindView(R.id.image_bg)
    ImageView image_bg;
    XBanner mXBanner;
    LinearLayout llAdvertising;

    @Override
    protected int setLayoutInflateID() {
        // Layout that ButterKnife binds the @BindView fields from.
        return R.layout.activity_milk_plan;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void initView() {
        mContext = this;

        setisSetStatusBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Gives the spacer view the status bar's height, so the content sits below the status bar.
        ViewGroup.LayoutParams layoutParams = v_status.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(this);
        v_status.setLayoutParams(layoutParams);
        // Fetches the background image separately from the list and index requests.
        getUpdate();
        showLoading(getResources().getString(R.string.load_data_hint_message));
        // The grid never scrolls itself; together with setNestedScrollingEnabled(false), all
        // vertical scrolling goes to the outer NestedScrollView.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerview.setLayoutManager(layoutManager);
        // foryouList is passed as the adapter's data; updateList only notifies the adapter after
        // items have been added to this same list.
        adapter = new YxShopListAdapter(R.layout.item_yx_shop, foryouList);
        recyclerview.addItemDecoration(new SpaceItemDecorationStaggeredGrid(mContext, 20, false));
        recyclerview.setNestedScrollingEnabled(false);
        // Must run before any response handler, because updateForMe and getBannerSteing use
        // llAdvertising, mXBanner and tablayout1, which are set here.
        getHeader();
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", foryouList.get(position).getGid()));
            }
        });
        // Records the offset in totalDy and compares it with height. With height 400, scrollY 300
        // hides the pinned strip and scrollY 450 shows it. Both branches make every tab subtitle
        // (id 2) visible. Before the tabs exist the category list is empty, so the loops do no tab
        // lookups.
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                totalDy = scrollY;
                if (height >= totalDy) {
                    llTablayout2.setVisibility(View.GONE);
                    for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
                        TextView textView = (TextView) tablayout2.getTabAt(i).getCustomView().findViewById(2);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
                if (height < totalDy) {
                    llTablayout2.setVisibility(View.VISIBLE);
                    for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
                        TextView textView = (TextView) tablayout2.getTabAt(i).getCustomView().findViewById(2);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        setcontent();
    }

    @Override
    protected void setcontent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The refresh animation closes after 1500 ms even if no response arrives; a
                // successful response closes it sooner.
                refresh.finishRefresh(1500);
                // Reloads page 1 of the current category and the index data. Because isRefresh is
                // already false, the index response only refreshes the banner.
                page = 1;
                getListData();
                initData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The spinner closes after 1500 ms; the next page is requested with the current
                // isStatus.
                refresh.finishLoadMore(1500);
                page++;
                getListData();
            }
        });
        initData();
    }

    /**
     * 更新头部和表格
     */
    private void updateForMe(YxSmartranchindexBean bean) {
        // The banner is replaced only when the response has a non-empty list; an empty or missing
        // list keeps the previous banner.
        if (bean.getArea_banner_list() != null && bean.getArea_banner_list().size() > 0) {
            areaAdListBeans.clear();
            areaAdListBeans.addAll(bean.getArea_banner_list());
            getBannerSteing();
        }
        // Tabs are built on the first response only. getTab sets isStatus to "-2" before
        // getListData runs, so the first list request uses that category.
        if (isRefresh) {
            if (bean.getArea_goods_type_list() != null && bean.getArea_goods_type_list().size() > 0) {
                areaGoodsTypeListBeans.clear();
                areaGoodsTypeListBeans.addAll(bean.getArea_goods_type_list());
                getTab(tablayout1);
                getTab(tablayout2);
                getListData();
            }
            isRefresh = false;
        }
        // Adds a one-shot layout listener each time this runs; it stores llAdvertising's height
        // for the scroll logic and then removes itself.
        rl_head_first.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        /*--------------------  一定要放在方法的最后面  --------------------*/
                        height = llAdvertising.getHeight();
                        Log.e("a", height + "");
                        //现在知道高度了，你可以去干你想干的事了
                        rl_head_first.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        /*--------------------  一定要放在方法的最后面  --------------------*/
                    }

                }
        );
    }

    /**
     * Page 1 swaps in the whole list. Later pages report only the new rows: after page 2 adds 16
     * items to 16, size 32 minus 16 gives an insert at 16 of 16 rows.
     */
    private void updateList() {
        if (page == 1) {
            adapter.setNewData(foryouList);
        } else {
            adapter.notifyItemRangeInserted(foryouList.size() - list.size(), list.size());
        }
        // The spacing decoration is recomputed, because item offsets depend on the rows now
        // present.
        recyclerview.invalidateItemDecorations();
        hideLoading();
    }

    /**
     * 获取头部视图
     */
    private void getHeader() {
        // Inflated without a parent and inserted at index 0, so the header sits above the other
        // children of ll_content.
        View view = LayoutInflater.from(mContext).inflate(R.layout.fragment_milk_plan_head, null);
        ll_content.addView(view, 0);
        ll_content.invalidate();
        llAdvertising = view.findViewById(R.id.ll_advertising);
        tablayout1 = view.findViewById(R.id.tablayout1);
        llTablayout = view.findViewById(R.id.ll_tablayout);
        mXBanner = view.findViewById(R.id.bannerContainer);
    }

    /**
     * 将获取到的banner进行视图的赋值等处理
     */
    private void getBannerSteing() {
        // Rebuilds the URL list from the current banner beans so that image loading and click
        // routing use the same positions.
        images.clear();
        for (int i = 0; i < areaAdListBeans.size(); i++) {
            images.add(areaAdListBeans.get(i).getAd_img_url());
        }
        //设置XBanner的数据
        mXBanner.setData(images, null);

        //设置加载图片的回调
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads the image at the banner position into the page view that XBanner supplies.
                GlideUtils.showPicasso(mContext, images.get(position), (ImageView) view);
            }
        });

        //设置广告图片点击事件
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Passes the tapped banner's bean to BannerRouter, which decides where the tap
                // leads.
                BannerRouter.run(areaAdListBeans.get(position), mContext);
            }
        });
        //只有一页时不显示指示器
        mXBanner.setShowIndicatorOnlyOne(false);
        // Rounds the banner corners with a 16 px outline and clips to it; outline providers and
        // setClipToOutline are only available from API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            mXBanner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            mXBanner.setClipToOutline(true);
        }

    }

    /**
     * 根据分类数据生成标签
     *
     * @param tabLayout1
     */
    private void getTab(TabLayout tabLayout1) {
        // Tabs are appended, never cleared, so it runs once per strip on the first index response.
        // Each tab gets a custom two-line view whose title and subtitle have ids 1 and 2, and the
        // first tab is drawn dark as the default selection.
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            tabLayout1.addTab(tabLayout1.newTab().setText(areaGoodsTypeListBeans.get(i).getType_name()));
        }
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            tabLayout1.getTabAt(i).setCustomView(setTablayoutText(areaGoodsTypeListBeans.get(i).getType_name(), areaGoodsTypeListBeans.get(i).getDesc()));
        }
        // Ids 1 and 2 are the title and subtitle ids assigned in setTablayoutText.
        TextView textView1 = (TextView) tabLayout1.getTabAt(0).getCustomView().findViewById(1);
        textView1.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        TextView textView = (TextView) tabLayout1.getTabAt(0).getCustomView().findViewById(2);
        textView.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        isStatus = String.valueOf(-2);
        // A selection in either strip calls resetTab on both, and select() on the other strip
        // fires that strip's own listener. That keeps both strips on the same position, then
        // reloads page 1 for the new category and scrolls back toward the tabs.
        tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                resetTab(tablayout1, tab);
                resetTab(tablayout2, tab);
                // The tab position indexes areaGoodsTypeListBeans, because the tabs were created
                // in that order.
                isStatus = String.valueOf(areaGoodsTypeListBeans.get(tab.getPosition()).getId());
                page = 1;
                getListData();
                recyclerGetTop();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Indicator shape with a 2 dp corner radius; resetTab sets its color.
        GradientDrawable dw = new GradientDrawable();
        dw.setCornerRadius(SmartUtil.dp2px(2));
        tabLayout1.setSelectedTabIndicator(dw);
    }

    /**
     * 使处于页面顶部
     */
    private void recyclerGetTop() {
        // Acts only when totalDy has passed height. The ACTION_CANCEL ends any touch gesture the
        // grid is tracking. The scroll is posted so it runs on the next message loop pass.
        if (totalDy > height) {
            // Clamps the page to the end of the banner area. With height 400 and totalDy 900, the
            // page ends at 400; the scroll listener then sees height >= totalDy and hides the
            // pinned strip.
            totalDy = height;
            recyclerview.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
            recyclerview.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.scrollTo(0, height);
                }
            });
        }
    }

    /**
     * 重置表格的复选状态
     *
     * @param tabLayout1
     * @param tab
     */
    private void resetTab(TabLayout tabLayout1, TabLayout.Tab tab) {
        // Selects the same position in the given strip, greys every title and subtitle, then
        // darkens the chosen tab's two lines. The custom views keep their own colors, so the plain
        // tab text colors set here do not show.
        tabLayout1.getTabAt(tab.getPosition()).select();
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            TextView textView1 = (TextView) tabLayout1.getTabAt(i).getCustomView().findViewById(1);
            textView1.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        }
        for (int i = 0; i < areaGoodsTypeListBeans.size(); i++) {
            TextView textView = (TextView) tabLayout1.getTabAt(i).getCustomView().findViewById(2);
            textView.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        }
        tabLayout1.setTabTextColors(getResources().getColor(R.color.color_9D9D9D), getResources().getColor(R.color.color_9D9D9D));
        // The indicator color is set here rather than in getTab, so it is applied on every
        // selection.
        tabLayout1.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_039520));
        TextView textView1 = (TextView) tabLayout1.getTabAt(tab.getPosition()).getCustomView().findViewById(1);
        textView1.setTextColor(getResources().getColor(R.color.color_1F1F1F));
        TextView textView = (TextView) tabLayout1.getTabAt(tab.getPosition()).getCustomView().findViewById(2);
        textView.setTextColor(getResources().getColor(R.color.color_1F1F1F));
    }


    /**
     * @param s 标题内容
     * @param s1 副标题内容
     * @return
     */
    private LinearLayout setTablayoutText(String  s, String s1) {
        // Builds a vertical, centered pair of lines: a 15 sp title with id 1 and an 11 sp subtitle
        // with id 2. Both start grey, and the other methods find them by those ids.
        LinearLayout llTable = new LinearLayout(mContext);
        llTable.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        llTable.setOrientation(LinearLayout.VERTICAL);
        llTable.setGravity(Gravity.CENTER);
        TextView textView = new TextView(mContext);
        AbsListView.LayoutParams dp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(dp);
        textView.setText(s);
        textView.setId(1);
        textView.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        textView.setTextSize(15);
        llTable.addView(textView, dp);
        TextView textView1 = new TextView(mContext);
        AbsListView.LayoutParams dp1 = new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView1.setLayoutParams(dp1);
        textView1.setText(s1);
        textView1.setId(2);
        textView1.setTextColor(getResources().getColor(R.color.color_9D9D9D));
        textView1.setTextSize(11);
        llTable.addView(textView1, dp1);
        return llTable;
    }

    /**
     * Fetches the index data. A null field in the body is passed through
     * JsonDealUtils.getNoNullValue before Gson parses it. The parsed bean is kept in
     * yxMaikPlanIndexBean, and the update runs through mHandler rather than directly. If
     * Utils.checkData fails, the server message is shown; if parsing throws, the network error
     * text is shown.
     */
    private void initData() {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.OPMILKPLANINDEX, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = JsonDealUtils.getNoNullValue(response.body().toString());
                    LogUtils.printJson("YXHomeBean", body, "牛奶计划列表");
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(body,
                                new TypeToken<BaseResponse<YxSmartranchindexBean>>() {
                                }.getType());
                        if (Utils.checkData(baseResponse)) {
                            yxMaikPlanIndexBean = (YxSmartranchindexBean) baseResponse.getData();
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                            refresh.finishRefresh();
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.net_error));
                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Requests one page of 16 goods for the category in isStatus. On page 1 it clears foryouList
     * and tells the adapter before adding; on later pages it clears only list, so list holds just
     * the new rows.
     */
    private void getListData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_type_id", isStatus);
        map.put("goods_position_id", "");
        map.put("icon_text", "");
        map.put("page", "" + page);
        map.put("limit", "" + 16);

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                //请求结束时间
                refresh.finishLoadMore();
                // Both refresh states are closed as soon as any response arrives, whatever it
                // contains.
                refresh.finishRefresh();
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "智慧牧物商品列表");
                    try {
                        BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>> baseResponse = new Gson().fromJson(body,
                                new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                                }.getType());
                        if (page == 1) {
                            foryouList.clear();
                            adapter.notifyDataSetChanged();
                        } else {
                            list.clear();
                        }
                        // A code of 200 with a non-empty list adds the rows and posts message 2.
                        // An empty result ends load-more, and on page 1 it also swaps the grid for
                        // the empty view.
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null && baseResponse.getData().size() > 0) {
                            foryouList.addAll(baseResponse.getData());
                            list.addAll(baseResponse.getData());
                            Message message = new Message();
                            message.what = 2;
                            mHandler.sendMessage(message);
                            adapter.loadMoreComplete();
                            if (page == 1) {
                                ll_empty.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.VISIBLE);
                            }
                        } else {
                            hideLoading();
                            if (page == 1) {
                                ll_empty.setVisibility(View.VISIBLE);
                                recyclerview.setVisibility(View.GONE);
                            }
                            adapter.loadMoreEnd();
                        }
                    } catch (Exception e) {
                        hideLoading();
                        adapter.loadMoreEnd();
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                // Steps back so the next load-more asks for the same page again: a failed page 3
                // leaves page at 2, and the next load-more requests 3.
                if (page > 1) {
                    page--;
                }
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Created during construction on the main thread, so both updates run there. Message 1 applies
     * the stored index bean and message 2 refreshes the grid; returning false also lets the
     * Handler's own handleMessage run.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    updateForMe(yxMaikPlanIndexBean);
                    break;
                case 2:
                    updateList();
                    break;
            }

            return false;
        }


    });

    /**
     * Requests the app's upgrade and theme data and shows its travel_index_img as the page
     * background. Parse failures are ignored, and a network error shows a long toast.
     */
    private void getUpdate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("system_type", "2");
        map.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "更新");
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(body,
                                new TypeToken<BaseResponse<UpgradeBean>>() {
                                }.getType());
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                            upgradeBean = (UpgradeBean) baseResponse.getData();
                            // Reads the image through getBackground_theme_list(), so a response
                            // whose data has no theme list ends in the ignored catch.
                            GlideUtils.showImg(mContext, upgradeBean.getBackground_theme_list().getTravel_index_img(), image_bg);
                        }
                    } catch (Exception e) {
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
     * Only the back button is wired to this listener, and it closes the screen.
     */
    @OnClick(R.id.rl_back)
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_back) {
            finish();
        }
    }

}
