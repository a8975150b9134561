/*
 * Reads an invitation code, refuses an empty one locally, and posts it as invitation_code to the
 * server. The reply's msg is shown whatever the outcome, and only a code of 200 closes the screen.
 * Parse and network failures show a generic failure message and keep the screen open for another
 * try.
 */
package com.talsatro.xz.ui.activity.person;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 填写邀请码, opened from the mine tab while no inviter is set: the code goes to SETINVCODE, whose msg
 * is shown; on success the page closes and the mine tab's next member info hides its icon. It
 * shares the login's invitation-code layout.
 */
public class SetInvitationActivity extends BaseActivity {

    private EditText et_invitation_code;
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        // The login's layout is reused, so initView changes its hint and button text to fit this
        // page.
        return R.layout.activity_login_invitation;
    }

    @Override
    protected void initView() {
        mContext = this;
        et_invitation_code = findViewById(R.id.et_invitation_code);
        et_invitation_code.setHint("请输入邀请码");
        // Looked up locally, since only its text and click listener are needed.
        Button btn_next = findViewById(R.id.btn_next);
        btn_next.setText("提交");
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so a field of only spaces counts as empty and nothing is sent.
                String invitationCode = et_invitation_code.getText().toString().trim();
                if (TextUtils.isEmpty(invitationCode)) {
                    showToast("请输入邀请码");
                } else {
                    setInvitationCode(invitationCode);
                }
            }
        });
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("填写邀请码");
    }

    //设置邀请人
    private void setInvitationCode(String invitationCode) {
        HashMap<String, String> map = new HashMap<>();
        // Sent trimmed, so " AB12 " goes out as "AB12".
        map.put("invitation_code", invitationCode);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.SETINVCODE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "设置邀请人");
                    try {
                        BaseResponse<Object> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<Object>>() {
                        }.getType());
                        // Shown before the code check, so both success and refusal show the
                        // server's text.
                        showToast(baseResponse.getMsg());
                        // Any other code leaves the screen open with the field as typed.
                        if (baseResponse.getCode() == 200) {
                            finish();
                        }
                    } catch (Exception e) {
                        // Also reached when the body is not the expected JSON.
                        showToast(getResources().getString(R.string.str_net_failed));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network error keeps the screen open, so the user can submit again.
                showToast(getResources().getString(R.string.str_net_failed));
            }
        });
    }
}
