/*
 * Shows one device's trajectory either as a refreshable list or as a web page, both fed by the
 * same POST endpoint. initView reads the device number and id from the launching Intent and wires
 * the adapter, then setcontent hooks pull-to-refresh and sends the first getDataList request. A
 * response that parses and passes checkData is stored in trajectoryBean and signalled to mHandler
 * with message 1, whose callback passes it to upData to refill the list and load any link into the
 * WebView. The two tab clicks set isCps and device_trail_type together and refetch, while the time
 * popup only changes trail_date_type until reset or continue sends a new request.
 */
package com.talsatro.xz.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.TrajectoryAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.TrajectoryBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 牦牛轨迹
 */
public class TrajectoryMainActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    //轨迹数据 / 实时地图 切换
    @BindView(R.id.tv_trajectory_data) TextView tvTrajectoryData;
    @BindView(R.id.tv_real_time_map) TextView tvRealTimeMap;
    @BindView(R.id.rl_title_bar) RelativeLayout rl_title_bar;

    @BindView(R.id.ll_isgosn) LinearLayout ll_isgosn;
    @BindView(R.id.ll_isgosn_right) LinearLayout ll_isgosn_right;
    //webview
    @BindView(R.id.webview) WebView mWebView;

    /**
     * Set to the activity itself in initView and used as the context for the adapter and for every
     * request.
     */
    private Context mContext;
    private TrajectoryAdapter adapter;
    /**
     * Holds the latest non-empty data link; written only in upData, just before initWebView reads
     * it.
     */
    private String videoPath;
    /**
     * Latest parsed response, written in onSuccess and read by the mHandler callback when message
     * 1 arrives, so a newer response replaces it before it is shown.
     */
    private TrajectoryBean trajectoryBean;
    /**
     * Rebuilt by initmPopupWindowView on every open, so the button highlight starts fresh while
     * trail_date_type keeps its last value.
     */
    private PopupWindow popupwindow;
    private TextView btn_one;
    private TextView btn_two;
    private TextView btn_three;
    private TextView tv_reset;
    private TextView tv_continue;

    //yaks_device_no 设备编号 yaks_id 设备ID isCps 是否是轨迹
    private int yaks_id ;
    /**
     * May be null when the launching Intent has no such extra; it is put into the request
     * parameters as it stands.
     */
    private String yaks_device_no ;
    /**
     * Value 1 selects the list view in getIsCps and any other value the web view; onSuccess also
     * uses it to choose which empty panel to show.
     */
    private int isCps = 1 ;

    /**
     * The same list instance is handed to the adapter and refilled in upData, so the adapter and
     * the activity share it.
     */
    private List<TrajectoryBean.DataList> dataLists = new ArrayList<>();

    /**
     * Sent as a string on every request; the popup buttons set 1, 2 or 3, and reset puts back -1.
     */
    private int trail_date_type = -1 ; //时间范围

    /**
     * Always changed together with isCps by the two tab clicks, to 1 or 2, and sent as the
     * request's device_trail_type.
     */
    private int device_trail_type  =1;


    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_trajectory_main;
    }

    @Override
    protected void initView() {
        mContext = this;
        setisSetStatusBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.color_444444).init();
        Intent intent = getIntent();
        yaks_device_no = intent.getStringExtra("yaks_device_no");
        // Falls back to 1 when the Intent carries no yaks_id.
        yaks_id = intent.getIntExtra("yaks_id",1);


        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvLeft.setLayoutManager(manager);
        adapter = new TrajectoryAdapter(R.layout.trajector_item ,dataLists);
        rvLeft.setAdapter(adapter);

    }

    @Override
    protected void setcontent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after a fixed 1000 ms delay, whether or not the
                // request below has answered.
                refresh.finishRefresh(1000);
                getDataList();
            }});
        // The response always replaces the whole list, so paging is switched off.
        refresh.setEnableLoadMore(false);
        // First load uses the defaults: device_trail_type 1 and trail_date_type -1.
        getDataList();
    }

    private void getDataList() {
        HashMap<String, String> params = new HashMap<>();

        // All values go in as strings, so with the defaults and yaks_id 5 the body carries "1",
        // "5", the device number and "-1".
        params.put("device_trail_type",""+device_trail_type);
        params.put("yaks_id",""+yaks_id);
        params.put("yaks_device_no",yaks_device_no);
        params.put("trail_date_type",""+trail_date_type);

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YAKSTRAJECTOR, params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful response or an empty body ends the callback with no visible
                // change.
                if (!response.isSuccessful()) return;
                if (response.body() == null) return;
                String data = response.body().toString();
                LogUtils.printJson("->",data,"牦牛轨迹");
                try {
                    // A parse failure falls to the empty catch below, leaving the list and panels
                    // as they were.
                    BaseResponse baseResponse = new Gson().fromJson(data, new TypeToken<BaseResponse<TrajectoryBean>>() {}.getType());
                    if(Utils.checkData(baseResponse)){
                        trajectoryBean =  (TrajectoryBean) baseResponse.getData();
                        // The screen update goes through mHandler as message 1 rather than being
                        // applied here directly.
                        Message msg = new Message();
                        msg.what = 1;
                        mHandler.sendMessage(msg);
                    }else{
                        if(isCps == 1){
                            ll_isgosn.setVisibility(View.VISIBLE);
                            ll_isgosn_right.setVisibility(View.GONE);
                        }else{
                            ll_isgosn.setVisibility(View.GONE);
                            ll_isgosn_right.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) { }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only a toast is shown; the current list, web page and panels stay unchanged.
                showToast(getResources().getString(R.string.net_error));
            }
        });

    }

    @Override
    @OnClick({R.id.title_left_back,R.id.title_right_refresh,R.id.tv_trajectory_data, R.id.tv_real_time_map,R.id.by_time_img,R.id.btn})
    @SuppressLint("SourceLockedOrientationActivity")
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_left_back:
                finish();
                break;
            case R.id.title_right_refresh:
                refresh.autoRefresh();
                getDataList();
                break;
            case R.id.by_time_img:
                // Acts as a toggle: a second tap dismisses the open popup instead of building
                // another.
                if (popupwindow != null && popupwindow.isShowing()) {
                    popupwindow.dismiss();
                } else {
                    initmPopupWindowView();
                    // Drops the popup 5 pixels below the title bar.
                    popupwindow.showAsDropDown(rl_title_bar, 0, 5);
                }
                break;
            case R.id.tv_trajectory_data:
                // List tab: isCps and device_trail_type both become 1 before the view switch and
                // refetch.
                isCps = 1 ;
                device_trail_type = 1;
                getIsCps();
                getDataList();
                break;
            case R.id.tv_real_time_map:
                isCps = 2 ;
                device_trail_type = 2;
                getIsCps();
                getDataList();
                break;
            case R.id.btn:
                // Flips between portrait and landscape; when the orientation is neither, neither
                // branch runs.
                Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
                int ori = mConfiguration.orientation; //获取屏幕方向
                if (ori == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                if (ori == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                break;
        }
    }

    private void getIsCps(){
        // Switches visibility between the refresh list and the WebView and swaps tab colours and
        // backgrounds to mark the selected side.
        if(isCps == 1){
            refresh.setVisibility(View.VISIBLE);
            mWebView.setVisibility(View.GONE);
            tvTrajectoryData.setTextColor(getResources().getColor(R.color.white));
            tvRealTimeMap.setTextColor(getResources().getColor(R.color.color_22B78C));
            tvTrajectoryData.setBackgroundResource(R.drawable.my_all_order_semicircle_left);
            tvRealTimeMap.setBackgroundResource(R.drawable.my_all_order_type_right);
        }else {
            refresh.setVisibility(View.GONE);
            mWebView.setVisibility(View.VISIBLE);
            tvTrajectoryData.setTextColor(getResources().getColor(R.color.color_22B78C));
            tvRealTimeMap.setTextColor(getResources().getColor(R.color.white));
            tvTrajectoryData.setBackgroundResource(R.drawable.my_all_order_type_left);
            tvRealTimeMap.setBackgroundResource(R.drawable.my_all_order_semicircle_right);
        }
    }

    /**
     * Created during field initialisation, so it handles messages on the thread that builds the
     * activity; only what == 1 leads to upData.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                upData(trajectoryBean);
            }
            return false;
        }
    });

    //更新可视化地图
    private void upData(TrajectoryBean trajectoryBean) {
        // Hides both empty panels once data arrives. The URL is loaded only when the link is
        // non-empty. The list is always replaced, so an empty list clears the old rows.
        if(trajectoryBean != null){
            ll_isgosn.setVisibility(View.GONE);
            ll_isgosn_right.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(trajectoryBean.getData_link())) {
                videoPath = trajectoryBean.getData_link();
                initWebView();
            }

            // Clearing before addAll means a null data_list leaves the list empty.
            dataLists.clear();
            if(trajectoryBean.getData_list() != null){
                dataLists.addAll(trajectoryBean.getData_list());
            }
            // Passes the shared dataLists instance back to the adapter after refilling it.
            adapter.setNewData(dataLists);
        }
    }

    private void initWebView() {
        //初始化WebView
        mWebView.loadUrl(videoPath);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new InsideWebViewClient());
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Loads a blank page and clears history, then detaches the view from its parent before
            // destroying it.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            // Nulling the field lets the null check above skip this block if it runs again.
            mWebView = null;
        }
        super.onDestroy();
        // Drops any pending message 1 so upData does not run after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        ImmersionBar.with(this).destroy();
    }

    /**
     * Static, so it keeps no reference to the activity.
     */
    private static class InsideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded in the same WebView; returning true stops the default
            // handling.
            view.loadUrl(url);
            return true;//返回false调用系统浏览器     返回true在本页面跳转
        }

        //页面加载完成时调用
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }


    /**
     * Builds a full-width popup from popview_item and wires its five buttons; it is rebuilt on
     * each open.
     */
    public void initmPopupWindowView() {
        // 获取自定义布局文件的视图
        View customView = getLayoutInflater().inflate(R.layout.popview_item, null, false);
        // 创建PopupWindow实例,宽度铺满,高度自适应
        popupwindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 点击外部可关闭
        popupwindow.setOutsideTouchable(true);
        // Not focusable, and outside touches may close it.
        popupwindow.setFocusable(false);
        // 设置背景
        popupwindow.setBackgroundDrawable(new BitmapDrawable());

        btn_one = customView.findViewById(R.id.btn_one);
        btn_two = customView.findViewById(R.id.btn_two);
        btn_three = customView.findViewById(R.id.btn_three);

        tv_reset = customView.findViewById(R.id.tv_reset);
        tv_continue = customView.findViewById(R.id.tv_continue);

        // Reset puts the range back to -1, refetches and closes the popup.
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trail_date_type = -1;
                getDataList();
                popupwindow.dismiss();
            }
        });
        // Continue refetches with whatever range is currently chosen.
        tv_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDataList();
                popupwindow.dismiss();
            }
        });

        // Choosing a range only sets trail_date_type and highlights one button; no request goes
        // out until reset or continue.
        btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trail_date_type = 1;
                btn_one.setBackgroundResource(R.drawable.select_time_bg);
                btn_one.setTextColor(getResources().getColor(R.color.white));
                btn_two.setBackgroundResource(R.drawable.no_select_time_bg);
                btn_two.setTextColor(getResources().getColor(R.color.color_18B4A3));
                btn_three.setBackgroundResource(R.drawable.no_select_time_bg);
                btn_three.setTextColor(getResources().getColor(R.color.color_18B4A3));
            }
        });
        btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trail_date_type = 2;
                btn_one.setBackgroundResource(R.drawable.no_select_time_bg);
                btn_one.setTextColor(getResources().getColor(R.color.color_18B4A3));
                btn_two.setBackgroundResource(R.drawable.select_time_bg);
                btn_two.setTextColor(getResources().getColor(R.color.white));
                btn_three.setBackgroundResource(R.drawable.no_select_time_bg);
                btn_three.setTextColor(getResources().getColor(R.color.color_18B4A3));
            }
        });
        btn_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trail_date_type = 3;
                btn_one.setBackgroundResource(R.drawable.no_select_time_bg);
                btn_one.setTextColor(getResources().getColor(R.color.color_18B4A3));
                btn_two.setBackgroundResource(R.drawable.no_select_time_bg);
                btn_two.setTextColor(getResources().getColor(R.color.color_18B4A3));
                btn_three.setBackgroundResource(R.drawable.select_time_bg);
                btn_three.setTextColor(getResources().getColor(R.color.white));
            }
        });

    }

    /**
     * 设置窗口背景透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, where 1 is opaque and 0 fully transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
