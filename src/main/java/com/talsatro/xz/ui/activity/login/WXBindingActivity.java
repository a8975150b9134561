/*
 * Collects a phone number to bind to the login data carried in by the incoming intent, asks the
 * presenter whether that number is registered, and sends the user on to the next login screen
 * based on the answer. The phone field's change listener drives the flow: each change resets the
 * stored result code, and once the text counts as a full number, the area code plus the number
 * goes to the presenter. The presenter answers through isSuccess, which stores the code that the
 * commit button reads later to choose between the invitation screen ("201") and the code screen
 * ("200"). The area-code dialog changes the prefix and the expected length, and it clears the
 * field.
 */
package com.talsatro.xz.ui.activity.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.mvp.model.requestbean.VertifyCodeDto;
import com.talsatro.xz.mvp.presenter.LoginPresenter;
import com.talsatro.xz.mvp.view.LoginView;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.widget.PhoneEditText;
import com.talsatro.xz.widget.dialog.GoLoginDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class WXBindingActivity extends BaseActivity implements LoginView, View.OnClickListener {
    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.btn_commit)
    Button btnNext;
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.tv_onplace)
    TextView tvOnplace;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    private LoginPresenter loginPresenter;
    private NewLoginBean newLoginBean;
    /**
     * Area code that is prefixed to the number for the registration check and copied into
     * newLoginBean on commit; it starts at 86 to match the 11-digit length set in setcontent, and
     * only selectDialog changes it.
     */
    private int placeOn = 86;
    /**
     * Last result code from isSuccess; it is empty until the presenter answers for the current
     * number and is reset on every text change, so a commit pressed before an answer arrives takes
     * neither branch.
     */
    private String code = "";
    /**
     * Current text of the phone field, set only in the text change listener; this unprefixed value
     * is what gets stored in newLoginBean.
     */
    private String cellPhone;
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_wx_binding;
    }

    @Override
    protected void initView() {
        mContext = this;
        setAmbush(false);
        // The bean from the previous screen is read under the key "newLoginBean" and is later
        // filled in and passed on under the same key.
        newLoginBean = (NewLoginBean) getIntent().getSerializableExtra("newLoginBean");

        loginPresenter = new LoginPresenter(this);
        // The presenter attached here is released in onDestroy.
        loginPresenter.onAttach(this);
    }

    @Override
    protected void setcontent() {
        iv_empty.setVisibility(View.GONE);
        // Expected digit count for +86, kept in step with placeOn; selectDialog sets 8 or 10 for
        // the other areas.
        etPhone.setPhoneNum(11);
        etPhone.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isPhoneNumber) {
                cellPhone = etPhone.getText().toString();
                // Clears the "not registered" hint and the code left over from the previous number.
                tv_tips.setText("");
                code = "";

                // Only a complete number enables commit and triggers the lookup; an incomplete one
                // leaves code empty and disables the button.
                if (isPhoneNumber) {
                    btnNext.setEnabled(true);
                    getIsBindingPhone();
                } else {
                    btnNext.setEnabled(false);

                }
                isLoginClick();
            }
        });
    }

    /**
     * Shows the clear icon whenever the field holds any text and hides it when the field is empty.
     */
    private void isLoginClick() {
        if (cellPhone.length() > 0) {
            iv_empty.setVisibility(View.VISIBLE);
        } else {
            iv_empty.setVisibility(View.GONE);
        }
    }

    private void getIsBindingPhone() {
        LoginDto loginDto = new LoginDto();
        // Area code and number are joined with no separator, e.g. placeOn 852 and "12345678" give
        // "85212345678".
        loginDto.setCellphone(placeOn + cellPhone);
        loginPresenter.isRegister(loginDto);
    }


    @Override
    public void isSuccess(String code) {
        this.code = code;
        // Only "201" shows a hint; any other code is just stored, and onClick acts on "200" and
        // "201" alone.
        if ("201".equals(code)) {
            tv_tips.setText(getResources().getString(R.string.not_registered_next_step_is_to_register_for_you));
        }
    }

    @Override
    public void toJumpHome() {
    }

    @Override
    @OnClick({R.id.title_left_back, R.id.btn_commit, R.id.tv_onplace,R.id.iv_empty})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back: {
                finish();
                break;
            }
            case R.id.iv_empty: {
                etPhone.setText("");
                break;
            }

            case R.id.tv_onplace: {
                selectDialog();
                break;
            }
            // Area and number are written into the bean before branching; for any code other than
            // "200" or "201" nothing more happens and this screen stays open.
            case R.id.btn_commit: {
                newLoginBean.setPlaceOn(placeOn);
                newLoginBean.setCellphone(cellPhone);
                if ("201".equals(code)) {
                    // Unregistered number: marked with verification type 1 and sent to the
                    // invitation screen.
                    newLoginBean.setIslogin(3);
                    newLoginBean.setVertifyCodeType(1);

                    Intent londIntent = new Intent(this, LoginInvitationActivity.class);
                    londIntent.putExtra("newLoginBean", newLoginBean);
                    startActivity(londIntent);
                    // finish() removes this screen, so going back from the next screen skips the
                    // binding step.
                    finish();


                } else if ("200".equals(code)) {
                    // Registered number: marked with verification type 4 and sent to the code
                    // screen.
                    newLoginBean.setIslogin(3);
                    newLoginBean.setVertifyCodeType(4);
                    newLoginBean.setUnionid(newLoginBean.getUnionid());
                    newLoginBean.setOpenid(newLoginBean.getOpenid());
                    newLoginBean.setCellphone(cellPhone);
                    newLoginBean.setPlaceOn(placeOn);

                    Intent londIntent = new Intent(this, LoginCodeActivity.class);
                    londIntent.putExtra("newLoginBean", newLoginBean);
                    startActivity(londIntent);
                    finish();
                }

                break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginPresenter.onDestroy();
    }

    /**
     * Shows a GoLoginDialog whose confirm callback opens NewLoginActivity on top of this screen.
     */
    private void goLoginDialogUI() {
        GoLoginDialog cardFragment = new GoLoginDialog(mContext);
        cardFragment.setLisenter(new GoLoginDialog.SureOnlickLisenter() {


            @Override
            public void isSetPassWord() {
                startActivity(new Intent(mContext, NewLoginActivity.class));

            }
        });
        cardFragment.show();
    }


    /**
     * 切换地区
     */
    private void selectDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.select_an_area_code);
        final String[] selectTypeArray = new String[]{getResources().getString(R.string.mainland_area_code)
                + "   +86", getResources().getString(R.string.hongkong_area_code)
                + "   +852", getResources().getString(R.string.macao_area_code)
                + "   +853", getResources().getString(R.string.taiwan_area_code) + "   +886"};
        builder.setItems(selectTypeArray, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                showToast(getResources().getString(R.string.you_have_chosen)
                        + selectTypeArray[which]);
                // which is the index into selectTypeArray, so the case order must match the array
                // order; each case sets the prefix, its label and the expected length, and clears
                // the field so that a number typed under the old prefix must be entered again.
                switch (which) {
                    case 0: {
                        placeOn = 86;
                        tvOnplace.setText("+" + placeOn);
                        etPhone.setText("");
                        etPhone.setPhoneNum(11);
                        break;
                    }
                    case 1: {
                        placeOn = 852;
                        tvOnplace.setText("+" + placeOn);
                        etPhone.setText("");
                        etPhone.setPhoneNum(8);

                        break;
                    }
                    case 2: {
                        placeOn = 853;
                        tvOnplace.setText("+" + placeOn);
                        etPhone.setText("");
                        etPhone.setPhoneNum(8);

                        break;
                    }
                    case 3: {
                        placeOn = 886;
                        tvOnplace.setText("+" + placeOn);
                        etPhone.setText("");
                        etPhone.setPhoneNum(10);

                        break;
                    }
                }
            }
        });
        builder.show();
    }


    /**
     * 发送验证码
     */
    public void doGainVertifyCode(VertifyCodeDto vertifyCodeDto) {
        // Posts the DTO to the VERTIFYCODE endpoint and shows the server's message on success or a
        // network-failure text on error; nothing from the reply is stored.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VERTIFYCODE, vertifyCodeDto, new
                StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // A failed status or a null body shows nothing to the user.
                        if (response.isSuccessful()) {
                            if (response.body() != null) {
                                String backString = response.body().toString();
                                LogUtils.printLog("vertifyCodeDto", backString);
                                // The body is parsed as BaseResponse<LoginBean> only to read its
                                // message.
                                BaseResponse<LoginBean> baseResponse = new Gson().fromJson(backString, new TypeToken<BaseResponse<LoginBean>>() {
                                }.getType());
                                showToast(baseResponse.getMsg());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the annotated fields and the click handler to this activity's views.
        ButterKnife.bind(this);

    }
}
