/*
 * Loads one news item and shows it. initView reads the news_id extra in whatever type it was put.
 * setcontent posts that id to FOCUSINGDETAILS, and an accepted reply goes to showDetails.
 * showDetails fills the title, a source/date/read line and the WebView. Because showDetails and
 * tvNewsTitle are protected, InformationVideoDetailsMainActivity reuses the fetch and overrides
 * only how the item is shown.
 */
package com.talsatro.xz.ui.activity.information;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.InformationDetailBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * One news article (FOCUSINGDETAILS), shown from InformationDetailBean: title, source, date,
 * read count and the HTML content.
 */
public class InformationEssayMainActivity extends BaseActivity {

    protected TextView tvNewsTitle;
    private TextView tvNewsInfo;
    private WebView webContent;
    private Context mContext;
    /**
     * The list sends news_id as an int, the banners as a String; both are sent on as text.
     */
    private String newsId;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_information_essay_main;
    }

    @Override
    protected void initView() {
        mContext = this;
        tvNewsTitle = findViewById(R.id.tv_news_title);
        tvNewsInfo = findViewById(R.id.tv_news_info);
        webContent = findViewById(R.id.web_content);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // get reads the extra as an Object, so an int 15 and a String "15" both become "15".
        // Without extras, or without news_id, String.valueOf gives the text "null", which is still
        // posted.
        Object id = getIntent().getExtras() != null ? getIntent().getExtras().get("news_id") : null;
        newsId = String.valueOf(id);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("资讯详情");
        getDetails();
    }

    private void getDetails() {
        Map<String, String> maps = new HashMap<>();
        // The id goes out as text exactly as converted in initView.
        maps.put("news_id", newsId);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOCUSINGDETAILS, maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful reply or a null body leaves the page blank, with no message.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "资讯详情");
                    try {
                        BaseResponse<InformationDetailBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<InformationDetailBean>>() {
                        }.getType());
                        // Only a reply that Utils.checkData accepts is displayed; otherwise the
                        // server's msg is shown.
                        if (Utils.checkData(baseResponse)) {
                            showDetails(baseResponse.getData());
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // Malformed JSON, or an exception thrown while showing the item, ends in
                        // net_error.
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    protected void showDetails(InformationDetailBean bean) {
        InformationDetailBean.AreaInfo info = bean.getArea_info();
        // An item without area_info leaves the page unfilled.
        if (info == null) {
            return;
        }
        tvNewsTitle.setText(info.getNews_title());
        // Two spaces separate the parts, e.g. 来源  日期  阅读 12.
        tvNewsInfo.setText(info.getSource() + "  " + info.getCreate_date() + "  阅读 " + info.getRead_num());
        // With a null base URL the HTML loads against about:blank, so relative links and image
        // paths in it have nothing to resolve against.
        webContent.loadDataWithBaseURL(null, info.getNews_content(), "text/html", "utf-8", null);
    }
}
