/*
 * Runs the checkout screen for an experience card: it shows the card summary, lets the user pick a
 * payment method, and starts the payment. initView reads the card choice from the intent and sends
 * two POSTs. One loads the payment methods into the recycler with the first row checked. The other
 * loads the card details, which reach the UI through mHandler message 2. The submit button posts
 * the order with the selected method, and a successful reply stores ccPayBean and sends message 3.
 * That message starts either the ChinaPay activity (platform 1) or a background PayTask (platform
 * 2), whose result comes back as message 4. A successful payment on either path opens
 * ExperiencePaySuccessMainActivity; the back button and the back key both return to
 * ExperienceCardMainActivity.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import com.talsatro.xz.mvp.model.callbackbean.ExperienceCardSubmitBean;
import com.talsatro.xz.mvp.model.callbackbean.PayListBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 确认付款
 */
public class ExperiencePayMainActivity extends BaseNewActivity implements View.OnClickListener {

    @BindView(R.id.tv_money_price)
    TextView tv_money_price;
    @BindView(R.id.experience_no)
    TextView experience_no;
    @BindView(R.id.experience_name)
    TextView experience_name;
    @BindView(R.id.coupon)
    TextView coupon;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.tv_submint_order)
    TextView tv_submint_order;
    @BindView(R.id.view_1)
    View view_1;
    @BindView(R.id.ll_edit)
    RelativeLayout ll_edit;
    @BindView(R.id.edit_text)
    EditText edit_text;
    @BindView(R.id.title_textview)
    TextView title_textview;


    /**
     * Set to this activity in initView; used as the context for requests, dialogs and image
     * loading.
     */
    private Context mContext;
    private int experience_price_id;
    private int experience_type_id;
    private int experience_num;
    private String experience_price;
    /**
     * The payment methods from the last successful getPaylist reply.
     */
    private List<PayListBean> payListBeans;
    /**
     * Null until the user types in the recommend-code box; getPay sends whatever value it holds as
     * recommend_code.
     */
    private String recommendCode;
    /**
     * Filled by getSubmitInfo; submitInfo draws from it, and isGoGroup reads its info and rights
     * list to build the success screen.
     */
    private ExperienceCardSubmitBean experienceCardSubmitBean;
    /**
     * Request code for the ChinaPay activity; onActivityResult ignores results with any other
     * code.
     */
    final int REQ_CODE = 100;
    /**
     * Created in showPaylist, so it stays null until the payment list arrives; its mPosition is
     * the index of the selected payment row.
     */
    MultiTypeAdapter adapter;
    /**
     * Payment data returned by the confirm-payment request; selectedPay reads it for both payment
     * platforms.
     */
    private CCPayBean ccPayBean;
    /**
     * Passed to payInfo when message 3 is handled.
     */
    private ConfirmPayBean confirmPayBean;
    /**
     * Static handle to the live activity, set in initView and cleared in onDestroy.
     */
    public static ExperiencePayMainActivity instance;

    @Override
    protected void initView() {
        mContext = this;
        instance = this;
        setTranslucent(this);
        // Missing int extras default to 0 and a missing price stays null; all four are sent back
        // unchanged in getSubmitInfo.
        experience_price_id = getIntent().getIntExtra("experience_price_id", 0);
        experience_type_id = getIntent().getIntExtra("experience_type_id", 0);
        experience_num = getIntent().getIntExtra("experience_num", 0);
        experience_price = getIntent().getStringExtra("experience_price");


        // Both requests run asynchronously, so either reply may arrive first.
        getPaylist();
        getSubmitInfo();
    }

    @Override
    protected void setcontent() {
        title_textview.setText("确定放牧卡");
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Copies the whole field text on every change, so recommendCode always matches
                // what is shown, including an empty string after clearing.
                recommendCode = edit_text.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void submitInfo(ExperienceCardSubmitBean experienceCardSubmitBean) {
        // A null bean leaves every view unchanged.
        if (experienceCardSubmitBean != null) {
            experience_no.setText(experienceCardSubmitBean.getInfo().getExperience_no());
            experience_name.setText(experienceCardSubmitBean.getInfo().getExperience_title());
            SpannableString msp = new SpannableString(experienceCardSubmitBean.getInfo().getExperience_price());
            // Shrinks the last two characters to 80% size; for "199.00" (length 6) the span covers
            // indexes 4 to 6, so "00" is drawn smaller.
            msp.setSpan(new RelativeSizeSpan(0.8f), experienceCardSubmitBean.getInfo().getExperience_price().length() - 2, experienceCardSubmitBean.getInfo().getExperience_price().length(), 0);
            tv_money_price.setText(msp);

            coupon.setText(String.valueOf(experienceCardSubmitBean.getCoupon_num()));

            // is_recommend 0 hides the recommend-code box and its divider view_1; any other value
            // shows both.
            if (experienceCardSubmitBean.getIs_recommend() == 0) {
                ll_edit.setVisibility(View.GONE);
                view_1.setVisibility(View.GONE);
            } else {
                ll_edit.setVisibility(View.VISIBLE);
                view_1.setVisibility(View.VISIBLE);
            }
        }
    }

    private void payInfo(ConfirmPayBean payBean) {
        // In the message-3 path ccPayBean has just been stored, so selectedPay runs; the platform
        // branches then check ccPayBean again.
        if (payBean != null || ccPayBean != null) {
            selectedPay();
        }
    }

    private void getAlipayUI(Object object) {
        // msg.obj is the Map that payV2 returned in aLiPay, sent as message 4.
        PayResult payResult = new PayResult((Map<String, String>) object);
        payResult.getResult();
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            showToast("支付成功");
            isGoGroup();
        } else {
            showToast("支付失败");
        }
    }

    public void isGoGroup() {
        // The success screen gets the card info and the rights list as extras; both are read from
        // experienceCardSubmitBean.
        Intent intent = new Intent(TalsatroApp.getContext(), ExperiencePaySuccessMainActivity.class);
        intent.putExtra("info_bean", experienceCardSubmitBean.getInfo());
        intent.putExtra("rights_interests_bean", (Serializable) experienceCardSubmitBean.getRights_interests());
        startActivity(intent);
        // Finishing here keeps the back key from returning to a paid checkout.
        finish();
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_experience_pay_main;
    }

    @OnClick({R.id.title_left_back, R.id.tv_help_chat, R.id.tv_submint_order})
    @Override
    public void onClick(View v) {
        // One handler serves all three clickable views and tells them apart by view id.
        switch (v.getId()) {
            case R.id.title_left_back: //回退
                getIsPayUI();
                break;
            case R.id.tv_help_chat: //联系客服
                new HelpChatDialogNew(mContext).show();
                break;
            case R.id.tv_submint_order: //提交按钮
                getPay();
                break;

        }
    }

    /**
     * 支付方式选择
     */
    private void selectedPay() {


        // Reads the platform of the row at adapter.mPosition; values other than 1 and 2 fall
        // through, and nothing happens.
        switch (((PayListBean) adapter.getModel(adapter.mPosition)).getPay_platform()) {
            case 1: //银联
                if (ccPayBean == null) {
                    ToastShowUtils.showLongToast("支付数据为空，请重试");
                    return;
                }

                // The package name is handed to the ChinaPay utilities before their activity is
                // launched.
                com.chinapay.mobilepayment.utils.Utils.setPackageName(getPackageName());
                Intent intent = new Intent(ExperiencePayMainActivity.this, MainActivity.class);
                // The order info is built from ccPayBean and serialized to a JSON string for the
                // intent extra.
                String orderInfo = StringUtil.toJson(StringUtil.initCpPayData(ccPayBean)).toString();
                intent.putExtra("orderInfo", orderInfo);
                intent.putExtra("mode", "00");
                System.out.println("----orderInfo11=" + orderInfo);
                // The outcome arrives in onActivityResult under REQ_CODE.
                startActivityForResult(intent, REQ_CODE);
                break;
            case 2: //支付宝
                if (ccPayBean == null) {
                    ToastShowUtils.showLongToast("支付数据为空，请重试");
                    return;
                }

                // Only bmethod 1 starts the in-app payment; any other bmethod does nothing on this
                // platform.
                if (((PayListBean) adapter.getModel(adapter.mPosition)).getBmethod() == 1) {
                    aLiPay(ccPayBean.getAlipay_str());
                }
                break;

        }
    }


    /**********************************************此方法是调用支付宝付款************************************************/
    private void aLiPay(String str) {

        // payV2 blocks until the user finishes paying, so it runs on a new thread, and the result
        // is handed back to mHandler as message 4 so the UI is updated on the main thread.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ExperiencePayMainActivity.this);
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


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key and sends the user to the card page instead of popping this
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getIsPayUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getIsPayUI() {
        // Starts a new card page and finishes this one, rather than relying on the back stack.
        Intent intent = new Intent(mContext, ExperienceCardMainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 支付结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with another request code or with no data are ignored.
        if (requestCode == REQ_CODE && data != null) {
            ResultInfo resultInfo = (ResultInfo) data.getSerializableExtra("resultInfo");
            if (resultInfo == null) {
                return;
            }
            String respCode = resultInfo.getRespCode();
            resultInfo.getRespMsg();
            resultInfo.getOrderInfo();
            // Only respCode "0000" counts as success; any other code is shown after the failure
            // text.
            if ("0000".equals(respCode)) {
                ToastShowUtils.showLongToast("支付成功");
                isGoGroup();
            } else {
                ToastShowUtils.showLongToast("支付失败" + respCode);
            }

        }

    }


    /**
     * 选择支付
     *
     * @param bean
     */
    private void showPaylist(List<PayListBean> bean) {
        // The anonymous adapter adds icon loading and single-choice selection to each pay-list
        // row.
        adapter = new MultiTypeAdapter() {
            @Override
            public void onBindViewHolder(ItemViewHolder holder, final int position) {
                super.onBindViewHolder(holder, position);
                // Only rows inflated with the pay-list binding get icons and a click listener.
                if (holder.getbinding() instanceof ItemPayListBinding) {
                    PayListBean payListBean = (PayListBean) adapter.getModel(position);

                    GlideUtils.showImg(mContext, payListBean.getPay_icon(), ((ItemPayListBinding) holder.getbinding()).ivImage);
                    GlideUtils.showImgNotDefault(mContext, payListBean.getDiscount_icon(), ((ItemPayListBinding) holder.getbinding()).ivDiscountIcon);


                    ((ItemPayListBinding) holder.getbinding()).rlItem.setOnClickListener((View v) -> {
                        // Tapping another row unchecks the old one, moves mPosition and checks the
                        // new one; for example, with mPosition 0, tapping row 2 unchecks row 0 and
                        // checks row 2. Tapping the selected row only refreshes.
                        if (position != adapter.mPosition) {
                            ((PayListBean) adapter.getModel(adapter.mPosition)).setIs_check(false);
                            adapter.mPosition = position;
                            ((PayListBean) adapter.getModel(adapter.mPosition)).setIs_check(true);
                        }
                        // Redraws every row, so the old and new check marks both update.
                        adapter.notifyDataSetChanged();
                    });


                }
            }
        };
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext()));
        recycler.setAdapter(adapter);
        // Clears earlier rows, so a repeated list load does not duplicate methods.
        adapter.clearItems();
        // Only the first bean is marked checked, and only the first item gets isShowLine true; an
        // empty list leaves the recycler empty with nothing checked.
        boolean isCheck = true;
        boolean isShowLine = true;
        for (PayListBean payListBean : bean) {
            if (isCheck) {
                isCheck = false;
                payListBean.setIs_check(true);
            }

            adapter.addItem(new PlayListItem(payListBean, isShowLine));
            isShowLine = false;
        }
        adapter.notifyDataSetChanged();
    }

    /******************************************************************************************************************************/
    /**
     * 体验卡提交信息
     *
     */
    private void getSubmitInfo() {
        // The int values are turned into strings by concatenation; for example, experience_num 3
        // becomes "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("experience_price", experience_price);
        map.put("experience_type_id", experience_type_id + "");
        map.put("experience_price_id", experience_price_id + "");
        map.put("experience_num", experience_num + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOSTERAGEEXPERIENCEINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The loading indicator is hidden on every reply that reaches onSuccess, before
                // the body is checked.
                hideLoading();
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "放牧体验卡提交信息");

                    try {
                        BaseResponse infoBeanBaseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<ExperienceCardSubmitBean>>() {
                        }.getType());

                        boolean isSuccess = Utils.checkData(infoBeanBaseResponse);
                        if (isSuccess) {
                            // Stored before message 2 is sent, because the handler reads the field
                            // instead of the message.
                            experienceCardSubmitBean = (ExperienceCardSubmitBean) infoBeanBaseResponse.getData();

                            Message message = new Message();
                            message.what = 2;
                            mHandler.sendMessage(message);
                        } else {
                            // A rejected reply shows the server message and leaves for the card
                            // page.
                            showToast(infoBeanBaseResponse.getMsg());
                            getIsPayUI();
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

    /**********************************************确认支付************************************************/
    private void getPay() {
        // Without a loaded payment list there is no selected method to read, so the request is not
        // sent.
        if (adapter == null) {
            showToast("支付列表为空");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The order number and fee are read back from the views that submitInfo filled; toString
        // on the price drops its size span.
        map.put("adopted_no", experience_no.getText().toString());
        map.put("bgenre", "5");
        // The coupon fields are always sent empty.
        map.put("is_use_coupon", "");
        map.put("coupon_id", "");
        map.put("adopted_fee", tv_money_price.getText().toString());
        // The bmethod and the pay type both come from the currently selected row.
        map.put("bmethod", ((PayListBean) adapter.getModel(adapter.mPosition)).getBmethod() + "");
        map.put("recommend_code", recommendCode);
        map.put("pay_type_id", ((PayListBean) adapter.getModel(adapter.mPosition)).getPay_type_id() + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.SUREPAY, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {


                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "确认支付");

                    try {
                        BaseResponse infoBeanBaseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<CCPayBean>>() {
                        }.getType());

                        boolean isSuccess = Utils.checkData(infoBeanBaseResponse);
                        // Only a successful reply moves on to payment; a rejected one shows
                        // nothing.
                        if (isSuccess) {
                            ccPayBean = (CCPayBean) infoBeanBaseResponse.getData();
                            Message message = new Message();
                            message.what = 3;
                            mHandler.sendMessage(message);
                        }

                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * 获取支付类型
     */
    private void getPaylist() {
        HashMap<String, String> map = new HashMap<>();
        // A fixed pay_pages value selects which payment methods the server returns.
        map.put("pay_pages", "card_apy");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.PAYLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "支付列表");


                    BaseResponse baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<List<PayListBean>>>() {
                    }.getType());
                    boolean isSuccess = Utils.checkData(baseResponse);

                    // On success the list is stored and handed to showPaylist; otherwise the user
                    // is told the list is empty.
                    if (isSuccess) {

                        payListBeans = (List<PayListBean>) baseResponse.getData();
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



    /****************************************************Handler 处理异步线程**************************************/
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            // Message 2 carries no payload, message 3 leads to payInfo, and message 4 carries the
            // payment result Map in obj.
            switch (msg.what) {
                case 2://体验卡提交信息
                    submitInfo(experienceCardSubmitBean);
                    break;
                case 3: //确认支付
                    payInfo(confirmPayBean);

                    break;
                case 4: //支付宝
                    getAlipayUI(msg.obj);

                    break;

            }
            // Returning false lets Handler's own handleMessage run afterwards, which adds nothing
            // here.
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        instance = null;
        // Drops any pending messages so a late reply cannot touch this activity's views after it
        // is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

}
