/*
 * Shows the details of one grazing offer for an animal at a ranch and lets a logged-in user start
 * an order for it. initView reads the type, ranch and animal ids and the ranch name from the
 * launching intent, and setcontent sends two POST requests: one for a top background image and one
 * for the offer details. The details response is stored in beans, and message 1 to mHandler then
 * fills the screen through updateUI. The submit button checks the login record (reloaded in
 * onResume), the agreement checkbox and the subscription flag. It then either opens
 * GrazeSubmitMainActivity or posts an order, whose result goes through message 2 to
 * FosteragePayActivity. The rights text is HTML that Jsoup adjusts before it is loaded into a
 * WebView, and banner autoplay follows onStart and onStop.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.FosterageDetailsBean;
import com.talsatro.xz.mvp.model.callbackbean.FosterageSubmitBean;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.setting.PrivacyActivity;
import com.talsatro.xz.ui.activity.travel.SeePhotosActivity;
import com.talsatro.xz.utils.GlideImageLoader;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class FosterageDetailsActivity extends BaseNewActivity implements View.OnClickListener {

    /**
     * Set to this activity in initView and used as the context by the request callbacks, the
     * handler and the image loads.
     */
    private Context mContext;
    @BindView(R.id.exit)
    LinearLayout exit;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.ranch_name)
    TextView ranch_name;
    @BindView(R.id.ranch_introduce)
    TextView ranch_introduce;
    /**
     * 牛
     */
    @BindView(R.id.yaks_name)
    TextView yaks_name;
    @BindView(R.id.yaks_no)
    TextView yaks_no;
    @BindView(R.id.yaks_sex)
    TextView yaks_sex;
    /**
     * 头像
     */
    @BindView(R.id.header_img_url)
    ImageView header_img_url;
    @BindView(R.id.gender_icon)
    ImageView gender_icon;
    @BindView(R.id.longitude)
    TextView longitude;
    @BindView(R.id.latitude)
    TextView latitude;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_middle)
    LinearLayout ll_middle;
    @BindView(R.id.bannerContainer)
    Banner bannerContainer;
    @BindView(R.id.risk_statement_content)
    TextView risk_statement_content;
    @BindView(R.id.view)
    View view;
    /**
     * 放牧时间
     */
    @BindView(R.id.time_text)
    TextView time_text;
    /**
     * 放牧费用
     */
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.milk)
    TextView milk;
    @BindView(R.id.travel)
    TextView travel;
    @BindView(R.id.shares)
    TextView shares;
    @BindView(R.id.milk_icon)
    ImageView milk_icon;
    @BindView(R.id.travel_icon)
    ImageView travel_icon;
    @BindView(R.id.shares_icon)
    ImageView shares_icon;
    @BindView(R.id.ll_payment)
    RelativeLayout ll_payment;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.tab_basic)
    TextView tabBasic;
    @BindView(R.id.basic_indicator)
    TextView basicIndicator;
    @BindView(R.id.tab_atlas)
    TextView tabAtlas;
    @BindView(R.id.atlas_indicator)
    TextView atlasIndicator;
    @BindView(R.id.tab_details)
    TextView tabDetails;
    @BindView(R.id.details_indicator)
    TextView detailsIndicator;
    @BindView(R.id.tv_selected)
    TextView tv_selected;
    /**
     * 权益
     */
    @BindView(R.id.interests_content)
    WebView interests_content;
    @BindView(R.id.interests_linear)
    LinearLayout interests_linear;
    /**
     * 是否勾选
     */
    private boolean isSelect = false;
    @BindView(R.id.tv_weather)
    TextView tv_weather;
    @BindView(R.id.weather_icon)
    ImageView weather_icon;
    @BindView(R.id.risk_statement_linear)
    LinearLayout risk_statement_linear;
    /**
     * Holds the rights HTML; it is assigned in updateUI just before initRichText reads it.
     */
    private String mRichText;
    /**
     * Stays null until a details response arrives with code 200 and non-null data, so every click
     * path that reads it checks for null first.
     */
    private FosterageDetailsBean beans;
    /**
     * Reloaded in every onResume, so after the user returns from the login screen the next submit
     * click sees the new login.
     */
    private LoginBean loginBean;
    /**
     * Only used to take the top background image from the update response.
     */
    private UpgradeBean upgradeBean;
    /**
     * Read from the intent with a default of 1 each, then sent in both the details and order
     * requests and forwarded to the next screens.
     */
    private int typeId, ranchId, yaksId;
    private String ranchName;
    /**
     * Set by the order callback just before it sends message 2; the handler opens the pay screen
     * only when it is non-null.
     */
    FosterageSubmitBean fosterageSubmitBean;

    @Override
    protected void initView() {
        mContext = this;
        setTranslucent(this);
        // If the caller passes no extra, 1 is used, so the details request still carries three
        // numeric ids.
        typeId = getIntent().getIntExtra("type_id", 1);
        ranchId = getIntent().getIntExtra("ranch_id", 1);
        yaksId = getIntent().getIntExtra("yaks_id", 1);
        ranchName = getIntent().getStringExtra("ranch_name");

        /**
         * peg=1 展示金额
         * peg=2 不展示金额
         */
        int peg = getIntent().getIntExtra("peg", 1);
        // Any value other than 1 or 2 leaves the payment bar as the layout defines it.
        if (peg == 1) {
            ll_payment.setVisibility(View.VISIBLE);
        } else if (peg == 2) {
            ll_payment.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setcontent() {
        // Without a ranch name the title and introduction labels keep their layout text.
        if (ranchName != null) {
            ranch_name.setText(ranchName);
            ranch_introduce.setText(ranchName + "介绍");
        }
        // The basic tab starts highlighted, with the same 18 size and indicator that resetTab
        // clears on later tab clicks.
        tabBasic.setTextSize(18);
        basicIndicator.setVisibility(View.VISIBLE);
        // Both requests start together and their responses may come back in either order; the
        // update response only sets the top background, so nothing here depends on it.
        getUpdate();
        getData();

    }

    /**
     * Created during field initialisation on the main thread, so it has that thread's Looper and
     * runs the UI work for messages 1 and 2 there.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Reads the beans field rather than the message, since getData assigns beans
                    // before it sends what = 1.
                    updateUI(beans);
                    break;
                case 2:
                    // Forwards the same ids and ranch name this screen received, plus the order
                    // result returned by the server.
                    if (fosterageSubmitBean != null) {
                        Intent intent = new Intent(mContext, FosteragePayActivity.class);
                        intent.putExtra("type_id", typeId);
                        intent.putExtra("ranch_id", ranchId);
                        intent.putExtra("yaks_id", yaksId);
                        intent.putExtra("ranch_name", ranchName);
                        intent.putExtra("fosterage", fosterageSubmitBean);
                        startActivity(intent);
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well; it is not
            // overridden here.
            return false;
        }
    });

    /**
     * Each block of the response (animal info, adoption info, ads) is checked for null on its own,
     * so a partial response fills only the sections it contains.
     */
    private void updateUI(FosterageDetailsBean bean) {
        if (bean != null) {
            if (bean.getArea_yaks_info() != null) {
                titleTextview.setText(bean.getArea_yaks_info().getYaks_no());
                yaks_name.setText(bean.getArea_yaks_info().getYaks_name());
                yaks_no.setText(bean.getArea_yaks_info().getYaks_no());
                GlideUtils.showImg(mContext, bean.getArea_yaks_info().getYaks_img(), header_img_url);

                // A sex value of 1 shows the bull icon and label; every other value, 0 included,
                // shows the cow.
                if (bean.getArea_yaks_info().getYaks_sex() == 1) {
                    gender_icon.setImageResource(R.mipmap.bull);
                    yaks_sex.setText("公牛");
                } else {
                    gender_icon.setImageResource(R.mipmap.cows);
                    yaks_sex.setText("母牛");
                }

                // Weather is shown only when its text is non-empty; otherwise both the icon and
                // the text are hidden, whatever image URL came back.
                if (bean.getArea_yaks_info().getWeather_info() != null && bean.getArea_yaks_info().getWeather_info().length() > 0) {
                    GlideUtils.showImg(mContext, bean.getArea_yaks_info().getWeather_img(), weather_icon);
                    tv_weather.setText(bean.getArea_yaks_info().getWeather_info());
                } else {
                    weather_icon.setVisibility(View.GONE);
                    tv_weather.setVisibility(View.GONE);
                }

                // The address and middle blocks are always hidden, whatever the response holds.
                ll_address.setVisibility(View.GONE);
                ll_middle.setVisibility(View.GONE);
                /**
                 * 权益
                 */
                if (!TextUtils.isEmpty(bean.getArea_rights_interests())) {
                    interests_linear.setVisibility(View.VISIBLE);
                    mRichText = bean.getArea_rights_interests();
                    initWebView();
                    initRichText();
                } else {
                    interests_linear.setVisibility(View.GONE);
                    // The divider sits between the rights and risk blocks, so one missing block is
                    // enough to hide it.
                    view.setVisibility(View.GONE);
                }
                /**
                 *  风险声明
                 */
                if (!TextUtils.isEmpty(bean.getArea_risk_info())) {
                    risk_statement_linear.setVisibility(View.VISIBLE);
                    risk_statement_content.setText(bean.getArea_risk_info());
                } else {
                    risk_statement_linear.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                }

                // Re-shows the divider only when both texts are present. With rights set and risk
                // empty, the risk branch above hides it and this check does not restore it.
                if (!TextUtils.isEmpty(bean.getArea_risk_info()) && !TextUtils.isEmpty(bean.getArea_rights_interests())) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            if (bean.getArea_adopted_info() != null) {
                // Concatenating with an empty string turns whatever type getYear_range returns
                // into text for the label.
                time_text.setText("" + bean.getArea_adopted_info().getYear_range());
                tv_submit.setText("放牧费用￥" + bean.getArea_adopted_info().getAdopted_fee());
                // The three slots need more than two entries. A list of two leaves every slot at
                // its layout default, and entries after the third are not shown.
                if (bean.getArea_adopted_info().getRights_interests() != null && bean.getArea_adopted_info().getRights_interests().size() > 2) {
                    milk.setText(bean.getArea_adopted_info().getRights_interests().get(0).getTitle());
                    travel.setText(bean.getArea_adopted_info().getRights_interests().get(1).getTitle());
                    shares.setText(bean.getArea_adopted_info().getRights_interests().get(2).getTitle());

                    GlideUtils.showImg(mContext, bean.getArea_adopted_info().getRights_interests().get(0).getIcon_img(), milk_icon);
                    GlideUtils.showImg(mContext, bean.getArea_adopted_info().getRights_interests().get(1).getIcon_img(), travel_icon);
                    GlideUtils.showImg(mContext, bean.getArea_adopted_info().getRights_interests().get(2).getIcon_img(), shares_icon);


                }
            }

            /**
             * banner
             */
            if (bean.getArea_ad_list() != null && bean.getArea_ad_list().size() > 0) {
                // Skipped for a null or empty ad list, so the banner is never started with no
                // images.
                getBannerSteing(bean);
            }
        }

    }

    /**
     * R.id.agreement is bound here even though no field exists for it; ButterKnife finds the view
     * by id in the layout.
     */
    @OnClick({R.id.more, R.id.exit, R.id.header_img_url, R.id.tab_basic, R.id.tab_atlas, R.id.tab_details, R.id.tv_selected, R.id.tv_submit, R.id.agreement})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.header_img_url:
                // The cast needs the image list to be an ArrayList at runtime. The viewer opens at
                // position 0.
                if (beans != null && beans.getArea_yaks_info() != null) {
                    startActivity(new Intent(mContext, SeePhotosActivity.class)
                            .putStringArrayListExtra("imsges", (ArrayList<String>) beans.getArea_yaks_info().getYaks_imgs())
                            .putExtra("position", 0).putExtra("material_id", 0));
                }
                break;
            // The three tabs only restyle the headings and indicators; no content switch happens
            // in this code.
            case R.id.tab_basic:
                resetTab();
                tabBasic.setTextSize(18);
                basicIndicator.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_atlas:
                resetTab();
                tabAtlas.setTextSize(18);
                atlasIndicator.setVisibility(View.VISIBLE);
                break;
            case R.id.tab_details:
                resetTab();
                tabDetails.setTextSize(18);
                detailsIndicator.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_selected:
                // Keeps the view's selected state and the isSelect flag in step, so the checkbox
                // look always matches what the submit check reads.
                if (isSelect) {
                    tv_selected.setSelected(false);
                    isSelect = false;
                } else {
                    tv_selected.setSelected(true);
                    isSelect = true;
                }
                break;
            case R.id.tv_submit:
                // Checks run in order: login first, then the agreement checkbox, then the
                // subscription flag from the details.
                if (loginBean != null) {
                    if (isSelect) {
                        // A subscription flag of 2 opens the submit form with the animal number,
                        // year range and fee. Any other value posts the order at once through
                        // getOrderDeatails.
                        if (beans != null && beans.getIs_subscribe_user() == 2) {
                            Intent intent = new Intent(mContext, GrazeSubmitMainActivity.class);
                            intent.putExtra("type_id", typeId);
                            intent.putExtra("ranch_id", ranchId);
                            intent.putExtra("yaks_id", yaksId);
                            intent.putExtra("yaks_no", beans.getArea_yaks_info().getYaks_no());
                            intent.putExtra("ranch_name", ranchName);
                            intent.putExtra("adopted_year", beans.getArea_adopted_info().getYear_range());
                            intent.putExtra("adopted_fee", beans.getArea_adopted_info().getAdopted_fee());
                            startActivity(intent);
                        } else {
                            if (beans != null) {
                                getOrderDeatails(beans);
                            } else {
                                ToastShowUtils.showShortToast("放牧详情为空，请重试");
                            }
                        }
                    } else {
                        ToastShowUtils.showLongToast("请勾选");
                    }
                } else {
                    // After the login screen closes, onResume reloads loginBean, so the user can
                    // press submit again without reopening this screen.
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                }
                break;
            case R.id.exit:
                finish();
                break;
            case R.id.agreement:
                // Nothing opens before the details load, because the agreement file URL comes from
                // the details response.
                if (beans != null) {
                    Intent intent = new Intent(FosterageDetailsActivity.this, PrivacyActivity.class);
                    intent.putExtra("url", beans.getArea_risk_file());
                    intent.putExtra("titlename", "放牧协议");
                    intent.putExtra("isPrivacy", 3);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shrinks all three tabs to 14 and hides all indicators. Each tab case calls this before
     * enlarging its own tab, so only one tab is highlighted at a time.
     */
    private void resetTab() {
        tabBasic.setTextSize(14);
        tabAtlas.setTextSize(14);
        tabDetails.setTextSize(14);
        basicIndicator.setVisibility(View.GONE);
        atlasIndicator.setVisibility(View.GONE);
        detailsIndicator.setVisibility(View.GONE);
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_fosterage_details;
    }

    /**
     * The ids go out as strings through concatenation; for example typeId 3 is sent as "3".
     */
    private void getData() {
        HashMap<String, String> map = new HashMap();
        map.put("adopted_type_id", typeId + "");
        map.put("ranch_id", ranchId + "");
        map.put("yaks_id", yaksId + "");

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOSTERAGEDETAILS, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful response or a null body is dropped without a message, and the
                // screen keeps its layout defaults.
                if (response.isSuccessful() && response.body() != null) {
                    String s = response.body().toString();
                    LogUtils.printJson("->", s, "放牧详情");
                    try {
                        BaseResponse<FosterageDetailsBean> basebean2 = new Gson().fromJson(s, new TypeToken<BaseResponse<FosterageDetailsBean>>() {
                        }.getType());
                        // A code other than 200 or null data leaves beans unchanged and sends no
                        // message, so no toast appears in that case either.
                        if (basebean2.getCode() == 200 && basebean2.getData() != null) {
                            beans = basebean2.getData();
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        // A JSON parse failure is shown as the same network error toast that
                        // onError uses.
                        ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * 更新
     */
    private void getUpdate() {
        HashMap<String, String> map = new HashMap();
        // Fixed platform value sent together with the market type from UrlControl.
        map.put("system_type", "2");
        map.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String s = response.body().toString();
                    LogUtils.printJson("->", s, "更新");
                    try {
                        BaseResponse<UpgradeBean> basebean = new Gson().fromJson(s, new TypeToken<BaseResponse<UpgradeBean>>() {
                        }.getType());
                        if (basebean.getCode() == 200 && basebean.getData() != null) {
                            upgradeBean = basebean.getData();
                            // Loads the theme's list image as the background of the top bar; any
                            // exception in parsing or here is swallowed by the empty catch.
                            GlideUtils.showImgTopBG(mContext, upgradeBean.getBackground_theme_list().getList_img(), rl_top);
                        }
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });

    }

    //下单
    private void getOrderDeatails(FosterageDetailsBean foowData) {
        // The user token comes from the base activity; this method is reached only after the login
        // and agreement checks in onClick.
        HashMap<String, String> map = new HashMap();
        map.put("user_token", getUserToken());
        map.put("yaks_id", yaksId + "");
        map.put("adopted_type_id", typeId + "");
        map.put("ranch_id", ranchId + "");
        // Fee and year range are taken from the loaded details, so the order matches what the
        // screen shows.
        map.put("adopted_fee", foowData.getArea_adopted_info().getAdopted_fee() + "");
        map.put("year_range", foowData.getArea_adopted_info().getYear_range() + "");
        // Always "1", because this request is sent only while isSelect is true.
        map.put("is_risk_file", "1");//是否勾选放牧风险协议
        map.put("yaks_no", foowData.getArea_yaks_info().getYaks_no() + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOSTERAGEINFO, map, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // Each outcome (success, parse failure, error) calls hideLoading.
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    String s = response.body().toString();
                    LogUtils.printJson("->", s, "放牧提交信息");
                    try {
                        BaseResponse<FosterageSubmitBean> basebean = new Gson().fromJson(s, new TypeToken<BaseResponse<FosterageSubmitBean>>() {
                        }.getType());
                        // Utils.checkData decides whether the order succeeded; otherwise the
                        // server's message is shown as a toast and no pay screen opens.
                        if (Utils.checkData(basebean)) {
                            fosterageSubmitBean = basebean.getData();
                            Message message = new Message();
                            message.what = 2;
                            mHandler.sendMessage(message);
                        } else {
                            ToastShowUtils.showShortToast(basebean.getMsg());
                        }
                    } catch (Exception e) {
                        hideLoading();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });

    }

    /**
     * 设置banner
     */
    private void getBannerSteing(FosterageDetailsBean beans) {
        // Collects each ad's image URL in list order; the banner shows them in that order.
        List<String> list = new ArrayList<>();
        for (int i = 0; i < beans.getArea_ad_list().size(); i++) {
            list.add(beans.getArea_ad_list().get(i).getImg_url());
        }

        bannerContainer.setImageLoader(new GlideImageLoader());
        bannerContainer.setImages(list);
        // Each slide stays for 4000 ms before the banner moves on.
        bannerContainer.setDelayTime(4000);
        bannerContainer.setIndicatorGravity(BannerConfig.RIGHT);
        bannerContainer.start();
        // 圆角
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bannerContainer.setOutlineProvider(new ViewOutlineProvider()
            {
                @Override
                public void getOutline(View view, Outline outline)
                {
                    // The radius of 16 is in pixels, not dp, so the corners look smaller on denser
                    // screens.
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16);
                }
            });
            // Without clipping the outline only shapes the shadow, and the images would still draw
            // square corners.
            bannerContainer.setClipToOutline(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay runs only between onStart and onStop, so the banner does not advance while the
        // screen is not visible.
        bannerContainer.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        bannerContainer.stopAutoPlay();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the saved login record on every resume; null means logged out, and the submit
        // button then opens the login screen.
        loginBean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
    }
    /*-----------------------富文本、WebView--------------------------------*/

    private void initRichText() {
        // Empty text is skipped, so the WebView keeps whatever it showed before.
        if (!TextUtils.isEmpty(mRichText)) {
            // A null base URL loads the page without an origin, and the HTML is first passed
            // through getHtmlData.
            interests_content.loadDataWithBaseURL(null, getHtmlData(mRichText), "text/html", "utf-8", null);
        }
    }

    /**
     * Jsoup wraps the fragment in a full html, head and body document. Every img gets width 100%
     * and height auto so pictures scale to the WebView width, and the whole document is returned
     * as a string.
     */
    private String getHtmlData(String bodyHTML) {
        Document doc = Jsoup.parse(bodyHTML);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    private void initWebView() {
        WebSettings webSettings = interests_content.getSettings();
        // JavaScript is on so scripts inside the rights HTML can run; their alerts go to the
        // client below.
        webSettings.setJavaScriptEnabled(true); // 设置与Js交互的权限
        webSettings.setSupportZoom(false); // 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        interests_content.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder b2 = new AlertDialog.Builder(view.getContext());
                b2.setMessage(message).setPositiveButton("确定", null);
                b2.setCancelable(false);
                b2.create().show();
                result.confirm();
                return true;
            }
        });
    }
}
