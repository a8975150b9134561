/*
 * Adds a new staff member or edits an existing one, depending on whether a PersonalListBean
 * arrives in the launching intent. initView fills the form and picks the mode, and setcontent
 * attaches text watchers that copy each field into the matching staff* field as it changes. Taps
 * on the sex rows also set those fields. The submit button checks them in a fixed order and posts
 * them, and the delete row posts the staff id. Each request parses a BaseResponse and closes the
 * screen when Utils.checkData accepts it.
 */
package com.talsatro.xz.ui.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.PersonalListBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.KeyboardUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.StringUtil;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 添加/编辑人员
 */
public class AddPersonnelActivity  extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_left_back)
    ImageView title_left_back;
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.ll_man)
    LinearLayout ll_man; //男
    @BindView(R.id.ll_woman)
    LinearLayout ll_woman;//女

    //选择性别(1-男;2-女)
    @BindView(R.id.tv_man)
    ImageView tv_man;
    @BindView(R.id.tv_woman)
    ImageView tv_woman;

    @BindView(R.id.et_name)
    EditText et_name;//人员姓名
    @BindView(R.id.et_id_number)
    EditText et_id_number;//人员身份证号
    @BindView(R.id.et_phone)
    EditText et_phone;//手机号码
    @BindView(R.id.et_remarks)
    EditText et_remarks;//备注

    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;//删除
    /**
     * Set to this activity in initView and used as the context for requests and resource lookups
     * in the callbacks.
     */
    private Context mContext = null;

    /**
     * 0 means no sex chosen yet, and submit rejects it; taps set 1 or 2, and edit mode copies the
     * bean's value.
     */
    private int staffSex = 0;//性别(1-男；2-女)
    /**
     * These fields mirror the form: the text watchers and click handlers write them, and submit()
     * reads them, so they are what gets sent, not the EditText contents.
     */
    private String staffId;
    private String staffName;
    private String staffIdcard;
    private String staffMobile;
    private String remark;

    /**
     * Null means add mode; non-null means edit mode, which shows the delete row, sends staff_id
     * and posts to SAVEPERSONNEL instead of ADDPERSONNEL.
     */
    private PersonalListBean personalListBean = null;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_add_personnel;
    }


    @Override
    protected void initView() {
        mContext = this;
        personalListBean = (PersonalListBean) getIntent().getSerializableExtra("personalListBean");
        if (personalListBean!=null) {
            et_name.setText(personalListBean.getStaff_name()); //人名
            et_id_number.setText(personalListBean.getStaff_idcard());//身份证
            et_phone.setText(personalListBean.getStaff_mobile());//电话

            // Any value other than 1 highlights the woman icon, while staffSex below keeps the
            // bean's raw value.
            if (personalListBean.getStaff_sex() == 1) {
                tv_man.setSelected(true);
                tv_woman.setSelected(false);
            } else {
                tv_man.setSelected(false);
                tv_woman.setSelected(true);
            }
            // Stored as a string because it goes straight into the request map for both delete and
            // edit submits.
            staffId = String.valueOf(personalListBean.getStaff_id());//ID
            staffName = personalListBean.getStaff_name();//名字
            staffSex = personalListBean.getStaff_sex();//性别
            staffIdcard = personalListBean.getStaff_idcard();//身份证
            staffMobile = personalListBean.getStaff_mobile();//手机号码

            // The delete row is shown only here, so delete() is reached only when staffId has been
            // set from the bean.
            ll_delete.setVisibility(View.VISIBLE);//都已列表进来的 就显示删除按钮
            title_textview.setText("编辑人员");
        }else {
            title_textview.setText("添加人员");
            ll_delete.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setcontent() {
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text clears staffName; otherwise it is set once the text matches.
                staffName = "";
                if (!StringUtil.isEmpty(s.toString())) { //如果不是空的话
                    // Allows only CJK ideographs and the middle dot, one or more of them.
                    Pattern pattern = Pattern.compile("[\u4e00-\u9fa5·]+");//中文验证
                    Matcher matcher = pattern.matcher(s.toString());
                    // For a matching text the cursor is moved to the end, because the name field
                    // can also be changed by the setText below.
                    if (matcher.matches()) {
                        staffName = et_name.getText().toString();
                        et_name.setSelection(staffName.length());
                    } else {
                        // Setting the trimmed text fires this watcher again, so it keeps dropping
                        // the last character until the text matches or is empty. For example, "张a"
                        // becomes "张" and is accepted, while "a张" becomes "a" and then "", leaving
                        // staffName empty.
                        et_name.setText(s.subSequence(0, s.toString().length() - 1));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The phone number is stored unfiltered; its format is checked only at submit.
                staffMobile = et_phone.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_id_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                staffIdcard = et_id_number.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        et_remarks.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // remark is written only by this watcher, so it stays null until the remarks field
                // is edited, even in edit mode.
                remark = et_remarks.getText().toString();//备注
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.title_left_back, R.id.ll_man, R.id.ll_woman, R.id.ll_delete, R.id.btn_submission})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow and the hardware back key both go through getIsPayUI, so leaving the
            // screen always hides the keyboard first.
            case R.id.title_left_back:
                //是否退出
                getIsPayUI();

                break;
            case R.id.ll_man://男
                staffSex = 1;
                tv_man.setSelected(true);
                tv_woman.setSelected(false);
                break;
            case R.id.ll_woman://女
                staffSex = 2;
                tv_man.setSelected(false);
                tv_woman.setSelected(true);
                break;
            case R.id.ll_delete://删除
                // Uses the id captured from the bean in initView.
                delete(staffId);
                break;
            case R.id.btn_submission://提交
                // The checks run in this order, and the first one that fails shows a toast and
                // returns without sending anything.
                if(TextUtils.isEmpty(staffName)){
                    ToastShowUtils.showLongToast("请填写姓名");
                    return;
                }

                // The name must be 2 to 16 characters, all CJK ideographs or the middle dot, so a
                // single character like "张" passes the watcher but fails here.
                Pattern p = Pattern.compile("^(?:[\\u4e00-\\u9fa5·]{2,16})$");
                Matcher m = p.matcher(staffName);

                if (!m.matches()) { //判断是否为汉字
                    ToastShowUtils.showShortToast("请输入正确的姓名字符");
                    return;
                }

                if(staffSex == 0 ){
                    ToastShowUtils.showLongToast("请选择性别");
                    return;
                }

                if(TextUtils.isEmpty(staffIdcard)){
                    ToastShowUtils.showLongToast("请填写身份证号码");
                    return;
                }

                // Accepts 17 digits plus one final check character, or exactly 15 digits, and
                // matches() requires the whole string to fit.
                p = Pattern.compile("\\d{17}[\\d|x|X]|\\d{15}");
               m = p.matcher(staffIdcard);
                if (!m.matches()) { //判断是否为身份证号码
                    ToastShowUtils.showShortToast("请输入正确的身份证号");
                    return;
                }

                if(TextUtils.isEmpty(staffMobile)){
                    ToastShowUtils.showLongToast("请填写手机号码");
                    return;
                }

                // Expects an optional leading 0, then 13, 14, 15, 17 or 18, then 9 more digits.
                // For example, 13812345678 passes, while 16812345678 and a 10-digit number fail.
                p = Pattern.compile("0?(13|14|15|17|18)[0-9]{9}");//验证手机号码
                m = p.matcher(staffMobile);
                if (!m.matches()) { //判断是否为 手机号码
                    ToastShowUtils.showShortToast("请输入正确的手机号码");
                    return;
                }

                submit();

                break;
        }
    }

    //删除
    private void delete(String id) {
        // The request carries only the session token and the staff id.
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("user_token", getUserToken());//令牌
        map.put("staff_id", id);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.DELPERSONNEL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                // An unsuccessful response or a null body falls through silently, with no toast.
                if (response.isSuccessful() && response.body() != null) {
                    String responseStr = response.body().toString();
                    LogUtils.printJson("->", responseStr, "删除人员");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<StringDateBean> bean = gson.fromJson(responseStr, new TypeToken<BaseResponse<StringDateBean>>() {}.getType());
                        // Utils.checkData decides success, and the server's message is shown
                        // either way.
                        if (Utils.checkData(bean)) {
                            showToast(bean.getMsg()); //删除成功

                            finish(); //删除成功 退出页面
                        } else {
                            showToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                        // A JSON parse failure is reported as a network error, and the screen
                        // stays open.
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));//网络通讯异常
            }
        });
    }

    //添加人员 或 编辑人员
    private void submit(){
        HashMap<String, String> map = new HashMap<String, String>();
        // staff_id is sent only in edit mode, and the URL chosen below switches on the same
        // condition.
        if(personalListBean!=null){
            map.put("staff_id", staffId);//ID
        }
        map.put("user_token", getUserToken());//令牌
        map.put("staff_name", staffName);//名字
        map.put("staff_sex", staffSex+"");//性别
        map.put("staff_mobile", staffMobile);//手机号码
        map.put("staff_idcard", staffIdcard);//身份证
        map.put("remark", remark);//备注

        String urlString = UrlControl.ADDPERSONNEL;
        if(personalListBean!=null){
            urlString = UrlControl.SAVEPERSONNEL;
        }

        // Unlike delete(), this callback does not call hideLoading.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, urlString, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String responseStr = response.body().toString();
                    LogUtils.printJson("->", responseStr, "添加/编辑人员");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<StringDateBean> bean = gson.fromJson(responseStr, new TypeToken<BaseResponse<StringDateBean>>() {}.getType());
                        if (Utils.checkData(bean)) {
                            showToast(bean.getMsg());

                            finish();
                        } else {
                            showToast(bean.getMsg());
                        }
                    } catch (Exception e) {
                        // A parse failure shows the network error and still closes the screen,
                        // whereas delete() keeps it open.
                        ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));

                        finish();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default back handling never runs and the
        // screen closes only through getIsPayUI.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getIsPayUI(); //退出
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出当前页面
     */

    private void getIsPayUI() {
        // The keyboard is hidden before finish so that it does not linger after the screen closes.
        KeyboardUtils.hideKeyboard(this);

        this.finish();
    }
}
