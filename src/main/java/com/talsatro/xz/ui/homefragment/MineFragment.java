/*
 * Runs the account screen. initView sizes the status-bar spacer, creates MinePresenter, and wires
 * pull-to-refresh and a scroll listener. It then sends two one-off POST requests: one stores
 * agreement data, and the other stores upgrade flags that judge uses to switch which sections are
 * visible. Every onResume and every pull-to-refresh re-read the stored login and ask the presenter
 * for VIP info, whose reply arrives through the MineContract.View methods. showVIPInfo fills the
 * header, badges, banners and figures, writes the VIP data back into the stored login, and masks
 * or animates the figures depending on the stored hide flag. One click handler routes every tap
 * and sends users with no stored login to the login screen, except for the about page.
 */
package com.talsatro.xz.ui.homefragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.contract.MineContract;
import com.talsatro.xz.mvp.model.callbackbean.AboutAgreementBean;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;
import com.talsatro.xz.mvp.presenter.MinePresenter;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.MyFansActivity;
import com.talsatro.xz.ui.activity.MyHerdsmanMainActivity;
import com.talsatro.xz.ui.activity.MyIntegralActivity;
import com.talsatro.xz.ui.activity.MyTravelActivity;
import com.talsatro.xz.ui.activity.PointExchangeMainActivity;
import com.talsatro.xz.ui.activity.help.HelpCenterIndexActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.activity.home.RanchVideoMainActivity;
import com.talsatro.xz.ui.activity.home.RealNameMainActivity;
import com.talsatro.xz.ui.activity.home.TransactionDetailsActivity;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.person.FootprintActivity;
import com.talsatro.xz.ui.activity.person.MyAllOrdersActivity;
import com.talsatro.xz.ui.activity.person.MyNewsActivity;
import com.talsatro.xz.ui.activity.person.SetInvitationActivity;
import com.talsatro.xz.ui.activity.setting.AboutMeActivity;
import com.talsatro.xz.ui.activity.setting.SettingActivity;
import com.talsatro.xz.utils.GlideImageLoader;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.CircleImageView;
import com.talsatro.xz.widget.NumAnim;
import com.talsatro.xz.widget.dialog.HelpChatDialogNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineFragment extends BaseFragment implements View.OnClickListener, MineContract.View {
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.niv_head)
    CircleImageView nivHead;
    @BindView(R.id.tv_loginregister)
    TextView tvLoginregister;
    @BindView(R.id.tv_newsCount)
    TextView tvNewsCount;
    @BindView(R.id.tv_vertifycode)
    TextView tvVertifycode;
    @BindView(R.id.rl_head_vip)
    RelativeLayout rl_head_vip;
    @BindView(R.id.bannerContainer)
    Banner bannerContainer;
    @BindView(R.id.tv_travel_ticket)
    TextView tv_travel_ticket;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_fukuan_num)
    TextView tv_fukuan_num;
    @BindView(R.id.tv_fahuo_num)
    TextView tv_fahuo_num;
    @BindView(R.id.ll_ticket)
    LinearLayout llTicket;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.ll_balance)
    LinearLayout ll_balance;
    @BindView(R.id.tv_yak_number)
    TextView tv_yak_number;
    @BindView(R.id.ll_yaks)
    LinearLayout llYaks;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_frozen_love_beans)
    TextView tv_frozen_love_beans;
    @BindView(R.id.tv_shouhuo_num)
    TextView tv_shouhuo_num;
    @BindView(R.id.tv_evaluated_num)
    TextView tv_evaluated_num;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_vip_data)
    TextView tv_vip_data;
    @BindView(R.id.top_head)
    CircleImageView topHead;
    @BindView(R.id.top_newsCount)
    TextView topNewsCount;
    @BindView(R.id.ll_my_yak)
    LinearLayout ll_my_yak;
    @BindView(R.id.ll_transaction_details)
    LinearLayout ll_transaction_details;
    @BindView(R.id.ll_linear_old)
    LinearLayout ll_linear_old;
    @BindView(R.id.ll_linear_new)
    LinearLayout ll_linear_new;
    @BindView(R.id.ll_problem)
    LinearLayout ll_problem;
    @BindView(R.id.v_status)
    View v_status;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.ll_linear_s)
    LinearLayout ll_linear_s;
    @BindView(R.id.ll_my_travel)
    LinearLayout ll_my_travel;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.iv_vip_type)
    ImageView iv_vip_type;
    @BindView(R.id.cl_layout)
    ConstraintLayout cl_layout;
    @BindView(R.id.tv_banner)
    TextBannerView tv_banner;
    @BindView(R.id.iv_setting_code)
    ImageView iv_setting_code;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.tv_hide)
    TextView tv_hide;
    /**
     * The hosting activity, captured in initView. Every request, Glide load, clipboard access and
     * Intent in this class uses it, so nothing here may run before initView.
     */
    private Context mContext;
    private MinePresenter presenter;
    /**
     * Latest VIP info delivered to showVIPInfo. It is null until the first delivery, and the click
     * handler, getstatus and the hide toggle all read it.
     */
    private VIPInfoBean vipInfoBean;
    /**
     * Login data read from preferences by getVip and showVIPInfo. A null value means no stored
     * login: onClick then redirects to the login screen and getVip hides the ad banner.
     */
    private LoginBean loginBean;
    /**
     * Agreement data parsed from the COLLIST response in getUrl; it is only assigned in this
     * class.
     */
    private AboutAgreementBean stringDateBean;
    /**
     * Upgrade data from the UPDATEAPK response. It is set just before judge runs, and judge reads
     * its visibility flags and background image.
     */
    private UpgradeBean upgradeBean;


    public MineFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine_new;
    }

    @Override
    public void initView(View view) {
        mContext = getActivity();
        // Gives the spacer view exactly the status-bar height, so the content laid out under it
        // starts below the system bar.
        ViewGroup.LayoutParams layoutParams = v_status.getLayoutParams();
        layoutParams.height = ImmersionBar.getStatusBarHeight(getActivity());
        v_status.setLayoutParams(layoutParams);
        // The presenter is built with this fragment as its view and attached before any request.
        // onDestroyView releases it, which pairs its lifetime with the view's.
        presenter = new MinePresenter(mContext, this);
        presenter.onAttach(mContext);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh spinner after a 1500 ms delay whatever the request outcome.
                // getVip then re-requests the data, so a pull gives the same result as coming back
                // to the screen.
                refresh.finishRefresh(1500);
                getVip();
            }
        });
        // Only pull-down is used; load-more at the bottom is switched off.
        refresh.setEnableLoadMore(false);
        //UI调整
        scrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The two tests cover every scrollY, so exactly one branch runs. For example,
                // scrollY 326 shows the compact top bar cl_layout, and 325 or less hides it again.
                if (scrollY > 325) {//当滑动到指定位置之后设置新的view出现
                    cl_layout.setVisibility(View.VISIBLE);
                }
                if (scrollY <= 325) {
                    cl_layout.setVisibility(View.GONE);
                }
            }
        });
        // Agreement and upgrade data are fetched once per view creation, unlike the VIP info,
        // which is re-requested on every resume.
        getUrl();
        getUpdate();
    }

    private void getVip() {
        // Re-reading the stored login each time picks up a login or logout done in another screen
        // when the user returns here.
        loginBean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
        presenter.doRequestVIPInfo();
        // The VIP request is sent even without a login; only the ad banner visibility depends on
        // loginBean here.
        bannerContainer.setVisibility(loginBean == null ? View.GONE : View.VISIBLE);
    }
    @Override
    public void onResume() {
        super.onResume();
        // VIP info is therefore requested each time the fragment resumes, in addition to each
        // pull-to-refresh.
        getVip();
    }

    private void getUrl() {
        // Posts to COLLIST with no body and parses the reply as BaseResponse<AboutAgreementBean>;
        // a null body is ignored without a message.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.COLLIST, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "隐私协议、用户协议地址");
                        try {
                            BaseResponse<AboutAgreementBean> infoBean = new Gson().fromJson(result, new TypeToken<BaseResponse<AboutAgreementBean>>() {
                            }.getType());
                            // Utils.checkData decides whether the response carries usable data;
                            // otherwise the server's own message is shown.
                            if (Utils.checkData(infoBean)) {
                                stringDateBean = infoBean.getData();
                            } else {
                                showToast(infoBean.getMsg());
                            }
                        } catch (Exception e) {
                            // A JSON parse failure shows the same network-failure text as a
                            // transport error.
                            showToast(mContext.getResources().getString(R.string.str_net_failed));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }

    private void getUpdate() {
        // The request body carries a fixed system_type value and the market type supplied by
        // UrlControl.
        HashMap<String, String> boby = new HashMap<>();// 版本更新
        boby.put("system_type", "2");
        boby.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, boby, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->",result,"更新");
                        try {
                            BaseResponse<UpgradeBean> infoBean = new Gson().fromJson(result, new TypeToken<BaseResponse<UpgradeBean>>() {
                            }.getType());
                            // Only code 200 with non-null data updates upgradeBean and applies
                            // judge. Other codes, and exceptions caught below, leave the section
                            // layout as it was, with no message.
                            if (infoBean.getCode() == 200 && infoBean.getData() != null) {
                                upgradeBean = infoBean.getData();
                                judge();
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Transport errors here show a long toast with the net_error text, while getUrl
                // shows a short toast with str_net_failed.
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Switches between two mutually exclusive layouts. Amoy 1 hides the yak, problem, balance and
     * transaction-details entries and shows the two alternate rows; any other value does the
     * reverse. Travel_icon works the same way: 1 hides the travel entry and shows ll_linear_s.
     * Finally it loads the top background image into rl_top.
     */
    private void judge() {
        if (upgradeBean.getAmoy() == 1) {
            llYaks.setVisibility(View.GONE);
            ll_my_yak.setVisibility(View.GONE);
            ll_problem.setVisibility(View.GONE);
            ll_balance.setVisibility(View.GONE);
            ll_transaction_details.setVisibility(View.GONE);
            ll_linear_new.setVisibility(View.VISIBLE);
            ll_linear_old.setVisibility(View.VISIBLE);
        } else {
            llYaks.setVisibility(View.VISIBLE);
            ll_my_yak.setVisibility(View.VISIBLE);
            ll_problem.setVisibility(View.VISIBLE);
            ll_balance.setVisibility(View.VISIBLE);
            ll_transaction_details.setVisibility(View.VISIBLE);
            ll_linear_new.setVisibility(View.GONE);
            ll_linear_old.setVisibility(View.GONE);
        }
        if (upgradeBean.getTravel_icon() == 1) {
            ll_my_travel.setVisibility(View.GONE);
            ll_linear_s.setVisibility(View.VISIBLE);
        } else {
            ll_my_travel.setVisibility(View.VISIBLE);
            ll_linear_s.setVisibility(View.GONE);
        }
        // getBackground_theme_list() is dereferenced directly, so the upgrade data must include a
        // background theme list whenever code 200 is returned.
        GlideUtils.showImgTopBG(mContext, upgradeBean.getBackground_theme_list().getMy_index_img(), rl_top);
    }

    @Override
    @OnClick({R.id.iv_news, R.id.niv_head, R.id.ll_opmincomeinfo, R.id.ll_exchange, R.id.iv_setup, R.id.ll_my_fans, R.id.ll_fukuan,
            R.id.ll_fahuo, R.id.ll_shouhuo, R.id.ll_transaction_details, R.id.tv_all_orders, R.id.tv_real_name,
            R.id.ll_about_me, R.id.ll_footprint, R.id.ll_my_yak, R.id.ll_problem, R.id.ll_my_travel, R.id.ll_my_herdsman,
            R.id.iv_setting_code, R.id.tv_vertifycode_text, R.id.tv_vertifycode, R.id.tv_loginregister, R.id.top_news,
            R.id.top_setup, R.id.tv_copy, R.id.ll_ranch_video, R.id.ll_help_chat, R.id.tv_hide})
    public void onClick(View v) {
        // All targets below need a stored login, since loginBean is only set from preferences by
        // getVip and showVIPInfo.
        if (loginBean != null) {
            switch (v.getId()) {
                case R.id.iv_news://消息
                case R.id.top_news://消息
                    startActivity(new Intent(mContext, MyNewsActivity.class));
                    break;
                case R.id.top_setup://设置
                case R.id.iv_setup://设置
                case R.id.niv_head://设置
                case R.id.tv_loginregister: {
                    Intent intent = new Intent(mContext, SettingActivity.class);
                    // vipInfoBean is assigned only in showVIPInfo, so the register date is passed
                    // only once VIP info has arrived. A stored login alone does not set it.
                    if (vipInfoBean != null) {
                        intent.putExtra("registerDate", vipInfoBean.getCreate_date());
                    }
                    startActivity(intent);
                    break;
                }
                case R.id.ll_opmincomeinfo:
                    startActivity(new Intent(mContext, MyIntegralActivity.class));
                    break;
                case R.id.ll_help_chat://帮助与反馈
                    showHelpDialogUI(1);
                    break;
                case R.id.ll_exchange://积分兑换
                    startActivity(new Intent(mContext, PointExchangeMainActivity.class));
                    break;
                case R.id.iv_setting_code://我的粉丝--设置邀请码
                    startActivity(new Intent(mContext, SetInvitationActivity.class));
                    break;
                case R.id.ll_my_fans://我的粉丝
                case R.id.tv_vertifycode_text://我的粉丝
                case R.id.tv_vertifycode://我的粉丝
                    // Passes the length of the invitation code, not the code itself, under the
                    // invitation_code key. It reads vipInfoBean, so it relies on VIP info having
                    // arrived.
                    startActivity(new Intent(mContext, MyFansActivity.class).putExtra("invitation_code", vipInfoBean.getInvitation_code().length()));
                    break;
                case R.id.ll_fukuan: //等待付款
                    // getIsOrderList pairs an order status with a tab index: payment pending uses
                    // status 3 and tab 1, shipment pending uses 2 and 2, and receipt pending uses
                    // 4 and 3.
                    getIsOrderList(3, 1);
                    break;
                case R.id.ll_fahuo://等待发货
                    getIsOrderList(2, 2);
                    break;
                case R.id.ll_shouhuo://等待收货
                    getIsOrderList(4, 3);
                    break;
                case R.id.ll_transaction_details://交易明细
                    startActivity(new Intent(mContext, TransactionDetailsActivity.class));
                    break;
                case R.id.ll_about_me://关于我们
                    startActivity(new Intent(mContext, AboutMeActivity.class));
                    break;
                case R.id.ll_footprint://足迹
                    startActivity(new Intent(mContext, FootprintActivity.class));
                    break;
                case R.id.tv_all_orders://查看全部订单
                    startActivity(new Intent(mContext, MyAllOrdersActivity.class));
                    break;
                case R.id.ll_my_yak://我的牦牛
                    startActivity(new Intent(mContext, MyYakActivity.class));
                    break;
                case R.id.ll_problem://问题咨询
                    startActivity(new Intent(mContext, HelpCenterIndexActivity.class));
                    break;
                case R.id.ll_my_travel://我的旅行
                    // Opens the travel screen with is_only_see set to true.
                    startActivity(new Intent(mContext, MyTravelActivity.class).putExtra("is_only_see", true));
                    break;
                case R.id.ll_my_herdsman://我的牧场-牧场主
                    startActivity(new Intent(mContext, MyHerdsmanMainActivity.class));
                    break;
                case R.id.ll_ranch_video://牧场视频
                    startActivity(new Intent(mContext, RanchVideoMainActivity.class));
                    break;
                case R.id.tv_copy://复制邀请码
                    copyInvitation_code();
                    break;
                case R.id.tv_real_name: {//实名认证
                    Intent intent = new Intent(mContext,RealNameMainActivity.class);
                    // The real-name screen receives the certification status from the VIP info and
                    // the phone number from the stored login, so both must be present.
                    intent.putExtra("certification_status",vipInfoBean.getCertification_status());
                    intent.putExtra("cellphone",loginBean.getCellphone());
                    startActivity(intent);
                    break;
                }
                case R.id.tv_hide://隐藏/显示信息
                    if (loginBean != null) {
                        // The flipped flag is saved before redrawing because showVIPInfo re-reads
                        // the login from preferences and uses the stored flag. When the flag
                        // becomes false, the figures are masked and the label offers to show them.
                        // When it becomes true, showVIPInfo repaints everything and sets the label
                        // itself.
                        loginBean.setIs_hide_code(!loginBean.isIs_hide_code());
                        PreferencesUtils.saveLoginData(mContext, loginBean);
                        if (!loginBean.isIs_hide_code()) {
                            hideInfo();
                            tv_hide.setText("显示");
                        } else {
                            showVIPInfo(vipInfoBean);
                            tv_hide.setText("隐藏");
                        }
                    }
                    break;
            }

        } else {
            // Without a login only the about page opens; every other tap, including the settings
            // icons, goes to NewLoginActivity.
            if (v.getId() == R.id.ll_about_me) {
                startActivity(new Intent(mContext, AboutMeActivity.class));
            } else {
                startActivity(new Intent(mContext, NewLoginActivity.class));

            }
        }
    }

    private void getIsOrderList(int status, int postision) {
        // Both values travel as Intent extras, isStatus and postision, for MyAllOrdersActivity to
        // pick the filter and tab.
        startActivity(new Intent(mContext, MyAllOrdersActivity.class).putExtra("isStatus", status).putExtra("postision", postision));
    }

    //弹出帮助窗口
    private void showHelpDialogUI(int type) {
        // A new dialog is created and shown on each call.
        HelpChatDialogNew myDialog = new HelpChatDialogNew(mContext);
        myDialog.show();
    }

    //复制邀请码
    private void copyInvitation_code() {
        // Copies the code as currently displayed in tvVertifycode rather than from vipInfoBean,
        // then confirms with a toast.
        ClipboardManager myClipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText(null, tvVertifycode.getText().toString());
        myClipboard.setPrimaryClip(myClip);
        showToast("已经复制");
    }

    //设置banner
    private void getBannerSteing(VIPInfoBean vipInfoBean) {
        // Collects each ad's image URL in list order; the caller only gets here when the list is
        // non-empty.
        final List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < vipInfoBean.getUser_ad_list().size(); i++) {
            bannerList.add(vipInfoBean.getUser_ad_list().get(i).getAd_img_url());
        }
        bannerContainer.setImageLoader(new GlideImageLoader());
        bannerContainer.setImages(bannerList);
        // Slides change every 4000 ms, and the page indicator sits at the right.
        bannerContainer.setDelayTime(4000);//轮播间隔
        bannerContainer.setIndicatorGravity(BannerConfig.RIGHT);//指示器位置
        bannerContainer.start();
        bannerContainer.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
        // View outlines need API 21. The banner is clipped to a rounded rectangle covering its
        // full size with a 16-pixel corner radius.
        if (Build.VERSION.SDK_INT >= 21) {
            bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            bannerContainer.setClipToOutline(true);//切割
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the presenter created in initView, matching its lifetime to the view's.
        presenter.onDestroy();
    }

    @Override
    public void showVIPInfo(VIPInfoBean vipInfoBean) {
        // Storing the bean first matters: getstatus, called next, reads this field rather than the
        // parameter.
        this.vipInfoBean = vipInfoBean;
        // A placeholder nickname is set first and replaced below when the bean has a non-empty
        // nickname.
        tvLoginregister.setText(R.string.str_no_nickname);
        tv_real_name.setText(getstatus());
        tv_hide.setVisibility(View.VISIBLE);
        tv_real_name.setVisibility(View.VISIBLE);
        tvCopy.setVisibility(View.VISIBLE);
        iv_vip_type.setVisibility(View.VISIBLE);
        tv_banner.setVisibility(View.VISIBLE);
        //显示用户头像及等级图片
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.main_ic_default_head)
                .fallback(R.mipmap.main_ic_default_head)
                .error(R.mipmap.main_ic_default_head);
        // Both avatars share options that show the default head while loading, when the URL is
        // null and when loading fails.
        Glide.with(mContext).load(vipInfoBean.getHeader_img_url()).apply(options).into(nivHead);
        Glide.with(mContext).load(vipInfoBean.getHeader_img_url()).apply(options).into(topHead);
        if (vipInfoBean.getNick_name() != null && vipInfoBean.getNick_name().length() > 0) {
            tvLoginregister.setText(vipInfoBean.getNick_name());
        } else {
            tvLoginregister.setText(R.string.str_no_nickname);
        }
        // The set-invitation icon shows only while is_set_recommender is 0.
        iv_setting_code.setVisibility(vipInfoBean.getIs_set_recommender() == 0 ? View.VISIBLE : View.GONE);
        tv_vip_data.setText(vipInfoBean.getUser_end_date());
        //设置banner
        tv_vip_name.setText(vipInfoBean.getUser_title());
        // The banner is rebuilt only when ads exist; with an empty or null list, the images set by
        // an earlier call stay in place.
        if (vipInfoBean.getUser_ad_list() != null && vipInfoBean.getUser_ad_list().size() > 0) {
            getBannerSteing(vipInfoBean);
        }
        //顶部---我的牧场--等级轮播
        tv_banner.setDatas(vipInfoBean.getUser_level_info());
        //消息
        getNews(vipInfoBean);
        //当图标大于10000时----元气值、错牧票、现金、锁定余额、交易佣金
        if (Double.parseDouble(vipInfoBean.getTotal_asset_account()) > 10000 ||
                Double.parseDouble(vipInfoBean.getAmount_unwithdrawn()) > 10000 ||
                Double.parseDouble(vipInfoBean.getAmount_frozen()) > 10000 ||
                Double.parseDouble(vipInfoBean.getTotal_amount_unliquidated()) > 10000 ||
                Double.parseDouble(vipInfoBean.getTotal_integral()) > 10000) {
            // If any of the five amounts, parsed as doubles, is above 10000 (for example 10000.5),
            // the four figure views shrink to size 13. Nothing in this class sets them back.
            // parseDouble throws on a null or non-numeric string.
            tv_balance.setTextSize(13);
            tv_frozen_love_beans.setTextSize(13);
            tv_integral.setTextSize(13);
            tv_travel_ticket.setTextSize(13);
        }
        //设置背景颜色
        switch (vipInfoBean.getUser_level()) {
            // Level 1 and level 2 each get their own header background and grade icon. Level 0
            // hides the icon and uses the gray header. Levels 3 and 4 share the operator images.
            // Any other level leaves the previous background and icon.
            case 1://（VIP牧民）
                rl_head_vip.setBackgroundResource(R.mipmap.mine_head_vip_bg);  //头部-vip背景色
                iv_vip_type.setImageResource(R.mipmap.mine_ic_vip_grade); //我的牧场--等级
                break;
            case 0://（体验会员）
                iv_vip_type.setVisibility(View.GONE);
                rl_head_vip.setBackgroundResource(R.mipmap.mine_head_gray_bg);  //头部-vip背景色
                break;
            case 2://（SVIP牧民）
                rl_head_vip.setBackgroundResource(R.mipmap.mine_head_svip_bg);  //头部-vip背景色
                iv_vip_type.setImageResource(R.mipmap.mine_ic_svip_grade); //我的牧场--等级
                break;
            case 3:
            case 4:
                rl_head_vip.setBackgroundResource(R.mipmap.mine_head_operator);  //头部-vip背景色
                iv_vip_type.setImageResource(R.mipmap.mine_ic_operator_grade); //我的牧场--等级
                break;
        }
        // The login is re-read, given the fresh VIP info and saved back, so the stored login
        // always carries the latest data. getLoginData must return non-null here because the
        // result is dereferenced at once.
        loginBean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
        loginBean.setVipInfoBean(vipInfoBean);
        PreferencesUtils.saveLoginData(mContext, loginBean);
        hideLoading();
        // When the stored flag is false, the code and figures are masked. When it is true, the
        // invitation code is shown, three amounts count up through NumAnim, and the yak and ticket
        // counts are set as plain text.
        if (!loginBean.isIs_hide_code()) {
            hideInfo();
            tv_hide.setText("显示");
        } else {
            tvVertifycode.setText(vipInfoBean.getInvitation_code());
            // Double.valueOf throws on non-numeric amounts, just as parseDouble does above.
            NumAnim.startAnim(tv_balance, Double.valueOf(vipInfoBean.getAmount_unwithdrawn()), "");
            NumAnim.startAnim(tv_frozen_love_beans, Double.valueOf(vipInfoBean.getAmount_frozen()), "");
            NumAnim.startAnim(tv_integral, Double.valueOf(vipInfoBean.getTotal_integral()), "");
            tv_yak_number.setText(String.valueOf(vipInfoBean.getTotal_yaks()));
            tv_travel_ticket.setText(String.valueOf(vipInfoBean.getTotal_travel_ticket()));
            tv_hide.setText("隐藏");
        }
    }

    /**
     * Each badge is hidden for a count of 0, shows the number for 1 to 99, and shows 99+ from 100
     * upwards; for example, 120 messages shows 99+ on both the header and top-bar badges.
     */
    private void getNews(VIPInfoBean vipInfoBean) {
        //消息数量
        if (vipInfoBean.getMessage_num() != 0) {
            tvNewsCount.setVisibility(View.VISIBLE);
            topNewsCount.setVisibility(View.VISIBLE);
            tvNewsCount.setText(vipInfoBean.getMessage_num() < 100 ? vipInfoBean.getMessage_num() + "" : "99+");
            topNewsCount.setText(vipInfoBean.getMessage_num() < 100 ? vipInfoBean.getMessage_num() + "" : "99+");
        } else {
            tvNewsCount.setVisibility(View.GONE);
            topNewsCount.setVisibility(View.GONE);
        }
        //待付款数量
        if (vipInfoBean.getGoods_order_nopay() != 0) {
            tv_fukuan_num.setVisibility(View.VISIBLE);
            tv_fukuan_num.setText(vipInfoBean.getGoods_order_nopay() < 100 ? vipInfoBean.getGoods_order_nopay() + "" : "99+");
        } else {
            tv_fukuan_num.setVisibility(View.GONE);
        }
        //待发货数量
        if (vipInfoBean.getGoods_order_nosend() != 0) {
            tv_fahuo_num.setVisibility(View.VISIBLE);
            tv_fahuo_num.setText(vipInfoBean.getGoods_order_nosend() < 100 ? vipInfoBean.getGoods_order_nosend() + "" : "99+");
        } else {
            tv_fahuo_num.setVisibility(View.GONE);
        }
        //待收货
        if (vipInfoBean.getGoods_order_noreceived() != 0) {
            tv_shouhuo_num.setVisibility(View.VISIBLE);
            tv_shouhuo_num.setText(vipInfoBean.getGoods_order_noreceived() < 100 ? vipInfoBean.getGoods_order_noreceived() + "" : "99+");
        } else {
            tv_shouhuo_num.setVisibility(View.GONE);
        }
        //待评价
        if (vipInfoBean.getGoods_order_noreceived() != 0) {
            tv_evaluated_num.setVisibility(View.VISIBLE);
            tv_evaluated_num.setText(vipInfoBean.getGoods_order_noreceived() < 100 ? vipInfoBean.getGoods_order_noreceived() + "" : "99+");
        } else {
            tv_evaluated_num.setVisibility(View.GONE);
        }
    }

    /**
     * Masks the invitation code and the five figure views; the badges, header and banners are left
     * as they are.
     */
    public void hideInfo() {
        tvVertifycode.setText("*******");
        tv_balance.setText("***");
        tv_frozen_love_beans.setText("***");
        tv_yak_number.setText("***");
        tv_integral.setText("***");
        tv_travel_ticket.setText("***");
    }

    /**
     * Puts the screen into its logged-out look. Every badge is hidden, the header goes gray with
     * default avatars, the name view becomes the login/register label, and every figure is masked.
     * It leaves vipInfoBean and loginBean untouched, and getVip handles the ad banner visibility.
     */
    @Override
    public void showEmptyInfo() {
        tvVertifycode.setText("*******");
        tvNewsCount.setVisibility(View.GONE);
        topNewsCount.setVisibility(View.GONE);
        tv_fukuan_num.setVisibility(View.GONE);
        tv_fahuo_num.setVisibility(View.GONE);
        tv_shouhuo_num.setVisibility(View.GONE);
        tv_evaluated_num.setVisibility(View.GONE);
        tvLoginregister.setText("***");
        iv_vip_type.setVisibility(View.GONE);
        tv_vip_name.setText("体验会员");
        tv_banner.setVisibility(View.GONE);
        //头部vip背景色--默认颜色
        rl_head_vip.setBackgroundResource(R.mipmap.mine_head_gray_bg);
        nivHead.setImageResource(R.mipmap.main_default_head_ic);
        topHead.setImageResource(R.mipmap.main_default_head_ic);
        tvLoginregister.setText("登录/注册");
        tvLoginregister.setEnabled(true);
        tvCopy.setVisibility(View.GONE);
        tv_balance.setText("***");
        tv_frozen_love_beans.setText("***");
        tv_yak_number.setText("***");
        tv_integral.setText("***");
        tv_travel_ticket.setText("***");
        tv_hide.setVisibility(View.GONE);
        tv_real_name.setVisibility(View.GONE);
        // Ends the loading indicator, as showVIPInfo also does.
        hideLoading();
    }

    @Override
    public void onStart() {
        super.onStart();
        //顶部---我的牧场--等级轮播开始
        tv_banner.startViewAnimator();
        bannerContainer.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        //顶部---我的牧场--等级轮播结束
        tv_banner.stopViewAnimator();
        bannerContainer.stopAutoPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        //回到顶部
        scrollview.scrollTo(0, 0);
    }

    /**
     * Maps certification status 0, 1 and 2 to their labels; any other value, such as 3, returns
     * the in-progress label. It reads the vipInfoBean field, which must already be set.
     */
    private String getstatus() {
        if (vipInfoBean.getCertification_status() == 0) {
            return "未认证";
        } else if (vipInfoBean.getCertification_status() == 1) {
            return "已认证";
        } else if (vipInfoBean.getCertification_status() == 2) {
            return "认证失败";
        } else {
            return "认证中";
        }
    }
}
