/*
 * Shows the payment screen for a grazing order and carries it from the order data to a payment
 * result. initView reads the ranch and order extras and requests the list of payment methods, and
 * the reply to that request builds the RecyclerView adapter. When a FosterageSubmitBean extra is
 * present, initView also posts message 2 so that submitInfo fills in the order number, fee and
 * coupon count. Tapping submit sends the order to SUREPAY, and a valid reply stores a CCPayBean
 * and posts message 3. That message leads to selectedPay, which opens either the bank-card payment
 * activity or an Alipay task on a background thread. Both paths go to FosteragePaySuccessActivity
 * on success, and the chosen method is always read from adapter.mPosition, so submitting relies on
 * the payment list having loaded.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chinapay.mobilepayment.activity.MainActivity;
import com.chinapay.mobilepayment.global.ResultInfo;
import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.MultiTypeAdapter;
import com.talsatro.xz.adapter.meitem.PlayListItem;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.databinding.ItemPayListBinding;
import com.talsatro.xz.mvp.model.callbackbean.CCPayBean;
import com.talsatro.xz.mvp.model.callbackbean.ConfirmPayBean;
import com.talsatro.xz.mvp.model.callbackbean.FosterageDetailsBean;
import com.talsatro.xz.mvp.model.callbackbean.FosterageSubmitBean;
import com.talsatro.xz.mvp.model.callbackbean.PayListBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PayResult;
import com.talsatro.xz.utils.StringUtil;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.dialog.HelpChatDialogNew;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 放牧订单支付
 */
public class FosteragePayActivity extends BaseNewActivity implements View.OnClickListener {
    /**
     * Points at the current instance from initView until onDestroy, and is null outside that span.
     */
    public static FosteragePayActivity instance = null;

    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_submint_order)
    TextView tv_submint_order;
    @BindView(R.id.ranch_name)
    TextView ranch_name;
    @BindView(R.id.ranch_no)
    TextView ranch_no;
    @BindView(R.id.tv_money_price)
    TextView tv_money_price;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.ll_edit)
    RelativeLayout ll_edit;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    private Context mContext;
    private String ranchName;
    /**
     * Each id falls back to 1 when its extra is missing, and these ids are read only by getData.
     */
    private int typeId, ranchId, yaksId;

    /**
     * Copied from edit_text on every change and sent as recommend_code, so it stays null until the
     * user types.
     */
    private String recommendCode;
    private FosterageDetailsBean beans;
    MultiTypeAdapter adapter;
    /**
     * Set from the SUREPAY reply in getPay, and read by selectedPay for both the card path and the
     * Alipay path.
     */
    private CCPayBean ccPayBean;
    private ConfirmPayBean confirmPayBean;
    private List<PayListBean> payListBeans;
    private FosterageSubmitBean fosterageSubmitBean;
    /**
     * onActivityResult matches this code to pick out the result returned by the bank-card payment
     * activity.
     */
    final int REQ_CODE = 100;          //支付请求码

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_fosterage_pay;
    }

    @Override
    protected void initView() {
        mContext = this;
        instance = this;
        setTranslucent(FosteragePayActivity.this);
        typeId = getIntent().getIntExtra("type_id", 1);
        ranchId = getIntent().getIntExtra("ranch_id", 1);
        yaksId = getIntent().getIntExtra("yaks_id", 1);
        ranchName = getIntent().getStringExtra("ranch_name");
        // The request is asynchronous, so the adapter only exists after its reply arrives, and
        // getPay and selectedPay both read from that adapter.
        getPaylist();

        if (getIntent().getSerializableExtra("fosterage") != null) {
            fosterageSubmitBean = (FosterageSubmitBean) getIntent().getSerializableExtra("fosterage");
            // The order display goes through the handler as message 2, so submitInfo runs in a
            // later main-thread message instead of inside initView.
            Message message = new Message();
            message.what = 2;
            mHandler.sendMessage(message);
        }
    }


    private void updateUI(FosterageDetailsBean bean) {
    }

    /**
     * Reached through message 3 after getPay has stored ccPayBean, and hands over to selectedPay
     * when either bean is non-null.
     */
    private void payInfo(ConfirmPayBean confirmPayBean) {
        if (confirmPayBean != null || ccPayBean != null) {
            //支付跳转
            selectedPay();
        }
    }

    /**
     * 处理界面更新消息
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Dispatches on msg.what: 1 shows the detail data, 2 shows the order, 3 launches
            // payment and 4 handles the Alipay result; other codes are ignored.
            switch (msg.what) {
                case 1:
                    updateUI(beans);
                    break;

                case 2:
                    submitInfo(fosterageSubmitBean);
                    break;

                case 3:
                    payInfo(confirmPayBean);
                    break;

                case 4:
                    // msg.obj is the Map returned by PayTask.payV2, which aLiPay posts from its
                    // payment thread.
                    getAlipayUI(msg.obj);
                    break;
            }

            // Returning false passes the message on to the Handler's own handleMessage, and that
            // method is not overridden here, so nothing more happens.
            return false;
        }
    });

    private void submitInfo(FosterageSubmitBean fosterageSubmit) {
        // A null bean leaves the screen unchanged.
        if (fosterageSubmit != null) {
            ranch_no.setText(fosterageSubmit.getInfo().getAdopted_no());
            SpannableString string = new SpannableString(fosterageSubmit.getInfo().getAdopted_fee());
            // Shrinks the last two characters of the fee to 80% size; for example, "128.00" draws
            // "00" smaller. The fee string needs at least two characters.
            string.setSpan(new RelativeSizeSpan(0.8f), fosterageSubmit.getInfo().getAdopted_fee().length() - 2, fosterageSubmit.getInfo().getAdopted_fee().length(), 0);
            tv_money_price.setText(string);
            coupon.setText(String.valueOf(fosterageSubmit.getCoupon_num()));
            // When is_recommend is 0, both ll_edit and view_1 are hidden, so the referral code
            // cannot be typed and recommendCode stays null.
            if (fosterageSubmit.getIs_recommend() == 0) {
                ll_edit.setVisibility(View.GONE);
                view_1.setVisibility(View.GONE);
            } else {
                ll_edit.setVisibility(View.VISIBLE);
                view_1.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 支付宝提示
     */
    private void getAlipayUI(Object obj) {
        // obj must be the Map<String, String> that aLiPay posts, because this cast is unchecked.
        @SuppressWarnings("unchecked")
        PayResult payResult = new PayResult((Map<String, String>) obj);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            showToast("支付成功");
            // On success the user moves to the success page and this screen finishes; on failure
            // the user stays here and can submit again.
            isGoGroup();

        } else {
            showToast("支付失败");
        }
    }


    @Override
    protected void setcontent() {
        titleTextview.setText("确定放牧");
        ranch_name.setText(ranchName);
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Takes the whole field text, so recommendCode always mirrors the current input,
                // including an empty string after the field is cleared.
                recommendCode = edit_text.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Requests the grazing details by type, ranch and yak id, and posts message 1 only when the
     * code is 200 and the data is non-null. A parse exception ends without any feedback.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("adopted_type_id", typeId + "");
        map.put("ranch_id", ranchId + "");
        map.put("yaks_id", yaksId + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOSTERAGEDETAILS, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "放牧详情");
                    try {
                        BaseResponse<FosterageDetailsBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<FosterageDetailsBean>>() {
                        }.getType());
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData() != null) {
                                beans = baseResponse.getData();
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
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

    /**
     * 确认支付
     */
    private void getPay() {
        Map<String, String> map = new HashMap<>();
        // The order number and fee are read back from the TextViews that submitInfo filled, so
        // both are empty strings if it never ran.
        map.put("adopted_no", ranch_no.getText().toString());
        map.put("bgenre", "4");
        // The coupon fields are always sent as empty strings.
        map.put("is_use_coupon", "");
        map.put("coupon_id", "");
        map.put("adopted_fee", tv_money_price.getText().toString());
        // bmethod and pay_type_id both come from the row at adapter.mPosition, which is the method
        // the list shows as checked.
        map.put("bmethod", ((PayListBean) adapter.getModel(adapter.mPosition)).getBmethod() + "");
        map.put("recommend_code", recommendCode);
        map.put("pay_type_id", ((PayListBean) adapter.getModel(adapter.mPosition)).getPay_type_id() + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.SUREPAY, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "确认支付");
                    try {
                        BaseResponse<CCPayBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<CCPayBean>>() {
                        }.getType());
                        // Only a reply that Utils.checkData accepts stores ccPayBean and posts
                        // message 3; any other reply hides the loading indicator and does nothing
                        // more.
                        if (Utils.checkData(baseResponse)) {
                            ccPayBean = baseResponse.getData();
                            Message message = new Message();
                            message.what = 3;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        // A parse failure is reported to the user with the same toast as a network
                        // error.
                        showToast(getResources().getString(R.string.net_error));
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
     * 支付列表
     */
    private void getPaylist() {
        Map<String, String> map = new HashMap<>();
        map.put("pay_pages", "pasture_pay");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.PAYLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "支付列表");
                    BaseResponse<List<PayListBean>> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<PayListBean>>>() {
                    }.getType());
                    // An accepted reply builds the adapter through showPaylist; any other reply
                    // only shows a toast, and no adapter is created.
                    if (Utils.checkData(baseResponse)) {
                        payListBeans = baseResponse.getData();
                        showPaylist(payListBeans);
                    } else {
                        showToast("支付列表为空");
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
     * 显示支付列表
     */
    private void showPaylist(List<PayListBean> payListBeans) {
        // A new adapter is created on each call. Its mPosition holds the selected row, and each
        // row's is_check flag marks that selection for drawing.
        adapter = new MultiTypeAdapter() {
            @Override
            public void onBindViewHolder(ItemViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                if (holder.getbinding() instanceof ItemPayListBinding) {
                    final PayListBean item = (PayListBean) adapter.getModel(position);
                    GlideUtils.showImg(mContext, item.getPay_icon(), ((ItemPayListBinding) holder.getbinding()).ivImage);
                    GlideUtils.showImgNotDefault(mContext, item.getDiscount_icon(), ((ItemPayListBinding) holder.getbinding()).ivDiscountIcon);
                    ((ItemPayListBinding) holder.getbinding()).rlItem.setOnClickListener(v -> {
                        // Tapping a different row unchecks the old row at mPosition, moves
                        // mPosition to the tapped row and checks it. Tapping the current row only
                        // redraws the list.
                        if (position != adapter.mPosition) {
                            ((PayListBean) adapter.getModel(adapter.mPosition)).setIs_check(false);
                            adapter.mPosition = position;
                            ((PayListBean) adapter.getModel(adapter.mPosition)).setIs_check(true);
                        }
                        adapter.notifyDataSetChanged();
                    });
                }
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
        adapter.clearItems();
        // flag and isFirst are both true only on the first pass, so only the first method starts
        // checked and only the first item is marked as first; an empty list adds no items.
        boolean flag = true, isFirst = true;
        for (PayListBean bean : payListBeans) {
            if (flag) {
                bean.setIs_check(true);
                flag = false;
            }
            adapter.addItem(new PlayListItem(bean, isFirst));
            isFirst = false;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    @OnClick({R.id.title_left_back, R.id.tv_submint_order, R.id.tv_help_chat})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                // The title back arrow goes to HomeActivity instead of the previous screen, the
                // same as the hardware back key.
                getIsPayUI();
                break;

            case R.id.tv_submint_order:
                // Submitting only sends the pay request, and the payment UI opens after its reply
                // arrives through message 3.
                getPay();

                break;

            case R.id.tv_help_chat:
                new HelpChatDialogNew(mContext).show();
                break;

        }
    }

    public void isGoGroup() {
        // Finishing this screen means that pressing back on the success page does not return here.
        startActivity(new Intent(TalsatroApp.getContext(), FosteragePaySuccessActivity.class));
        finish();
    }

    /**
     * 选择支付方式
     */
    private void selectedPay() {
        // pay_platform 1 opens the bank-card activity with the order as JSON and waits for
        // onActivityResult. pay_platform 2 runs Alipay, but only when bmethod is 1. Any other
        // value does nothing.
        switch (((PayListBean) adapter.getModel(adapter.mPosition)).getPay_platform()) {
            case 1:
                //银联信息
                if (ccPayBean == null) {
                    ToastShowUtils.showLongToast("支付数据为空，请重试");
                    return;
                }
                com.chinapay.mobilepayment.utils.Utils.setPackageName(this.getPackageName());
                Intent intent = new Intent(this, MainActivity.class);
                String orderInfo = StringUtil.toJson(StringUtil.initCpPayData(ccPayBean)).toString();
                intent.putExtra("orderInfo", orderInfo);
                intent.putExtra("mode", "00");
                System.out.println("----orderInfo11=" + orderInfo);
                // The result comes back in onActivityResult under REQ_CODE.
                startActivityForResult(intent, REQ_CODE);
                break;
            case 2:
                if (ccPayBean == null) {
                    ToastShowUtils.showLongToast("支付数据为空，请重试");
                    return;
                }
                // For platform 2 with any other bmethod, nothing is launched and no message is
                // shown.
                if (((PayListBean) adapter.getModel(adapter.mPosition)).getBmethod() == 1) {
                    aLiPay(ccPayBean.getAlipay_str());
                }
                break;
        }
    }

    /**
     * 支付宝支付
     */
    private void aLiPay(final String str) {
        // PayTask.payV2 blocks until the user finishes paying, so it runs on a new thread, and its
        // result map returns to the main thread as message 4.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(FosteragePayActivity.this);
                Map<String, String> result = alipay.payV2(str, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 4;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //点击返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routes to HomeActivity instead of simply closing this
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getIsPayUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 回到主页面
     */
    private void getIsPayUI() {
        // Opens HomeActivity with the extra type set to 1, then finishes this screen.
        startActivity(new Intent(mContext, HomeActivity.class).putExtra("type", 1));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        // Pending messages are dropped so that queued work, such as an Alipay result arriving
        // late, does not run after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    //保留两位小数
    public static String doubleToString(double num) {
        // The "0.00" pattern always gives two decimals: 3.5 becomes "3.50" and 0.125 becomes
        // "0.12" under the default half-even rounding. The decimal separator follows the default
        // locale.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(num);//format 返回的是字符串

        return p;
    }

    //接收银联支付返回数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQ_CODE results are handled, and a missing intent or ResultInfo gives no feedback
        // at all.
        if (requestCode == REQ_CODE) {
            if (data != null) {
                ResultInfo resultInfo = (ResultInfo) data.getSerializableExtra("resultInfo");
                if (resultInfo != null) {
                    String respCode = resultInfo.getRespCode();
                    String respMsg = resultInfo.getRespMsg();
                    String orderInfo = resultInfo.getOrderInfo();
                    // A respCode of "0000" counts as success; any other code is added to the
                    // failure toast, and the user stays on this screen.
                    if ("0000".equals(respCode)) {
                        ToastShowUtils.showLongToast("支付成功");
                        isGoGroup();
                    } else {
                        ToastShowUtils.showLongToast("支付失败" + respCode);
                    }


                }
            }

        }
    }
}
