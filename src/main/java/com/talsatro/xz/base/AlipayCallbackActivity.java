/*
 * Handles the return from a ChinaPay payment: onCreate fills a response-code table, then the
 * launching intent's data URI is decoded off the main thread by QueryResultAsyncTask. Its result
 * gives a toast, and the MerResv JSON inside the order info is parsed into MerResvBean. That bean
 * drives a TRADESTATUS post to the server, whose pay_return_type chooses which pay screen or home
 * screen continues. Every outcome of that status request except a network error ends by finishing
 * this activity.
 */
package com.talsatro.xz.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.chinapay.mobilepayment.global.ResultInfo;
import com.chinapay.mobilepayment.widget.LoadingDialog;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TradeStatusBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.fosterage.ExperiencePayMainActivity;
import com.talsatro.xz.ui.activity.fosterage.FosteragePayActivity;
import com.talsatro.xz.ui.activity.ymyx.YXShopPayActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.StringUtil;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.dialog.CustomProgressDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import org.json.JSONObject;

public class AlipayCallbackActivity extends Activity {
    TextView txtResult;
    /**
     * Created lazily by showProgressDialog and reused for later calls.
     */
    private CustomProgressDialog mProgressDialog;
    /**
     * Maps payment response codes to user messages; it must be filled before getResultMsg runs.
     */
    HashMap<String, String> payResultCode = new HashMap<String, String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The code table is filled first because the async result handling started by getPayResult
        // reads it.
        initPayResultCode();
        getPayResult();
    }

    /**
     * Gson target for the MerResv string inside the returned order info; field names match the
     * JSON keys directly.
     */
    class MerResvBean {
        private String out_trade_no;
        private String system_type;
        private String pay_type_id;
        private String trade_no;
        private String version;

        public String getOut_trade_no() {
            return out_trade_no;
        }

        public void setOut_trade_no(String out_trade_no) {
            this.out_trade_no = out_trade_no;
        }

        public String getSystem_type() {
            return system_type;
        }

        public void setSystem_type(String system_type) {
            this.system_type = system_type;
        }

        public String getPay_type_id() {
            return pay_type_id;
        }

        public void setPay_type_id(String pay_type_id) {
            this.pay_type_id = pay_type_id;
        }

        public String getTrade_no() {
            return trade_no;
        }

        public void setTrade_no(String trade_no) {
            this.trade_no = trade_no;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Queries the server for the order's payment status: trade_no is preferred, out_trade_no is
     * the fallback, and if both are empty no trade_no parameter is sent at all. pay_type_id is
     * always put, even when it is null.
     */
    private void getopunionpaytradenostatus(MerResvBean merResvBean) {
        showProgressDialog("");
        HashMap params = new HashMap();
        if (!StringUtil.isEmpty(merResvBean.trade_no)) {
            params.put("trade_no", merResvBean.trade_no);
        } else {
            if (!StringUtil.isEmpty(merResvBean.out_trade_no)) {
                params.put("trade_no", merResvBean.out_trade_no);
            }
        }
        params.put("pay_type_id", merResvBean.pay_type_id);

        HttpUtils.getINSTANCE().commonPostRequest(this, UrlControl.TRADESTATUS, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                dismissProgressDialog();
                // An unsuccessful or empty response finishes the activity without any message.
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "查询订单支付状态");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<TradeStatusBean> baseResponse = gson.fromJson(body, new TypeToken<BaseResponse<TradeStatusBean>>() {
                        }.getType());
                        // Data failing Utils.checkData shows the server's msg; a checked response
                        // with a code other than 200 finishes silently.
                        if (Utils.checkData(baseResponse)) {
                            if (baseResponse.getCode() == 200) {
                                /*order_pay为立即选购支付
                                 * pasture_pay为牧场选购支付
                                 * card_apy为体验卡支付
                                 * recharge_pay为充值支付*/
                                switch (baseResponse.getData().getPay_return_type()) {
                                    // The first three cases tell the static instance of the
                                    // matching pay screen to continue through isGoGroup; recharge
                                    // goes to HomeActivity with isPay 1; any unknown value skips
                                    // routing, and all of them then finish at the line below.
                                    case "order_pay"://0 立即选购支付
                                        YXShopPayActivity.instance.isGoGroup();
                                        break;
                                    case "pasture_pay"://1牧场选购支付
                                        FosteragePayActivity.instance.isGoGroup();
                                        break;
                                    case "card_apy"://2体验卡支付

                                        ExperiencePayMainActivity.instance.isGoGroup();
                                        break;
                                    case "recharge_pay"://3充值支付
                                        startActivity(new Intent(AlipayCallbackActivity.this, HomeActivity.class).putExtra("isPay", 1));
                                        break;
                                }
                                finish();
                            } else {
                                finish();
                            }
                        } else {
                            ToastShowUtils.showShortToast(baseResponse.getMsg());
                            finish();
                        }

                    } catch (Exception e) {

                        // Any exception from parsing or from the routing calls shows the generic
                        // network message and finishes the activity.
                        ToastShowUtils.showShortToast(getResources().getString(R.string.net_error));
                        finish();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Errors only dismiss the progress dialog before the default handling.
                dismissProgressDialog();
                super.onError(response);
            }

        });
    }

    /**
     * Decodes the payment result URI on a background thread, showing a loading dialog from the UI
     * thread while it runs.
     */
    public class QueryResultAsyncTask extends AsyncTask<Uri, Integer, ResultInfo> {
        Dialog progressDialog;
        Activity context;

        public QueryResultAsyncTask(Activity context) {
            super();
            this.progressDialog = LoadingDialog.createLoadingDialog(context, "正在查询中");
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The dialog is skipped when the activity is already finishing, since showing a dialog
            // on a finishing activity can fail.
            if (!context.isFinishing() && !progressDialog.isShowing()) {
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }

        @Override
        protected ResultInfo doInBackground(Uri... params) {
            // params[0] is the intent data URI handed to execute in getPayResult.
            ResultInfo resultInfo = com.chinapay.mobilepayment.utils.Utils.handlePayResult(params[0]);
            return resultInfo;
        }

        @Override
        protected void onPostExecute(ResultInfo resultInfo) {
            super.onPostExecute(resultInfo);
            progressDialog.dismiss();
            // A null result stops here: the dialog is dismissed, but there is no toast and no
            // status query.
            if (resultInfo != null) {
                try {
                    String orderInfo = resultInfo.getOrderInfo();
                    String respCode = resultInfo.getRespCode();
                    String respMsg = resultInfo.getRespMsg();


                    // "0000" shows its mapped message and any other code shows a generic failure,
                    // yet both paths go on to parse the order info and query the server.
                    if (respCode.equals("0000")) {
                        ToastShowUtils.showLongToast(getResultMsg(respCode));
                    } else {
                        ToastShowUtils.showLongToast("支付失败");
                    }
                    JSONObject orderInfoJSONObject = new JSONObject(orderInfo);
                    System.out.println("-----支付宝orderInfoJSONObject=" + new Gson().toJson(orderInfoJSONObject));
                    // optString gives an empty string for a missing key, and Gson returns null for
                    // empty input, so the status query then throws and lands in the catch below.
                    String MerResv = orderInfoJSONObject.optString("MerResv");
                    MerResvBean merResvBean = new Gson().fromJson(MerResv, MerResvBean.class);

                    // The status request is asynchronous, so the prints below run before its
                    // callback, and finishing happens later inside that callback.
                    getopunionpaytradenostatus(merResvBean);
                    System.out.println("-----支付宝pay_type_id=" + merResvBean.pay_type_id);

                    System.out.println("-----支付宝trade_no=" + merResvBean.trade_no);

                } catch (Exception e) {
                    // Exceptions here are printed; no status query is made, the generic network
                    // message is shown and the activity is finished.
                    e.printStackTrace();
                    ToastShowUtils.showShortToast(getResources().getString(R.string.net_error));
                    context.finish();
                }
            }

        }
    }

    private void initPayResultCode() {
        payResultCode.put("0000", "支付请求发送成功。商户订单是否成功支付应该以商户后台收到支付结果为准。");
        payResultCode.put("1000", "用户取消支付");
        payResultCode.put("1001", "参数错误");
        payResultCode.put("1002", "网络连接错误");
        payResultCode.put("1003", "支付客户端未安装");
        payResultCode.put("2001", "订单处理中，支付结果未知(有可能已经支付成功)，请通过后台接口查询订单状态");
        payResultCode.put("2002", "订单号重复");
        payResultCode.put("2003", "订单支付失败");
        payResultCode.put("9999", "其他支付错误");
    }

    /**
     * Trims the code and looks it up, so " 1000 " finds the cancel message, while an unknown code
     * such as "1234", or an empty one, gets the fallback text.
     */
    private String getResultMsg(String respCode) {
        if (!TextUtils.isEmpty(respCode)) {
            respCode = respCode.trim();
        }
        String result = payResultCode.get(respCode);
        if (TextUtils.isEmpty(result)) {
            result = "状态不存在";
        }
        return result;
    }

    /**
     * The intent's data URI goes straight to the async task; an exception while starting it is
     * shown as a long toast.
     */
    private void getPayResult() {
        if (getIntent() != null) {
            try {
                //得到Uri
                Uri uri = getIntent().getData();
                QueryResultAsyncTask asyncTask = new QueryResultAsyncTask(this);
                asyncTask.execute(uri);
            } catch (Exception e) {
                e.getStackTrace();
                toast(e.getMessage());
            }
        } else {
            txtResult.setText("内容为空的");
        }
    }

    public void toast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    /**
     * 显示ProgressDialog
     */
    public void showProgressDialog(String value) {
        // The dialog is built and configured once; later calls only change the message and show it
        // if it is not already showing, so repeated calls never stack dialogs.
        if (mProgressDialog == null) {
            mProgressDialog = new CustomProgressDialog(this);
            mProgressDialog.setCanceledOnTouchOutside(false);
            mProgressDialog.setCancelable(true);
        }
        mProgressDialog.setMessage(value);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * 关闭ProgressDialog
     */
    public void dismissProgressDialog() {
        // Does nothing if the dialog was never created.
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
