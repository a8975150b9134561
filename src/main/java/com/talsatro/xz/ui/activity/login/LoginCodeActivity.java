package com.talsatro.xz.ui.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.mvp.model.requestbean.RegisterDto;
import com.talsatro.xz.mvp.model.requestbean.VertifyCodeDto;
import com.talsatro.xz.mvp.presenter.LoginPresenter;
import com.talsatro.xz.mvp.view.LoginView;
import com.talsatro.xz.ui.HomeActivity;

/**
 * Verification-code step. For a phone login (a new number, after LoginInvitationActivity) it
 * registers with the invitation code; for WeChat (islogin 3, from WXBindingActivity, a new number
 * after LoginInvitationActivity or a registered one directly) it binds the number to the WeChat
 * account (WXPHONE), carrying openid/unionid and any invitation code.
 */
public class LoginCodeActivity extends BaseActivity implements LoginView {

    private NewLoginBean newLoginBean;
    /**
     * Set by LoginInvitationActivity; null when the user went on without one.
     */
    private String invitationCode;
    private LoginPresenter loginPresenter;
    private EditText etCode;
    private TextView tvGetCode;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_login_code;
    }

    @Override
    protected void initView() {
        newLoginBean = (NewLoginBean) getIntent().getSerializableExtra("newLoginBean");
        invitationCode = getIntent().getStringExtra("invitation_code");
        loginPresenter = new LoginPresenter(this);
        loginPresenter.onAttach(this);
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        etCode = findViewById(R.id.et_code);
        tvGetCode = findViewById(R.id.tv_get_code);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvGetCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VertifyCodeDto vertifyCodeDto = new VertifyCodeDto(getCellphone(), newLoginBean.getVertifyCodeType());
                loginPresenter.doGainVertifyCode(vertifyCodeDto);
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (newLoginBean.getIslogin() != 3) {
                    RegisterDto registerDto = new RegisterDto();
                    registerDto.setCellphone(getCellphone());
                    registerDto.setCode(code);
                    registerDto.setInvitation_code(invitationCode);
                    loginPresenter.doRegister(registerDto);
                } else {
                    LoginDto loginDto = new LoginDto();
                    loginDto.setCellphone(getCellphone());
                    loginDto.setCode(code);
                    loginDto.setOpenid(newLoginBean.getOpenid());
                    loginDto.setUnionid(newLoginBean.getUnionid());
                    loginDto.setInvitation_code(invitationCode);
                    loginPresenter.bindingPhone(loginDto);
                }
            }
        });
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("输入验证码");
        ((TextView) findViewById(R.id.tv_phone)).setText("+" + newLoginBean.getPlaceOn() + " " + newLoginBean.getCellphone());
    }

    /**
     * Area code and number joined as text, e.g. 86 and "13800000000".
     */
    private String getCellphone() {
        return newLoginBean.getPlaceOn() + newLoginBean.getCellphone();
    }

    /**
     * "200" here can only answer the code request (a successful register or binding goes to
     * toJumpHome), so the wait for the next code starts. Refusals have already shown the server's
     * message.
     */
    @Override
    public void isSuccess(String callback) {
        if ("200".equals(callback)) {
            myCountDownTimer.start();
        }
    }

    @Override
    public void toJumpHome() {
        // Clears the login screens above HomeActivity.
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        myCountDownTimer.cancel();
        loginPresenter.onDestroy();
    }

    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            tvGetCode.setClickable(false);
            tvGetCode.setText(l / 1000 + " s");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(getResources().getString(R.string.regaincode));
            tvGetCode.setClickable(true);
        }
    }
}
