/*
 * Shows one tab per ranch and renders the selected ranch's HTML description in a WebView. getDatas
 * fetches the ranch home page, stores the result in ranchHP and posts message 1 to mHandler, whose
 * callback runs updateData. updateData replaces mlist, builds the tabs on the first pass, then
 * loads the content at index possion. Selecting a tab sets possion, scrolls up and refetches, so
 * the new content arrives through the same handler path. getUpdate separately stores update info
 * in upgradeBean, and the WebView scroll callback shows the go-top button past a vertical scroll
 * of 400.
 */
package com.talsatro.xz.ui.homefragment;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Dimension;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseNewFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.RanchHP;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.mvp.model.requestbean.PageDto;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.ObservableWebView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 介绍牧场
 */

public class RanchIntroduceFragment extends BaseNewFragment implements View.OnClickListener {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.webview)
    ObservableWebView mWebView;
    @BindView(R.id.iv_goTop)
    ImageView iv_goTop;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    private Context mContext;
    /**
     * Cached ranches; their indexes match tab positions because getTabMy adds one tab per entry,
     * in order.
     */
    private List<RanchHP.RanchList> mlist = new ArrayList<>();
    /**
     * True until the tabs are first built; updateData also rebuilds them when the tab layout is
     * empty.
     */
    private boolean istrue=true;
    /**
     * Index of the selected ranch tab, used by updateData to pick content; it starts at the first
     * tab.
     */
    private int possion=0;

    private AppCompatTextView title;
    private UpgradeBean upgradeBean;
    private RanchHP ranchHP;

    /**
     * 富文本
     */
    private String mRichText;
    /**
     * Handler(Callback) binds to the looper of the thread that constructs the fragment, so
     * updateData runs there and not on the thread that delivers the network reply. Returning false
     * lets the Handler's own empty handleMessage run as well.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // ranchHP is read when the message is handled, so a newer reply stored before
                    // then replaces the one that posted this message.
                    updateData(ranchHP);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    public static RanchIntroduceFragment newInstance() {
        RanchIntroduceFragment fragment = new RanchIntroduceFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }



    /**
     * A null or empty ranch list leaves everything unchanged. Otherwise mlist is replaced, and
     * possion must be inside it when mlist.get runs.
     */
    private void updateData(RanchHP bean) {
        if (bean.getArea_ranch_list()!=null && bean.getArea_ranch_list().size()>0) {
            mlist.clear();
            mlist.addAll(bean.getArea_ranch_list());
            // tablayout is null after the view bindings are cleared, which skips tab building; the
            // content update below still runs.
            if (tablayout!=null){
                if (istrue||tablayout.getTabCount()==0) {
                    getTabMy();
                    istrue=false;
                }
            }
            // For example, with three ranches and the second tab selected, possion is 1 and
            // mlist.get(1)'s content is shown.
            mRichText=mlist.get(possion).getRanch_content();
            // WebView settings are applied before the HTML is loaded; both steps are redone on
            // every update.
            initWebView();
            initRichText();
        }
    }

    @Override
    public void initView(View view) {
        mContext = getContext();
        setcontent();
    }

    /**
     * The two requests run independently. The scroll callback is set here because it needs only
     * mWebView, not any reply.
     */
    private void setcontent() {
        getDatas();
        getUpdate();

        mWebView.setOnScrollChangedCallback(new ObservableWebView.OnScrollChangedCallback() {
            @Override
            public void onScroll(int x, int y,int oldx,int oldy) {
                if(y>400){
                    iv_goTop.setVisibility(View.VISIBLE);
                }else{
                    iv_goTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Requires a non-empty mlist, which updateData guarantees, so getTabAt(0) exists. TabLayout
     * selects tab 0 on the first addTab, before the listener below is attached, so that initial
     * selection does not trigger a refetch.
     */
    private void getTabMy() {
        for (int i = 0; i < mlist.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(mlist.get(i).getRanch_name()));
        }
        title = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.title_ranch_tablayout, null);
        title.setText(tablayout.getTabAt(0).getText());
        title.setTextSize(Dimension.SP, 12);
        tablayout.getTabAt(0).setCustomView(title);
        // This refetch reaches updateData through mHandler only after the current message
        // finishes, and by then istrue is false, so tabs are not added twice.
        getDatas();
        title.setBackgroundResource(R.mipmap.exclusive_bg);
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The one title view moves to the selected tab; onTabUnselected, which TabLayout
                // calls first, removes it from the old tab.
                title.setBackgroundResource(R.mipmap.exclusive_bg);
                possion=tab.getPosition();
                title.setText(tab.getText());
                tab.setCustomView(title);
                goTop();
                // Refetches rather than reading mlist, so updateData applies the new possion to
                // fresh data.
                getDatas();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Replaces the default indicator with a drawable that has 2 dp rounded corners.
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(SmartUtil.dp2px(2));
        tablayout.setSelectedTabIndicator(background);
    }

    /**
     * Posts the user token as a PageDto. Only replies that pass Utils.checkData store ranchHP and
     * post message 1. Parse errors are caught and ignored, and onError shows nothing, so the
     * previous content stays.
     */
    public void getDatas() {
        PageDto dto = new PageDto(getUserToken());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.RANCHHOMEPAGE, dto, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String callBack = response.body().toString();
                        LogUtils.printJson("->", callBack, "牧场首页");
                        try {
                            BaseResponse<RanchHP> callBackResult = new Gson().fromJson(callBack, new TypeToken<BaseResponse<RanchHP>>() {
                            }.getType());
                            if (Utils.checkData(callBackResult)){
                                ranchHP=callBackResult.getData();
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Mirrors RaisingCattleActivtity.getUpdate without its view changes: a code 200 reply with
     * data is kept in upgradeBean, and a network error shows a toast.
     */
    private void getUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("system_type", "2");
        params.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String callBack = response.body().toString();
                        LogUtils.printJson("->", callBack, "更新");
                        try {
                            BaseResponse<UpgradeBean> callBackResult = new Gson().fromJson(callBack, new TypeToken<BaseResponse<UpgradeBean>>() {
                            }.getType());
                            if (callBackResult.getCode() == 200 && callBackResult.getData() != null) {
                                upgradeBean = callBackResult.getData();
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
     * Does nothing for empty content, or after onDestroy has released the WebView. With a null
     * base URL, relative links in the HTML have nothing to resolve against.
     */
    private void initRichText() {
        if (!TextUtils.isEmpty(mRichText)) {
            if (mWebView!=null) {
                mWebView.loadDataWithBaseURL(null, getHtmlData(mRichText), "text/html", "utf-8", null);
            }
        }
    }

    /**
     * 将html的宽高重新设置，以适应移动端的宽高
     *
     * @param bodyHTML
     * @return
     */
    private String getHtmlData(String bodyHTML) {
        // Jsoup wraps the fragment in html, head and body elements, and that whole document is
        // what gets returned.
        Document doc = Jsoup.parse(bodyHTML);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Height auto keeps each image's aspect ratio once its width is forced to 100%.
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    /**
     * Runs on every updateData: it enables JavaScript, turns off all zoom, and installs a chrome
     * client whose alert handler shows a native dialog.
     */
    private void initWebView() {
        if (mWebView!=null) {
            WebSettings webSettings = mWebView.getSettings();
            // 设置与Js交互的权限
            webSettings.setJavaScriptEnabled(true);
            // Android JS自定义全局Alert对话框
            webSettings.setSupportZoom(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setDisplayZoomControls(false);
            mWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                    AlertDialog.Builder localBuilder = new AlertDialog.Builder(view.getContext());
                    localBuilder.setMessage(message).setPositiveButton("确定", null);
                    localBuilder.setCancelable(false);
                    localBuilder.create().show();
                    result.confirm();
                    return true;
                }
            });
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.ranch_introduce_fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    @OnClick({R.id.btn_go,R.id.iv_goTop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_go:
                EventBus.getDefault().post(new HostTalkUserEvent("1"));
                break;
            case R.id.iv_goTop:
                goTop();
                break;
            default:
                break;
        }
    }

    private void goTop() {
        mWebView.clearFormData();
        //滚动到顶部
        mWebView.scrollTo(1, 1);
    }



    @Override
    public void onDestroy() {
        // Blanks the page and history, detaches the WebView from its parent before destroying it,
        // and nulls the field so later initWebView and initRichText calls skip it.
        if (mWebView != null) {
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

}
