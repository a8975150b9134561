/*
 * A bottom-anchored dialog that lays out its views and starts a POST request as soon as it is
 * constructed, with a progress dialog shown until the request returns. On success, the JSON body
 * is parsed into a BaseResponse of HelpChatBean. If Utils.checkData accepts it, showData fills the
 * two title texts and builds one tappable tile per service entry in a two-column GridLayout;
 * otherwise the response message is shown as a toast. A tile either opens a WeChat mini program
 * through the app-wide API object or opens the phone dialer, depending on the entry's service
 * type. Whether the request succeeds, fails to parse or errors, ll_content is made visible and the
 * progress dialog is closed.
 */
package com.talsatro.xz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.HelpChatBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import java.util.HashMap;

public class HelpChatDialogNew extends Dialog {

    private TextView tv_title;
    private TextView tv_title_bottom;
    private Button btn_commit;
    private RelativeLayout rl_cancel;
    Context context;

    private CustomProgressDialog mProgressDialog;
    private LinearLayout ll_content;
    private GridLayout gridlayout;

    /**
     * initView must run before getData, because the request callbacks write to ll_content,
     * gridlayout and the title views that initView binds.
     */
    public HelpChatDialogNew(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        this.context = context;
        initView();
        getData();
    }

    public void initView() {
        setContentView(R.layout.help_chat_dialog_new);
        Window win = getWindow();
        // The window is stretched to full width and pinned to the bottom of the screen, so the
        // sheet spans the screen edge to edge.
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
        // A ColorDrawable with colour 0 is fully transparent, so only the layout's own background
        // is drawn behind the content.
        win.setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);

        ll_content = findViewById(R.id.ll_content);
        tv_title = findViewById(R.id.tv_title);
        tv_title_bottom = findViewById(R.id.tv_title_bottom);
        btn_commit = findViewById(R.id.btn_commit);
        rl_cancel = findViewById(R.id.rl_cancel);
        gridlayout = findViewById(R.id.gridlayout);

        rl_cancel.setOnClickListener(v -> {
            dismiss();
        });


        // Like rl_cancel, the commit button only closes the dialog and sends nothing.
        btn_commit.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * Posts with an empty parameter map. The loading dialog is shown before the request and closed
     * from onSuccess or onError.
     */
    private void getData() {
        showProgressDialog(context.getResources().getString(R.string.hint_dialog_loading));
        HashMap map = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(context, UrlControl.OPsmartranchservice, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The body is read only when the HTTP response is successful. A parse exception is
                // printed and swallowed, so control still reaches the lines that reveal the
                // content.
                if (response.isSuccessful()) {
                    if (response != null && response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "高原客服");
                        try {
                            BaseResponse<HelpChatBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<HelpChatBean>>() {
                            }.getType()
                            );
                            if (Utils.checkData(baseResponse)) {
                                showData(baseResponse.getData());
                            } else {
                                // When checkData rejects the parsed response, the server's message
                                // is shown as a toast and the grid is left untouched.
                                String resultMsg = baseResponse.getMsg();
                                ToastShowUtils.showShortToast(resultMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                // This runs on every onSuccess path, including a failed parse or a rejected
                // response, so the content area appears even if no tiles were built.
                ll_content.setVisibility(View.VISIBLE);
                dismissProgressDialog();
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Errors show no message of their own here; the content is revealed with whatever
                // the grid already holds.
                ll_content.setVisibility(View.VISIBLE);
                dismissProgressDialog();
            }
        });
    }

    private void showData(HelpChatBean helpChatBean) {
        // Tiles from any earlier call are removed first, so calling showData twice does not
        // duplicate entries.
        gridlayout.removeAllViews();

        tv_title.setText(helpChatBean.getService_title());
        tv_title_bottom.setText(helpChatBean.getService_tips());

        for (int i = 0; i < helpChatBean.getService_list().size(); i++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setGravity(Gravity.CENTER);

            // Each tile goes to row i/2 and column i%2, and the column weight of 1 splits the
            // width equally between the two columns. For example, i=3 lands in row 1, column 1,
            // and i=4 starts row 2 in column 0.
            GridLayout.Spec rowSpec = GridLayout.spec(i / 2);
            GridLayout.Spec columnSpec = GridLayout.spec(i % 2, 1f);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, columnSpec);
            // Every tile, including those in the first row, gets a top margin of the w80
            // dimension.
            params.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.w80), 0, 0);
            linearLayout.setLayoutParams(params);

            ImageView imageView = new ImageView(context);
            // The icon is a square sized by the w100 dimension, and its image is loaded from the
            // entry's service_img through GlideUtils.
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.w100),
                    context.getResources().getDimensionPixelOffset(R.dimen.w100));
            imageView.setLayoutParams(imageParams);
            GlideUtils.showImg(context, helpChatBean.getService_list().get(i).getService_img(), imageView);


            // This local tv_title shadows the field of the same name; it is the tile's name label,
            // not the dialog title.
            TextView tv_title = new TextView(context);
            LinearLayout.LayoutParams tv_title_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            tv_title.setGravity(Gravity.CENTER);
            tv_title_params.setMargins(0, context.getResources().getDimensionPixelOffset(R.dimen.w12), 0, context.getResources().getDimensionPixelOffset(R.dimen.w23));
            tv_title.setLayoutParams(tv_title_params);
            tv_title.setText(helpChatBean.getService_list().get(i).getService_name());
            tv_title.setTextColor(context.getResources().getColor(R.color.color_1F1F1F));
            tv_title.setTextSize(13);


            // The second line shows service_info, which is also the value a type-9 tap passes to
            // the dialer.
            TextView tv_name = new TextView(context);
            LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tv_name.setLayoutParams(tvParams);
            tv_name.setText(helpChatBean.getService_list().get(i).getService_info());
            tv_name.setTextColor(context.getResources().getColor(R.color.color_9D9D9D));
            tv_name.setTextSize(13);

            linearLayout.addView(imageView);
            linearLayout.addView(tv_title);
            linearLayout.addView(tv_name);

            // i is copied into an effectively final local so the click lambda can capture the
            // index of its own tile.
            int index = i;
            linearLayout.setOnClickListener(v -> {
                // Only service types 1 (mini program) and 9 (dialer) are handled; any other type
                // makes the tap do nothing.
                switch (helpChatBean.getService_list().get(index).getService_type()) {
                    case 1:
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = helpChatBean.getService_list().get(index).getMeta_name();
                        req.path = helpChatBean.getService_list().get(index).getMini_url_path();//拉起小程序页面的可带参路径
                        req.miniprogramType = 0;// 小程序版本类型
                        TalsatroApp.getApi().sendReq(req);
                        break;
                    case 9:
                        ToActionDial(helpChatBean.getService_list().get(index).getService_info());
                        break;
                }

            });
            gridlayout.addView(linearLayout);
        }
    }

    public void showProgressDialog(String defaultMessage) {
        // The progress dialog is created once and reused. It can be cancelled with the back key
        // but not by touching outside it.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(context);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(true);
        }

        // The message is updated on every call, even when the dialog is already visible.
        mProgressDialog.setMessage(defaultMessage);

        // show is skipped when the dialog is already on screen, so repeated calls do not stack
        // windows.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void dismissProgressDialog() {
        // Does nothing when showProgressDialog was never called.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 拨打电话
     */
    private void ToActionDial(String tel) {
        // ACTION_DIAL opens the dialer with the number filled in without placing the call. For
        // example, tel "12345" becomes the URI "tel:12345".
        Intent intent = new Intent(); // 意图
        intent.setAction(Intent.ACTION_DIAL); // 系统拨号动作
        intent.setData(Uri.parse("tel:" + tel)); // 设置数据
        context.startActivity(intent);
    }
}
