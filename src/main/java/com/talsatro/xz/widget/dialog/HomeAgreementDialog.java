/*
 * A centred agreement dialog that the back key cannot close, so the user must answer with one of
 * its two buttons. It shows a bundled HTML asset in a WebView, with a title and button labels
 * supplied by the caller. Links tapped inside the page open PrivacyActivity instead of navigating
 * inside the WebView. Declining opens IsBackDialog and passes the same manage text. Accepting
 * clears the first-launch flag and posts HostTalkUserEvent("3") on EventBus before closing.
 * IsBackDialog can reopen this dialog, so the two alternate until the user accepts or exits.
 */
package com.talsatro.xz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsatro.xz.R;
import com.talsatro.xz.ui.activity.setting.PrivacyActivity;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.widget.HostTalkUserEvent;

import org.greenrobot.eventbus.EventBus;

public class HomeAgreementDialog extends Dialog implements View.OnClickListener {

    private TextView tv_back;
    private TextView tv_continue;
    private TextView tv_content;
    private TextView tv_title;
    /**
     * Not shown by this dialog; it is only handed on to IsBackDialog when the user declines.
     */
    private String manage = "";
    private String title = "";
    private String backMsg = "";
    private String continueMsg = "";
    private WebView web_html;


    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isGiveUp();
    }

    private Context context;

    public HomeAgreementDialog(@NonNull Context context, String manage, String title, String backMsg, String continueMsg) {
        super(context, R.style.dialog);
        this.context = context;
        this.manage = manage;
        this.title = title;
        this.backMsg = backMsg;
        this.continueMsg = continueMsg;
        initView();

    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_agreement_dialog, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        // With cancel disabled, neither the back key nor an outside touch closes the dialog, so
        // only the two buttons can.
        setCancelable(false);
        setContentView(view);
        bindViews();
    }

    private void bindViews() {
        tv_back = findViewById(R.id.tv_back);
        tv_continue = findViewById(R.id.tv_continue);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_back.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        web_html = findViewById(R.id.web_html);
        web_html.loadUrl("file:///android_asset/start.html");
        tv_title.setText(title);
        tv_back.setText(backMsg);
        tv_continue.setText(continueMsg);

        web_html.setWebViewClient(new WebViewClient() {
            //点击网页里的链接时改在 PrivacyActivity 中打开
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(context, PrivacyActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("titlename", "");
                context.startActivity(intent);
                // Returning true stops the WebView from loading the tapped URL itself. The URL is
                // opened in PrivacyActivity with an empty title instead.
                return true;
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                // The follow-up dialog is shown before this one is dismissed, so one of the two is
                // on screen throughout.
                new IsBackDialog(context, manage).show();
                dismiss();
                break;
            case R.id.tv_continue:
                // Setting the flag to false means IsBackDialog's first-launch check will not
                // reopen this dialog afterwards.
                PreferencesUtils.setFirstLauncherDialog(context, false);

                EventBus.getDefault().post(new HostTalkUserEvent("3"));
                HomeAgreementDialog.this.dismiss();
                break;

        }
    }


}
