/*
 * Shows the business-school home screen: a pull-to-refresh article list, a rounded ad banner whose
 * clicks open a WeChat mini program, and entry buttons for search, customization and five category
 * lists. Each onResume and each pull clears the list and calls initData, which posts a request
 * with no parameters. When the response is parsed and accepted, it fills schoolHomeBean and mList,
 * and a message to mHandler makes updateForMe refresh the banner and switch between the list and
 * the ll_isgosn empty view. Entry buttons need a login record read at onResume; without one they
 * open the login screen.
 */
package com.talsatro.xz.ui.fragment.schoolfragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.SchoolSearchListAdapter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.SchoolHomeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.TravelCustomizedActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.school.HomeSchoolActivity;
import com.talsatro.xz.ui.activity.school.SchoolDetailsActivity;
import com.talsatro.xz.ui.activity.school.SchoolSearchActivity;
import com.talsatro.xz.utils.GlideImageLoader;
import com.talsatro.xz.utils.KeyboardUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商学院
 */

public class HomeSchoolFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    @BindView(R.id.ll_title_1)
    LinearLayout ll_title_1;
    @BindView(R.id.ll_title_2)
    LinearLayout ll_title_2;
    @BindView(R.id.ll_title_3)
    LinearLayout ll_title_3;
    @BindView(R.id.ll_title_4)
    LinearLayout ll_title_4;
    @BindView(R.id.ll_title_5)
    LinearLayout ll_title_5;
    @BindView(R.id.bannerContainer)
    Banner bannerContainer;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.ll_go_customized)
    LinearLayout ll_go_customized;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsv_scrollview;

    Unbinder unbinder;
    /**
     * Reset to 1 on resume and on pull, but initData sends no parameters, so it does not change
     * the request.
     */
    private int page = 1;
    /**
     * Image URLs, rebuilt from areaAdListBeans each time the banner is configured.
     */
    private List<String> images = new ArrayList<>();
    private List<SchoolHomeBean.AreaAdListBean> areaAdListBeans = new ArrayList<>();
    private Context mContext;
    private SchoolSearchListAdapter mMyAdapter;
    /**
     * mList is the same list handed to the adapter, and initData() replaces its contents with each
     * response so articles are not listed twice. onResume and pull-to-refresh also clear it first.
     */
    private List<SchoolHomeBean.AreaArticleListBean> mList = new ArrayList<>();
    private String searchContent = "";
    /**
     * Read from preferences at every onResume; onClick treats null as not logged in.
     */
    private LoginBean loginBean;
    /**
     * Last accepted response: written in initData and read by updateForMe through mHandler.
     */
    private SchoolHomeBean schoolHomeBean;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                updateForMe(schoolHomeBean);
            }
        }
    };

    /**
     * Works from the schoolHomeBean field, the same object mHandler passes in. The banner is
     * rebuilt only when there is at least one ad, so an empty ad list keeps the previous banner. A
     * non-empty mList shows the list and hides ll_isgosn, and an empty one does the reverse; for
     * example, a response with zero articles shows only the empty view.
     */
    private void updateForMe(SchoolHomeBean json) {
        areaAdListBeans.clear();
        areaAdListBeans.addAll(schoolHomeBean.getArea_ad_list());
        if (areaAdListBeans != null && areaAdListBeans.size() > 0) {
            getBannerSteing();
        }
        if (mList != null && mList.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
            mMyAdapter.setNewData(mList);
        } else {
            recyclerview.setVisibility(View.GONE);
            ll_isgosn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        KeyboardUtils.hideKeyboard(getActivity());
        return R.layout.fragment_home_school;
    }

    @Override
    public void initView(View view) {
        mContext = getActivity();
        //列表布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        mMyAdapter = new SchoolSearchListAdapter(R.layout.school_search_list_items, mList);
        recyclerview.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Login is checked from preferences at click time rather than from loginBean.
                // position indexes mList, the list the adapter shows, so article_id comes from the
                // tapped row.
                if (PreferencesUtils.getLoginData(mContext, "LoginParamDto") == null) {
                    mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    Intent intent = new Intent(mContext, SchoolDetailsActivity.class);
                    intent.putExtra("url", "http://www.baidu.com");
                    intent.putExtra("titlename", "百度");
                    intent.putExtra("article_id", "" + mList.get(position).getArticle_id());
                    startActivity(intent);
                }
            }
        });
        getFragemntData();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        mList.clear();
        mMyAdapter.notifyDataSetChanged();
        initData();
        loginBean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
    }

    //获取下来刷新数据
    private void getFragemntData() {
        // A pull ends the refresh animation after at most 1500 ms and, like onResume, clears the
        // list and reloads; onSuccess can end the animation sooner with finishRefresh().
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refresh.finishRefresh(1500);
                page = 1;
                mList.clear();
                mMyAdapter.notifyDataSetChanged();
                initData();
            }
        });
        // Load-more is switched off here, so the listener below runs only if it is enabled again.
        // It reloads without resetting page or mList, and initData replaces the list in any case.
        refresh.setEnableLoadMore(false);
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refresh.finishLoadMore(1500);
                initData();
            }
        });
    }

    /**
     * 轮播图设置
     */
    private void getBannerSteing() {
        // Cleared first so repeated responses do not stack images; with 3 ads the banner shows 3
        // images, each switching after 4000 ms.
        images.clear();
        for (int i = 0; i < areaAdListBeans.size(); i++) {
            images.add(areaAdListBeans.get(i).getImg_url());
        }
        //设置图片加载器
        bannerContainer.setImageLoader(new GlideImageLoader());
        //设置图片集合
        bannerContainer.setImages(images);
        //设置轮播动画
        bannerContainer.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        bannerContainer.setDelayTime(4000);
        //设置指示器的位置
        bannerContainer.setIndicatorGravity(BannerConfig.RIGHT);
        bannerContainer.start();
        bannerContainer.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Every banner position opens the same mini program page; position is not used.
                openMiniApp();
            }
        });
        // View outlines exist from API 21. On those devices the banner is clipped to a rectangle
        // with 16-pixel rounded corners sized to the view's current width and height; older
        // devices keep square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            bannerContainer.setClipToOutline(true);
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        HashMap params = new HashMap<>();

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.SCHOOLHOME, params,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        // refresh is null once unbind has run, so a response that arrives after
                        // onDestroyView stops here before touching any view.
                        if (refresh == null) {
                            return;
                        }
                        refresh.finishRefresh();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                String json = response.body().toString();
                                LogUtils.printJson("->", json, "商学院首页");
                                try {
                                    Gson gson = new Gson();
                                    BaseResponse<SchoolHomeBean> typeToList = gson.fromJson(json,
                                            new TypeToken<BaseResponse<SchoolHomeBean>>() {
                                            }.getType());
                                    // Utils.checkData decides whether the response is accepted.
                                    // Only then is state changed and mHandler asked to update the
                                    // screen, so a rejected response leaves the list as it was.
                                    if (Utils.checkData(mContext, typeToList)) {
                                        schoolHomeBean = typeToList.getData();
                                        // The articles in mList are replaced with this response.
                                        mList.clear();
                                        mList.addAll(typeToList.getData().getArea_article_list());
                                        Message msg = new Message();
                                        msg.what = 1;
                                        mHandler.sendMessage(msg);
                                    }
                                } catch (Exception e) {
                                    ll_isgosn.setVisibility(View.VISIBLE);
                                    showToast(getResources().getString(R.string.net_error));
                                }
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
     * 打开小程序
     */
    private void openMiniApp() {
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "/pages/index/livelistings";   //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        // Sent through the static TalsatroApp.api, which has to be set up before any banner click.
        TalsatroApp.api.sendReq(req);
    }

    @Override
    @OnClick({R.id.ll_title_1, R.id.ll_title_2, R.id.ll_title_3, R.id.ll_title_4, R.id.ll_title_5, R.id.ll_first, R.id.ll_go_customized,
            R.id.iv_search})
    public void onClick(View v) {
        // All eight bound views share this handler, and with no login record every one of them
        // leads to the login screen instead.
        if (loginBean != null) {
            switch (v.getId()) {
                // The search icon and ll_first open the same search screen.
                case R.id.iv_search:
                case R.id.ll_first:
                    startActivity(new Intent(mContext, SchoolSearchActivity.class));
                    break;
                case R.id.ll_go_customized:
                    startActivity(new Intent(mContext, TravelCustomizedActivity.class));
                    break;
                case R.id.ll_title_1:
                    //新手入门
                    getCurriculumList(1, "新手入门");
                    break;
                case R.id.ll_title_2:
                    //学院资讯
                    getCurriculumList(2, "学院资讯");
                    break;
                case R.id.ll_title_3:
                    //爆款专栏
                    getCurriculumList(3, "爆款专栏");
                    break;
                case R.id.ll_title_4:
                    //小白专刊
                    getCurriculumList(4, "小白专刊");
                    break;
                case R.id.ll_title_5:
                    //大咖分享
                    getCurriculumList(5, "大咖分享");
                    break;
            }
        } else {
            startActivity(new Intent(mContext, NewLoginActivity.class));
        }
    }

    /**
     * type is sent as a string; for example, ll_title_3 gives type "3" with title_name "爆款专栏".
     */
    private void getCurriculumList(int type, String category) {
        startActivity(new Intent(mContext, HomeSchoolActivity.class)
                .putExtra("title_name", "" + category)
                .putExtra("type", "" + type));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife.bind creates HomeSchoolFragment_ViewBinding for the inflated view, and the
        // returned Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending updates are dropped before unbinding, so updateForMe cannot run on views that
        // are about to be nulled.
        mHandler.removeMessages(1);
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        bannerContainer.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //结束轮播
        bannerContainer.stopAutoPlay();
    }
}
