/*
 * Builds a travel home page from one POST request: an ad banner, three category tiles and a
 * two-column grid of article cards. initView sets up the grid over the shared mList, installs
 * pull-to-refresh and starts an upgrade check. onResume and each pull-down clear mList and call
 * initData. initData parses the reply, appends the article list to mList, keeps the whole bean in
 * schoolHomeBean and posts message 1. The handler then calls updateForMe, which fills the banner,
 * the grid and the tiles. travelList is shared by the tile images and the tile clicks, so a tile
 * can only open an entry that was loaded. Banner autoplay follows onStart and onStop.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.talsatro.xz.mvp.model.callbackbean.SchoolHomeBean;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.information.InformationEssayMainActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.travel.TravelDetailsActivity;
import com.talsatro.xz.ui.activity.travel.TravelHomePageMainActivity;
import com.talsatro.xz.ui.activity.travel.TravelSearchActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopDetailsActivity;
import com.talsatro.xz.utils.GlideImageLoader;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.SpaceItemDecoration;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述： 学自旅游首页
 */
public class HomeTravelFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    @BindView(R.id.bannerContainer)
    Banner bannerContainer;
    @BindView(R.id.ll_first)
    LinearLayout ll_first;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.advanced_travel)
    ImageView advanced_travel;
    @BindView(R.id.personal_travel)
    ImageView personal_travel;
    @BindView(R.id.double_travel)
    ImageView double_travel;
    @BindView(R.id.nsv_scrollview)
    NestedScrollView nsv_scrollview;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * Banner image URLs, rebuilt from areaAdListBeans on each update in the same order, so a
     * banner position is also an index into areaAdListBeans.
     */
    private List<String> images = new ArrayList<>();//轮播图集合
    private List<SchoolHomeBean.AreaAdListBean> areaAdListBeans = new ArrayList<>(); //广告轮播图模型
    private List<SchoolHomeBean.AreaTravelList> travelList = new ArrayList<>(); //旅游模块图片集合
    private Context mContext;
    /**
     * The adapter's backing list: initView passes this same instance to the adapter, so clearing
     * or appending here changes what the grid shows once it is notified.
     */
    private List<SchoolHomeBean.AreaArticleListBean> mList = new ArrayList<>();
    private SchoolSearchListAdapter mMyAdapter;
    /**
     * Latest parsed home response, written by initData just before message 1 is posted and read
     * when the handler handles that message.
     */
    private SchoolHomeBean schoolHomeBean;
    /**
     * Set only by getUpdate when the server answers code 200 with data.
     */
    private UpgradeBean upgradeBean;
    Unbinder unbinder;
    /**
     * Defers the UI refresh: initData posts message 1 after parsing, and updateForMe runs when the
     * handler's looper delivers it, reading whatever schoolHomeBean holds at that moment.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                updateForMe(schoolHomeBean);
            }
            // Returning false lets Handler's own handleMessage also see the message; the
            // callback's work is already done either way.
            return false;
        }
    });
    /**
     * Applies one parsed response to the screen. The banner is rebuilt only when the ad list has
     * entries, so an empty list leaves the previous banner showing. The grid is shown or swapped
     * for the ll_isgosn placeholder depending on whether mList has items. Tiles are refreshed only
     * for list positions that exist.
     */
    private void updateForMe(SchoolHomeBean schoolHomeBean) {
        areaAdListBeans.clear();
        areaAdListBeans.addAll(schoolHomeBean.getArea_ad_list());
        if(areaAdListBeans!=null&&areaAdListBeans.size() > 0){
            getBannerSteing();
        }
        // mList was filled by initData before the message was posted, so its size here reflects
        // this response. For example, 4 articles show the grid and hide the placeholder, and 0
        // articles do the reverse.
        if (mList != null && mList.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
            mMyAdapter.setNewData(mList);
        } else {
            recyclerview.setVisibility(View.GONE);
            ll_isgosn.setVisibility(View.VISIBLE);
        }
        // The three tiles map to list positions 0, 1 and 2, and onClick reads type_id from the
        // same positions; a tile without an entry keeps its image and opens nothing.
        if(schoolHomeBean.getArea_travel_list()!=null&&schoolHomeBean.getArea_travel_list().size()>0){
            travelList.clear();
            travelList.addAll(schoolHomeBean.getArea_travel_list());
            // Position 0 is guarded by the size check above; positions 1 and 2 each need their own
            // bound check because the server may send fewer than three entries.
            GlideUtils.showImg(mContext, travelList.get(0).getTicket_type_bg_url(),advanced_travel);
            if (travelList.size() > 1) {
                GlideUtils.showImg(mContext,travelList.get(1).getTicket_type_bg_url(),personal_travel);
            }
            if (travelList.size() > 2) {
                GlideUtils.showImg(mContext,travelList.get(2).getTicket_type_bg_url(),double_travel);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_travel;
    }

    @Override
    public void initView(View view) {
        mContext = getActivity();
        // Two columns, so the article cards are laid out in pairs per row.
        GridLayoutManager fullyGridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerview.setLayoutManager(fullyGridLayoutManager);
        // The adapter receives mList itself, which is why later code clears and refills mList
        // instead of building a new list.
        mMyAdapter = new SchoolSearchListAdapter(R.layout.travel_search_list_items, mList);
        recyclerview.addItemDecoration(new SpaceItemDecoration(30, false));
        recyclerview.setAdapter(mMyAdapter);
        mMyAdapter.setOnItemClickListener(
                new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // No stored login data means the user is not signed in, so the tap opens
                        // the login screen instead of the article.
                        if (PreferencesUtils.getLoginData(mContext, "LoginParamDto") == null) {
                            mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                        } else {
                            Intent intent1 = new Intent(mContext, TravelDetailsActivity.class);
                            intent1.putExtra("url", "http://www.baidu.com");
                            intent1.putExtra("titlename", "百度");
                            // The article id is turned into a String by concatenating it with an
                            // empty string.
                            intent1.putExtra("article_id", mList.get(position).getArticle_id() + "");
                            startActivity(intent1);
                        }
                    }
                });
        // Only wires up refresh and the upgrade check; the first page load comes from onResume,
        // which runs after the view is created.
        getFragemntData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // initData appends to mList, so it is cleared first. Without this, each return to the
        // fragment would add the same articles again.
        mList.clear();
        // Notifying right after the clear keeps the adapter's item count in line with the
        // now-empty list while the request is in flight.
        mMyAdapter.notifyDataSetChanged();
        initData();
    }

    private void getFragemntData() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the pull-down indicator after a one-second delay even if the request is
                // still running; a successful reply also calls finishRefresh.
                refresh.finishRefresh(1000);
                mList.clear();
                mMyAdapter.notifyDataSetChanged();
                initData();

            }
        });
        // Only pull-down refresh is used; the article list is not paged.
        refresh.setEnableLoadMore(false);
        getUpdate();
    }

    /**
     * Rebuilds the banner from areaAdListBeans. The listener maps a clicked position back to the
     * same index in areaAdListBeans, so images must be built in list order. Per the library's own
     * comment, start() is called only after every setter.
     */
    private void getBannerSteing() {
        images.clear();
        for (int i=0; i<areaAdListBeans.size(); i++) {
            images.add(areaAdListBeans.get(i).getAd_img_url());
        }
        bannerContainer.setImageLoader(new GlideImageLoader());
        bannerContainer.setImages(images);
        bannerContainer.setBannerAnimation(Transformer.Default);
        bannerContainer.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                System.out.println("-------旅游banner--"+position);
                // The ad type decides how ad_url is used. Types 1 and 2 open it as a URI with
                // ACTION_VIEW in a new task. Type 4 passes it as the shop item's gid. Type 5
                // passes it as news_id, together with the type. Type 6 sends it as the path of a
                // WeChat mini-program launch, with user_name as the program id. Any other type
                // does nothing on click.
                switch (areaAdListBeans.get(position).getAd_type()){
                    case 1:
                    case 2:
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(areaAdListBeans.get(position).getAd_url()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                        break;
                    case 4:
                        startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", String.valueOf(areaAdListBeans.get(position).getAd_url())));
                        break;
                    case 5:
                        Intent intent5 = new Intent(mContext, InformationEssayMainActivity.class);
                        intent5.putExtra("news_id", areaAdListBeans.get(position).getAd_url());
                        intent5.putExtra("news_type", areaAdListBeans.get(position).getAd_type());
                        startActivity(intent5);
                        break;
                    case 6:
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = areaAdListBeans.get(position).getUser_name(); // 填小程序原始ID
                        req.path = areaAdListBeans.get(position).getAd_url();  ////拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        TalsatroApp.getApi().sendReq(req);
                        break;
                }
            }
        });
        //设置轮播时间
        bannerContainer.setDelayTime(4000);
        //设置指示器位置（当banner模式中有指示器时）
        bannerContainer.setIndicatorGravity(BannerConfig.RIGHT);
        //banner设置方法全部调用完毕时最后调用
        bannerContainer.start();

        // Outline clipping needs API 21 or higher. Below that the banner keeps square corners.
        if (Build.VERSION.SDK_INT >= 21) {
            bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The radius is in pixels, so the visible rounding changes with screen
                    // density.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);//圆角半径16
                }
            });
            bannerContainer.setClipToOutline(true);
        }
    }

    //学自旅游首页跳出接口
    private void initData() {
        Map<String, String> paramsMap = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.TRAVELHOME, paramsMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply can arrive after the fragment is detached, and getResources and the
                // bound views would then fail, so a late reply is dropped.
                if (!isAdded()) return;
                hideLoading();
                refresh.finishRefresh();
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printJson("->", data, "旅游首页");
                    try {
                        Type type = new TypeToken<BaseResponse<SchoolHomeBean>>() {
                        }.getType();
                        BaseResponse<SchoolHomeBean> result = new Gson().fromJson(data, type);
                        // Nothing changes unless Utils.checkData accepts the parsed result, in
                        // which case the UI stays as it was.
                        if (Utils.checkData(result)) {
                            schoolHomeBean = result.getData();
                            // Appends rather than replaces; callers clear mList before calling
                            // initData.
                            mList.addAll(result.getData().getArea_article_list());
                            //更新UI
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        // A parse failure, or an exception thrown while handling the parsed data,
                        // shows the empty-list placeholder over whatever is displayed and reports
                        // a network error.
                        ll_isgosn.setVisibility(View.VISIBLE);
                        showToast(getResources().getString(R.string.net_error));
                    }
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

    //获取版本更新
    private void getUpdate() {
        // Asks for the latest app version, sending system_type "2" and the market type from
        // UrlControl. Parse errors are ignored; a network error shows a long toast.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("system_type", "2");
        paramsMap.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, paramsMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printJson("->", data, "更新");
                    try {
                        Type type = new TypeToken<BaseResponse<UpgradeBean>>() {
                        }.getType();
                        BaseResponse<UpgradeBean> result = new Gson().fromJson(data, type);
                        // upgradeBean is set only for code 200 with non-null data; any other code
                        // leaves the previous value.
                        if (result.getCode() == 200) {
                            if (result.getData() != null) {
                                upgradeBean = result.getData();
                            }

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

    @Override
    @OnClick({R.id.ll_first,R.id.iv_search,R.id.advanced_travel,R.id.personal_travel,R.id.double_travel})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_first:
            case R.id.iv_search:
                startActivity(new Intent(mContext, TravelSearchActivity.class));
                break;
            case R.id.advanced_travel:
                if (travelList.size() <= 0) {
                    break;
                }
                Intent intent = new Intent(mContext, TravelHomePageMainActivity.class);
                intent.putExtra("type_id", travelList.get(0).getTicket_type_id());
                intent.putExtra("position", 0);
                startActivity(intent);
                break;
            case R.id.personal_travel:
                if (travelList.size() <= 1) {
                    break;
                }
                Intent intent1 = new Intent(mContext, TravelHomePageMainActivity.class);
                intent1.putExtra("type_id", travelList.get(1).getTicket_type_id());
                intent1.putExtra("position", 1);
                startActivity(intent1);
                break;
            case R.id.double_travel:
                if (travelList.size() <= 2) {
                    break;
                }
                Intent intent2 = new Intent(mContext, TravelHomePageMainActivity.class);
                intent2.putExtra("type_id", travelList.get(2).getTicket_type_id());
                intent2.putExtra("position", 2);
                startActivity(intent2);
                break;
        }
    }
    /**
     * The view returned by the base class is bound here, before initView needs the annotated
     * fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
            unbinder = ButterKnife.bind(this, view);  //绑定
        return view;
    }
    /**
     * Calls unbind, which clears the view fields and click listeners after the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind(); //解除绑定
    }
    /**
     * The banner runs only while the fragment is visible; onStop halts it again.
     */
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
