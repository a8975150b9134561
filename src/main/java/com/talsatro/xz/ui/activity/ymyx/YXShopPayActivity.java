/*
 * Runs the cashier screen for one order: it loads the order and the member's bean balance, picks a
 * payment method, counts down the time left to pay, and takes payment after a transaction password
 * check. Each network reply is parsed with Gson and handed to mHandler by message code (1 order
 * placed, 2 balance, 3 payment data, 4 Alipay result, 5 order details, 6 member info), so the next
 * step runs on the main thread. The order details must arrive before the balance request and
 * before placing the order, since both read myshopSubmitOrderBean. Paying goes password dialog,
 * VerifyTransactionPassword, getPlaceOrder, then either the success page for bmethod 3 or getPay,
 * whose reply starts the Alipay or WeChat SDK for bmethod 1 or 2. Backing out asks through
 * IsPayDialog whether to give up, then opens the order details page.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.MyshopOrderDetailsBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopOrderWXPayBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopPlaceOrderBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PayResult;
import com.talsatro.xz.utils.StringUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.utils.permission.Const;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.dialog.IsPayDialog;
import com.talsatro.xz.widget.payTransaction.PasswordErrorDialog;
import com.talsatro.xz.widget.payTransaction.PayFragmentDialog;
import com.talsatro.xz.widget.payTransaction.PayPwdView;
import com.talsatro.xz.widget.payTransaction.SetTransactionPasswordDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements PayPwdView.InputCallBack so PayFragmentDialog can hand the typed password to
 * onInputFinish. The view clicks arrive through the ButterKnife-bound onClick.
 */
public class YXShopPayActivity extends BaseActivity implements PayPwdView.InputCallBack, View.OnClickListener {
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_money)
    TextView tv_money;//爱心豆余额
    @BindView(R.id.is_my_money)
    TextView is_my_money;//是否选择用爱心豆支付
    @BindView(R.id.sw_wechat)
    TextView sw_wechat;
    @BindView(R.id.sw_alipay)
    TextView sw_alipay;
    @BindView(R.id.sw_unionpay_card)
    TextView sw_unionpay_card;
    @BindView(R.id.tv_pay_text)
    TextView tv_pay_text;//第三方支付
    @BindView(R.id.tv_money_order)
    TextView tv_money_order;//支付金额
    @BindView(R.id.tv_remaining_time)
    TextView tv_remaining_time;//剩余支付时间
    /**
     * Starts empty, so getMoneyUI does nothing until the balance reply fills it.
     */
    private String total_balance = "";/*账户余额*/
    /**
     * Set only in getMoneyUI, always to the order total. It holds no value until the balance reply
     * has been handled, and it is what getPlaceOrder and getPay send in non-debuggable builds.
     */
    private String real_pay;/*剩余支付*/
    private MyshopOrderWXPayBean myshopOrderWXPayBean;//统一支付
    private MyshopPlaceOrderBean myshopPlaceOrderBean;//统一下单
    private MyshopOrderDetailsBean myshopSubmitOrderBean;
    /**
     * Keeps its default 0 until the member info reply arrives, so a tap on pay before then opens
     * the set-password dialog.
     */
    private int is_trans_password;//是否设置过交易密码 0没有 1有
    private PayFragmentDialog fragment;
    private Context mContext;
    private VIPInfoBean vipInfoBean;
    private String order_id = "";

    //创建一个静态实例
    public static YXShopPayActivity instance = null;
    private MyCountDownTimer myCountDownTimer;
    /**
     * Minutes left in the current hour. Together with time, it is read by onTick, onFinish and the
     * leave dialog.
     */
    private int allTime = 0;
    private int time = 0;/*倒计时的时间*/
    /**
     * Sent as is_use_balance. It defaults to 1 to match the default bmethod 3, so bean payment is
     * preselected until getMoneyUI or a click changes it.
     */
    private int isbalanc = 1;
    private int bmethod = 3;//支付方式  1 支付宝 2 微信 3.爱心豆（余额） 4 银行卡

    /**
     * The handler is created with the activity on the main thread, so messages from network
     * callbacks and from the Alipay worker thread are all handled there. Each code reads a field
     * that its sender filled just before sending.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    getAlipayUI(msg.obj);
                    break;
                case 6:/*请求会员信息*/
                    if (vipInfoBean != null) {
                        is_trans_password = vipInfoBean.getIs_trans_password();//是否设置过交易密码 0没有 1有
                    }
                    break;
                case 5:/*获取订单详情*/
                    getOrderDetails();
                    break;
                case 3:/*微信*/
                    getWXUI(myshopOrderWXPayBean);
                    break;
                case 2:/*余额*/
                    getMoneyUI(total_balance);
                    break;
                case 1:/*统一下单成功*/
                    updateUI(myshopPlaceOrderBean);
                    break;
            }
            // Returning false lets Handler's own handleMessage run as well, which has nothing to
            // do here.
            return false;
        }
    });

    /**
     * The object is the result map that aLiPay's worker thread sent with code 4. Only status
     * "9000" opens the success page; any other status shows a failure toast and leaves the cashier
     * open, so the user can pay again.
     */
    private void getAlipayUI(Object o) {
        PayResult payResult = new PayResult((Map<String, String>) o);
        String resultInfo = payResult.getResult();//同步返回需要验证的信息
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            showToast("支付成功");
            isGoGroup();
        } else {
            showToast("支付失败");
        }
    }

    /**
     * Runs for every method once getPay succeeds, not only WeChat. selectedPay then chooses by
     * bmethod, and bmethods 3 and 4 do nothing there.
     */
    private void getWXUI(MyshopOrderWXPayBean myshopOrderWXPayBean) {
        if (myshopOrderWXPayBean != null) {
            /*微信支付 支付宝支付*/
            selectedPay();
        }
    }

    /**
     * real_pay is always the full order total, and the balance never lowers it here. A balance
     * smaller than the total switches the method to WeChat with is_use_balance 0. A sufficient
     * balance selects bean payment (3). A zero balance selects WeChat with is_use_balance 0.
     */
    private void getMoneyUI(String total_balance) {
        if (!StringUtils.isEmpty(total_balance)) {
            tv_money.setText("(爱心豆余额"+total_balance+")");
            if (Double.valueOf(total_balance) > 0) {
                // Worked example: balance "50.00" against total "80.00" takes this branch and
                // switches to WeChat. Balance "80.00" or "100" selects bean payment. The order
                // bean is non-null here because only getOrderDetails starts the balance request,
                // and only after checking the bean.
                if (Double.valueOf(total_balance) < Double.valueOf(myshopSubmitOrderBean.getToal_actual_pay())) {
                    real_pay = myshopSubmitOrderBean.getToal_actual_pay();
                    is_my_money.setSelected(false);
                    isbalanc = 0;
                    sw_wechat.setSelected(true);
                    bmethod = 2;
                    tv_money_order.setText(real_pay);
                } else {
                    real_pay = myshopSubmitOrderBean.getToal_actual_pay();
                    tv_money_order.setText(myshopSubmitOrderBean.getToal_actual_pay());
                    is_my_money.setSelected(true);
                    bmethod = 3;
                }
            } else {
                real_pay = myshopSubmitOrderBean.getToal_actual_pay();
                sw_wechat.setSelected(true);
                is_my_money.setSelected(false);
                isbalanc = 0;
                bmethod = 2;
            }
        }
    }

    /**
     * Runs after the order has been placed. Bean payment (3) needs no third-party step and goes
     * straight to the success page. Every other method first asks the server for payment data
     * through getPay.
     */
    private void updateUI(MyshopPlaceOrderBean myshopPlaceOrderBean) {
        if (myshopPlaceOrderBean != null) {
            if (bmethod != 3) {
                getPay();/*统一支付*/
            } else {
                isGoGroup();
            }
        }
    }

    /**
     * The balance request starts first and its reply later runs getMoneyUI. The amount shown here
     * is the order total before that reply adjusts anything.
     */
    private void getOrderDetails() {
        if (myshopSubmitOrderBean != null) {
            getToTalBalance();/*用户余额*/
            tv_money_order.setText(myshopSubmitOrderBean.getToal_actual_pay());
            if (!StringUtils.isEmpty(myshopSubmitOrderBean.getEnd_time())) {/*订单剩余时间*/
                // end_time is treated as minutes. With 60 or more, the hour digit shows the whole
                // hours and the rest goes to allTime, e.g. 90 gives time 1 and allTime 29, shown as "01:29:ss".
                // With less than 60 the value is used as the minutes directly.
                if (Integer.parseInt(myshopSubmitOrderBean.getEnd_time()) > 0) {
                    if (Integer.parseInt(myshopSubmitOrderBean.getEnd_time()) >= 60) {
                        time = (Integer.parseInt(myshopSubmitOrderBean.getEnd_time()) - 1) / 60;/*小时*/
                        allTime = (Integer.parseInt(myshopSubmitOrderBean.getEnd_time()) - 1) % 60;
                    } else {
                        time = 0;
                        allTime = Integer.parseInt(myshopSubmitOrderBean.getEnd_time());
                    }
                }
            }
        }
        // Prints the parsed hour digit and minutes to standard output.
        System.out.println("时间" + time + "+" + allTime);
        // Each timer cycle lasts one minute. The hour digit (time) and minutes (allTime) are kept
        // separately, and onTick shows the seconds left in the current cycle. The timer starts
        // only when there are hours or minutes left.
        myCountDownTimer = new MyCountDownTimer(60 * 1000, 1000);
        if (allTime > 0 || time > 0) {
            myCountDownTimer.start();
        }
    }

    /**
     * 支付倒计时
     */
    private class MyCountDownTimer extends CountDownTimer {

        /**
         * 为某个View进行倒计个数
         * 构造函数里面传递的参数为倒计时的时间总数，单位是毫秒；   1000为1秒
         * millisInFuture    :  倒计时时间数
         * countDownInterval : 倒计时时间流逝间隔数 （这里我设置的是1000，每过1秒执行一次onTick）
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Worked example: time 1, allTime 5 and 42 seconds left show "支付剩余时间01:5:42". Only the
            // hour gets a leading 0; minutes and seconds are not padded.
            tv_remaining_time.setClickable(false);  //设置不可点击
            tv_remaining_time.setText("支付剩余时间0" + time + ":" + allTime + ":" + millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            // A cycle has ended, so one minute is taken off before the check. When the minutes run
            // out while hours are left, the hour digit drops by one, the minutes roll over to 59
            // and it counts down one more hour. When both reach zero the timer stops and is not restarted.
            --allTime;
            if (allTime > 0) {
                myCountDownTimer.start();
            } else {
                if (time > 0) {
                    time--;
                    allTime = 59;
                    myCountDownTimer.start();
                }
            }
        }

    }

    @Override
    protected int setLayoutInflateID() {
        // Layout that the @BindView fields and @OnClick ids refer to.
        return R.layout.activity_yx_pay;
    }

    @Override
    protected void initView() {
        // mContext is this activity. It serves as the context for requests, dialogs and intents.
        mContext = this;
        instance = YXShopPayActivity.this;//获得实例
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The order id passed by the screen that opened this one. It is the only input the order
        // lookup needs.
        order_id = getIntent().getStringExtra("order_id");
        doRequestVIPInfo();//请求会员信息
        // Both requests start together, and their replies can arrive in either order. The member
        // info only affects is_trans_password, so the order flow does not wait for it.
        getOrderNo();/*通进order_id 去请求订单交易号  order_no*/
    }

    @Override
    protected void setcontent() {
        titleTextview.setText("收银台");
    }

    /**
     * 通过订单id去请求（order_no）
     */
    private void getOrderNo() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        // Looks up the order by id. When the reply passes Utils.checkData, the order bean is
        // stored and code 5 starts getOrderDetails. A rejected reply ends the flow silently, and
        // the screen keeps its empty state.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXORDERINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printJson("->", json, "订单详情");
                        try {
                            Gson gson = new Gson();
                            Type jsonType = new TypeToken<BaseResponse<MyshopOrderDetailsBean>>() {
                            }.getType();
                            BaseResponse<MyshopOrderDetailsBean> Response = gson.fromJson(json, jsonType);
                            if (Utils.checkData(Response)) {
                                myshopSubmitOrderBean = Response.getData();
                                Message message = new Message();
                                message.what = 5;
                                mHandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            // Parsing errors, and any exception thrown inside the try, show the
                            // generic network error toast.
                            showToast(getResources().getString(R.string.net_error));
                        }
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
     * 请求会员信息
     */
    public void doRequestVIPInfo() {
        Map<String, String> map = new HashMap<>();
        // Sends an empty parameter map. The reply only sets vipInfoBean, and code 6 copies
        // is_trans_password from it.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VIPINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printJson("->", json, "会员信息");
                        try {
                            Gson gson = new Gson();
                            Type jsonType = new TypeToken<BaseResponse<VIPInfoBean>>() {
                            }.getType();
                            BaseResponse<VIPInfoBean> Response = gson.fromJson(json, jsonType);
                            // Accepts the reply on code 200 alone instead of Utils.checkData.
                            // Parse failures are swallowed without a toast, so is_trans_password
                            // keeps its previous value.
                            if (Response.getCode() == 200) {
                                vipInfoBean = Response.getData();
                                Message message = new Message();
                                message.what = 6;
                                mHandler.sendMessage(message);
                            }
                        } catch (Exception e) {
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

    /**
     * 我的爱心豆值
     */
    private void getToTalBalance() {
        Map<String, String> map = new HashMap<>();
        // Keyed by the order number from the order details, so this must not run before
        // myshopSubmitOrderBean is set.
        map.put("order_no", myshopSubmitOrderBean.getOrder_no());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXTOTALMONEY, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                String json = response.body().toString();
                                LogUtils.printJson("->", json, "会员资金账户余额");
                                try {
                                    Gson gson = new Gson();
                                    Type jsonType = new TypeToken<BaseResponse<StringDateBean>>() {
                                    }.getType();
                                    BaseResponse<StringDateBean> Response = gson.fromJson(json, jsonType);
                                    if (Utils.checkData(Response)) {
                                        // Stored before sending code 2, because getMoneyUI reads
                                        // it through the handler.
                                        total_balance = Response.getData().getTotal_balance();
                                        Message message = new Message();
                                        message.what = 2;
                                        mHandler.sendMessage(message);
                                    }
                                } catch (Exception e) {
                                    showToast(getResources().getString(R.string.net_error));
                                }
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
     * 结算(生成统一订单接口)
     */
    private void getPlaceOrder() {
        Map<String, String> map = new HashMap<>();
        // Creates the unified order from the current selection. Its reply stores the trade number
        // in myshopPlaceOrderBean and sends code 1, so updateUI decides the next step. A rejected
        // reply shows the server's message.
        map.put("order_no", myshopSubmitOrderBean.getOrder_no());
        map.put("order_price", myshopSubmitOrderBean.getToal_actual_pay());
        map.put("is_use_balance", isbalanc + "");
        // Worked example: with bean payment real_pay is "0". With WeChat on an 80.00 order it is
        // "0.01" in a debuggable build and "80.00" otherwise, while order_price stays the full
        // total.
        if (bmethod == 3) {
            map.put("real_pay", "0");//真实支付金额
        } else {
            if (isApkInDebug(mContext)) {
                map.put("real_pay", "0.01");//真实支付金额
            } else {
                map.put("real_pay", real_pay);//真实支付金额
            }
        }
        map.put("bmethod", bmethod + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXPLACEORDER, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                String json = response.body().toString();
                                LogUtils.printJson("->", json, "统一下单");
                                try {
                                    Gson gson = new Gson();
                                    Type jsonType = new TypeToken<BaseResponse<MyshopPlaceOrderBean>>() {
                                    }.getType();
                                    BaseResponse<MyshopPlaceOrderBean> Response = gson.fromJson(json, jsonType);
                                    if (Utils.checkData(Response)) {
                                        myshopPlaceOrderBean = Response.getData();
                                        Message message = new Message();
                                        message.what = 1;
                                        mHandler.sendMessage(message);
                                    } else {
                                        showToast(Response.getMsg());
                                    }
                                } catch (Exception e) {
                                    showToast(getResources().getString(R.string.net_error));
                                }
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
     * 统一下单支 微信支付宝
     * 此接口为平台支付接口
     */
    private void getPay() {
        Map<String, String> map = new HashMap<>();
        map.put("out_trade_no", myshopPlaceOrderBean.getTrade_no());
        // total_fee follows the same rule as real_pay in getPlaceOrder: "0.01" in debuggable
        // builds, otherwise real_pay.
        if (isApkInDebug(mContext)) {
            map.put("total_fee", "0.01");
        } else {
            map.put("total_fee", real_pay);
        }
        // body, subject and attach all carry the trade number returned by getPlaceOrder. show_url,
        // spbill_create_ip and openid are sent empty.
        map.put("body", myshopPlaceOrderBean.getTrade_no());//商品描述
        map.put("subject", myshopPlaceOrderBean.getTrade_no());//商品描述
        map.put("show_url", "");
        map.put("spbill_create_ip", "");
        map.put("openid", "");
        // The same bmethod value goes out under both bmethod and pay_type. The reply's
        // MyshopOrderWXPayBean carries either the Alipay string or the WeChat request fields.
        map.put("bmethod", "" + bmethod);
        map.put("pay_type", "" + bmethod);/*支付方式*/
        map.put("trade_type", "APP");
        map.put("attach", myshopPlaceOrderBean.getTrade_no());/*商品描述数据包*/
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXPAYMCH, map,
                new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        hideLoading();
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                String json = response.body().toString();
                                LogUtils.printJson("->", json, "统一支付");
                                try {
                                    Gson gson = new Gson();
                                    Type jsonType = new TypeToken<BaseResponse<MyshopOrderWXPayBean>>() {
                                    }.getType();
                                    BaseResponse<MyshopOrderWXPayBean> Response = gson.fromJson(json, jsonType);
                                    if (Utils.checkData(Response)) {
                                        myshopOrderWXPayBean = Response.getData();
                                        Message message = new Message();
                                        message.what = 3;
                                        mHandler.sendMessage(message);
                                    } else {
                                        showToast(Response.getMsg());
                                    }
                                } catch (Exception e) {
                                    showToast(getResources().getString(R.string.net_error));
                                }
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
     * 判断app是debug版本还是release版本
     *
     * @param context
     * @return
     */
    public boolean isApkInDebug(Context context) {
        // Any exception while reading the application info leaves the result false, which selects
        // the real amounts.
        boolean flag = false;
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // True only when the debuggable flag is set in the application info.
            flag = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return flag;
    }

    /*******************************支付*************************************/

    @Override
    @OnClick({R.id.rl_alipay, R.id.rl_weiixn, R.id.title_left_back, R.id.rl_money,
            R.id.sw_unionpay_card, R.id.tv_submint_order})
    public void onClick(View v) {
        // Bound through ButterKnife's @OnClick to the listed ids. Each payment option clears every
        // other selection before marking its own, so exactly one option shows as selected.
        switch (v.getId()) {
            case R.id.rl_money:/*余额支付*/
                clearSelected();
                is_my_money.setSelected(true);
                // Only this option sets isbalanc to 1. Picking another method sets it to 0, and
                // the value is sent as is_use_balance.
                isbalanc = 1;
                bmethod = 3;
                tv_pay_text.setText("爱心豆支付:");
                break;
            case R.id.rl_weiixn:/*微信支付*/
                clearSelected();
                isbalanc = 0;
                bmethod = 2;
                sw_wechat.setSelected(true);
                tv_pay_text.setText("微信支付:");
                break;
            case R.id.rl_alipay:/*支付宝支付*/
                clearSelected();
                isbalanc = 0;
                bmethod = 1;
                sw_alipay.setSelected(true);
                tv_pay_text.setText("支付宝:");
                break;
            case R.id.sw_unionpay_card:/*银联*/
                clearSelected();
                isbalanc = 0;
                bmethod = 4;
                sw_unionpay_card.setSelected(true);
                tv_pay_text.setText("银行卡支付:");
                break;
            case R.id.title_left_back:
                getIsPayUI();
                break;
            case R.id.tv_submint_order:/*立即支付*/
                // The password dialog only collects the password. Payment continues in
                // onInputFinish, and a password set through the other dialog comes back as a
                // "right" event in getErrorSelect.
                if (is_trans_password == 0) {
                    SetTransactionPasswordDialog dialog = SetTransactionPasswordDialog.newInstance("str");
                    dialog.show(getSupportFragmentManager(), "str");
                } else {
                    Bundle bundle = new Bundle();
                    fragment = new PayFragmentDialog();
                    fragment.setArguments(bundle);
                    fragment.setPaySuccessCallBack(this);
                    fragment.show(getSupportFragmentManager(), "Pay");
                }
                break;
        }
    }

    public void isGoGroup() {
        // Shared by the bean payment path and the Alipay success path. It opens the success page
        // with isPay 1 and closes the cashier, so back does not return here.
        startActivity(new Intent(TalsatroApp.getContext(), YShopPaySuccessActivity.class).putExtra("isPay", 1));
        finish();
    }

    /**
     * 微信支付宝支付
     */
    private void selectedPay() {
        // Uses myshopOrderWXPayBean from getPay's reply. Bean (3) and bank card (4) have no
        // client-side step here.
        switch (bmethod) {
            case 0:/*余额*/
                break;
            case 1:/*支付宝支付*/
                // Alipay needs only the signed order string from the server.
                aLiPay(myshopOrderWXPayBean.getAlipay_str());
                break;
            case 2:/*微信支付*/
                // When WeChat is not installed, the toast is the only outcome and no request is
                // sent.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, TalsatroApp.WEIXIN_APP_ID);
                if (!api.isWXAppInstalled()) {/*微信未被安装*/
                    showToast("请先安装微信");
                    return;
                }
                PayReq request = new PayReq();//创建payreq对象
                request.appId = myshopOrderWXPayBean.getAppid();//appid
                request.partnerId = myshopOrderWXPayBean.getPartnerid();//商家id
                request.prepayId = myshopOrderWXPayBean.getPrepayid();//预付id
                request.nonceStr = myshopOrderWXPayBean.getNoncestr();//随机字符串
                request.timeStamp = myshopOrderWXPayBean.getTimestamp();//时间戳
                request.packageValue = myshopOrderWXPayBean.getPackageX();//扩展字段
                request.sign = myshopOrderWXPayBean.getSign();//签名
                // This shared Const flag is set before the request is sent. The WeChat result is
                // not handled in this class.
                Const.isMyShopCallback = 2;/*我的商店支付成功*/
                api.sendReq(request);//发出支付请求
                break;
            case 3:/*余额支付*/
                break;
            case 4:/*银联支付*/
                break;
        }
    }

    private void aLiPay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the user finishes in Alipay, so it runs on its own thread.
                // The result map goes back through code 4 to be handled on the main thread.
                PayTask alipay = new PayTask(YXShopPayActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 4;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // A new thread is started for each payment attempt.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true so the back key does not close the screen directly. Leaving goes only
        // through the IsPayDialog choice.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //弹出选择框
            getIsPayUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void clearSelected() {
        // Clears only the selected state. isbalanc and bmethod are left for the caller to set.
        is_my_money.setSelected(false);
        sw_wechat.setSelected(false);
        sw_alipay.setSelected(false);
        sw_unionpay_card.setSelected(false);
    }

    private void getIsPayUI() {
        // The dialog gets the hour digit and minutes as they stand at the moment it opens. It does
        // not follow the timer afterwards.
        IsPayDialog dialog = new IsPayDialog(mContext, time, allTime);
        dialog.setLisenter(new IsPayDialog.SureOnlickLisenter() {
            @Override
            public void isGiveUp() {
                // Giving up opens the order details page with the id from the loaded order details,
                // or the id this screen was opened with, and closes the cashier.
                startActivity(new Intent(mContext, YShopOrderDetailsActivity.class)
                        .putExtra("order_id", myshopSubmitOrderBean != null ? myshopSubmitOrderBean.getOrder_id() : order_id));
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Releases what initView and getOrderDetails set up: the static instance, queued handler
        // messages, the EventBus registration and the timer.
        super.onDestroy();
        instance = null;
        // Drops only messages already queued. A reply that arrives later still posts to the
        // handler.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
        cancle();
    }

    public void cancle() {
        // Nulls the field after cancelling, so a second call does nothing.
        if (myCountDownTimer != null) {//存在
            myCountDownTimer.cancel();//取消
            myCountDownTimer = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields and the @OnClick handler to this activity. The view fields
        // stay null until this call.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 格式化Double类型数据
     *
     * @param data
     * @return data
     */
    public static String doubleToString(double data) {
        //格式化double，使其保留两位小数点
        return new DecimalFormat("0.00").format(data);
    }

    /**
     * 接受设置交易密码成功
     *
     * @param userEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getErrorSelect(HostTalkUserEvent userEvent) {
        // Delivered on the main thread by EventBus. Only the string "right" opens the password
        // pad. Any other value is ignored.
        if (userEvent.getStr().equals("right")) {
            Bundle bundle = new Bundle();
            fragment = new PayFragmentDialog();
            fragment.setArguments(bundle);
            fragment.setPaySuccessCallBack(this);
            fragment.show(getSupportFragmentManager(), "Pay");
        }
    }

    /******************
     * 输入完交易密码回调接口
     *************************/
    @Override
    public void onInputFinish(String s) {
        // Called by PayFragmentDialog with the entered password.
        VerifyTransactionPassword(s);
    }

    /**
     * 交易支付密码验证
     *
     * @param s
     */
    public void VerifyTransactionPassword(String s) {
        Map<String, String> map = new HashMap<>();
        // Sends the password as entered. A server rejection shows PasswordErrorDialog.
        map.put("trans_password", s);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VERTIFYTRPASSWORD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printJson("->", json, "验证交易密码");
                        Gson gson = new Gson();
                        Type jsonType = new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType();
                        BaseResponse<StringDateBean> Response = gson.fromJson(json, jsonType);
                        // A passing check places the order only when the order details have
                        // loaded. Otherwise nothing further happens, apart from dismissing the
                        // pad.
                        if (Utils.checkData(Response)) {//验证交易密码成功
                            if (myshopSubmitOrderBean != null) {/*结算统一下单支付*/
                                getPlaceOrder();
                            }
                        } else {
                            PasswordErrorDialog dialog = PasswordErrorDialog.newInstance("str");
                            dialog.show(getSupportFragmentManager(), "str");
                        }
                        // Dismisses the password pad after either outcome. fragment is the dialog
                        // created in onClick or getErrorSelect.
                        fragment.dismiss();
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


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so a transaction password set elsewhere updates
        // is_trans_password. On first start this repeats the request made in initView.
        doRequestVIPInfo();//请求会员信息
    }
}
