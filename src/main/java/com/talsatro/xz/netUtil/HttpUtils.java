/*
 * Sends the app's HTTP requests through OkGo from one lazily created shared instance. Every
 * request is tagged with the caller's Context, and every request except the download gets the
 * cache key "cachekey". The POST overloads that take a body first reload the stored login data
 * into the loginBean field. They then add fixed fields plus the user token and IMEI from that data
 * before Gson turns the body into JSON. Relative paths are resolved by UrlControl.getBaseUrl, but
 * the GET with a url and the multipart upload send their url unchanged.
 */
package com.talsatro.xz.netUtil;

import android.content.Context;

import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.jpush.ExampleUtil;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.utils.PreferencesUtils;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HttpUtils {

    /**
     * Null until the first getINSTANCE call creates it.
     */
    public static HttpUtils INSTANCE;
    /**
     * Holds the login data last read by a body-carrying commonPostRequest. getStr reads this field
     * rather than a parameter, so it must be refreshed before getStr runs. When it is null,
     * user_token and imei are sent as empty strings.
     */
    private LoginBean loginBean;

    public static HttpUtils getINSTANCE() {
        if (INSTANCE == null) {
            INSTANCE = new HttpUtils();
        }
        return INSTANCE;
    }

    /**
     * GETs the base address itself, with no path appended.
     */
    public void commonGetRequest(Context context, StringCallback callback) {
        OkGo.<String>get(UrlControl.getBASE_URL())
                .tag(context)
                .cacheKey("cachekey")
                .execute(callback);
    }

    /**
     * The url is used as given, so a UrlControl constant would still hold its literal "??" prefix
     * unless the caller resolved it first.
     */
    public void commonGetRequest(Context context, String url, StringCallback callback) {
        OkGo.<String>get(url)
                .tag(context)
                .cacheKey("cachekey")
                .execute(callback);
    }

    public void commonPostRequest(Context context, String url, Object object, StringCallback callback) {
        // This refresh must come before getStr, which is called inside the builder chain below and
        // reads loginBean.
        loginBean = PreferencesUtils.getLoginData(TalsatroApp.getContext(), "LoginParamDto");
        OkGo.<String>post(UrlControl.getBaseUrl(url))
                .tag(context)
                .cacheKey("cachekey")
                .upJson(getStr(object,context)) //用这个！
                .execute(callback);
    }


    /**
     * Puts the extra keys straight into the caller's map, overwriting any keys with the same
     * names, so the map is changed after the call. Unlike the Object overload, it also sends a
     * "version" key.
     */
    public void commonPostRequest(Context context, String url, Map map, StringCallback callback) {
        loginBean = PreferencesUtils.getLoginData(TalsatroApp.getContext(), "LoginParamDto");
        map.put("access_type", "2");
        map.put("system_type", "2");
        map.put("version", ExampleUtil.GetVersion(context));
        map.put("user_token", loginBean != null ? loginBean.getUser_token() : "");
        map.put("imei", loginBean != null ? loginBean.getImei() : "");
        Gson gson = new Gson();
        String str = gson.toJson(map);
        System.out.println("值---" + UrlControl.getBaseUrl(url));
        OkGo.<String>post(UrlControl.getBaseUrl(url))
                .tag(context)
                .cacheKey("cachekey")
                .upJson(str) //用这个！,传入的json字符串
                .execute(callback);
    }

    /**
     * Flattens the object into a field map, then adds access_type, system_type, user_token and
     * imei. If reflection throws, map is still the empty HashMap and none of the extra keys are
     * added, so the body becomes "{}".
     */
    private String getStr(Object object, Context context) {
        Map<String, Object> map = new HashMap<>();
        try {
            map = getObjectToMap(object);
            map.put("access_type", "2");
            map.put("system_type", "2");
            map.put("user_token", loginBean != null ? loginBean.getUser_token() : "");
            map.put("imei", loginBean != null ? loginBean.getImei() : "");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        Gson gson = new Gson();
        String str = gson.toJson(map);
        return str;
    }

    /**
     * 将实体Obj对象转换为Map
     *
     * @param obj 实体(javabean)
     * @return 字段名到字段值的map，值为null时记为空字符串
     * @throws IllegalAccessException
     */
    public static Map<String, Object> getObjectToMap(Object obj) throws IllegalAccessException {
        // LinkedHashMap keeps the order in which getDeclaredFields returned the fields, so the
        // JSON keys follow that order.
        Map<String, Object> map = new LinkedHashMap<String, Object>();
        Class<?> cla = obj.getClass();
        System.out.println(cla);
        // Only fields declared by the object's own class are read, static ones included; inherited
        // fields are skipped. A null obj fails with NullPointerException at getClass.
        Field[] fs = cla.getDeclaredFields();
        for (Field f : fs) {
            f.setAccessible(true);// 设置些属性是可以访问的
            String key = f.getName();
            // 得到此属性的值
            Object val = f.get(obj);
            // Gson drops null values by default, so mapping null to "" keeps every field in the
            // JSON; for example, a null name is sent as "name":"".
            if (val == null) {
                val = "";
            }
            // 设置键值
            map.put(key, val);
        }
        return map;
    }

    /**
     * POSTs with no body and no login fields, after resolving the "??" prefix.
     */
    public void commonPostRequest(Context context, String url, StringCallback callback) {
        OkGo.<String>post(UrlControl.getBaseUrl(url))
                .tag(context)
                .cacheKey("cachekey")
                .execute(callback);
    }

    /**
     * Downloads through a FileCallback that receives the file; no cache key is set here.
     */
    public void fileDownLoadRequest(Context context, String url, FileCallback callback) {
        OkGo.<File>get(url)
                .tag(context)
                .execute(callback);
    }

    /**
     * Multipart upload: the object's JSON goes in the "headerDataUex" header, not the body, and no
     * login fields are added. The url is not passed through UrlControl.
     */
    public void upFilePostRequest(Context context, String url, Object object, List<String> fileArray, StringCallback callback) {
        Gson gson = new Gson();//通过gson转换我们的实体类为json字符串
        String json = gson.toJson(object);
        //创建post请求
        PostRequest<String> postRequest = OkGo.<String>post(url)
                .tag(context)
                .isMultipart(true)//表示当前的请求是文件传输
                .headers("Content-Type", "application/json")//对于一些要求传递json数据的接口来说，我们需要前端传递的json数据放到头部当utf-8字符串
                .headers("headerDataUex", json)//实体转换的json数据放在请求头中
                .cacheKey("cachekey");
        //把文件逐个添加到请求参数中
        for (int i = 0; i < fileArray.size(); i++) {
            // Parts are keyed by list position, so paths ["a.jpg", "b.jpg"] become parts file_0
            // and file_1; an empty list sends no file parts.
            postRequest.params("file_" + i, new File(fileArray.get(i)));
        }
                postRequest.execute(callback);
    }
}
