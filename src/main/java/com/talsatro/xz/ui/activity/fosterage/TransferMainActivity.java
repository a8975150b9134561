/*
 * Runs the screen where the logged-in user transfers adoption cards to another phone number.
 * initView reads the adoption identifiers from the launching Intent and fills in the user's own
 * phone. setcontent depends on mContext and those fields, so it must run after initView; it wires
 * the input watchers and starts the member-info and transfer-info requests. Each request's
 * callback stores its result in a field and posts a message to mHandler, which applies it to the
 * UI. A tap on the transfer button asks for the transaction password, the server checks it, and a
 * valid password opens ConfirmTransferDialog with the gathered values.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.RightsInterestsAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.mvp.model.callbackbean.TransferInfoBean;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;
import com.talsatro.xz.mvp.model.requestbean.VertifyCodeDto;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.setting.PrivacyActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.KeyboardUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.dialog.ConfirmTransferDialog;
import com.talsatro.xz.widget.payTransaction.PasswordErrorDialog;
import com.talsatro.xz.widget.payTransaction.PayFragmentDialog;
import com.talsatro.xz.widget.payTransaction.PayPwdView;
import com.talsatro.xz.widget.payTransaction.SetTransactionPasswordDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 收养转赠页面
 */
public class TransferMainActivity extends BaseActivity implements PayPwdView.InputCallBack, View.OnClickListener {

    /**
     * Set by TransferMainActivity_ViewBinding from the layout ids; like every bound view below, it
     * is null again after unbind.
     */
    @BindView(R.id.img_top)
    ImageView img_top;
    /**
     * Shows the logged-in user's phone; initView disables it, so the user cannot edit it.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Recipient phone; its watcher copies the text into targetPhone on every change.
     */
    @BindView(R.id.et_target)
    EditText et_target;
    @BindView(R.id.et_vertifycode)
    EditText etVertifycode;
    /**
     * Used both as the get-code button and as the countdown label while MyCountDownTimer runs.
     */
    @BindView(R.id.tv_gain)
    TextView tvGain;
    /**
     * Enabled only while vertifyCode is non-empty; both text watchers apply that same rule.
     */
    @BindView(R.id.btn_transfer)
    Button btn_transfer;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.term_text)
    TextView term_text;
    @BindView(R.id.no_text)
    TextView no_text;
    @BindView(R.id.total_num)
    TextView total_num;
    @BindView(R.id.total_money)
    TextView total_money;
    /**
     * Hidden when the transfer info has no adopted number.
     */
    @BindView(R.id.ll_no)
    RelativeLayout ll_no;
    /**
     * Hidden when the Intent carries no card_num.
     */
    @BindView(R.id.ll_operation)
    LinearLayout ll_operation;
    @BindView(R.id.rv_ri)
    RecyclerView rv_ri;

    private Context mContext;
    /**
     * Taken from the login bean in initView; a tv_gain tap requests a code only while it is
     * non-empty.
     */
    private String cellPhone; //手机号
    /**
     * Latest text of etVertifycode, kept current by its watcher and passed unchanged to
     * ConfirmTransferDialog.
     */
    private String vertifyCode; //验证码
    /**
     * Created in setcontent with a 60 s span and 1 s ticks; tv_gain taps start it and onDestroy
     * cancels it.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Most recent password dialog; the password-check response dismisses it on both outcomes.
     */
    private PayFragmentDialog fragment;
    private VIPInfoBean vipInfoBean;
    /**
     * While 0, the transfer button opens SetTransactionPasswordDialog; any other value opens
     * password entry. It stays 0 until member info arrives.
     */
    private int is_trans_password;
    /**
     * Must be exactly 11 characters before the confirm dialog opens.
     */
    private String targetPhone;
    /**
     * adopted_id through card_num and is_yaks come from Intent extras; missing extras stay null
     * and go into the transfer-info request map as null.
     */
    private String adopted_id;
    private String adopted_type_id;
    private String card_type;
    private String is_yaks;
    private String card_num;
    /**
     * Filled by upData, so it is null if the confirm dialog opens before transfer info has
     * rendered.
     */
    private String adopted_name;
    //权益
    private List<RightsInterests> rList = new ArrayList<>();
    /**
     * Shares the rList instance, which upData refills in place before handing it back with
     * setNewData.
     */
    private RightsInterestsAdapter rAdapter;

    /**
     * Written by the transfer-info callback before message 1 is posted; the agreement tap does
     * nothing while it is null.
     */
    private TransferInfoBean transferInfoBean;

    /**
     * Network callbacks only store data in fields; this handler applies it, with message 1
     * rendering transfer info and 6 copying the transaction-password flag.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    upData(transferInfoBean);
                    break;
                case 6:
                    // Skips the copy if no member info has been stored, leaving the flag
                    // unchanged.
                    if (vipInfoBean != null) {
                        is_trans_password = vipInfoBean.getIs_trans_password();
                    }
                    break;
            }
            return false;
        }
    });

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_transfer_main;
    }

    @SuppressLint("SetTextI18n")
    private void upData(TransferInfoBean transferInfoBean) {
        if (transferInfoBean != null) {
            //权益
            if (transferInfoBean.getRights_interests() != null && transferInfoBean.getRights_interests().size() > 0) {
                // The list is replaced only when the server sends at least one entry, so an empty
                // or null list keeps the previous entries.
                rList.clear();
                rList.addAll(transferInfoBean.getRights_interests());
                rAdapter.setNewData(rList);
            }
            //总钱数
            total_money.setText(transferInfoBean.getTotal_adopted_fee() + "元");
            //总份数
            total_num.setText(transferInfoBean.getCard_num() + "张");
            //图片
            GlideUtils.showImg(mContext, transferInfoBean.getRights_interests_card_img(), img_top);
            //放牧期限
            if (TextUtils.isEmpty(transferInfoBean.getYear_range())) {
                // With no year range, the label is cleared and the value gets the same empty or
                // null text, so the row shows nothing.
                term_text.setText("");
                time_text.setText(transferInfoBean.getYear_range());
            } else {
                // Otherwise the value gets a day suffix, e.g. "365" shows as "365天".
                term_text.setText("放牧期限:");
                time_text.setText(transferInfoBean.getYear_range() + "天");
            }
            //身份编号
            if (!TextUtils.isEmpty(transferInfoBean.getAdopted_no())) {
                ll_no.setVisibility(View.VISIBLE);
            } else {
                ll_no.setVisibility(View.GONE);
            }
            // Set whether or not the row is visible; only the visibility above decides if the user
            // sees it.
            no_text.setText("NO:" + transferInfoBean.getAdopted_no());
            adopted_name = transferInfoBean.getAdopted_type_name();
        }
    }

    @Override
    protected void initView() {
        mContext = this;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //获取收养的上个页面传过来对应的值
        Intent intent = getIntent();
        adopted_id = intent.getStringExtra("adopted_id");
        adopted_type_id = intent.getStringExtra("adopted_type_id");
        card_type = intent.getStringExtra("card_type");
        card_num = intent.getStringExtra("card_num");
        is_yaks = intent.getStringExtra("is_yaks");
        // Without a card count, the whole operation area is hidden.
        if (TextUtils.isEmpty(card_num)) {
            ll_operation.setVisibility(View.GONE);
        } else {
            ll_operation.setVisibility(View.VISIBLE);
        }
        // Assumes getLoginBean returns a logged-in user; the same phone feeds both the code
        // request and the display field.
        cellPhone = getLoginBean().getCellphone();
        etPhone.setText(getLoginBean().getCellphone());
        etPhone.setEnabled(false);
        //权益框
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        // Rights entries scroll horizontally.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ri.setLayoutManager(manager);
        rAdapter = new RightsInterestsAdapter(R.layout.rights_interests_item, rList);
        rv_ri.setAdapter(rAdapter);
    }

    @Override
    protected void setcontent() {
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        etVertifycode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enables the transfer button on any non-empty code; the code's length is not
                // checked here.
                vertifyCode = etVertifycode.getText().toString();
                if (!TextUtils.isEmpty(vertifyCode)) {
                    btn_transfer.setEnabled(true);
                    btn_transfer.setTextColor(mContext.getResources().getColor(R.color.color_664414));
                } else {
                    btn_transfer.setEnabled(false);
                    btn_transfer.setTextColor(mContext.getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        et_target.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Records the recipient and reapplies the code-based rule; the recipient's
                // 11-character check happens only after password verification.
                targetPhone = et_target.getText().toString();
                if (!TextUtils.isEmpty(vertifyCode)) {
                    btn_transfer.setEnabled(true);
                    btn_transfer.setTextColor(mContext.getResources().getColor(R.color.color_664414));
                } else {
                    btn_transfer.setEnabled(false);
                    btn_transfer.setTextColor(mContext.getResources().getColor(R.color.white));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Both requests run at once, so their responses can arrive in either order; each is
        // applied through its own handler message.
        doRequestVIPInfo();
        getTransferInfo();
    }

    @OnClick({R.id.tv_gain, R.id.btn_transfer, R.id.title_left_back, R.id.agreement})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                getIsPayUI();
                break;
            case R.id.btn_transfer:
                // A tap before member info arrives still sees 0 and opens the set-password dialog.
                if (is_trans_password == 0) {
                    SetTransactionPasswordDialog dialog = SetTransactionPasswordDialog.newInstance("str");
                    dialog.show(getSupportFragmentManager(), "str");
                } else {
                    // The dialog returns the entered password to this activity through
                    // onInputFinish.
                    Bundle bundle = new Bundle();
                    fragment = new PayFragmentDialog();
                    fragment.setArguments(bundle);
                    fragment.setPaySuccessCallBack(this);
                    fragment.show(getSupportFragmentManager(), "Pay");
                }
                break;
            case R.id.tv_gain:
                if (cellPhone != null && cellPhone.length() > 0) {
                    //开始倒计时
                    myCountDownTimer.start();
                    // The number is prefixed with country code 86 before sending.
                    VertifyCodeDto vertifyCode = new VertifyCodeDto("86" + cellPhone, 7);
                    vertifyCode.setUser_token(getUserToken());
                    doGainVertifyCode(vertifyCode);
                }
                break;
            case R.id.agreement:
                // Opens the agreement only when the transfer info has supplied a URL; otherwise
                // the tap is ignored.
                if (transferInfoBean != null && !TextUtils.isEmpty(transferInfoBean.getTransfer_file_url())) {
                    Intent intent = new Intent(TransferMainActivity.this, PrivacyActivity.class);
                    intent.putExtra("url", transferInfoBean.getTransfer_file_url());
                    intent.putExtra("titlename", "转增协议");
                    intent.putExtra("isPrivacy", 3);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Called from setcontent and from every onResume, so the transaction-password flag is
     * refreshed each time the screen comes back.
     */
    public void doRequestVIPInfo() {
        //请求会员信息
        HashMap map = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VIPINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Parse errors are swallowed and non-200 codes are ignored, so vipInfoBean and the
                // flag keep their previous values.
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printJson("->", data, "会员信息");
                    try {
                        BaseResponse<VIPInfoBean> bean = new Gson().fromJson(data, new TypeToken<BaseResponse<VIPInfoBean>>() {
                        }.getType());
                        if (bean.getCode() == 200) {
                            vipInfoBean = bean.getData();
                            Message msg = new Message();
                            msg.what = 6;
                            mHandler.sendMessage(msg);
                        }
                    } catch (Exception e) {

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

    /**
     * 获取接口需要的信息
     */
    private void getTransferInfo() {
        showToast(is_yaks);
        HashMap map = new HashMap<>();
        map.put("adopted_id", adopted_id);
        map.put("adopted_type_id", adopted_type_id);
        map.put("card_type", card_type);
        map.put("card_num", card_num);
        map.put("is_yaks", is_yaks);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.GETTRANSFERINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printJson("->", data, "获取转赠信息");
                    try {
                        BaseResponse<TransferInfoBean> bean = new Gson().fromJson(data, new TypeToken<BaseResponse<TransferInfoBean>>() {
                        }.getType());
                        // If the data check fails, the server message is shown and the screen
                        // closes, because nothing on it works without transfer info.
                        if (Utils.checkData(bean)) {
                            transferInfoBean = bean.getData();
                            Message msg = new Message();
                            msg.what = 1;
                            mHandler.sendMessage(msg);
                        } else {
                            showToast(bean.getMsg());
                            finish();
                        }
                    } catch (Exception e) {
                        // Parse errors are only logged; the screen stays open with empty fields.
                        Log.d("错误信息", e.toString());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Unlike the other requests, a network error here shows no toast.
                super.onError(response);
            }
        });
    }

    /**
     * 获取验证码
     */
    public void doGainVertifyCode(VertifyCodeDto vertifyCode) {
        // The server message is shown for any response body, whatever its result; Gson errors are
        // not caught here.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VERTIFYCODE,
                vertifyCode, new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            String data = response.body().toString();
                            LogUtils.printLog("获取验证码", data);
                            BaseResponse<LoginBean> bean = new Gson().fromJson(data,
                                    new TypeToken<BaseResponse<LoginBean>>() {
                                    }.getType());
                            showToast(bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        showToast(mContext.getResources().getString(R.string.str_net_failed));
                    }
                });
    }

    /**
     * Disables tv_gain while counting and shows the seconds left; onFinish restores the regain
     * text and makes it clickable again.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            //开始倒计时
            tvGain.setClickable(false);
            // Integer division truncates, e.g. 59999 ms left shows "59 s".
            tvGain.setText(l / 1000 + " s");
        }

        @Override
        public void onFinish() {
            //重新获取
            tvGain.setText(getResources().getString(R.string.regaincode));
            tvGain.setClickable(true);
        }
    }


    //返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same path as the title back button; returning true
        // consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getIsPayUI();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * 返回页面
     */
    private void getIsPayUI() {
        //关闭软键盘
        KeyboardUtils.hideKeyboard(TransferMainActivity.this);
        // The keyboard is hidden before finish so it does not stay on screen over the next page.
        finish();
    }

    /**
     * 密码错误后选择重新输入
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getErrorSelect(HostTalkUserEvent dto) {
        // Only the "right" string reopens password entry; the event must carry a non-null string.
        if (dto.getStr().equals("right")) {
            //重新打开输入密码的fragment
            Bundle bundle = new Bundle();
            // A new dialog instance replaces the field, so the next password check dismisses this
            // one.
            fragment = new PayFragmentDialog();
            fragment.setArguments(bundle);
            fragment.setPaySuccessCallBack(this);
            fragment.show(getSupportFragmentManager(), "Pay");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //重新刷新会员信息
        doRequestVIPInfo();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops tick callbacks from touching views after destroy; unregistering pairs
        // with the registration in initView.
        super.onDestroy();
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 密码输入完成
     */
    @Override
    public void onInputFinish(String pwd) {
        // Called by PayFragmentDialog once the password is fully entered.
        VerifyTransactionPassword(pwd);
    }

    /**
     * 验证交易密码
     */
    public void VerifyTransactionPassword(String pwd) {
        // Sends the password to the server first, then checks the local inputs only if the
        // password is accepted.
        HashMap map = new HashMap<>();
        map.put("trans_password", pwd);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VERTIFYTRPASSWORD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printJson("->", data, "验证交易密码");
                    BaseResponse<StringDateBean> bean = new Gson().fromJson(data, new TypeToken<BaseResponse<StringDateBean>>() {
                    }.getType());
                    // A valid password still needs a non-empty own phone and code plus an
                    // 11-character recipient; for example, a 10-digit recipient gets the error
                    // toast instead of the dialog.
                    if (Utils.checkData(bean)) {
                        //弹出确认转赠页面
                        if (!TextUtils.isEmpty(cellPhone) && !TextUtils.isEmpty(vertifyCode) && !TextUtils.isEmpty(targetPhone)
                                && targetPhone.length() == 11) {
                            // Argument order: name, recipient, code, then the Intent identifiers
                            // exactly as received.
                            ConfirmTransferDialog dialog = ConfirmTransferDialog.newInstance(adopted_name, targetPhone, vertifyCode, adopted_id, adopted_type_id, card_type, card_num, is_yaks);
                            dialog.show(getSupportFragmentManager(), "str");
                        } else {
                            showToast("请输入正确的手机号和验证码");
                        }
                    } else {
                        //弹出密码错误页面
                        PasswordErrorDialog dialog = PasswordErrorDialog.newInstance("str");
                        dialog.show(getSupportFragmentManager(), "str");
                    }
                    // Runs after either branch, so the password dialog closes whether the password
                    // was right or wrong.
                    fragment.dismiss();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On network failure the password dialog stays open.
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }
}
