/*
 * Stores app settings and cached objects in SharedPreferences, with each setter/getter pair using
 * its own private preferences file. Beans and string lists are turned into JSON with Gson on save
 * and parsed back on load, while flags and strings are stored directly. Setters use apply, so
 * later reads in the same process see the new value at once while the disk write happens in the
 * background. Several getters take the key as an argument and find data only when given the same
 * key their setter hard-codes.
 */
package com.talsatro.xz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.PlaneInfoBean;
import com.talsatro.xz.mvp.model.callbackbean.ShippingAddressBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PreferencesUtils {

    private SharedPreferences sp;
    private Context context;
    private SharedPreferences.Editor editor;
    public static PreferencesUtils INSTANCE;

    /**
     * Overwrites any earlier token; getToken returns null until this has been called.
     */
    public static void saveToken(Context context, String token) {
        SharedPreferences sp = context.getSharedPreferences("tokenConfig",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("token", token);
        editor.apply();// 提交
    }

    public static String getToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("tokenConfig",
                Context.MODE_PRIVATE);
        return sp.getString("token", null);
    }

    // 保存登录信息
    public static void saveLoginData(Context context, LoginBean examData) {
        SharedPreferences sp = context.getSharedPreferences("saveLogin_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Gson serializes the bean's fields; a null bean becomes the JSON text "null", which reads
        // back as null.
        String json = new Gson().toJson(examData);
        editor.putString("LoginParamDto", json);
        editor.apply();// 提交
    }

    /**
     * key must be "LoginParamDto", the key saveLoginData writes; any other key finds no value, and
     * Gson returns null for a null string, so the result is null rather than an exception.
     */
    public static LoginBean getLoginData(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("saveLogin_info",
                Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        return new Gson().fromJson(json, LoginBean.class);
    }

    // SharedPreferences_历史记录
    public static void saveHistoryData(Context context,
                                       List<String> historyList) {
        SharedPreferences sp = context.getSharedPreferences("savehistory_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The whole list is replaced on every save, and item order is kept in the JSON array.
        String json = new Gson().toJson(historyList);
        editor.putString("historyList", json);
        editor.apply();
    }

    /**
     * key must be "historyList"; a missing value gives a fresh empty list, and a stored value is
     * parsed into a new list, so changes to the returned list are not stored until saveHistoryData
     * is called again.
     */
    public static List<String> getHistoryData(Context context, String key) {
        List<String> list = new ArrayList<>();
        SharedPreferences sp = context.getSharedPreferences("savehistory_info",
                Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        if (json == null)
            return list;
        // The anonymous TypeToken subclass keeps the generic type List<String> at runtime, so Gson
        // builds a list of strings.
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(json, type);

    }

    // SharedPreferences_Y历史记录
    public static void saveYHistoryData(Context context,
                                        List<String> yhistoryList) {
        // Uses its own file "saveYhistory_info" but the same key "historyList" as saveHistoryData,
        // so the two histories never overwrite each other.
        SharedPreferences sp = context.getSharedPreferences(
                "saveYhistory_info", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String json = new Gson().toJson(yhistoryList);
        editor.putString("historyList", json);
        editor.apply();
    }

    /**
     * Same behaviour as getHistoryData but reads the Y history file; pass "historyList" as key to
     * find the saved list.
     */
    public static List<String> getYHistoryData(Context context, String key) {
        List<String> list = new ArrayList<>();
        SharedPreferences sp = context.getSharedPreferences(
                "saveYhistory_info", Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        if (json == null)
            return list;
        Type type = new TypeToken<List<String>>() {
        }.getType();
        return new Gson().fromJson(json, type);

    }

    public static void setFirstLauncher(Context context, boolean isFirstLauncher) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirst",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirst", isFirstLauncher);
        editor.apply();// 提交
    }

    public static boolean isFirstLauncher(Context context) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirst",
                Context.MODE_PRIVATE);
        // Defaults to true, so a fresh install reports a first launch until
        // setFirstLauncher(context, false) has been stored.
        return sp.getBoolean("isFirst", true);
    }

    public static void setFirsthand(Context context, boolean isFirsthand) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirsthand",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirsthand", isFirsthand);
        editor.apply();// 提交
    }

    public static boolean isFirsthand(Context context) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirsthand",
                Context.MODE_PRIVATE);
        // Like the other first-time flags here, reads true until false has been stored.
        return sp.getBoolean("isFirsthand", true);
    }

    public static void setFirstPoster(Context context, boolean isFirstPoster) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirstPoster",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstPoster", isFirstPoster);
        editor.apply();// 提交
    }

    public static boolean isFirstPoster(Context context) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirstPoster",
                Context.MODE_PRIVATE);
        // Reads true until setFirstPoster(context, false) has been stored.
        return sp.getBoolean("isFirstPoster", true);
    }

    public static void setPage(Context context, boolean isPage) {
        SharedPreferences sp = context.getSharedPreferences("saveIsPage",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isPage", isPage);
        editor.apply();// 提交
    }

    public static boolean isPage(Context context) {
        SharedPreferences sp = context.getSharedPreferences("saveIsPage",
                Context.MODE_PRIVATE);
        // Reads true until setPage(context, false) has been stored.
        return sp.getBoolean("isPage", true);
    }

    public static void setFirstLauncherDialog(Context context, boolean isFirstLauncherDialog) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirstDialog",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstDialog", isFirstLauncherDialog);
        editor.apply();// 提交
    }

    public static boolean isFirstLauncherDialog(Context context) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirstDialog",
                Context.MODE_PRIVATE);
        // File "saveIsFirstDialog" and key "isFirstDialog" differ from those of isFirstDialog, so
        // the two dialog flags are independent.
        return sp.getBoolean("isFirstDialog", true);
    }

    public static void setFirstDialog(Context context, boolean isFirstdialog) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirstDialoglogin",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isFirstDialoglogin", isFirstdialog);
        editor.apply();// 提交
    }

    public static boolean isFirstDialog(Context context) {
        SharedPreferences sp = context.getSharedPreferences("saveIsFirstDialoglogin",
                Context.MODE_PRIVATE);
        // Reads true until setFirstDialog(context, false) has been stored.
        return sp.getBoolean("isFirstDialoglogin", true);
    }

    //设置语言
    public static void setLanguage(Context context, String language) {
        SharedPreferences sp = context.getSharedPreferences("language",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // String.valueOf turns a null language into the four-character string "null", so
        // getLanguage then returns "null" rather than null.
        editor.putString("language", String.valueOf(language));
        editor.apply();// 提交
    }

    /**
     * key must be "language" to read what setLanguage stored; returns null when nothing has been
     * saved.
     */
    public static String getLanguage(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("language",
                Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    /**
     * 保存地址信息
     *
     * @param context
     * @param examData
     */
    public static void saveAddressData(Context context, ShippingAddressBean examData) {
        SharedPreferences sp = context.getSharedPreferences("saveAddress_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String json = new Gson().toJson(examData);
        // The file name and the key are both "saveAddress_info", so getAddressData needs that same
        // string as its key.
        editor.putString("saveAddress_info", json);
        editor.apply();// 提交
    }

    /**
     * Returns null when no address has been saved or when key is not "saveAddress_info".
     */
    public static ShippingAddressBean getAddressData(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("saveAddress_info",
                Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        return new Gson().fromJson(json, ShippingAddressBean.class);
    }

    /**
     * 保存plane信息
     *
     * @param context
     * @param planeInfoBean
     */
    public static void savePlaneData(Context context, PlaneInfoBean planeInfoBean) {
        SharedPreferences sp = context.getSharedPreferences("plane_info",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        String json = new Gson().toJson(planeInfoBean);
        // As with addresses, the file and the key share the name "plane_info".
        editor.putString("plane_info", json);
        editor.apply();// 提交
    }

    /**
     * key must be "plane_info"; otherwise, or when nothing is saved, the result is null.
     */
    public static PlaneInfoBean getPlaneData(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("plane_info",
                Context.MODE_PRIVATE);
        String json = sp.getString(key, null);
        return new Gson().fromJson(json, PlaneInfoBean.class);
    }

    //设置列表类型
    public static void setListStatus(Context context, String status) {
        SharedPreferences sp = context.getSharedPreferences("listStatus",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // As in setLanguage, a null status is stored as the text "null".
        editor.putString("listStatus", String.valueOf(status));
        editor.apply();// 提交
    }

    /**
     * key must be "listStatus"; returns null when nothing has been saved.
     */
    public static String getListStatus(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences("listStatus",
                Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    //保存start_first标记
    public static void setStart(Context context, boolean isStart) {
        SharedPreferences sp = context.getSharedPreferences("start_first",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("start_first", isStart);
        editor.apply();// 提交
    }

    public static boolean getStart(Context context) {
        SharedPreferences sp = context.getSharedPreferences("start_first",
                Context.MODE_PRIVATE);
        // Unlike the other flags in this class, defaults to false, so it reads false until
        // setStart(context, true) has been stored.
        return sp.getBoolean("start_first", false);
    }

}
