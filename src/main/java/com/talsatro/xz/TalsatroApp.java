/*
 * Sets up the app process. onCreate stores the application in static fields and, when
 * PreferencesUtils.getStart returns true, runs initStart. initStart installs MultiDex and
 * initializes Utils, Bugly, the WeChat API, the X5 web core, OkGo and the swipe-back helper. Every
 * static helper reads mContext, so none of them works before onCreate has run. A static block
 * registers the default SmartRefreshLayout header and footer when the class loads, and getProxy
 * builds one video cache proxy per application on first use.
 */
package com.talsatro.xz;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.danikula.videocache.HttpProxyCacheServer;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.MyFileNameGenerator;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.Utils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.cookie.CookieJarImpl;
import com.lzy.okgo.cookie.store.SPCookieStore;
import com.lzy.okgo.model.HttpHeaders;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class TalsatroApp extends Application {

    public static  Context mContext;
    private static TalsatroApp mApplication=null;
    public static final String appKey = "YOUR_APP_KEY";
    public static final String keySecret = "YOUR_KEY_SECRET";
    public static String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    public static IWXAPI api;
    /**
     * Registers with WeChat on the first call if initStart has not already set api; later calls
     * return the same object.
     */
    public static IWXAPI getApi() {
        if (api == null) {
            registerToWX();
        }
        return api;
    }
    /**
     * Returns the instance stored by onCreate. The check inside the lock keeps two threads from
     * each constructing one when none is stored yet.
     */
    public static TalsatroApp getInstance(){
        if (mApplication == null) {//双重判断，提升效率
            synchronized (TalsatroApp.class) { //使线程安全
                if (mApplication == null) {
                    mApplication = new TalsatroApp();
                }
            }
        }
        return mApplication;
    }

    private static Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext=this;
        mApplication=this;
        // When the flag is false, none of the SDKs in initStart are set up here. initStart can
        // still run later, since it only needs mContext, which is assigned just above.
        if (PreferencesUtils.getStart(mContext)){
            initStart();
        }
    }

    public static void initStart(){
        // Installs secondary dex files before the SDK calls below, on platforms that need it.
        MultiDex.install(mContext);//分包

        Utils.init(mContext);
        initBugly();//bugly

        registerToWX();

        // The X5 core initializes asynchronously. onViewInitFinished only logs whether the core
        // loaded and its version, and nothing waits on it.
        QbSdk.initX5Environment(mContext, new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {

                Log.e("@@","加载内核是否成功:" + arg0+"+++"+QbSdk.getTbsVersion(mContext));

            }

            @Override
            public void onCoreInitFinished() {


            }

        });

        initOkGo();

        // Passes the application that onCreate stored, which is already set whenever initStart
        // runs after onCreate.
        BGASwipeBackHelper.init(getInstance(), null);
    }

    private static void registerToWX() {
        // Creates the API with signature checking on and registers the app id; getApi relies on
        // this leaving api non-null.
        api = WXAPIFactory.createWXAPI(mContext, WEIXIN_APP_ID, true);
        api.registerApp(WEIXIN_APP_ID);
    }

    private static void initOkGo() {
        // All three timeouts are 60000 ms, or 60 seconds. Cookies go to SPCookieStore, so they
        // persist across restarts in shared preferences.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS);
        builder.cookieJar(new CookieJarImpl(new SPCookieStore(mContext)));

        HttpHeaders headers = new HttpHeaders();
        // OkGo is set to no caching, with a cache time of -1, three retries and an empty common
        // header set.
        OkGo.getInstance().init(TalsatroApp.getInstance())
                .setOkHttpClient(builder.build())
                .setCacheMode(CacheMode.NO_CACHE)
                .setCacheTime(-1L)
                .setRetryCount(3)
                .addCommonHeaders(headers);
    }

    private static void initBugly() {
        Beta.autoInit = true;
        Beta.autoCheckUpgrade = true;
        // Checks for upgrades at most once every 60000 ms (one minute) and starts the upgrade
        // module 1000 ms (one second) after init.
        Beta.upgradeCheckPeriod = 1000 * 60;
        Beta.initDelay = 1 * 1000;
        Beta.largeIconId = R.mipmap.ic_launcher;
        Beta.smallIconId = R.mipmap.ic_launcher;
        Beta.defaultBannerId = R.mipmap.ic_launcher;
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        Beta.showInterruptedStrategy = true;
        // Upgrade dialogs may appear only on HomeActivity, and storageDir puts downloaded packages
        // in the public Downloads folder.
        Beta.canShowUpgradeActs.add(HomeActivity.class);
        Bugly.init(mContext, "YOUR_BUGLY_APP_ID", false);
    }

    ////////////////////////////////////////视频//////////////////////////////////////
    private HttpProxyCacheServer proxy;

    /**
     * Builds one proxy per Application on first call. The context's application context must be a
     * TalsatroApp, or the cast throws ClassCastException.
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        TalsatroApp app = (TalsatroApp)context.getApplicationContext();
        return app.proxy == null ? (app.proxy = app.newProxy()) : app.proxy;
    }

    private HttpProxyCacheServer newProxy() {
        // Caps the on-disk video cache at 1024*1024*1024 bytes, or 1 GiB, and names cache files
        // with MyFileNameGenerator.
        return new HttpProxyCacheServer.Builder(this)
                .maxCacheSize(1024 * 1024 * 1024)       // 1 Gb for cache
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }
////////////////////////////////////////////////////////////////////////////////////////


    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Runs in a static initializer at class load. Every SmartRefreshLayout created
                // afterwards without its own header gets a MaterialHeader, and the footer creator
                // below likewise supplies a ClassicsFooter.
                return new MaterialHeader(context);
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }
    public static Context getContext() {
        return mContext;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }


    public void  getJdSDK() {

        Log.e("suwg","app pro on  creat");
        super.onCreate();
        Log.e("suwg","app pro:"+getCurProcessName(this)+ "  "+getApplicationContext());
    }

    /**
     * Reads the UMENG_CHANNEL string from the application's manifest meta-data. A missing package,
     * missing meta-data or missing key all give an empty string.
     */
    public static String getChannelData() {
        String channelID = "";
        try {
            PackageManager pm = mContext.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null) {
                    if (appInfo.metaData.getString("UMENG_CHANNEL") != null) {
                        channelID = appInfo.metaData.getString("UMENG_CHANNEL");
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channelID;
    }


    private java.lang.String getCurProcessName(android.content.Context context) {

        // Compares the current pid with each running app process and returns that process's name,
        // or null when no entry matches.
        int pid = android.os.Process.myPid();

        android.app.ActivityManager mActivityManager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);

        for (android.app.ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {

            if (appProcess.pid == pid) {

                return appProcess.processName;
            }
        }

        return null;
    }
}
