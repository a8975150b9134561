/*
 * Shows a home screen built from a ranch home-page response, with a banner of the user's yaks, a
 * ranch list and per-yak detail dialogs. getDatas posts the user token, parses the reply into
 * RanchHP and hands it to mHandler, whose message 1 runs updateForMe. That fills mList and
 * mRanchList, builds the banner and selects yak 0. Each selection, whether initial, by swipe or by
 * arrow button, copies that yak's ids into shared fields and fires three requests whose results
 * the dialogs read later. VIP info from MinePresenter and login state from preferences switch
 * between the yak sections and the details panel, while two cloud images drift across the screen.
 */
package com.talsatro.xz.ui.homefragment;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.contract.MineContract;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.RanchHP;
import com.talsatro.xz.mvp.model.callbackbean.RanchIntroduce;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;
import com.talsatro.xz.mvp.model.callbackbean.YaksIntroduce;
import com.talsatro.xz.mvp.model.callbackbean.YankMilkBeans;
import com.talsatro.xz.mvp.model.requestbean.PageDto;
import com.talsatro.xz.mvp.presenter.MinePresenter;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.home.TrajectoryMainActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.dialog.ConsumptionOfCattleDialog;
import com.talsatro.xz.widget.dialog.ConsumptionOfMilkDialog;
import com.talsatro.xz.widget.dialog.EditYakNameDialog;
import com.talsatro.xz.widget.dialog.NoLoggedRanchDetailsDialog;
import com.talsatro.xz.widget.dialog.PastureDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

/**
 * Implements MineContract.View so the MinePresenter created in initView can call showVIPInfo and
 * showEmptyInfo back on this fragment.
 */
public class HomeFragment_new extends BaseFragment implements View.OnClickListener, MineContract.View {


    /**
     * Looked up in the host activity's view tree, not this fragment's layout, and only when
     * getActivity() is non-null in initView; updateBg and page selections change its background.
     */
    private RelativeLayout home_img;
    /**
     * Set in initView from getActivity() and used as the context for every request, image load and
     * preference call here.
     */
    private Context mContext;
    @BindView(R.id.next_one)
    ImageView nextOne;
    @BindView(R.id.last_one)
    ImageView lastOne;


    @BindView(R.id.yak_no)
    TextView yak_no;
    /**
     * Shows the selected yak's nickname, or the fixed placeholder text when the nickname is empty;
     * onActivityResult also writes the edited name here.
     */
    @BindView(R.id.yak_name)
    TextView yan_name;

    /**
     * Yaks from the latest home-page response, replaced only when that response has a non-empty
     * yak list; banner positions and page index into it.
     */
    private List<RanchHP.YaksList> mList = new ArrayList<>();
    /**
     * Ranches from the latest home-page response, replaced only when the response list is
     * non-empty; passed whole to NoLoggedRanchDetailsDialog.
     */
    private List<RanchHP.RanchList> mRanchList = new ArrayList<>();
    /**
     * Filled by getDataYaksMilk; the foot_3 dialog gets whatever value is present at tap time,
     * which may still be from an earlier selection if the newest request has not answered.
     */
    private List<YankMilkBeans.MallList> mallLists = new ArrayList<>();
    /**
     * Filled by getDataInfo for the selected yak's ranch and handed to PastureDialog from foot_1.
     */
    private List<RanchIntroduce.ListBean> ranchIntroduces = new ArrayList<>();
    /**
     * yaks_content comes from getDataYaks and milk_content from getDataYaksMilk; both stay null
     * until their first successful response.
     */
    private String yaks_content, milk_content;

    /**
     * Describe the selected yak and are always written together from one mList entry, at the first
     * selection in getXBannerSteing and in every onPageSelected; the three detail requests, the
     * trajectory screen and the name dialog read them.
     */
    private String ranch_id, yaks_id, adopted_id, yaks_update_info, yaks_device_no;


    @BindView(R.id.details_1)
    Button details_1;
    @BindView(R.id.details_2)
    Button details_2;
    @BindView(R.id.details_3)
    Button details_3;
    @BindView(R.id.details_4)
    Button details_4;
    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.middle)
    RelativeLayout middle;
    @BindView(R.id.foot)
    LinearLayout foot;
    /**
     * Panel shown in place of middle and foot when the user has no yaks or no stored login data.
     */
    @BindView(R.id.details)
    LinearLayout details;

    @BindView(R.id.text_1)
    TextView text_1;
    @BindView(R.id.text_2)
    TextView text_2;
    @BindView(R.id.text_3)
    TextView text_3;
    @BindView(R.id.text_4)
    TextView text_4;
    @BindView(R.id.iv_cloud_1)
    ImageView iv_cloud_1;
    @BindView(R.id.iv_cloud_2)
    ImageView iv_cloud_2;
    /**
     * First-use hint, made visible in initView when the preference flag is set; any page scroll
     * state change hides it and clears the flag.
     */
    @BindView(R.id.ll_finger)
    FrameLayout ll_finger;
    @BindView(R.id.xbanner)
    XBanner bannerContainer;
    /**
     * Request code given to EditYakNameDialog through setTargetFragment; onActivityResult acts
     * only on this code.
     */
    public static final int REQUEST = 1;
    /**
     * Ranch ids behind details_1 to details_4; they start at 0 and are never reset, so a later
     * response with fewer ranches leaves the higher slots at their earlier values.
     */
    private int ranch_id_1, ranch_id_2, ranch_id_3, ranch_id_4;


    private MinePresenter presenter;
    private int yaks_update_status;

    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static HomeFragment_new newInstance() {
        HomeFragment_new fragment = new HomeFragment_new();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Latest parsed home-page data, written by the getDatas callback and read by mHandler through
     * updateForMe and by updateBg.
     */
    private RanchHP ranchHP;

    /**
     * Called only from mHandler after getDatas succeeds. A null or empty list in the response
     * leaves the matching field untouched, so the banner and ranch ids keep their earlier
     * contents.
     */
    private void updateForMe(RanchHP ranchHP) {
        if (ranchHP != null) {
            if (ranchHP.getArea_yaks_list() != null && ranchHP.getArea_yaks_list().size() > 0) {
                mList.clear();
                mList.addAll(ranchHP.getArea_yaks_list());
                getXBannerSteing();
            }
            if (ranchHP.getArea_ranch_list() != null && ranchHP.getArea_ranch_list().size() > 0) {
                mRanchList.clear();
                mRanchList.addAll(ranchHP.getArea_ranch_list());
                if (mRanchList != null && mRanchList.size() > 0) {
                    // Reads indices 1 to 3 only when present; details_1 to details_4 map to the
                    // first four ranches in order.
                    ranch_id_1 = mRanchList.get(0).getRanch_id();
                    if (mRanchList.size() > 1) {
                        ranch_id_2 = mRanchList.get(1).getRanch_id();
                    }
                    if (mRanchList.size() > 2) {
                        ranch_id_3 = mRanchList.get(2).getRanch_id();
                    }
                    if (mRanchList.size() > 3) {
                        ranch_id_4 = mRanchList.get(3).getRanch_id();
                    }
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_fragment_new;
    }

    @Override
    public void showEmptyInfo() {

    }

    @Override
    public void showVIPInfo(VIPInfoBean vipInfoBean) {
        if (vipInfoBean.getTotal_yaks() == 0) {
            middle.setVisibility(View.GONE);
            foot.setVisibility(View.GONE);
            details.setVisibility(View.VISIBLE);

        } else {
            middle.setVisibility(View.VISIBLE);
            foot.setVisibility(View.VISIBLE);
            details.setVisibility(View.GONE);
        }
    }

    /**
     * 进行VIP信息的请求
     */
    private void getVip() {
        presenter.doRequestVIPInfo();
    }

    /**
     * 更新我的牦牛背景
     */
    public void updateBg() {
        if (ranchHP != null) {
            if (ranchHP.getArea_yaks_list() != null && ranchHP.getArea_yaks_list().size() != 0) {
                home_img.setBackgroundResource(R.mipmap.home_page);
            } else {
                GlideUtils.showImgTopBG(mContext, ranchHP.getArea_ranch_background(), home_img);
            }
        } else {
            home_img.setBackgroundResource(R.mipmap.home_page);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
        if (cloudAnim1 != null) {
            cloudAnim1.cancel();
        }
        if (cloudAnim2 != null) {
            cloudAnim2.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoginBean loginParam = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
        getVip();
        if (loginParam != null) {
            middle.setVisibility(View.VISIBLE);
            foot.setVisibility(View.VISIBLE);
            details.setVisibility(View.GONE);
        } else {
            middle.setVisibility(View.GONE);
            foot.setVisibility(View.GONE);
            details.setVisibility(View.VISIBLE);

        }
        is_first = true;
        getDatas();

    }

    /**
     * Read only by the listener installed in getXBannerSteing: true means the next onPageSelected
     * skips the background load and clears the flag.
     */
    boolean is_first = true;

    /**
     * Kept so onDestroyView can cancel the endless cloud animations.
     */
    private ObjectAnimator cloudAnim1, cloudAnim2;

    @Override
    public void initView(View view) {
        onWindowFocusChanged();
        mContext = getActivity();
        if (getActivity() != null) {
            home_img = getActivity().findViewById(R.id.ll_home_first);
        }
        //创建P类
        presenter = new MinePresenter(mContext, this);
        presenter.onAttach(mContext);
        if (PreferencesUtils.isFirsthand(mContext)) {//判断是否是第一次使用
            ll_finger.setVisibility(View.VISIBLE);
        } else {
            ll_finger.setVisibility(View.GONE);
        }
        getVip();
        getDatas();
    }


    @Override
    @OnClick({R.id.last_one, R.id.next_one, R.id.details_1, R.id.details_2, R.id.details_3, R.id.details_4, R.id.foot_1, R.id.foot_2, R.id.foot_3, R.id.trajectory, R.id.yak_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.last_one:
                // page only moves through the arrow buttons and wraps at both ends: with 3 yaks,
                // going back from 0 gives 2, and forward from 2 gives 0. onPageSelected keeps
                // page in step with swipes.
                if (page == 0) {
                    page = mList.size() - 1;
                } else {
                    page--;
                }
                bannerContainer.setBannerCurrentItem(page);
                // This listener always loads the yak's ranch background, unlike the one set in
                // getXBannerSteing, which skips it while is_first is true.
                bannerContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        System.out.println("----1");
                        page = i;
                        GlideUtils.showImgTopBG(mContext, mList.get(i).getYaks_ranch_background(), home_img);
                        if (!TextUtils.isEmpty(mList.get(i).getYaks_nickname())) {
                            yan_name.setText(mList.get(i).getYaks_nickname());
                        } else {
                            yan_name.setText("未命名");
                        }
                        yak_no.setText("编号" + mList.get(i).getYaks_no());
                        yaks_id = String.valueOf(mList.get(i).getYaks_id());
                        ranch_id = String.valueOf(mList.get(i).getRanch_id());
                        adopted_id = String.valueOf(mList.get(i).getAdopted_id());
                        yaks_update_status = mList.get(i).getYaks_update_status();
                        yaks_update_info = mList.get(i).getYaks_update_info();
                        yaks_device_no = mList.get(i).getYaks_device_no();
                        getDataInfo();
                        getDataYaks();
                        getDataYaksMilk();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                        ll_finger.setVisibility(View.GONE);
                        PreferencesUtils.setFirsthand(mContext, false);
                    }
                });
                break;
            case R.id.next_one:
                // Same wrap rule as last_one in the other direction; the listener installed after
                // it matches the one for last_one.
                if (page == mList.size() - 1) {
                    page = 0;
                } else {
                    page++;
                }
                bannerContainer.setBannerCurrentItem(page);
                bannerContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        System.out.println("----2");
                        page = i;
                        GlideUtils.showImgTopBG(mContext, mList.get(i).getYaks_ranch_background(), home_img);
                        if (!TextUtils.isEmpty(mList.get(i).getYaks_nickname())) {
                            yan_name.setText(mList.get(i).getYaks_nickname());
                        } else {
                            yan_name.setText("未命名");
                        }
                        yak_no.setText("编号" + mList.get(i).getYaks_no());
                        yaks_id = String.valueOf(mList.get(i).getYaks_id());
                        ranch_id = String.valueOf(mList.get(i).getRanch_id());
                        adopted_id = String.valueOf(mList.get(i).getAdopted_id());
                        yaks_update_status = mList.get(i).getYaks_update_status();
                        yaks_update_info = mList.get(i).getYaks_update_info();
                        yaks_device_no = mList.get(i).getYaks_device_no();
                        getDataInfo();
                        getDataYaks();
                        getDataYaksMilk();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                        ll_finger.setVisibility(View.GONE);
                        PreferencesUtils.setFirsthand(mContext, false);
                    }
                });
                break;
            case R.id.details_1:
                // The dialog gets the full ranch list plus the id of the first ranch; the other
                // three buttons differ only in which saved id they pass.
                NoLoggedRanchDetailsDialog dialog = NoLoggedRanchDetailsDialog.newInstance(mRanchList, ranch_id_1);
                dialog.show(getFragmentManager(), "str");
                break;
            case R.id.details_2:
                NoLoggedRanchDetailsDialog dialog2 = NoLoggedRanchDetailsDialog.newInstance(mRanchList, ranch_id_2);
                dialog2.show(getFragmentManager(), "str");
                break;
            case R.id.details_3:
                NoLoggedRanchDetailsDialog dialog3 = NoLoggedRanchDetailsDialog.newInstance(mRanchList, ranch_id_3);
                dialog3.show(getFragmentManager(), "str");
                break;
            case R.id.details_4:
                NoLoggedRanchDetailsDialog dialog4 = NoLoggedRanchDetailsDialog.newInstance(mRanchList, ranch_id_4);
                dialog4.show(getFragmentManager(), "str");
                break;
            case R.id.foot_1:
                // Shows the ranch introductions last stored by getDataInfo, an empty list until
                // one succeeds.
                PastureDialog dialog1 = PastureDialog.newInstance(ranchIntroduces);
                dialog1.show(getFragmentManager(), "str");
                break;
            case R.id.foot_2:
                ConsumptionOfCattleDialog dialog5 = ConsumptionOfCattleDialog.newInstance(yaks_content);
                dialog5.show(getFragmentManager(), "str");
                break;
            case R.id.foot_3:
                ConsumptionOfMilkDialog dialog6 = ConsumptionOfMilkDialog.newInstance(milk_content, mallLists);
                dialog6.show(getFragmentManager(), "str");
                break;
            case R.id.trajectory:
                if (TextUtils.isEmpty(yaks_id)) {
                    break;
                }
                Intent intentT = new Intent(mContext, TrajectoryMainActivity.class);
                // Passes the device number of the selected yak along with its id.
                intentT.putExtra("yaks_device_no", yaks_device_no);
                // yaks_id stays null until a yak is selected, and parseInt throws
                // NumberFormatException on null, so the tap is ignored until the yak list has loaded.
                intentT.putExtra("yaks_id", Integer.parseInt(yaks_id));
                startActivity(intentT);
                break;
            case R.id.yak_name:
                // Gets the selected yak's ids and update state; the target fragment makes the
                // edited name come back through onActivityResult with REQUEST.
                EditYakNameDialog dialog7 = EditYakNameDialog.newInstance(adopted_id, yaks_id, ranch_id, yaks_update_status, yaks_update_info);
                dialog7.setTargetFragment(HomeFragment_new.this, REQUEST);
                dialog7.show(getFragmentManager(), "str");
                break;
        }
    }

    /**
     * Places each cloud one cloud width left of the screen, at its own height plus a random 0 to
     * 199 px down, then slides it over 20 s per pass. Cloud 1 runs translationX from 0 to
     * screenWidth + width and cloud 2 the reverse. Example: screen 1080 px and cloud 200 px gives
     * a 1280 px run, 64 px per second.
     */
    public void onWindowFocusChanged() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        // One Random gives independent offsets x and y, so the two clouds start at different
        // heights.
        Random random = new Random();
        int x = random.nextInt(200);
        int y = random.nextInt(200);
        System.out.println(x + "+" + y);
        int Twidth = iv_cloud_1.getWidth();// 参数为int，动画控件的宽度
        int Theight = iv_cloud_1.getHeight();// 参数为int,动画控件的高度
        RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置布局参数：控件的宽度、高度
        // The negative right margin of a full screen width keeps the wrap_content cloud from being
        // squeezed while it starts off the left edge.
        rp.setMargins(-Twidth, Theight + x, -screenWidth, 0);// 设置控件的边界
        iv_cloud_1.setLayoutParams(rp);
        iv_cloud_1.setVisibility(View.VISIBLE);
        ObjectAnimator anim = ObjectAnimator.ofFloat(iv_cloud_1, "translationX", 0, screenWidth + Twidth);
        anim.setDuration(20000);
        TimeInterpolator ti = new MyInterpolator();// 自定义插值轨迹
        anim.setInterpolator(ti);
        anim.start();// 动画开始
        // The cloud restarts from its start value each cycle.
        anim.setRepeatCount(ValueAnimator.INFINITE);// 无限循环
        cloudAnim1 = anim;

        //第二张云
        int Twidth_2 = iv_cloud_2.getWidth();// 参数为int，动画控件的宽度
        int Theight_2 = iv_cloud_2.getHeight();// 参数为int,动画控件的高度
        RelativeLayout.LayoutParams rp_2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);// 设置布局参数：控件的宽度、高度
        rp_2.setMargins(-Twidth_2, Theight_2 + y, -screenWidth, 0);// 设置控件的边界
        iv_cloud_2.setLayoutParams(rp_2);
        iv_cloud_2.setVisibility(View.VISIBLE);
        // Runs in the opposite direction to cloud 1, starting far right and ending at its laid-out
        // place.
        ObjectAnimator anim_2 = ObjectAnimator.ofFloat(iv_cloud_2, "translationX", screenWidth + Twidth_2, 0);
        anim_2.setDuration(20000);
        TimeInterpolator ti_2 = new MyInterpolator();// 自定义插值轨迹
        anim_2.setInterpolator(ti_2);
        anim_2.start();// 动画开始
        anim_2.setRepeatCount(ValueAnimator.INFINITE);// 无限循环
        cloudAnim2 = anim_2;
    }


    /**
     * 自定义线性插值器
     */
    class MyInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(float iinput) {
            return (iinput);
        }
    }

    /**
     * Posts a PageDto with the user token. On a successful, non-null reply that Utils.checkData
     * accepts, it stores the parsed RanchHP and sends message 1 to mHandler, so the views are
     * updated from that handler. Parse errors are caught and ignored, and onError only calls the
     * base class, so a failure leaves the previous data on screen.
     */
    public void getDatas() {
        PageDto pageDto = new PageDto(getUserToken());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.RANCHHOMEPAGE, pageDto, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "我的牦牛");
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<RanchHP>>() {
                        }.getType());
                        if (Utils.checkData(baseResponse)) {
                            ranchHP = (RanchHP) baseResponse.getData();
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the token and the selected ranch_id; a checked reply replaces ranchIntroduces with its
     * area_ranch_list, while a failed or rejected one keeps the old list.
     */
    public void getDataInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", getUserToken());
        map.put("ranch_id", ranch_id);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.RANCHINTRODUCE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "牧场介绍");
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<RanchIntroduce>>() {
                        }.getType());
                        if (Utils.checkData(baseResponse)) {
                            ranchIntroduces = ((RanchIntroduce) baseResponse.getData()).getArea_ranch_list();
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Sends the token and selected yaks_id; a checked reply replaces yaks_content, used by the
     * foot_2 dialog.
     */
    public void getDataYaks() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", getUserToken());
        map.put("yaks_id", yaks_id);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YAKSINTRODUCE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "牦牛介绍");
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<YaksIntroduce>>() {
                        }.getType());
                        if (Utils.checkData(baseResponse)) {
                            yaks_content = ((YaksIntroduce) baseResponse.getData()).getYaks_content();
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Sends the token plus yaks_id and ranch_id; one checked reply sets both the mall list and the
     * milk text read by the foot_3 dialog.
     */
    public void getDataYaksMilk() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_token", getUserToken());
        map.put("yaks_id", yaks_id);
        map.put("ranch_id", ranch_id);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YAKSMILK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "牦牛奶");
                    try {
                        BaseResponse baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<YankMilkBeans>>() {
                        }.getType());
                        if (Utils.checkData(baseResponse)) {
                            mallLists = ((YankMilkBeans) baseResponse.getData()).getYaks_mall_list();
                            milk_content = ((YankMilkBeans) baseResponse.getData()).getYaks_milk_content();
                        }
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Image URLs in the same order as mList, so banner position i shows yak i.
     */
    private List<String> images = new ArrayList<>();

    /**
     * Requires a non-empty mList, since it reads index 0; updateForMe calls it only after adding
     * at least one yak. It rebuilds the banner, shows yak 0 and loads its details at once without
     * waiting for a page event, then installs the swipe listener.
     */
    private void getXBannerSteing() {
        images.clear();
        for (int i = 0; i < mList.size(); i++) {
            images.add(mList.get(i).getYaks_img());
        }
        bannerContainer.setData(images, null);
        bannerContainer.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Looks up the URL by the banner position handed to the loader.
                GlideUtils.showPicasso(mContext, images.get(position), (ImageView) view);
            }
        });
        if (!TextUtils.isEmpty(mList.get(0).getYaks_nickname())) {
            yan_name.setText(mList.get(0).getYaks_nickname());
        } else {
            yan_name.setText("未命名");
        }
        yak_no.setText("编号" + mList.get(0).getYaks_no());
        // These fields must be set before the three requests below, which read yaks_id and
        // ranch_id.
        yaks_id = String.valueOf(mList.get(0).getYaks_id());
        ranch_id = String.valueOf(mList.get(0).getRanch_id());
        adopted_id = String.valueOf(mList.get(0).getAdopted_id());
        yaks_update_status = mList.get(0).getYaks_update_status();
        yaks_update_info = mList.get(0).getYaks_update_info();
        yaks_device_no = mList.get(0).getYaks_device_no();
        getDataInfo();
        getDataYaks();
        getDataYaksMilk();
        bannerContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                System.out.println("-------3==" + i);
                page = i;
                // The first selection after the listener is set keeps the current background;
                // later ones load the yak's ranch background.
                if (is_first) {
                    is_first = false;
                } else {
                    GlideUtils.showImgTopBG(mContext, mList.get(i).getYaks_ranch_background(), home_img);
                }
                if (!TextUtils.isEmpty(mList.get(i).getYaks_nickname())) {
                    yan_name.setText(mList.get(i).getYaks_nickname());
                } else {
                    yan_name.setText("未命名");
                }
                yak_no.setText("编号" + mList.get(i).getYaks_no());
                yaks_id = String.valueOf(mList.get(i).getYaks_id());
                ranch_id = String.valueOf(mList.get(i).getRanch_id());
                adopted_id = String.valueOf(mList.get(i).getAdopted_id());
                yaks_update_status = mList.get(i).getYaks_update_status();
                yaks_update_info = mList.get(i).getYaks_update_info();
                yaks_device_no = mList.get(i).getYaks_device_no();
                getDataInfo();
                getDataYaks();
                getDataYaksMilk();
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                ll_finger.setVisibility(View.GONE);
                PreferencesUtils.setFirsthand(mContext, false);
            }
        });
    }


    /**
     * 判断是否加载数据
     */
    private boolean isGetData = true;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Entering while false sets it true; any other call, an exit or an enter while already
        // true, sets it false. Example: two enters in a row give true, then false.
        if (enter && !isGetData) {
            isGetData = true;
        } else {
            isGetData = false;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the flag so the next entering animation sets it back to true.
        isGetData = false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST) {
            String stringExtra = data.getStringExtra("response");
            yan_name.setText(stringExtra);
            getDatas();
        }
    }

    /**
     * Created when the fragment is built, so it runs on that thread's looper; only message 1 is
     * handled, and returning false lets the Handler's own handleMessage run too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                updateForMe(ranchHP);
            }
            return false;
        }
    });

    /**
     * Banner index of the shown yak, set by the arrow buttons and page selections, kept in 0 to mList.size() - 1 while the list is
     * non-empty.
     */
    private int page = 0;

}
