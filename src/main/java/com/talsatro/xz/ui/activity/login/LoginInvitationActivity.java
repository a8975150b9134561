/*
 * Collects an optional invitation code before the verification step. Next with an empty field
 * opens LoginCodeActivity at once with no code. Otherwise checkInvitationCode posts the code to
 * INVCODE and, only on code 200, shows the inviter's nick name and moves on, passing the code. The
 * NewLoginBean from the intent is forwarded unchanged. A refused code keeps the user here with the
 * server's msg, and parse or transport failures show str_net_failed.
 */
package com.talsatro.xz.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.LoginInvitationBean;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * First step for a number that is not registered yet (NewLoginActivity's and WXBindingActivity's
 * "201" branches): an optional invitation code, checked by INVCODE, whose inviter is shown. The
 * verification-code step (LoginCodeActivity) then registers the number.
 */
public class LoginInvitationActivity extends BaseActivity {

    private NewLoginBean newLoginBean;
    private EditText etInvitationCode;
    private TextView tvInviter;
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_login_invitation;
    }

    @Override
    protected void initView() {
        mContext = this;
        // Only forwarded to the next screen; nothing here reads from it.
        newLoginBean = (NewLoginBean) getIntent().getSerializableExtra("newLoginBean");
        etInvitationCode = findViewById(R.id.et_invitation_code);
        tvInviter = findViewById(R.id.tv_inviter);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so spaces alone count as no code.
                String invitationCode = etInvitationCode.getText().toString().trim();
                // The invitation code is optional: without one the next step opens at once.
                if (TextUtils.isEmpty(invitationCode)) {
                    toNext(null);
                } else {
                    checkInvitationCode(invitationCode);
                }
            }
        });
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("填写邀请码");
    }

    /**
     * The code is final so the callback can hand the checked value to toNext.
     */
    private void checkInvitationCode(final String invitationCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("invitation_code", invitationCode);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.INVCODE, maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful reply or a null body does nothing, so the user stays here
                // without a message.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "邀请码校验");
                    try {
                        BaseResponse<LoginInvitationBean> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<LoginInvitationBean>>() {
                        }.getType());
                        // Only code 200 lets the user on. Data may be absent and the step still
                        // proceeds, just without an inviter line.
                        if (baseResponse.getCode() == 200) {
                            if (baseResponse.getData() != null) {
                                // This screen is not finished when moving on, so the inviter line
                                // is still there if the user comes back.
                                tvInviter.setText("邀请人：" + baseResponse.getData().getNick_name());
                            }
                            toNext(invitationCode);
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // Malformed JSON or any other exception while handling the reply shows
                        // str_net_failed and keeps the user here.
                        showToast(getResources().getString(R.string.str_net_failed));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The parent's handling runs before the toast.
                super.onError(response);
                showToast(getResources().getString(R.string.str_net_failed));
            }
        });
    }

    /**
     * The screen stays in the back stack, so back from the code step returns here. A null code is
     * still put as the extra, and LoginCodeActivity then reads null.
     */
    private void toNext(String invitationCode) {
        Intent intent = new Intent(this, LoginCodeActivity.class);
        intent.putExtra("newLoginBean", newLoginBean);
        intent.putExtra("invitation_code", invitationCode);
        startActivity(intent);
    }
}
