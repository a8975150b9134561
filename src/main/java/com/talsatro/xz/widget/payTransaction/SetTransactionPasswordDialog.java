package com.talsatro.xz.widget.payTransaction;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.dialog.CardDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 设置交易密码: the six digits are typed twice; when both entries match they are saved as the
 * member's transaction password. After a successful save the "right" event is posted, so the
 * paying screen goes straight on to the password entry.
 */
public class SetTransactionPasswordDialog extends CardDialogFragment implements PayPwdView.InputCallBack {

    private TextView tv_title;
    private PayPwdView payPwdView;
    /**
     * The first entry while the second is awaited; null while the first is being typed.
     */
    private String firstPwd;

    public SetTransactionPasswordDialog() {
        super(R.layout.set_transaction_password_dialog, 0.85, 0, false);
    }

    public static SetTransactionPasswordDialog newInstance(String str) {
        SetTransactionPasswordDialog f = new SetTransactionPasswordDialog();
        Bundle args = new Bundle();
        args.putString("str", str);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initView() {
        tv_title = view.findViewById(R.id.tv_title);
        payPwdView = view.findViewById(R.id.pay_pwd_view);
        payPwdView.setInputCallBack(this);
        payPwdView.requestFocus();
        view.findViewById(R.id.tv_close).setOnClickListener(this);
    }

    /**
     * The keyboard stays up for the digits.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * First entry: kept, and the boxes are emptied for the repeat. Second entry: saved when it
     * matches, otherwise both entries start over.
     */
    @Override
    public void onInputFinish(String result) {
        if (firstPwd == null) {
            firstPwd = result;
            tv_title.setText("请再次输入交易密码");
            payPwdView.clearPwd();
        } else if (firstPwd.equals(result)) {
            savePassword(result);
        } else {
            ToastShowUtils.showShortToast("两次输入的密码不一致，请重新设置");
            startOver();
        }
    }

    private void startOver() {
        firstPwd = null;
        tv_title.setText("设置交易密码");
        payPwdView.clearPwd();
    }

    /**
     * 设置交易密码
     */
    private void savePassword(String pwd) {
        HashMap<String, String> map = new HashMap<>();
        map.put("trans_password", pwd);
        HttpUtils.getINSTANCE().commonPostRequest(view.getContext(), UrlControl.SETORUPDATAVERTIFYTRPASSWORD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (!response.isSuccessful()) return;
                if (null != response.body()) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "设置交易密码");
                    try {
                        BaseResponse<StringDateBean> baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType());
                        ToastShowUtils.showShortToast(baseResponse.getMsg());
                        if (Utils.checkData(baseResponse)) {
                            EventBus.getDefault().post(new HostTalkUserEvent("right"));
                            dismiss();
                        } else {
                            // Refused: start the entry over.
                            startOver();
                        }
                    } catch (Exception e) {
                        ToastShowUtils.showShortToast(view.getContext().getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastShowUtils.showShortToast(view.getContext().getResources().getString(R.string.net_error));
            }
        });
    }
}
