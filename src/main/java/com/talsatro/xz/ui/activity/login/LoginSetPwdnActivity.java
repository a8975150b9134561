/*
 * Lets a number without a password request a verification code, then submit the code and a new
 * password together as one login request through LoginPresenter. Both requests send the area code
 * joined to the number from the NewLoginBean extra. The presenter reports back through LoginView:
 * a "200" in isSuccess starts a 60-second wait before another code can be requested, and
 * toJumpHome leaves for HomeActivity. The timer and presenter made in initView are stopped in
 * onDestroy.
 */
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
import com.talsatro.xz.mvp.model.requestbean.VertifyCodeDto;
import com.talsatro.xz.mvp.presenter.LoginPresenter;
import com.talsatro.xz.mvp.view.LoginView;
import com.talsatro.xz.ui.HomeActivity;

/**
 * Sets the password of a number registered without one (NewLoginActivity's "1001" branch): the
 * number is proven by a verification code, and the login request carries code and new password.
 */
public class LoginSetPwdnActivity extends BaseActivity implements LoginView {

    private NewLoginBean newLoginBean;
    private LoginPresenter loginPresenter;
    private EditText etCode;
    private EditText etPassword;
    private TextView tvGetCode;
    private MyCountDownTimer myCountDownTimer;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_login_set_pwd;
    }

    @Override
    protected void initView() {
        // Required extra; setcontent, getCellphone and the code request all read it.
        newLoginBean = (NewLoginBean) getIntent().getSerializableExtra("newLoginBean");
        loginPresenter = new LoginPresenter(this);
        loginPresenter.onAttach(this);
        // 60,000 ms in steps of 1,000 ms gives one onTick per second for a minute, then onFinish.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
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
                // The code type is taken from the bean as the opener set it, not chosen here.
                VertifyCodeDto vertifyCodeDto = new VertifyCodeDto(getCellphone(), newLoginBean.getVertifyCodeType());
                loginPresenter.doGainVertifyCode(vertifyCodeDto);
            }
        });
        findViewById(R.id.btn_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = etCode.getText().toString();
                String password = etPassword.getText().toString();
                // The code is checked before the password, so with both fields empty only the code
                // prompt is shown.
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("请设置密码");
                    return;
                }
                LoginDto loginDto = new LoginDto();
                loginDto.setCellphone(getCellphone());
                loginDto.setCode(code);
                loginDto.setPassword(password);
                // The same login request as password login, with the code added; success arrives
                // through toJumpHome.
                loginPresenter.doLoginRequest(loginDto);
            }
        });
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("设置密码");
        ((TextView) findViewById(R.id.tv_phone)).setText("+" + newLoginBean.getPlaceOn() + " " + newLoginBean.getCellphone());
    }

    /**
     * Area code and number joined as text, e.g. 86 and "13800000000".
     */
    private String getCellphone() {
        return newLoginBean.getPlaceOn() + newLoginBean.getCellphone();
    }

    /**
     * "200" here can only answer the code request (a successful login goes to toJumpHome), so the
     * wait for the next code starts. Refusals have already shown the server's message.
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
        // With CLEAR_TOP, SINGLE_TOP hands the intent to an existing HomeActivity instead of
        // recreating it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise keep writing to tvGetCode after the
        // screen is gone.
        myCountDownTimer.cancel();
        loginPresenter.onDestroy();
    }

    /**
     * An inner, non-static class, so it can reach tvGetCode and the resources of this activity.
     */
    private class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Repeated on each tick so the code button stays disabled for the whole wait.
            tvGetCode.setClickable(false);
            // Integer division truncates, so 59,400 ms left shows "59 s".
            tvGetCode.setText(l / 1000 + " s");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(getResources().getString(R.string.regaincode));
            // The button becomes clickable again only here, so a new code can be requested once
            // the minute has run out.
            tvGetCode.setClickable(true);
        }
    }
}
