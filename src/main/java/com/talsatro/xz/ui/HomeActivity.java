/*
 * Hosts the main screen: a bottom bar of tabs that swaps six lazily created fragments inside
 * fl_content, showing one and hiding the rest in a single transaction. At startup it may launch a
 * guide screen, registers for EventBus events and an exit broadcast, and posts an update request.
 * The parsed UpgradeBean from that request later decides which tabs are visible and which
 * background theme image is drawn. Resumes, new intents, bar clicks and EventBus events all end in
 * selectTab, which first calls hideFragment and resetTab so only the chosen tab is left selected.
 * Login data read from preferences decides whether the fl_islogin overlay is shown on every resume
 * and tab switch.
 */
package com.talsatro.xz.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopHomeFragment;
import com.talsatro.xz.ui.activity.ymyx.YShopHomeGaoyuanzibaoFragment;
import com.talsatro.xz.ui.fragment.HomeTravelFragment;
import com.talsatro.xz.ui.fragment.YShopCartFragment;
import com.talsatro.xz.ui.fragment.information.RealTimeInfoFragment;
import com.talsatro.xz.ui.homefragment.MineFragment;
import com.talsatro.xz.update.UpdateUtil;
import com.talsatro.xz.utils.BroadcastReceiverManager;
import com.talsatro.xz.utils.DensityUtils;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.StringUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.dialog.StrategyDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * selectTab uses these tab numbers: 1 home (YShopHomeFragment), 2 shop
 * (YShopHomeGaoyuanzibaoFragment), 3 cart, 4 selection (HomeTravelFragment), 5 mine and 6
 * information. Any other number clears the bar's selection but commits no transaction.
 */
@SuppressWarnings("rawtypes")
public class HomeActivity extends BaseNewActivity implements View.OnClickListener {

    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.iv_home)
    ImageView ivHome;
    @BindView(R.id.tv_selection)
    TextView tvSelection;
    @BindView(R.id.iv_selection)
    ImageView ivSelection;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.iv_mine)
    ImageView ivMine;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_selection)
    LinearLayout llSelection;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.iv_information)
    ImageView ivInformation;
    @BindView(R.id.ll_mycart)
    LinearLayout llMycart;
    @BindView(R.id.iv_mycart)
    ImageView ivMycart;
    @BindView(R.id.iv_myshop)
    ImageView ivMyshop;
    /**
     * Tapping this overlay opens NewLoginActivity. It is visible only while no LoginParamDto login
     * data is stored.
     */
    @BindView(R.id.fl_islogin)
    RelativeLayout fl_islogin;


    /**
     * Each tab fragment stays null until its tab is first chosen. After that the same instance is
     * shown and hidden rather than added again, so it keeps its state across tab switches.
     */
    private MineFragment mineFragment;
    private HomeTravelFragment homeTravelFragment;
    private YShopHomeGaoyuanzibaoFragment homeFragment;
    private YShopHomeFragment yShopHomeFragment;
    private RealTimeInfoFragment realTimeInfoFragment;
    private YShopCartFragment yShopCartFragment;
    /**
     * Holds the time of the last back press that showed the exit toast. It starts at 0, so the
     * first press can never exit.
     */
    private long firstTime = 0;
    private BroadcastReceiverManager mBroadcastReceiverManager;
    /**
     * Set only from a successful update response with code 200 and data. While it is null,
     * onResume opens tab 5 and tab 1 commits nothing.
     */
    private UpgradeBean upgradeBean;
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.ll_home_first)
    RelativeLayout ll_home_first;
    private Context mContext;
    /**
     * Cleared once the first UpdateUtil is created, so an update check runs at most once per
     * activity instance however often onResume fires.
     */
    private boolean isNewUpdate = true;


    /**
     * The saved language is applied before the layout ID is returned, so views built from that
     * layout can pick up the Taiwan locale.
     */
    @Override
    protected int setLayoutInflateID() {
        changeAppLanguage();
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        getWindow().setBackgroundDrawable(null);
        mContext = this;
        setisSetStatusBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).init();//暗黑沉浸式
        // v_status works as a spacer sized to the status bar height reported by DensityUtils, so
        // content laid out below it clears the bar.
        ViewGroup.LayoutParams params = v_status.getLayoutParams();
        params.height = DensityUtils.getStatusPar(mContext);
        v_status.setLayoutParams(params);
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // A first launch shows GuideActivity. HomeGuideActivity can appear only on later launches,
        // so both guides never start together.
        if (PreferencesUtils.isFirstLauncher(mContext)) {
            Intent intent = new Intent(mContext, GuideActivity.class);
            startActivity(intent);
        } else {
            if (PreferencesUtils.isFirstPoster(mContext)) {
                Intent intent = new Intent(mContext, HomeGuideActivity.class);
                startActivity(intent);
            }
        }
        mBroadcastReceiverManager = new BroadcastReceiverManager();
        // Any sender of this action ends the whole process through MyBroadcastReceiverListener.
        // The registration is undone in onDestroy.
        mBroadcastReceiverManager.registerReceiver("com.talsatro.xz.EXIT_BROADCAST", new MyBroadcastReceiverListener());

        float xdpi = getResources().getDisplayMetrics().xdpi;
        float ydpi = getResources().getDisplayMetrics().ydpi;
        Log.d("手机dpi值", xdpi + "+++" + ydpi);
    }


    @Override
    protected void setcontent() {
        // This only starts the request, and the result arrives asynchronously. Until it has been
        // parsed, upgradeBean is still null when onResume runs.
        getUpdate();
    }

    /**
     * 双击返回退出APP
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Worked example: a press at 10000 ms shows the toast and sets firstTime to 10000. A press
        // at 11500 ms (1500 ms apart) exits, while one at 12500 ms (2500 ms apart) shows the toast
        // again.
        long secondTime = System.currentTimeMillis();
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (secondTime - firstTime < 2000) {
                System.exit(0);
            } else {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.press_the_back_key_again_to_exit), Toast.LENGTH_SHORT).show();
                firstTime = System.currentTimeMillis();
            }
            // Returning true consumes the back key, so the activity is never finished by the
            // default back handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With no update data yet, the mine tab is shown. Once data exists, the bar is rebuilt
        // only while the isPage preference flag is set.
        if (null != upgradeBean) {
            if (PreferencesUtils.isPage(mContext)) {
                // When getAmoy() is 1, the cart entry replaces the home entry in the bar. Both
                // branches then open the shop tab.
                if (1 == upgradeBean.getAmoy()) {
                    llHome.setVisibility(View.GONE);
                    llMycart.setVisibility(View.VISIBLE);
                    selectTab(2);
                } else {
                    llHome.setVisibility(View.VISIBLE);
                    llMycart.setVisibility(View.GONE);
                    selectTab(2);
                }
                StrategyDialog.newInstance("").show(getSupportFragmentManager(), "str");
                // When getTravel_icon() is 1 the selection tab is hidden; any other value shows
                // it.
                if (upgradeBean.getTravel_icon() == 1) {
                    llSelection.setVisibility(View.GONE);
                } else {
                    llSelection.setVisibility(View.VISIBLE);
                }
                // Clearing the flag makes this block run once, until the preference is set again
                // elsewhere.
                PreferencesUtils.setPage(mContext, false);
            }
        } else {
            selectTab(5);
        }

        // The update check waits until the poster-guide flag reads false, and isNewUpdate limits
        // it to one run.
        if (!PreferencesUtils.isFirstPoster(mContext) && isNewUpdate) {
            new UpdateUtil(mContext);
            isNewUpdate = false;
        }
        LoginBean loginData = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
        // Re-evaluated on every resume, so the overlay disappears after a login made in another
        // activity.
        fl_islogin.setVisibility(null == loginData ? View.VISIBLE : View.GONE);
    }


    public void changeAppLanguage() {
        // Only the stored value zh_TW changes the locale. Any other value, or an empty one, leaves
        // the current configuration as it is.
        String language = PreferencesUtils.getLanguage(this, "language");
        if (!StringUtils.isEmpty(language)) {
            System.out.println("语言类型" + language);
            // 本地语言设置
            if ("zh_TW".equals(language)) {
                Resources resources = getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                Configuration config = resources.getConfiguration();
                config.locale = Locale.TAIWAN;
                resources.updateConfiguration(config, dm);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Callers pick a tab through the type extra. Without that extra, the shop tab (2) opens.
        int type = intent.getIntExtra("type", 2);
        selectTab(type);
    }


    private void getUpdate() {
        //手机类型 - system_type
        HashMap map = new HashMap<>();
        map.put("system_type", "2");
        //当前版本值 - Version
        map.put("version", getVersion());
        map.put("app_market_type", UrlControl.getApp_market_type());
        System.out.println("------app_market_type=" + UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && null != response.body()) {
                    String code = response.body().toString();
                    LogUtils.printJson("->", code, "更新Home");
                    // Any JSON parsing failure is swallowed here, which leaves upgradeBean
                    // unchanged.
                    try {
                        BaseResponse<UpgradeBean> baseResponse = new Gson().fromJson(code, new TypeToken<BaseResponse<UpgradeBean>>() {
                        }.getType());
                        // Responses with any other code, or with no data, are ignored, so an
                        // earlier upgradeBean is kept.
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                            UpgradeBean bean = baseResponse.getData();
                            upgradeBean = bean;

                        }
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                // Network errors only show a toast. upgradeBean is not reset, so the tabs keep
                // their previous behaviour.
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources()
                        .getString(R.string.net_error));
            }
        });
    }

    @Override
    @OnClick({R.id.ll_home, R.id.ll_selection, R.id.ll_mine, R.id.ll_information, R.id.ll_mycart, R.id.ll_myshop, R.id.fl_islogin})
    public void onClick(View view) {
        // Every bar tap clears FLAG_SECURE on the window, which allows screen capture again if an
        // earlier screen had set it.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        switch (view.getId()) {
            case R.id.ll_home: // 首页
                // A tab is selected only when its icon is not already selected, so tapping the
                // current tab does nothing. The shop tab is the one exception.
                if (!ivHome.isSelected()) {
                    selectTab(1);
                }
                break;
            case R.id.ll_selection: // 臻选
                if (!ivSelection.isSelected()) {
                    selectTab(4);
                }
                break;
            case R.id.ll_mine:  // 我的
                if (!ivMine.isSelected()) {
                    selectTab(5);
                }
                break;
            case R.id.ll_information: // 资讯
                if (!ivInformation.isSelected()) {
                    selectTab(6);
                }
                break;
            case R.id.ll_mycart: // 购物车
                if (!ivMycart.isSelected()) {
                    selectTab(3);
                }
                break;
            case R.id.ll_myshop: // 商城
                if (!ivMyshop.isSelected()) {
                    // Tapping the already-selected shop tab posts event "4" instead. getUserInfo
                    // in this class ignores that event, so it reaches only other subscribers.
                    selectTab(2);
                } else {
                    //跳转
                    EventBus.getDefault().post(new HostTalkUserEvent("4"));
                }
                break;
            case R.id.fl_islogin:
                Intent intent = new Intent(mContext, NewLoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 获取当前版本Verison
     *
     * @return
     */
    public String getVersion() {
        // Returns the installed versionName, or null when the package lookup throws.
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = getPackageManager();
            PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }


    public void selectTab(int i) {
        FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction tx = fm.beginTransaction();
        // Every existing fragment is hidden in the same transaction that adds or shows the chosen
        // one, so exactly one is visible after the commit.
        hideFragment(tx);
        resetTab();
        LoginBean loginData = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
        // resetTab has just hidden the overlay. Here it is shown again only when no login data is
        // stored.
        fl_islogin.setVisibility(null != loginData ? View.GONE : View.VISIBLE);
        switch (i) {
            case 1: // 首页
                tvHome.setSelected(true);
                ivHome.setSelected(true);
                GlideUtils.showGif(mContext, ivHome, R.mipmap.ic_tab_home_home_select, 1);
                // Tab 1 depends on update data. When upgradeBean is null no fragment is added and
                // the transaction is never committed, so the earlier hides do not take effect.
                if (null != upgradeBean) {
                    if (null == yShopHomeFragment) {
                        yShopHomeFragment = new YShopHomeFragment();
                        tx.add(R.id.fl_content, yShopHomeFragment);
                    } else {
                        tx.show(yShopHomeFragment);
                    }
                    if (null != upgradeBean) {
                        // A non-empty travel_index_img from the theme list is loaded into image_bg
                        // over a light grey backdrop. An empty one falls back to the
                        // fosterage_tab_img drawable.
                        if (!TextUtils.isEmpty(upgradeBean.getBackground_theme_list().getTravel_index_img())) {
                            image_bg.setVisibility(View.VISIBLE);
                            v_status.setVisibility(View.VISIBLE);
                            ll_home_first.setBackgroundColor(getResources().getColor(R.color.color_f7f7f7));
                            GlideUtils.showImg(mContext, upgradeBean.getBackground_theme_list().getTravel_index_img(), image_bg);
                        } else {
                            image_bg.setVisibility(View.GONE);
                            ll_home_first.setBackgroundResource(R.drawable.fosterage_tab_img);
                        }
                    }
                    tx.commit();
                }
                break;
            case 2: // 我的商城
                ivMyshop.setSelected(true);
                if (null == homeFragment) {
                    homeFragment = new YShopHomeGaoyuanzibaoFragment();
                    tx.add(R.id.fl_content, homeFragment);
                } else {
                    tx.show(homeFragment);
                }
                // The shop tab hides the status spacer. In the non-empty branch below image_bg is
                // hidden too, yet the theme image is still loaded into it.
                v_status.setVisibility(View.GONE);
                if (null != upgradeBean) {
                    if (!TextUtils.isEmpty(upgradeBean.getBackground_theme_list().getTravel_index_img())) {
                        image_bg.setVisibility(View.GONE);
                        ll_home_first.setBackgroundColor(getResources().getColor(R.color.color_F7F7F7));
                        GlideUtils.showImg(mContext, upgradeBean.getBackground_theme_list().getTravel_index_img(), image_bg);
                    } else {
                        image_bg.setVisibility(View.GONE);
                        ll_home_first.setBackgroundResource(R.drawable.fosterage_tab_img);
                    }
                }
                tx.commit();
                break;
            case 3: // 购物车
                ivMycart.setSelected(true);
                if (null == yShopCartFragment) {
                    yShopCartFragment = new YShopCartFragment();
                    tx.add(R.id.fl_content, yShopCartFragment);
                } else {
                    tx.show(yShopCartFragment);
                }
                if (null != upgradeBean) {
                    // Cart and selection tabs show the theme image over a white backdrop when one
                    // is configured. Without update data they leave the background as the previous
                    // tab set it.
                    if (!TextUtils.isEmpty(upgradeBean.getBackground_theme_list().getTravel_index_img())) {
                        image_bg.setVisibility(View.VISIBLE);
                        v_status.setVisibility(View.VISIBLE);
                        ll_home_first.setBackgroundColor(getResources().getColor(R.color.white));
                        GlideUtils.showImg(mContext, upgradeBean.getBackground_theme_list().getTravel_index_img(), image_bg);
                    } else {
                        image_bg.setVisibility(View.GONE);
                        ll_home_first.setBackgroundResource(R.drawable.fosterage_tab_img);
                    }
                }
                tx.commit();
                break;
            case 4: // 臻选
                tvSelection.setSelected(true);
                ivSelection.setSelected(true);
                GlideUtils.showGif(mContext, ivSelection, R.mipmap.ic_tab_home_selection_select, 1);
                if (null == homeTravelFragment) {
                    homeTravelFragment = new HomeTravelFragment();
                    tx.add(R.id.fl_content, homeTravelFragment);
                } else {
                    tx.show(homeTravelFragment);
                }
                if (null != upgradeBean) {
                    if (!TextUtils.isEmpty(upgradeBean.getBackground_theme_list().getTravel_index_img())) {
                        image_bg.setVisibility(View.VISIBLE);
                        v_status.setVisibility(View.VISIBLE);
                        ll_home_first.setBackgroundColor(getResources().getColor(R.color.white));
                        GlideUtils.showImg(mContext, upgradeBean.getBackground_theme_list().getTravel_index_img(), image_bg);
                    } else {
                        image_bg.setVisibility(View.GONE);
                        ll_home_first.setBackgroundResource(R.drawable.fosterage_tab_img);
                    }
                }
                tx.commit();
                break;
            case 5: // 我的
                ivMine.setSelected(true);
                tvMine.setSelected(true);
                GlideUtils.showGif(mContext, ivMine, R.mipmap.ic_tab_home_mine_select, 1);
                if (null == mineFragment) {
                    mineFragment = new MineFragment();
                    tx.add(R.id.fl_content, mineFragment);
                } else {
                    tx.show(mineFragment);
                }
                // The mine tab always hides the background image and the spacer, whatever
                // upgradeBean holds.
                image_bg.setVisibility(View.GONE);
                v_status.setVisibility(View.GONE);
                tx.commit();
                break;
            case 6: // 实时资讯
                tvInformation.setSelected(true);
                ivInformation.setSelected(true);
                GlideUtils.showGif(mContext, ivInformation, R.mipmap.ic_tab_home_information_select, 1);
                if (null == realTimeInfoFragment) {
                    realTimeInfoFragment = new RealTimeInfoFragment();
                    tx.add(R.id.fl_content, realTimeInfoFragment);
                } else {
                    tx.show(realTimeInfoFragment);
                }
                image_bg.setVisibility(View.GONE);
                v_status.setVisibility(View.GONE);
                // The information tab always sets its own focusing background, independent of
                // update data.
                ll_home_first.setBackgroundResource(R.mipmap.focusing_bg_img);
                tx.commit();
                break;
        }
    }

    /**
     * Only fragments that were already created are hidden. A null one was never added, so there is
     * nothing to hide.
     */
    private void hideFragment(FragmentTransaction tx) {
        if (null != homeFragment) {
            tx.hide(homeFragment);
        }
        if (null != homeTravelFragment) {
            tx.hide(homeTravelFragment);
        }

        if (null != mineFragment) {
            tx.hide(mineFragment);
        }
        if (null != realTimeInfoFragment) {
            tx.hide(realTimeInfoFragment);
        }
        if (null != yShopHomeFragment) {
            tx.hide(yShopHomeFragment);
        }
        if (null != yShopCartFragment) {
            tx.hide(yShopCartFragment);
        }
    }


    /**
     * Deselects every tab view, restores the unselected icons and hides the login overlay.
     * selectTab then sets the overlay again right after this call.
     */
    private void resetTab() {
        tvHome.setSelected(false);
        ivHome.setSelected(false);
        ivHome.setImageResource(R.mipmap.ic_tab_home_home_unselect);
        tvSelection.setSelected(false);
        ivSelection.setSelected(false);
        ivSelection.setImageResource(R.mipmap.ic_tab_home_selection_unselect);
        tvMine.setSelected(false);
        ivMine.setSelected(false);
        ivMine.setImageResource(R.mipmap.ic_tab_home_mine_unselect);
        tvInformation.setSelected(false);
        ivInformation.setSelected(false);
        ivInformation.setImageResource(R.mipmap.ic_tab_home_information_unselect);


        ivMyshop.setSelected(false);
        ivMyshop.setImageResource(R.mipmap.ic_tab_home_myshop_select);

        ivMycart.setSelected(false);

        fl_islogin.setVisibility(View.GONE);

    }

    /**
     * Delivered on the main thread so selectTab can touch views. Only "1" and "2" switch tabs, and
     * any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(HostTalkUserEvent event) {
        if (event.getStr().equals("1")) {
            selectTab(1);
        } else if (event.getStr().equals("2")) {
            selectTab(2);
        }
    }


    @Override
    protected void onDestroy() {
        // Releases both channels registered in initView, so neither delivers to a destroyed
        // activity.
        super.onDestroy();
        mBroadcastReceiverManager.unregisterReceiver();
        EventBus.getDefault().unregister(this);
    }

    /**
     * On the exit broadcast it finishes this activity and then ends the process with System.exit.
     */
    private class MyBroadcastReceiverListener implements BroadcastReceiverManager.BroadcastReceiverListener {
        @Override
        public void onReceive(Context context, Intent intent) {
            HomeActivity.this.finish();
            System.exit(0);
        }
    }

    /**
     * Returning false reports that swipe-back is not supported on this screen.
     */
    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }
}
