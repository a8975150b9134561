/*
 * Collects a password for the number carried in the NewLoginBean extra and sends it, prefixed by
 * the area code, as a login request through LoginPresenter. The presenter answers through the
 * LoginView callbacks: toJumpHome on success, isSuccess otherwise. The presenter is created and
 * attached in initView and torn down in onDestroy, and setcontent reads the same bean to show the
 * number.
 */
package com.talsatro.xz.ui.activity.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.mvp.presenter.LoginPresenter;
import com.talsatro.xz.mvp.view.LoginView;
import com.talsatro.xz.ui.HomeActivity;

/**
 * Password login for a registered number (NewLoginActivity's "200" branch). On success the
 * presenter stores the login and this screen returns to HomeActivity.
 */
public class LoginPwdActivity extends BaseActivity implements LoginView {

    private NewLoginBean newLoginBean;
    private LoginPresenter loginPresenter;
    private EditText etPassword;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_login_pwd;
    }

    @Override
    protected void initView() {
        // The opener must put a NewLoginBean under "newLoginBean"; setcontent and the login click
        // both read it without a null check.
        newLoginBean = (NewLoginBean) getIntent().getSerializableExtra("newLoginBean");
        loginPresenter = new LoginPresenter(this);
        // Paired with loginPresenter.onDestroy() in onDestroy below.
        loginPresenter.onAttach(this);
        etPassword = findViewById(R.id.et_password);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password = etPassword.getText().toString();
                // Only an empty field is refused; the text is sent as typed, without trimming.
                if (TextUtils.isEmpty(password)) {
                    showToast("请输入密码");
                    return;
                }
                LoginDto loginDto = new LoginDto();
                // Area code and number are joined as text, e.g. 86 and "13800000000".
                loginDto.setCellphone(newLoginBean.getPlaceOn() + newLoginBean.getCellphone());
                loginDto.setPassword(password);
                // The outcome comes back asynchronously through toJumpHome or isSuccess, not as a
                // return value.
                loginPresenter.doLoginRequest(loginDto);
            }
        });
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("密码登录");
        ((TextView) findViewById(R.id.tv_phone)).setText("+" + newLoginBean.getPlaceOn() + " " + newLoginBean.getCellphone());
    }

    /**
     * A refused login has already shown the server's message.
     */
    @Override
    public void isSuccess(String callback) {
    }

    @Override
    public void toJumpHome() {
        // Clears the login screens above HomeActivity.
        Intent intent = new Intent(this, HomeActivity.class);
        // With CLEAR_TOP, SINGLE_TOP makes an existing HomeActivity receive the intent instead of
        // being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing also ends this screen in a task where HomeActivity is not below it, where
        // nothing would be cleared.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.onDestroy();
    }
}
