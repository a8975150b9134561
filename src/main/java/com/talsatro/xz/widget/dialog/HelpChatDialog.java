/*
 * Customer-service dialog that fetches contact details as soon as it is constructed and fills them
 * into its text views and QR image. The request callback stores the parsed CustomerServiceBean and
 * posts message 1 to mHandler, which calls updateData to set the texts and attach a long-press
 * saver to the QR image. Long-pressing the QR downloads it off the UI thread and writes it to the
 * system gallery. The commit button launches the messaging app's launcher activity, if installed,
 * and closes the dialog.
 */
package com.talsatro.xz.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.CustomerServiceBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PhotoUtil;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class HelpChatDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView tv_title_msg,tv_msg,tv_msg_new,tv_manage;
    private Button btn_commit;

    private Activity activity;
    private ImageView iv_qr_code;
    private CustomerServiceBean serviceBean;
    int ishelp;

    /**
     * Order matters: initView sets the content view, bindViews then looks up views in it and
     * starts the request, so the request fires during construction before show is called.
     */
    public HelpChatDialog(@NonNull Context context, int ishelp, Activity activity) {
        super(context,R.style.dialog);
        this.context = context;
        this.activity = activity;
        this.ishelp = ishelp;
        initView();
        bindViews();
    }

    private void updateData(final CustomerServiceBean bean) {
        if (bean != null) {
            tv_title_msg.setText("客服微信ID\n" + bean.getWechat_id());
            tv_msg.setText("客服电话：" + bean.getCustomer_service_phone());
            tv_msg_new.setText("商务电话：" + bean.getBusiness_service_phone());
            tv_manage.setText(bean.getService_info());
            GlideUtils.showImg(getContext(), bean.getWechat_qcord(), iv_qr_code);
            // The listener captures the bean, so a long press always saves the QR URL from the
            // reply that set it; an empty URL does nothing.
            iv_qr_code.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (!TextUtils.isEmpty(bean.getWechat_qcord())) {
                        initNetWorkImage(bean.getWechat_qcord(), activity, context);
                    }
                    // Returning false does not consume the long press.
                    return false;
                }
            });
        }
    }


    /**
     * The layout is inflated without a parent and centred in the window.
     */
    private void initView() {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mLayoutInflater.inflate(R.layout.help_chat_dialog, null);//设置布局文件
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);//设置显示在中间
        }
        setContentView(mView);
    }
    private void bindViews() {
        btn_commit = findViewById(R.id.btn_commit);
        tv_title_msg = findViewById(R.id.tv_title_msg);
        tv_manage = findViewById(R.id.tv_manage);
        tv_msg = findViewById(R.id.tv_msg);
        tv_msg_new = findViewById(R.id.tv_msg_new);
        iv_qr_code = findViewById(R.id.iv_qr_code);

        btn_commit.setOnClickListener(this);
        // Views and the click listener are bound before the request, so updateData always finds
        // its views set when the reply comes back.
        getUpdate();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_commit) {
            goWXChat();
            dismiss();
        }
    }


    private void goWXChat() {
        try {
            Intent mIntent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            // 未安装微信时没有启动入口
            if (mIntent == null) {
                Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
                return;
            }
            // A fresh MAIN/LAUNCHER intent is built from the package's launch component, with
            // NEW_TASK because the context may not be an activity.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(mIntent.getComponent());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Puts the given text on the clipboard as plain text with no label.
     */
    private void WXcode(String msg) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText(null, msg);
        cm.setPrimaryClip(myClip);
    }

    private void getUpdate() {
        Map<String, String> map = new HashMap<>();
        // The request carries an empty parameter map.
        HttpUtils.getINSTANCE().commonPostRequest(getContext(), UrlControl.GYSERVICES, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printLog("高原客服",data);
                    try {
                        Gson gson = new Gson();
                        //创建一个BaseResponse类型的Type。
                        Type typeOfT = new TypeToken<BaseResponse<CustomerServiceBean>>() {
                        }.getType();
                        //解析
                        BaseResponse<CustomerServiceBean> listBaseResponse = gson.fromJson(data, typeOfT);
                        // When the reply fails the data check, the server's message is shown as a
                        // toast instead of updating the views.
                        if (Utils.checkData(listBaseResponse)) {
                            serviceBean = listBaseResponse.getData();
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        } else {
                            ToastShowUtils.showLongToast(listBaseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        LogUtils.printLog("高原客服", String.valueOf(e));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {

                super.onError(response);
                ToastShowUtils.showLongToast(getContext().getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Runs updateData on the handler's looper when message 1 arrives, so the views are changed
     * outside the network callback.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == 1) {
            updateData(serviceBean);
        }
        return false;
    });

    //异步请求网络图片
    private static void initNetWorkImage(final String urlAddress, final Activity activity, final Context context) {

        // Glide's submit().get() blocks, so the download runs in doInBackground.
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // A failed download is only logged and leaves bitmap null, which still reaches
                    // the gallery save and then suppresses the success toast.
                    bitmap = Glide.with(activity).asBitmap().load(urlAddress).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PhotoUtil.saveToSystemGallery(context, bitmap);
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // The success toast appears only when a bitmap was obtained.
                if (bitmap != null) {
                    ToastShowUtils.showLongToast("保存图片成功");
                }
            }
        }.execute();
    }

}
