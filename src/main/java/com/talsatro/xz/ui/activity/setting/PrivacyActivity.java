/*
 * Titles the page from the extras, falling back to a fixed agreement name chosen by isPrivacy,
 * then loads the url extra into the WebView. A value with a web or file scheme is loaded as a
 * page; any other text is rendered as inline HTML. The back arrow just finishes.
 */
package com.talsatro.xz.ui.activity.setting;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;

/**
 * Shows an agreement in a WebView. "url" is either an address or the HTML itself; the title is
 * "titlename", or for the login links ("isPrivacy" 1 and 2, sent without a title) the agreement's
 * name.
 */
public class PrivacyActivity extends BaseActivity {

    private WebView webView;
    private TextView titleTextview;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initView() {
        titleTextview = findViewById(R.id.title_textview);
        webView = findViewById(R.id.web_privacy);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setcontent() {
        String titleName = getIntent().getStringExtra("titlename");
        int isPrivacy = getIntent().getIntExtra("isPrivacy", 0);
        // A given titlename always wins. With no title and isPrivacy neither 1 nor 2 (the default
        // is 0), the title stays empty.
        if (TextUtils.isEmpty(titleName)) {
            if (isPrivacy == 1) {
                titleName = "用户协议";
            } else if (isPrivacy == 2) {
                titleName = "隐私政策";
            }
        }
        titleTextview.setText(titleName);

        String url = getIntent().getStringExtra("url");
        // With no url the WebView stays blank, though the title is already set.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("file://")) {
            webView.loadUrl(url);
        } else {
            // Any other text is treated as markup, e.g. "<p>Hi</p>" renders as a paragraph. With a
            // null base URL, relative links in it have no site to resolve against.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        }
    }
}
