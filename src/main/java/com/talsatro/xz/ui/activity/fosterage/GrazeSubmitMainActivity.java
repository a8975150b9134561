/*
 * Shows a pending grazing order built from Intent extras, fetches its list of benefits from the
 * server and lets the user confirm the order. initView reads the extras and starts the info
 * request. That response is parsed in the network callback, stored in toBeGrazedBeans and handed
 * to updateInfo through mHandler with what 1. setcontent fills the ranch and yak fields and paints
 * them with vertical gradients. Confirming posts the same parameters to a second endpoint, and
 * both the title back view and the hardware back key send the user to HomeActivity and close this
 * screen.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.mvp.model.callbackbean.ToBeGrazedBeans;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class GrazeSubmitMainActivity extends BaseNewActivity implements View.OnClickListener {
    @BindView(R.id.ranch_name)
    TextView ranch_name;
    @BindView(R.id.yaks_no)
    TextView yaks_no;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.imag_one)
    ImageView imag_one;
    @BindView(R.id.imag_two)
    ImageView imag_two;
    @BindView(R.id.imag_three)
    ImageView imag_three;
    @BindView(R.id.title_one)
    TextView title_one;
    @BindView(R.id.title_two)
    TextView title_two;
    @BindView(R.id.title_three)
    TextView title_three;
    /**
     * Request parameters come from the Intent in initView and are reused unchanged by both
     * requests.
     */
    private String yaksId;
    private String ranchId;
    private String typeId;
    private String ranchName;
    private String yaksNo;
    private String adoptedYear;
    private String adoptedFee;
    /**
     * Last info payload, written in the network callback and read by mHandler.
     */
    private ToBeGrazedBeans toBeGrazedBeans;
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_graze_submit_main;
    }


    @Override
    protected void initView() {
        mContext = this;
        setTranslucent(this);
        // Integer extras are turned into strings for the request maps. A missing id becomes "1",
        // and a missing adopted_year becomes "365".
        typeId = String.valueOf(getIntent().getIntExtra("type_id", 1));
        ranchId = String.valueOf(getIntent().getIntExtra("ranch_id", 1));
        yaksId = String.valueOf(getIntent().getIntExtra("yaks_id", 1));
        adoptedYear = String.valueOf(getIntent().getIntExtra("adopted_year", 365));
        // getStringExtra returns null for an absent key, so these three may be null when they go
        // into the maps.
        ranchName = getIntent().getStringExtra("ranch_name");
        yaksNo = getIntent().getStringExtra("yaks_no");
        adoptedFee = getIntent().getStringExtra("adopted_fee");
        getToBeGrazedData();
    }

    private void updateInfo(ToBeGrazedBeans toBeGrazedBeans) {
        // Fills up to three icon and title slots in list order. Items past the third are ignored,
        // and a slot with no item keeps whatever the layout shows. For example, a list of size 2
        // fills slots one and two and leaves slot three untouched.
        if (toBeGrazedBeans != null && toBeGrazedBeans.getRights_interests() != null && toBeGrazedBeans.getRights_interests().size() > 0) {
            GlideUtils.showImg(mContext, toBeGrazedBeans.getRights_interests().get(0).getIcon_img(), imag_one);
            title_one.setText(toBeGrazedBeans.getRights_interests().get(0).getTitle());
            if (toBeGrazedBeans.getRights_interests().size() > 1) {
                GlideUtils.showImg(mContext, toBeGrazedBeans.getRights_interests().get(1).getIcon_img(), imag_two);
                title_two.setText(toBeGrazedBeans.getRights_interests().get(1).getTitle());
            }
            if (toBeGrazedBeans.getRights_interests().size() > 2) {
                GlideUtils.showImg(mContext, toBeGrazedBeans.getRights_interests().get(2).getIcon_img(), imag_three);
                title_three.setText(toBeGrazedBeans.getRights_interests().get(2).getTitle());
            }
        }

    }

    @Override
    protected void setcontent() {
        titleTextview.setText("放牧待提交");
        yaks_no.setText(yaksNo);
        ranch_name.setText(ranchName);
        setTextViewStyles(ranch_name);
        setTextViewStyles_no(yaks_no);
    }

    public void setTextViewStyles(TextView textView){
        // The gradient runs top to bottom over one text-size height, and CLAMP repeats the end
        // colours outside it. With a 48 px text size the colour change spans 48 px from y 0.
        final LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f,
                textView.getPaint().getTextSize(), Color.parseColor("#F1FA66"),Color.parseColor("#03951F"), Shader.TileMode.CLAMP);
        // The shader replaces the paint's solid colour, so setTextColor no longer shows.
        // invalidate forces a redraw with the new paint.
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    public void setTextViewStyles_no(TextView textView){
        final LinearGradient linearGradient = new LinearGradient(0f, 0f, 0f,
                textView.getPaint().getTextSize(), Color.parseColor("#FADC66"),Color.parseColor("#CD980A"), Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }
    /**
     * Both ids are wired to this method by the binding class, which also debounces the clicks.
     */
    @OnClick({R.id.title_left_back, R.id.tv_submint})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                getIsPayUI();
                break;
            case R.id.tv_submint:
                getShopDelete();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling does not run. getIsPayUI
        // finishes the activity itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getIsPayUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getIsPayUI() {
        // HomeActivity receives "type" 1. finish afterwards removes this screen from the back
        // stack.
        Intent intent_submint = new Intent(mContext, HomeActivity.class).putExtra("type", 1);
        startActivity(intent_submint);
        finish();
    }


    /**
     * Posts the same seven fields as getToBeGrazedData to the confirm endpoint. The concatenations
     * leave the already-string ids unchanged.
     */
    private void getShopDelete() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("yaks_id", "" + yaksId);
        params.put("adopted_type_id", "" + typeId);
        params.put("ranch_id", "" + ranchId);
        params.put("adopted_fee", adoptedFee);
        params.put("year_range", "" + adoptedYear);
        params.put("is_risk_file", "1");
        params.put("yaks_no", yaksNo);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.SUREFOSTERAGE, params, new StringCallback() {
            @Override
            public void onSuccess(Response< String > response) {
                if (response.isSuccessful() && response.body() != null) {
                    String s = response.body().toString();
                    LogUtils.printJson("->", s, "确认放牧");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<StringDateBean> baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType());
                        if (Utils.checkData(baseResponse)) {
                            // The server message is shown before the branch, so it appears
                            // whatever the code is.
                            showToast(baseResponse.getMsg());
                            // Code 200 opens DetermineGrazingMainActivity and keeps this screen
                            // open. Any other code that passes checkData goes back home.
                            if (baseResponse.getCode()==200) {
                                startActivity(new Intent(mContext, DetermineGrazingMainActivity.class));
                            }else {
                                getIsPayUI();
                            }


                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response< String > response) {
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }


    /**
     * 获取待放牧信息
     */
    private void getToBeGrazedData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("yaks_id", yaksId);
        params.put("adopted_type_id", typeId);
        params.put("ranch_id", ranchId);
        params.put("adopted_fee", adoptedFee);
        params.put("is_risk_file", "1");
        params.put("year_range", adoptedYear);
        params.put("yaks_no", yaksNo);

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.TOBOFOSTERAGEINFO, params, new StringCallback() {
            @Override
            public void onSuccess(Response< String > response) {
                if (response.isSuccessful() && response.body() != null) {
                    String s = response.body().toString();
                    LogUtils.printJson("->", s, "待放牧信息");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<ToBeGrazedBeans> actionListBaseResponse = gson.fromJson(s, new TypeToken<BaseResponse<ToBeGrazedBeans>>() {
                        }.getType());
                        if (Utils.checkData(actionListBaseResponse)) {
                            // A response with no data stops here and leaves the slots as they are.
                            if (actionListBaseResponse.getData() == null) {
                                return;
                            }

                            toBeGrazedBeans = actionListBaseResponse.getData();
                            // Only what is read by mHandler. The payload travels through the
                            // toBeGrazedBeans field, not the Message.
                            Message msg = new Message();
                            msg.what = 1;
                            mHandler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        // Both failure paths hide the loading indicator, while the success path
                        // does not call hideLoading here.
                        hideLoading();
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response< String > response) {
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Created during field initialisation on the main thread, so it uses the main Looper.
     * Returning false lets Handler.handleMessage run too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateInfo(toBeGrazedBeans);
                    break;

            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued messages so updateInfo cannot touch views after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
