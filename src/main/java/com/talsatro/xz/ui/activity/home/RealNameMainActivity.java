/*
 * Shows the user's real-name certification and lets an uncertified user submit one. setcontent
 * first shows the status passed in the intent so the screen is filled at once. getInfo then
 * fetches REALNAMEINFO and overwrites status, name, ID number and remark with the server's values.
 * submit checks both fields locally, posts them to REALNAMEINFOADD and, on code 200, calls getInfo
 * again so the status and form visibility follow the server. Parse and transport failures show
 * str_net_failed.
 */
package com.talsatro.xz.ui.activity.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.RealNameInfoBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 实名认证, opened from the mine tab with the member's "certification_status" and "cellphone": the
 * certification of REALNAMEINFO (status, name, ID number, the refusal remark) and, while not
 * certified (0 未认证, 2 认证失败), a form of real name and ID number for REALNAMEINFOADD.
 */
public class RealNameMainActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_status;
    private TextView tv_name;
    private TextView tv_idcard;
    private TextView tv_remark;
    private LinearLayout ll_form;
    private EditText et_real_name;
    private EditText et_idcard;
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_real_name;
    }

    @Override
    protected void initView() {
        mContext = this;
        tv_status = findViewById(R.id.tv_status);
        tv_name = findViewById(R.id.tv_name);
        tv_idcard = findViewById(R.id.tv_idcard);
        tv_remark = findViewById(R.id.tv_remark);
        ll_form = findViewById(R.id.ll_form);
        et_real_name = findViewById(R.id.et_real_name);
        et_idcard = findViewById(R.id.et_idcard);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("实名认证");
        ((TextView) findViewById(R.id.tv_cellphone)).setText("手机号：" + getIntent().getStringExtra("cellphone"));
        // The intent's status, 0 (未认证, form shown) when absent, fills the screen until getInfo's
        // reply replaces it.
        showStatus(getIntent().getIntExtra("certification_status", 0));
        getInfo();
    }

    /**
     * The same words as the mine tab's: 0 未认证, 1 已认证, 2 认证失败, any other 认证中.
     */
    private void showStatus(int status) {
        // Example: status 3 is none of 0, 1 or 2, so it falls to 认证中.
        tv_status.setText(status == 0 ? "未认证" : status == 1 ? "已认证" : status == 2 ? "认证失败" : "认证中");
        // The form is visible only for 0 and 2; status 1 or any other value hides it.
        ll_form.setVisibility(status == 0 || status == 2 ? View.VISIBLE : View.GONE);
    }

    //获取实名认证信息
    private void getInfo() {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.REALNAMEINFO, new HashMap<String, String>(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "实名认证信息");
                    try {
                        BaseResponse<RealNameInfoBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<RealNameInfoBean>>() {
                        }.getType());
                        // When checkData rejects the reply, the intent's status stays on screen
                        // and only the server's msg is shown.
                        if (Utils.checkData(baseResponse)) {
                            RealNameInfoBean info = baseResponse.getData();
                            // The server's status replaces the intent's and opens or closes the
                            // form again; e.g. a refused 2 brings the form back.
                            showStatus(info.getCertification_status());
                            tv_name.setText("真实姓名：" + info.getReal_name());
                            tv_idcard.setText("身份证号：" + info.getIdcard());
                            tv_remark.setText(info.getCertification_remark());
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.str_net_failed));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(getResources().getString(R.string.str_net_failed));
            }
        });
    }

    //添加实名认证信息
    private void submit() {
        // Both values are trimmed, so input made only of spaces counts as empty and is stopped
        // below.
        String realName = et_real_name.getText().toString().trim();
        String idcard = et_idcard.getText().toString().trim();
        // The checks run in order, so with both fields empty only the name prompt is shown.
        if (TextUtils.isEmpty(realName)) {
            showToast("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            showToast("请输入身份证号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("real_name", realName);
        map.put("idcard", idcard);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.REALNAMEINFOADD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "添加实名认证信息");
                    try {
                        BaseResponse<Object> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                        // The server's msg is shown for success and refusal alike.
                        showToast(baseResponse.getMsg());
                        // Success here is judged by code 200 alone because the data part is not
                        // used; re-reading the info then moves the screen to the new status and
                        // form state.
                        if (baseResponse.getCode() == 200) {
                            getInfo();
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.str_net_failed));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(getResources().getString(R.string.str_net_failed));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both ids are wired to this listener in initView.
        switch (v.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }
}
