/*
 * Drives a phone-number login screen. The user picks an area code, which sets how many digits the
 * number needs, then types the number. With the agreement checkbox ticked, the login button (or an
 * EventBus "login" event) sends the code joined to the number to LoginPresenter. The presenter's
 * status string comes back through isSuccess, which opens one of three follow-up screens and hands
 * each the shared newLoginBean. At start the screen fetches the user-agreement and privacy-policy
 * addresses into stringDateBean, which the two clickable spans in the protocol text read when
 * tapped; WeChat authorization is offered as a second way in, and back closes the screen.
 */
package com.talsatro.xz.ui.activity.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.AboutAgreementBean;
import com.talsatro.xz.mvp.model.callbackbean.NewLoginBean;
import com.talsatro.xz.mvp.model.requestbean.LoginDto;
import com.talsatro.xz.mvp.presenter.LoginPresenter;
import com.talsatro.xz.mvp.view.LoginView;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.setting.PrivacyActivity;
import com.talsatro.xz.utils.KeyboardUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.PhoneEditText;
import com.talsatro.xz.widget.dialog.LoginAgreementDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewLoginActivity extends BaseNewActivity implements LoginView, View.OnClickListener {
    /**
     * Static handle to the latest initialized screen, set in initView; onDestroy clears it only
     * while it still points at this object, so an older instance finishing does not wipe a newer
     * one's handle.
     */
    public static NewLoginActivity _instance;
    /**
     * Raw text of the phone field, refreshed on every text change; it starts as "" so the length
     * check and the string joining never meet null.
     */
    private String cellPhone = "";
    @BindView(R.id.et_phone)
    PhoneEditText etPhone;
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.iv_loginbywechat)
    ImageView llLoginbywechat;
    @BindView(R.id.ll_bark)
    LinearLayout ll_bark;
    private LoginPresenter loginPresenter;
    private Context mContext;
    /**
     * Selected area code as a number; the default 86 matches the 11-digit length set in
     * setcontent, and the area-code dialog changes both together.
     */
    private int placeOn = 86;
    /**
     * Created once and reused for every attempt, so fields set by an earlier isSuccess branch stay
     * until a later branch overwrites them.
     */
    private NewLoginBean newLoginBean = new NewLoginBean();
    /**
     * Stays null until getUrl succeeds; while it is null, taps on either protocol span do nothing.
     */
    private AboutAgreementBean stringDateBean;
    @BindView(R.id.tv_changeplace)
    TextView tvChangeplace;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.btn_login)
    Button btnLogin;

    @Override
    public void toJumpHome() {
    }

    /**
     * Registers with EventBus only if not yet registered, because greenrobot EventBus throws when
     * the same subscriber registers twice. mContext must be assigned before getUrl, which passes
     * it to the request and to its error toasts. The clear icon starts hidden because the field
     * starts empty.
     */
    @Override
    protected void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setAmbush(false);
        setTranslucentBlack(this);
        this.loginPresenter = new LoginPresenter(this);
        this.loginPresenter.onAttach(this);
        this.mContext = this;
        _instance = this;
        this.iv_empty.setVisibility(View.GONE);
        getUrl();
    }

    /**
     * Returns the SIM's line-1 number, or "" when it cannot read one. The early return happens
     * only when READ_SMS, READ_PHONE_NUMBERS and READ_PHONE_STATE are all not granted (0 is
     * PackageManager.PERMISSION_GRANTED); if any one of them is granted, the query goes ahead.
     */
    public static String getPhoneNum(Context context) {
        // "phone" is the value of Context.TELEPHONY_SERVICE.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        String phoneNumber = "";
        if (ActivityCompat.checkSelfPermission(context, "android.permission.READ_SMS") != 0 && ActivityCompat.checkSelfPermission(context, "android.permission.READ_PHONE_NUMBERS") != 0 && ActivityCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            return phoneNumber;
        }
        // A null line number is left as "", so the emptiness check below and callers always get a
        // string.
        if (telephonyManager.getLine1Number() != null) {
            phoneNumber = telephonyManager.getLine1Number();
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            return phoneNumber;
        }
        // A 14-character number carries a 3-character country prefix; keep the 11 digits after it
        if (phoneNumber.length() == 14) {
            return phoneNumber.substring(3, 14);
        }
        // Numbers of any length other than 14 are returned unchanged.
        return phoneNumber;
    }

    @Override
    protected void setcontent() {
        // 11 digits is the expected length for the default +86 code.
        this.etPhone.setPhoneNum(11);
        this.etPhone.setOnPhoneEditTextChangeListener(new PhoneEditText.OnPhoneEditTextChangeListener() {
            @Override
            public void onTextChange(String text, boolean isComplete) {
                NewLoginActivity.this.cellPhone = NewLoginActivity.this.etPhone.getText().toString();
                // The login button is enabled only while the widget reports the number as
                // complete.
                if (isComplete) {
                    NewLoginActivity.this.btnLogin.setEnabled(true);
                } else {
                    NewLoginActivity.this.btnLogin.setEnabled(false);
                }
                NewLoginActivity.this.isLoginClick();
            }
        });
        this.tvChangeplace.setOnClickListener(this);
        // Each span covers a fixed range of character offsets in the protocol text: 8 to 14 opens
        // the user agreement and 15 to 21 opens the privacy policy, so the offsets must move
        // whenever that string resource changes. Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.tv_protocol.getText().toString());
        new ForegroundColorSpan(Color.parseColor("#FF3636"));
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Runs after super so the red color and the missing underline replace the default
                // link styling.
                textPaint.setColor(Color.parseColor("#FF3636"));
                textPaint.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View view) {
                System.out.println("----用户协议");
                // The address is read at tap time, not when the span is built, because the request
                // from initView may finish after setcontent has run.
                AboutAgreementBean aboutAgreementBean = NewLoginActivity.this.stringDateBean;
                if (aboutAgreementBean != null) {
                    Intent intent = new Intent(NewLoginActivity.this.mContext, PrivacyActivity.class);
                    intent.putExtra("url", aboutAgreementBean.getUser_html());
                    // The two launches differ only in url and this flag: 1 for the user agreement
                    // here, 2 for the privacy policy.
                    intent.putExtra("isPrivacy", 1);
                    NewLoginActivity.this.startActivity(intent);
                }
            }
        }, 8, 14, 18);
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                textPaint.setColor(Color.parseColor("#FF3636"));
                textPaint.setUnderlineText(false);
                // Only the privacy span also sets its text size, taken from the w24 dimension.
                textPaint.setTextSize(NewLoginActivity.this.getResources().getDimension(R.dimen.w24));
            }

            @Override
            public void onClick(@NonNull View view) {
                System.out.println("----隐私政策");
                AboutAgreementBean aboutAgreementBean = NewLoginActivity.this.stringDateBean;
                if (aboutAgreementBean != null) {
                    Intent intent = new Intent(NewLoginActivity.this.mContext, PrivacyActivity.class);
                    intent.putExtra("url", aboutAgreementBean.getPrivacy_html());
                    intent.putExtra("isPrivacy", 2);
                    NewLoginActivity.this.startActivity(intent);
                }
            }
        }, 15, 21, 18);
        this.tv_protocol.setText(spannableStringBuilder);
        // Without LinkMovementMethod, a TextView does not pass taps on to the ClickableSpan
        // onClick handlers.
        this.tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only toggles the clear icon: it is shown whenever the field holds any text and hidden when
     * the field is empty.
     */
    private void isLoginClick() {
        if (this.cellPhone.length() > 0) {
            this.iv_empty.setVisibility(View.VISIBLE);
        } else {
            this.iv_empty.setVisibility(View.GONE);
        }
    }

    /**
     * Posts to UrlControl.COLLIST and parses the body as BaseResponse<AboutAgreementBean>. If
     * Utils.checkData accepts it, the data becomes stringDateBean; otherwise the server's msg is
     * shown as a toast. A network error or a parse exception shows the net-failed string. A
     * response that is not successful, or has a null body, is passed over with no message.
     */
    private void getUrl() {
        HttpUtils.getINSTANCE().commonPostRequest(this.mContext, UrlControl.COLLIST, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                NewLoginActivity newLoginActivity = NewLoginActivity.this;
                newLoginActivity.showToast(newLoginActivity.mContext.getResources().getString(R.string.str_net_failed));
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printLog("隐私协议、用户协议地址", body);
                    try {
                        // The anonymous TypeToken subclass keeps the generic argument, so Gson
                        // builds an AboutAgreementBean for data instead of a generic map.
                        BaseResponse baseResponse = (BaseResponse) new Gson().fromJson(body, new TypeToken<BaseResponse<AboutAgreementBean>>() {
                        }.getType());
                        if (Utils.checkData(baseResponse)) {
                            NewLoginActivity.this.stringDateBean = (AboutAgreementBean) baseResponse.getData();
                        } else {
                            NewLoginActivity.this.showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        NewLoginActivity newLoginActivity = NewLoginActivity.this;
                        newLoginActivity.showToast(newLoginActivity.mContext.getResources().getString(R.string.str_net_failed));
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and unregistering from EventBus stop replies and events from
        // reaching a destroyed screen.
        this.loginPresenter.onDestroy();
        EventBus.getDefault().unregister(this);
        if (_instance == this) {
            _instance = null;
        }
    }

    private void loginAgreementDialogUI() {
        new LoginAgreementDialog(this.mContext).show();
    }

    /**
     * Runs on the main thread. For a "login" event it sends the same request as the login button,
     * but without the checkbox check that the button makes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(HostTalkUserEvent hostTalkUserEvent) {
        if (hostTalkUserEvent.getStr().equals("login")) {
            this.newLoginBean.setPlaceOn(this.placeOn);
            this.newLoginBean.setCellphone(this.cellPhone);
            LoginDto loginDto = new LoginDto();
            // An int plus a String concatenates with nothing between them, e.g. 853 and "12345678"
            // give "85312345678", with no plus sign.
            loginDto.setCellphone(this.placeOn + this.cellPhone);
            loginDto.setUser_token(getUserToken());
            this.loginPresenter.isRegister(loginDto);
        }
    }

    @Override
    @OnClick({R.id.iv_loginbywechat, R.id.tv_changeplace, R.id.ll_bark, R.id.btn_login, R.id.iv_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                if (this.checkBox.isChecked()) {
                    this.newLoginBean.setPlaceOn(this.placeOn);
                    this.newLoginBean.setCellphone(this.cellPhone);
                    LoginDto loginDto = new LoginDto();
                    loginDto.setCellphone(this.placeOn + this.cellPhone);
                    loginDto.setUser_token(getUserToken());
                    this.loginPresenter.isRegister(loginDto);
                    return;
                }
                loginAgreementDialogUI();
                return;
            case R.id.iv_empty:
                this.etPhone.setText("");
                return;
            case R.id.iv_loginbywechat:
                wxLogin();
                return;
            case R.id.ll_bark:
                getIsPayUI();
                return;
            case R.id.tv_changeplace:
                selectDialog();
                return;
            default:
                return;
        }
    }

    /**
     * Sends a SendAuth request asking for the snsapi_userinfo scope with a fixed state string. If
     * WeChat is not installed, it shows a toast and sends nothing.
     */
    public void wxLogin() {
        if (TalsatroApp.getApi().isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "com.talsatro.xz";
            TalsatroApp.getApi().sendReq(req);
            return;
        }
        showToast("请先安装微信");
    }

    /**
     * Returns the installed versionName, or null if the package lookup throws.
     */
    public String getVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The array order must match the index branches below: 0 is +86 with 11 digits, 1 is +852 with
     * 8, 2 is +853 with 8, and 3 is +886 with 10.
     */
    private void selectDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setTitle(R.string.select_an_area_code);
        final String[] placeOnArray = {getResources().getString(R.string.mainland_area_code) + "   +86", getResources().getString(R.string.hongkong_area_code) + "   +852", getResources().getString(R.string.macao_area_code) + "   +853", getResources().getString(R.string.taiwan_area_code) + "   +886"};
        builder.setItems(placeOnArray, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                NewLoginActivity newLoginActivity = NewLoginActivity.this;
                // The toast shows the full label picked, e.g. the Hong Kong label followed by "
                // +852".
                newLoginActivity.showToast(newLoginActivity.getResources().getString(R.string.you_have_chosen) + placeOnArray[i]);
                // Switching the area code clears the input and sets the expected number length
                if (i == 0) {
                    NewLoginActivity.this.placeOn = 86;
                    NewLoginActivity.this.tvChangeplace.setText("+" + NewLoginActivity.this.placeOn);
                    NewLoginActivity.this.etPhone.setText("");
                    NewLoginActivity.this.etPhone.setPhoneNum(11);
                } else if (i == 1) {
                    NewLoginActivity.this.placeOn = 852;
                    NewLoginActivity.this.tvChangeplace.setText("+" + NewLoginActivity.this.placeOn);
                    NewLoginActivity.this.etPhone.setText("");
                    NewLoginActivity.this.etPhone.setPhoneNum(8);
                } else if (i == 2) {
                    NewLoginActivity.this.placeOn = 853;
                    NewLoginActivity.this.tvChangeplace.setText("+" + NewLoginActivity.this.placeOn);
                    NewLoginActivity.this.etPhone.setText("");
                    NewLoginActivity.this.etPhone.setPhoneNum(8);
                } else if (i == 3) {
                    NewLoginActivity.this.placeOn = 886;
                    NewLoginActivity.this.tvChangeplace.setText("+" + NewLoginActivity.this.placeOn);
                    NewLoginActivity.this.etPhone.setText("");
                    NewLoginActivity.this.etPhone.setPhoneNum(10);
                }
            }
        });
        builder.show();
    }

    /**
     * Maps the presenter's status string to the next screen. "201" marks islogin and the
     * verify-code type as 1 and opens LoginInvitationActivity. "200" opens LoginPwdActivity with
     * the bean unchanged, so after an earlier "201" it still carries 1 for both. "1001" marks both
     * as 4 and opens LoginSetPwdnActivity. Any other string does nothing.
     */
    @Override
    public void isSuccess(String str) {
        if ("201".equals(str)) {
            this.newLoginBean.setIslogin(1);
            this.newLoginBean.setVertifyCodeType(1);
            Intent intent = new Intent(this, LoginInvitationActivity.class);
            intent.putExtra("newLoginBean", this.newLoginBean);
            startActivity(intent);
        } else if ("200".equals(str)) {
            Intent intent = new Intent(this, LoginPwdActivity.class);
            intent.putExtra("newLoginBean", this.newLoginBean);
            startActivity(intent);
        } else if ("1001".equals(str)) {
            this.newLoginBean.setIslogin(4);
            this.newLoginBean.setVertifyCodeType(4);
            Intent intent = new Intent(this, LoginSetPwdnActivity.class);
            intent.putExtra("newLoginBean", this.newLoginBean);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Binds the @BindView fields and the @OnClick handler to this screen's views before the
        // WeChat API is set up.
        ButterKnife.bind(this);
        registerToWX();
    }

    /**
     * Replaces the shared TalsatroApp.api each time this screen is created; the true argument
     * turns on signature checking. The API is then registered under the same app id.
     */
    private void registerToWX() {
        TalsatroApp.api = WXAPIFactory.createWXAPI(this, TalsatroApp.WEIXIN_APP_ID, true);
        TalsatroApp.api.registerApp(TalsatroApp.WEIXIN_APP_ID);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Back is handled as a close and consumed by returning true;
        // every other key goes to super.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        getIsPayUI();
        return true;
    }

    private void getIsPayUI() {
        // Hides the keyboard before finish so it does not stay open over the screen shown next.
        KeyboardUtils.hideKeyboard(this);
        finish();
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_login_new;
    }
}
