/*
 * Runs the grazing home screen, which switches between two modes held in isCps: a grazing-type
 * mode (1) and a ranch-video mode (2). Each network helper posts a request and parses the JSON
 * into a bean. On success it stores the result in a field and sends a message code (1 home page, 2
 * type list, 3 ranch videos) to mHandler, whose callback calls the matching method to update the
 * views. Ranch videos are paged 12 at a time through page. Pull-to-refresh and load-more reuse the
 * same helpers. Tabs are built from the first response that carries type lists, and their
 * listeners fetch again on each later tab change.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.FosterageAdapter;
import com.talsatro.xz.adapter.GrazingTypeAdapter;
import com.talsatro.xz.adapter.WisdomRanchAdapter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.FosterageBean;
import com.talsatro.xz.mvp.model.callbackbean.FosterageTypeListBean;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.mvp.model.callbackbean.WisdomRanchBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.DailyCheckInMainActivity;
import com.talsatro.xz.ui.GrazingOrderMainActivity;
import com.talsatro.xz.ui.activity.PointExchangeMainActivity;
import com.talsatro.xz.ui.activity.fosterage.ExperienceCardMainActivity;
import com.talsatro.xz.ui.activity.fosterage.FosterageListMainActivity;
import com.talsatro.xz.ui.activity.fosterage.WisdomRanchDetailsMainActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.utils.GlideImageLoader;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.dialog.GrazingTypeDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.xbanner.XBanner;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 放牧Fragment
 */

public class FosterageFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tablayout_left)
    TabLayout tablayout_left;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_graze_list)
    LinearLayout ll_graze_list;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    @BindView(R.id.tablayout_right)
    TabLayout tablayout_right;
    @BindView(R.id.rv_ranch)
    RecyclerView rv_ranch;
    @BindView(R.id.ll_graze_type)
    LinearLayout ll_graze_type;
    @BindView(R.id.iv_graze_type)
    ImageView iv_graze_type;
    @BindView(R.id.tv_graze_type)
    TextView tvGrazeType;
    @BindView(R.id.ll_wisdom_ranch)
    LinearLayout ll_wisdom_ranch;
    @BindView(R.id.iv_wisdom_ranch)
    ImageView iv_wisdom_ranch;
    @BindView(R.id.tv_wisdom_ranch)
    TextView tvWisdomRanch;
    @BindView(R.id.iv_graze_list)
    ImageView iv_graze_list;
    @BindView(R.id.tv_graze_list)
    TextView tvGrazeList;
    @BindView(R.id.rv_type)
    RecyclerView rv_type;
    @BindView(R.id.top_img)
    ImageView top_img;
    @BindView(R.id.bannerContainer)
    Banner bannerContainer;
    @BindView(R.id.bannerContainer_two)
    XBanner bannerContainer_two;
    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;
    @BindView(R.id.tv_banner)
    TextBannerView tv_banner;

    /**
     * Set to the host activity in initView and still null before that; setUserVisibleHint relies
     * on this to skip fetches until the view exists.
     */
    private Context mContext;
    private FosterageAdapter adapter;
    private WisdomRanchAdapter wisdomRanchAdapter;
    /**
     * Adopted type id sent by getTypeData. It stays -1 until a left tab is selected by the user,
     * because the first tab is selected before its listener is attached.
     */
    private int type = -1;
    /**
     * Video type id sent by getRanchData as "vedio_type_id". It is sent as "-1" until a right tab
     * is chosen.
     */
    private int type_video = -1;
    private List<FosterageBean.AreaAdoptedTypeList> typelist = new ArrayList<>();//类型
    private List<WisdomRanchBean.AreaVideoTypeList> videoTypelist = new ArrayList<>();//类型
    /**
     * Rows of the grazing list. The same list object backs FosterageAdapter, is refilled by
     * getTypeData and is passed again to setNewData in typeData.
     */
    private List<FosterageTypeListBean> mList = new ArrayList<>();
    private List<FosterageBean.AreaMessagesRecordList> recordlist = new ArrayList<>();
    private List<WisdomRanchBean.AreaVedioList> videoList = new ArrayList<>();
    private FosterageBean fosterageBean;
    private WisdomRanchBean wisdomRanchBean;
    /**
     * Cards for the staggered grid. updateHomePage refills it and then adds a copy of its first
     * entry at index 0, so it holds one more item than the server sent.
     */
    private List<FosterageBean.AreaAdoptedNewTypeList> GTypeList = new ArrayList<>();//新类型
    private List<FosterageBean.AreaBannerList> bannerList = new ArrayList<>();
    private GrazingTypeAdapter grazingTypeAdapter;
    private UpgradeBean upgradeBean;
    private LoginBean loginBean;
    /**
     * Image URLs for the second banner. The banner's image loader reads this list by position, so
     * it must stay in step with the data given to setData.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Attaches an empty Bundle, so getArguments() is non-null and isCps falls back to 1 unless a
     * caller adds an "isCps" int.
     */
    public static FosterageFragment newInstance() {
        FosterageFragment fragment = new FosterageFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fosterage;
    }

    /**
     * Mode flag: 1 shows grazing types and refresh reloads the home page; any other value shows
     * ranch videos and enables paging. Only 1 and 2 are assigned in this class.
     */
    private int isCps = 1;

    /**
     * Reads the start mode, wires the three lists and their click handlers, then calls setcontent,
     * which starts the first requests.
     */
    @Override
    public void initView(View rootView) {
        mContext = getActivity();

        if (getArguments() != null) {
            isCps = getArguments().getInt("isCps", 1);
            if (isCps == 2) {
                // Simulates a tap on the ranch tab, so that onClick can switch the styling and
                // request page 1 of the videos before the lists below are set up. The response
                // arrives later through mHandler, after the adapters exist.
                ll_wisdom_ranch.performClick();
            }

        }


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(manager);
        adapter = new FosterageAdapter(R.layout.fosterage_all_item, mList);
        rv_list.setAdapter(adapter);
        // Opens the ranch list for the tapped row. It reads the row from mList by position, which
        // matches the adapter because both share that list.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, FosterageListMainActivity.class);
                intent.putExtra("type_id", mList.get(position).getAdopted_type_id());
                intent.putExtra("ranch_name", mList.get(position).getRanch_name());
                intent.putExtra("ranch_id", mList.get(position).getRanch_id());
                startActivity(intent);
            }
        });


        // Ranch videos are shown three per row. A tap passes the video id and uuid to the details
        // screen.
        GridLayoutManager manager1 = new GridLayoutManager(mContext, 3);
        rv_ranch.setLayoutManager(manager1);
        wisdomRanchAdapter = new WisdomRanchAdapter(R.layout.item_wisdom_ranch, videoList);
        rv_ranch.setAdapter(wisdomRanchAdapter);

        wisdomRanchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, WisdomRanchDetailsMainActivity.class);
                intent.putExtra("real_video_id", videoList.get(position).getReal_vedio_id());
                intent.putExtra("uuid", videoList.get(position).getUuid());
                startActivity(intent);
            }
        });

        // Two-column staggered grid of grazing-type cards. The adapter also receives bannerList,
        // which updateHomePage fills separately.
        StaggeredGridLayoutManager manager2 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_type.setLayoutManager(manager2);
        grazingTypeAdapter = new GrazingTypeAdapter(mContext, GTypeList, bannerList);
        rv_type.setAdapter(grazingTypeAdapter);
        grazingTypeAdapter.setOnItemClickListener(new GrazingTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //弹窗
                if (upgradeBean == null) {
                    // A tap does nothing until getUpdate has stored upgradeBean, because the
                    // dialog needs its frame image from the background theme.
                    return;
                }
                // Opens the dialog for the tapped card's type id. The position indexes GTypeList,
                // which includes the copied first card at index 0.
                GrazingTypeDialog grazingTypeDialog =
                        GrazingTypeDialog.newInstance(GTypeList.get(position).getAdopted_type_id(), upgradeBean.getBackground_theme_list().getFrame_img());
                grazingTypeDialog.show(getFragmentManager(), "str");


            }
        });

        setcontent();
    }

    /**
     * Attaches the refresh and load-more listeners, then starts the update check, the home-page
     * load and, in grazing mode, the first ranch page.
     */
    private void setcontent() {

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms whether or not the request has
                // finished. Results still arrive later through mHandler.
                refresh.finishRefresh(1000);
                if (isCps == 1) {
                    getHomePageData();
                } else {
                    // Ranch mode restarts at page 1 and empties the list first, because videoData
                    // appends each page to videoList.
                    page = 1;
                    videoList.clear();
                    wisdomRanchAdapter.notifyDataSetChanged();
                    getRanchData();
                }
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1000);
                // Load-more pages only the ranch videos. In grazing mode it just ends the spinner.
                // If the page request fails, onError steps page back.
                if (isCps != 1) {
                    page++;
                    getRanchData();
                }

            }
        });


        // Started here so that upgradeBean is usually present before the user taps a grazing card.
        getUpdate();
        getHomePageData();
        // Opened in ranch mode, initView's performClick has already asked for page 1.
        if (isCps == 1) {
            getRanchData();
        }


    }


    private boolean istrue = true;//只第一次调用放牧首页一级导航
    private boolean istrue2 = true;//只第一次调用一级导航

    /**
     * Adds one tab per entry in typelist and selects index 0 before adding the listener. That
     * first selection therefore fires no request, and only later tab changes reset the list and
     * call getTypeData. The caller guarantees typelist is not empty, so getTabAt(0) exists.
     */
    private void getTabLayoutLeft() {
        for (int i = 0; i < typelist.size(); i++) {
            tablayout_left.addTab(tablayout_left.newTab().setText(typelist.get(i).getAdopted_type_name()));
        }
        tablayout_left.getTabAt(0).select();
        tablayout_left.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
                type = typelist.get(tab.getPosition()).getAdopted_type_id();
                mList.clear();
                adapter.notifyDataSetChanged();
                getTypeData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Same pattern as the left tabs, built from videoTypelist. Each later tab change resets page
     * to 1, clears the videos and loads the chosen video type.
     */
    private void getTabLayoutRight() {
        for (int i = 0; i < videoTypelist.size(); i++) {
            tablayout_right.addTab(tablayout_right.newTab().setText(videoTypelist.get(i).getVedio_type_name()));
        }
        tablayout_right.getTabAt(0).select();
        tablayout_right.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                page = 1;
                type_video = videoTypelist.get(tab.getPosition()).getVedio_type_id();
                videoList.clear();
                wisdomRanchAdapter.notifyDataSetChanged();
                getRanchData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Posts with no parameters. A valid payload is stored in fosterageBean and handed to
     * updateHomePage through message 1. A parse exception only hides the loading view.
     */
    private void getHomePageData() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOSTERAGEHOMEPAGE, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String s = response.body().toString();
                        LogUtils.printJson("->", s, "放牧首页");
                        try {
                            BaseResponse tBaseResponse = new Gson().fromJson(s, new TypeToken<BaseResponse<FosterageBean>>() {
                            }.getType());
                            // Utils.checkData decides whether the payload counts as valid. When it
                            // fails, nothing changes on screen.
                            if (Utils.checkData(tBaseResponse)) {
                                if (tBaseResponse.getData() != null) {
                                    fosterageBean = (FosterageBean) tBaseResponse.getData();
                                    // Sending through mHandler runs updateHomePage on the
                                    // handler's looper instead of inside the network callback.
                                    Message message = new Message();
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                }
                            }
                        } catch (Exception e) {
                            hideLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                hideLoading();
                // Uses getResources, which needs the fragment to still be attached when the error
                // arrives.
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Loads the rows for the selected adopted type. Only a 200 code with a non-empty list replaces
     * mList and triggers message 2. An empty list leaves the old rows in place.
     */
    private void getTypeData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("adopted_type_id", type + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOSTERAGELISTE, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String s = response.body().toString();
                        LogUtils.printJson("->", s, "放牧类型列表");
                        try {
                            BaseResponse tBaseResponse = new
                                    Gson().fromJson(s, new TypeToken<BaseResponse<List<FosterageTypeListBean>>>() {
                            }.getType());
                            if (tBaseResponse.getCode() == 200) {
                                if (tBaseResponse.getData() != null && ((List<FosterageTypeListBean>) tBaseResponse.getData()).size() > 0) {
                                    mList.clear();
                                    mList.addAll((List<FosterageTypeListBean>) tBaseResponse.getData());
                                    Message message = new Message();
                                    message.what = 2;
                                    mHandler.sendMessage(message);

                                }
                            }
                        } catch (Exception e) {
                            // On a parse failure the list is hidden and the empty-state layout is
                            // shown.
                            refresh.finishRefresh();
                            ll_isgosn.setVisibility(View.VISIBLE);
                            rv_list.setVisibility(View.GONE);
                            hideLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);

                hideLoading();
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }


    /**
     * Ranch page number, starting at 1. It is reset to 1 on refresh, on tab change and on entering
     * ranch mode, raised by load-more and lowered again on a failed request.
     */
    private int page = 1;

    /**
     * Requests one page of ranch videos for type_video. A valid response goes to videoData through
     * message 3. That method appends the page and may also build the right tabs.
     */
    private void getRanchData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("vedio_type_id", type_video + "");
        map.put("page", page + "");
        // Page size is fixed at 12. For example, page 3 asks for items 25 to 36 if the server
        // pages by offset.
        map.put("limit", "12");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.WISDOMRANCH, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {

                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String s = response.body().toString();
                        LogUtils.printJson("->", s, "全景智慧牧场");
                        try {
                            BaseResponse tBaseResponse = new
                                    Gson().fromJson(s, new TypeToken<BaseResponse<WisdomRanchBean>>() {
                            }.getType());
                            if (Utils.checkData(tBaseResponse)) {
                                wisdomRanchBean = (WisdomRanchBean) tBaseResponse.getData();
                                Message message = new Message();
                                message.what = 3;
                                mHandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            hideLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back the increment made by load-more, so the next attempt asks for the
                // same page again. For example, a failed load of page 3 sets page back to 2, and
                // the next load-more tries page 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                hideLoading();
            }
        });
    }

    /**
     * Built with a callback and no explicit Looper, so it uses the looper of the thread that
     * creates the fragment. Each code reads the field that the matching request stored just before
     * sending.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateHomePage(fosterageBean);

                    break;
                case 2:
                    typeData(mList);
                    break;
                case 3:
                    videoData(wisdomRanchBean);
                    break;

            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing here.
            return false;
        }
    });

    /**
     * Appends the page to videoList and refreshes the adapter with it. An empty result shows the
     * empty view only on page 1. On later pages it keeps the list and hides the empty view. Type
     * data also refreshes videoTypelist.
     */
    private void videoData(WisdomRanchBean wisdomRanchBean) {
        if (wisdomRanchBean != null) {
            if (wisdomRanchBean.getArea_vedio_list() != null && wisdomRanchBean.getArea_vedio_list().size() > 0) {
                if (ll_isgosn != null) {
                    ll_isgosn.setVisibility(View.GONE);
                }
                videoList.addAll(wisdomRanchBean.getArea_vedio_list());
                wisdomRanchAdapter.setNewData(videoList);
            } else {
                if (page == 1) {
                    ll_isgosn.setVisibility(View.VISIBLE);
                } else {
                    ll_isgosn.setVisibility(View.GONE);
                }

            }
            if (wisdomRanchBean.getArea_vedio_type_list() != null && wisdomRanchBean.getArea_vedio_type_list().size() > 0) {
                videoTypelist.clear();
                videoTypelist.addAll(wisdomRanchBean.getArea_vedio_type_list());
                if (tablayout_right != null) {
                    // Tabs are built on the first response, or again if the layout has lost its
                    // tabs. This keeps each video response from adding duplicate tabs.
                    if (istrue2 || tablayout_right.getTabCount() == 0) {
                        getTabLayoutRight();
                        istrue2 = false;
                    }
                }
            }
        }
    }

    /**
     * Shows the rows when the list has items and the empty view when it does not. The parameter
     * hides the field of the same name, but callers pass that field.
     */
    private void typeData(List<FosterageTypeListBean> mList) {
        if (mList != null && mList.size() > 0) {
            if (ll_isgosn != null) {
                ll_isgosn.setVisibility(View.GONE);
            }
            rv_list.setVisibility(View.VISIBLE);
            adapter.setNewData(mList);
        } else {
            if (ll_isgosn != null) {
                ll_isgosn.setVisibility(View.VISIBLE);
            }
            rv_list.setVisibility(View.GONE);
        }
    }

    /**
     * Applies each part of the home payload only when it is non-empty. Empty parts keep what the
     * screen already shows, except the hot-activity area, which is hidden.
     */
    private void updateHomePage(FosterageBean fosterageBean) {
        if (fosterageBean.getArea_ad_list() != null && fosterageBean.getArea_ad_list().size() > 0) {
            //banner轮播图
            getBannerString(fosterageBean);

        }
        if (fosterageBean.getArea_hot_activity_list() != null && fosterageBean.getArea_hot_activity_list().size() > 0) {
            cl_layout.setVisibility(View.VISIBLE);
            getBannerStringTwo(fosterageBean);
        } else {
            cl_layout.setVisibility(View.GONE);
        }
        // Shows only the message titles, in server order, in the scrolling text banner.
        if (fosterageBean.getArea_messages_record_list() != null && fosterageBean.getArea_messages_record_list().size() > 0) {
            recordlist.clear();
            recordlist.addAll(fosterageBean.getArea_messages_record_list());
            List<String> list = new ArrayList<>();
            for (int i = 0; i < recordlist.size(); i++) {
                list.add(recordlist.get(i).getMessages_title());
            }
            tv_banner.setDatas(list);
        }
        if (fosterageBean.getArea_adopted_type_list() != null && fosterageBean.getArea_adopted_type_list().size() > 0) {
            typelist.clear();
            typelist.addAll(fosterageBean.getArea_adopted_type_list());
            if (tablayout_left != null) {
                // Builds the left tabs once, or again if none exist. This stops each repeat
                // home-page load from adding duplicate tabs.
                if (istrue || tablayout_left.getTabCount() == 0) {
                    getTabLayoutLeft();
                    istrue = false;
                }
            }
        }

        if (fosterageBean.getArea_adopted_new_type_list() != null && fosterageBean.getArea_adopted_new_type_list().size() > 0) {
            GTypeList.clear();
            GTypeList.addAll(fosterageBean.getArea_adopted_new_type_list());
            // Builds a new entry with the first card's id, name and image and puts it at the
            // front. For example, [A, B] becomes [A', A, B], where A' copies A's three fields.
            FosterageBean.AreaAdoptedNewTypeList type = new FosterageBean.AreaAdoptedNewTypeList();
            type.setAdopted_type_id(GTypeList.get(0).getAdopted_type_id());
            type.setAdopted_type_name(GTypeList.get(0).getAdopted_type_name());
            type.setCard_img(GTypeList.get(0).getCard_img());
            GTypeList.add(0, type);

            grazingTypeAdapter.setmList(GTypeList);
        }
        if (fosterageBean.getArea_banner_list() != null && fosterageBean.getArea_banner_list().size() > 0) {
            bannerList.clear();
            bannerList.addAll(fosterageBean.getArea_banner_list());

            grazingTypeAdapter.setbList(bannerList);
        }
        // Hides the loading view at the end of every successful home-page update.
        hideLoading();
    }


    /**
     * 更新
     */
    private void getUpdate() {
        // Sends a fixed system_type of "2" and the market type from UrlControl. A code-200 payload
        // is kept in upgradeBean for the grazing-card dialog. Parse failures are ignored, so the
        // dialog stays unavailable.
        HashMap<String, String> map = new HashMap<>();
        map.put("system_type", "2");
        map.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String s = response.body().toString();
                        LogUtils.printJson("->", s, "更新");
                        try {
                            BaseResponse tBaseResponse = new Gson().fromJson(s, new TypeToken<BaseResponse<UpgradeBean>>() {
                            }.getType());

                            if (tBaseResponse.getCode() == 200) {
                                if (tBaseResponse.getData() != null) {
                                    upgradeBean = (UpgradeBean) tBaseResponse.getData();

                                }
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
     * Collects the ad image URLs and starts the main banner. It rotates every 6000 ms with the
     * indicator on the right, and its click handler does nothing.
     */
    private void getBannerString(FosterageBean fosterageBean) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < fosterageBean.getArea_ad_list().size(); i++) {
            list.add(fosterageBean.getArea_ad_list().get(i).getImg_url());

        }
        if (bannerContainer != null) {
            bannerContainer.setImageLoader(new GlideImageLoader());
            bannerContainer.setImages(list);
            bannerContainer.setDelayTime(6000);
            bannerContainer.setIndicatorGravity(BannerConfig.RIGHT);
            bannerContainer.start();
            bannerContainer.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                }
            });

            // ViewOutlineProvider and clipping to an outline need API 21 or later. Older devices
            // show square corners. The radius is 14 px.
            if (Build.VERSION.SDK_INT >= 21) {
                bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 14);
                    }
                });
                bannerContainer.setClipToOutline(true);
            }

        }


    }

    /**
     * Fills images from the hot-activity list and binds it to the second banner. The setData model
     * list is null, so the loader reads the URL by position from images.
     */
    private void getBannerStringTwo(FosterageBean fosterageBean) {
        images.clear();
        for (int i = 0; i < fosterageBean.getArea_hot_activity_list().size(); i++) {
            images.add(fosterageBean.getArea_hot_activity_list().get(i).getTips_imgs_url());
        }
        bannerContainer_two.setData(images, null);
        bannerContainer_two.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                GlideUtils.showPicasso(mContext, images.get(position), (ImageView) view);
            }
        });
        // Any slide opens the experience card screen if onResume found saved login data. Otherwise
        // it opens the login screen.
        bannerContainer_two.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

                if (loginBean != null) {
                    Intent intent = new Intent(mContext, ExperienceCardMainActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                }

            }
        });
        bannerContainer_two.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Same rounded clipping as the first banner, with a 16 px radius, applied only on API 21
        // and later.
        if (Build.VERSION.SDK_INT >= 21) {
            bannerContainer_two.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            bannerContainer_two.setClipToOutline(true);
        }

    }

    /**
     * 可见时重新获取放牧首页数据
     *
     * @param isVisibleToUser 是否可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reloads the home page each time the fragment becomes visible. It skips the call while
        // mContext is still null, which is before initView has run.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mContext != null) {
                getHomePageData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so returning from the login screen updates the banner's choice
        // of destination.
        loginBean = (LoginBean) PreferencesUtils.getLoginData(mContext, "LoginParamDto");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the text and image banners' animations while the fragment is started. onStop
        // pauses them again.
        tv_banner.startViewAnimator();
        bannerContainer.startAutoPlay();
        bannerContainer_two.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        tv_banner.stopViewAnimator();
        bannerContainer.stopAutoPlay();
        bannerContainer_two.stopAutoPlay();
    }

    /**
     * A single handler for the bound clicks, told apart by comparing the view id with R.id values.
     */
    @OnClick({2131296748, 2131296794, 2131296806, 2131296922, 2131296924, 2131297084, 2131296770})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_daily_check_in) {
            startActivity(new Intent(mContext, DailyCheckInMainActivity.class));
        } else if (view.getId() == R.id.iv_point_exchange) {
            startActivity(new Intent(mContext, PointExchangeMainActivity.class));
        } else if (view.getId() == R.id.iv_my_yaks) {
            startActivity(new Intent(mContext, MyYakActivity.class));
        } else if (view.getId() == R.id.iv_grazing_order) {
            startActivity(new Intent(mContext, GrazingOrderMainActivity.class));
        } else if (view.getId() == R.id.ll_graze_type) {
            // Switching to grazing mode only restyles the tabs and lists. It does not reload, so
            // the grid keeps its last data.
            isCps = 1;
            getIsCps();
        } else if (view.getId() == R.id.ll_wisdom_ranch) {
            // Entering ranch mode restarts paging and empties the videos before the request. The
            // adapter shows the new list once videoData calls setNewData.
            isCps = 2;
            page = 1;
            videoList.clear();
            getIsCps();
            getRanchData();
        }
    }


    /**
     * Applies the styling for isCps. Mode 1 shows the type grid and bolds the grazing tab. Any
     * other value shows the right tabs and the video grid and bolds the ranch tab. The left tabs
     * and the grazing list are not touched here.
     */
    private void getIsCps() {
        if (isCps == 1) {
            tablayout_right.setVisibility(View.GONE);
            rv_type.setVisibility(View.VISIBLE);
            rv_ranch.setVisibility(View.GONE);
            iv_graze_type.setVisibility(View.VISIBLE);
            iv_wisdom_ranch.setVisibility(View.GONE);
            tvGrazeType.setTypeface(Typeface.DEFAULT_BOLD);
            tvWisdomRanch.setTypeface(Typeface.DEFAULT);
            tvGrazeType.setTextSize(14);
            tvWisdomRanch.setTextSize(13);
            tvGrazeType.setTextColor(getResources().getColor(R.color.color_3A3A3A));
            tvWisdomRanch.setTextColor(getResources().getColor(R.color.color_919594));
            ll_graze_type.setBackgroundResource(R.drawable.white_bg_thirty_two);
            ll_wisdom_ranch.setBackgroundResource(R.drawable.tab_graze_right);
        } else {

            tablayout_right.setVisibility(View.VISIBLE);
            rv_type.setVisibility(View.GONE);
            rv_ranch.setVisibility(View.VISIBLE);
            iv_graze_type.setVisibility(View.GONE);
            iv_wisdom_ranch.setVisibility(View.VISIBLE);
            tvWisdomRanch.setTypeface(Typeface.DEFAULT_BOLD);
            tvGrazeType.setTypeface(Typeface.DEFAULT);
            tvGrazeType.setTextSize(13);
            tvWisdomRanch.setTextSize(14);
            tvGrazeType.setTextColor(getResources().getColor(R.color.color_919594));
            tvWisdomRanch.setTextColor(getResources().getColor(R.color.color_3A3A3A));
            ll_graze_type.setBackgroundResource(R.drawable.tab_graze_left);
            ll_wisdom_ranch.setBackgroundResource(R.drawable.white_bg_thirty_two);
        }
    }
}
