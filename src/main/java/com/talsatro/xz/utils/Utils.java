package com.talsatro.xz.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.widget.Toast;

import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.ui.activity.OauthActivity;

/**
 * App-wide helpers: the server-answer check, the network check and the Taobao authorisation
 * entry.
 */
public class Utils {

    private static Context context;

    /**
     * Keeps the application context. Called once from TalsatroApp.initStart.
     */
    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * A usable answer: the response parsed and the server either reported success (code 200) or
     * refused with data for the caller to branch on its code (GrazeSubmitMainActivity,
     * AlipayCallbackActivity). A refusal without data fails, and the caller usually shows msg.
     */
    public static boolean checkData(BaseResponse<?> baseResponse) {
        return baseResponse != null && (baseResponse.getCode() == 200 || baseResponse.getData() != null);
    }

    /**
     * Same check; a refused answer also shows its msg as a toast.
     */
    public static boolean checkData(Context context, BaseResponse<?> baseResponse) {
        if (checkData(baseResponse)) {
            return true;
        }
        if (baseResponse != null && !TextUtils.isEmpty(baseResponse.getMsg())) {
            Toast.makeText(context, baseResponse.getMsg(), Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * True when a network connection is up.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the Taobao authorisation screen for the member uid. The Taobao sign-in itself is an
     * outside service and is not part of the app, so the screen gets no authorisation address.
     */
    public static void goTaoBaoLogin(Context context, int uid) {
        context.startActivity(new Intent(context, OauthActivity.class));
    }
}
