package com.talsatro.xz.update;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.jpush.ExampleUtil;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 版本更新: creating it asks the server's upgrade endpoint (UPDATEAPK) about the newest version of
 * this app. When the answer names a version above the installed one together with a download
 * address, a dialog offers the update; "立即更新" opens the address in the browser. No answer, an
 * equal or older version, or a failed request shows nothing.
 */
public class UpdateUtil {

    private Context mContext;

    public UpdateUtil(Context context) {
        this.mContext = context;
        checkUpdate();
    }

    private void checkUpdate() {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && null != response.body()) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "版本更新");
                    try {
                        BaseResponse<UpgradeBean> baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<UpgradeBean>>() {
                        }.getType());
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                            UpgradeBean info = baseResponse.getData();
                            if (!TextUtils.isEmpty(info.getDownload_url()) && isNewer(info.getVersion(), ExampleUtil.GetVersion(mContext))) {
                                showUpdateDialog(info);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void showUpdateDialog(final UpgradeBean info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("发现新版本 " + info.getVersion());
        builder.setMessage(TextUtils.isEmpty(info.getUpdate_content()) ? "有新版本可以更新" : info.getUpdate_content());
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(info.getDownload_url()));
                mContext.startActivity(intent);
            }
        });
        builder.setNegativeButton("以后再说", null);
        builder.show();
    }

    /**
     * Compares dotted versions number by number: "1.2.10" is newer than "1.2.9"; missing parts
     * count as 0. A part that is not a number counts as 0 as well.
     */
    static boolean isNewer(String server, String local) {
        if (TextUtils.isEmpty(server)) {
            return false;
        }
        String[] s = server.split("\\.");
        String[] l = (local == null ? "" : local).split("\\.");
        for (int i = 0; i < Math.max(s.length, l.length); i++) {
            int a = i < s.length ? toInt(s[i]) : 0;
            int b = i < l.length ? toInt(l[i]) : 0;
            if (a != b) {
                return a > b;
            }
        }
        return false;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
