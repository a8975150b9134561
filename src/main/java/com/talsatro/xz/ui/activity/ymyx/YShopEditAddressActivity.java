/*
 * Fills a form for one shipping address and posts it to the server. initView turns the address
 * extra into addressBean. setcontent needs that done first: it fills the fields from addressBean
 * or leaves them blank. The text fields are read only at submit. Region, tag and default are kept
 * in province_name, city_name, region_name, tags and is_default, and are changed only through
 * setRegion, setTags and setDefault, so the shown views and the sent values always match. Save and
 * delete both go through request, which closes the page once the server accepts.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.ShippingAddressBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新增/编辑收货地址. Without the address extra (an address as JSON text) a new address is added
 * with YXADDRESSADD; with it, that address is changed with YXADDRESSEDIT or deleted with
 * YXADDRESSDEL. The default flag is sent as is_default: "1" makes this the default address.
 */
public class YShopEditAddressActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.tv_home)
    TextView tv_home;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_address_default)
    TextView tv_address_default;
    @BindView(R.id.tv_address_city)
    TextView tv_address_city;//所在地区
    @BindView(R.id.ll_address_first)
    LinearLayout ll_address_first;
    @BindView(R.id.et_address_name)
    EditText et_address_name;//收货人
    @BindView(R.id.et_address_phone)
    EditText et_address_phone;//手机号码
    @BindView(R.id.et_address_msg)
    EditText et_address_msg;//详细地址
    @BindView(R.id.iv_empty)
    ImageView iv_empty;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ed_clipboare)
    EditText ed_clipboare;//粘贴的整段地址
    @BindView(R.id.rl_clipboare)
    RelativeLayout rl_clipboare;
    @BindView(R.id.ll_is_show_clipboare)
    LinearLayout ll_is_show_clipboare;

    /**
     * Request code for the contact picker opened from tv_contacts; onActivityResult handles only
     * results that carry it.
     */
    private static final int REQUEST_CONTACTS = 1;
    private Context mContext;
    /**
     * The address being edited, or null when a new one is added.
     */
    private ShippingAddressBean addressBean;
    /**
     * These start as empty strings rather than null, so submit's emptiness check rejects a form
     * whose region was never set, and setRegion's joined label never shows null.
     */
    private String province_name = "";
    private String city_name = "";
    private String region_name = "";
    /**
     * 0 means no tag is picked; the value is sent to the server as text, e.g. 2 as "2".
     */
    private int tags = 0;//1家 2公司 3学校
    /**
     * 1 marks the address as default and 0 as not; setDefault keeps tv_address_default in step
     * with it.
     */
    private int is_default = 0;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_edit_address;
    }

    @Override
    protected void initView() {
        mContext = this;
        // A missing or empty extra leaves addressBean null, which setcontent and submit take as
        // add mode.
        String address = getIntent().getStringExtra("address");
        if (!TextUtils.isEmpty(address)) {
            addressBean = new Gson().fromJson(address, ShippingAddressBean.class);
        }
    }

    @Override
    protected void setcontent() {
        // The paste panel starts hidden; ll_is_show_clipboare shows and hides it.
        rl_clipboare.setVisibility(View.GONE);
        if (addressBean != null) {
            title_textview.setText("编辑收货地址");
            ll_delete.setVisibility(View.VISIBLE);
            et_address_name.setText(addressBean.getName());
            et_address_phone.setText(addressBean.getMobile_number());
            et_address_msg.setText(addressBean.getAddress());
            setRegion(addressBean.getProvince_name(), addressBean.getCity_name(), addressBean.getRegion_name());
            setTags(addressBean.getTags());
        } else {
            title_textview.setText("新增收货地址");
            ll_delete.setVisibility(View.GONE);
        }
        // A new address starts as not default; an edited one keeps the flag it came with.
        setDefault(addressBean != null ? addressBean.getIs_default() : 0);
    }

    private void setRegion(String province, String city, String region) {
        // Null parts become empty strings, so province A and city B with no district show as "A B
        // ", and submit still sees an empty province when none was given.
        province_name = province != null ? province : "";
        city_name = city != null ? city : "";
        region_name = region != null ? region : "";
        tv_address_city.setText(province_name + " " + city_name + " " + region_name);
    }

    /**
     * The chosen tag is drawn red; tapping it again clears it.
     */
    private void setTags(int tag) {
        tags = tag;
        // Tag values 1 to 3 map to these views by index plus one; 0 or any other value selects
        // none of them but is still stored and sent.
        TextView[] views = {tv_home, tv_company, tv_school};
        for (int i = 0; i < views.length; i++) {
            views[i].setSelected(tags == i + 1);
            views[i].setTextColor(tags == i + 1 ? Color.parseColor("#C1001A") : Color.parseColor("#333333"));
        }
    }

    private void setDefault(int isDefault) {
        is_default = isDefault;
        tv_address_default.setSelected(is_default == 1);
        tv_address_default.setTextColor(is_default == 1 ? Color.parseColor("#C1001A") : Color.parseColor("#333333"));
    }

    @OnClick({R.id.title_left_back, R.id.tv_home, R.id.tv_company, R.id.tv_school, R.id.tv_address_default, R.id.iv_empty,
            R.id.ll_delete, R.id.ll_is_show_clipboare, R.id.btn_submission, R.id.rl_addres, R.id.tv_contacts,
            R.id.tv_del_clipboare, R.id.tv_submit_clipboare})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.tv_home:
                // Tapping the tag already chosen passes 0 and so clears it; tapping another tag
                // replaces it.
                setTags(tags == 1 ? 0 : 1);
                break;
            case R.id.tv_company:
                setTags(tags == 2 ? 0 : 2);
                break;
            case R.id.tv_school:
                setTags(tags == 3 ? 0 : 3);
                break;
            case R.id.tv_address_default:
                setDefault(is_default == 1 ? 0 : 1);
                break;
            case R.id.iv_empty:
                //清空详细地址
                et_address_msg.setText("");
                break;
            // This is reachable only while editing, because setcontent hides ll_delete when
            // addressBean is null, and delAddress reads addressBean's id.
            case R.id.ll_delete:
                delAddress();
                break;
            case R.id.ll_is_show_clipboare:
                rl_clipboare.setVisibility(rl_clipboare.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_del_clipboare:
                ed_clipboare.setText("");
                break;
            case R.id.tv_submit_clipboare:
                fillFromClipboare(ed_clipboare.getText().toString());
                break;
            case R.id.rl_addres:
                chooseRegion();
                break;
            case R.id.tv_contacts:
                // Lets the user pick one phone entry; the chosen row's uri comes back in
                // onActivityResult.
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), REQUEST_CONTACTS);
                break;
            case R.id.btn_submission:
                submit();
                break;
        }
    }

    /**
     * Splits pasted text such as "张三 13800000000 某某路1号" at spaces and commas: the part made
     * of 7 or more digits is the phone number, the first other part the name and the rest the
     * detail address.
     */
    private void fillFromClipboare(String text) {
        String phone = "";
        String name = "";
        List<String> rest = new ArrayList<>();
        // Splits on runs of whitespace and ASCII or full-width commas and semicolons. trim strips
        // only whitespace, so input such as ",A" still yields an empty first part, and empty input
        // yields one empty part; the check below skips both.
        for (String part : text.trim().split("[\\s,，;；]+")) {
            if (part.isEmpty()) {
                continue;
            }
            // Only the first part made of an optional plus and seven or more digits becomes the
            // phone. A later one, or a shorter number such as 123456, goes to name or address. For
            // example "A 1234567 B C" gives name A, phone 1234567 and address "B C".
            if (phone.isEmpty() && part.matches("\\+?\\d{7,}")) {
                phone = part;
            } else if (name.isEmpty()) {
                name = part;
            } else {
                rest.add(part);
            }
        }
        // A field is overwritten only when something was found for it, so pasting just a phone
        // keeps the typed name and address.
        if (!name.isEmpty()) {
            et_address_name.setText(name);
        }
        if (!phone.isEmpty()) {
            et_address_phone.setText(phone);
        }
        if (!rest.isEmpty()) {
            et_address_msg.setText(TextUtils.join(" ", rest));
        }
    }

    /**
     * The region is typed as province, city and district separated by spaces.
     */
    private void chooseRegion() {
        final EditText input = new EditText(mContext);
        input.setHint("省 市 区（用空格分开）");
        // Prefills the current label, trimmed of the spaces setRegion puts around empty parts.
        input.setText(tv_address_city.getText().toString().trim());
        new AlertDialog.Builder(mContext)
                .setTitle("所在地区")
                .setView(input)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A limit of 3 keeps extra words in the district: "A B C D" gives province
                        // A, city B and district "C D". Blank input gives one empty part, which
                        // leaves the province empty, so submit asks for a region again.
                        String[] parts = input.getText().toString().trim().split("\\s+", 3);
                        setRegion(parts[0], parts.length > 1 ? parts[1] : "", parts.length > 2 ? parts[2] : "");
                    }
                })
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled picker and results without a uri.
        if (requestCode == REQUEST_CONTACTS && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null, null, null);
            if (cursor != null) {
                // Only the first row is used; an empty cursor changes nothing but is still closed.
                if (cursor.moveToFirst()) {
                    et_address_name.setText(cursor.getString(0));
                    // Spaces and hyphens are removed, so "138 0000-0000" becomes "13800000000".
                    et_address_phone.setText(cursor.getString(1).replace(" ", "").replace("-", ""));
                }
                cursor.close();
            }
        }
    }

    //保存地址（新增或修改）
    private void submit() {
        // The checks run in form order and stop at the first missing field, so only one toast
        // shows at a time. The region is checked by its province alone, so city and district may
        // be empty.
        String name = et_address_name.getText().toString().trim();
        String phone = et_address_phone.getText().toString().trim();
        String msg = et_address_msg.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }
        if (TextUtils.isEmpty(province_name)) {
            showToast("请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            showToast("请填写详细地址");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("mobile_number", phone);
        map.put("province_name", province_name);
        map.put("city_name", city_name);
        map.put("region_name", region_name);
        map.put("address", msg);
        map.put("tags", tags + "");
        map.put("is_default", is_default + "");
        // Add mode is the default. Editing adds address_id and switches to YXADDRESSEDIT, with all
        // other fields the same.
        String url = UrlControl.YXADDRESSADD;
        if (addressBean != null) {
            map.put("address_id", addressBean.getId() + "");
            url = UrlControl.YXADDRESSEDIT;
        }
        request(url, map, "保存收货地址");
    }

    //删除地址
    private void delAddress() {
        HashMap<String, String> map = new HashMap<>();
        map.put("address_id", addressBean.getId() + "");
        request(UrlControl.YXADDRESSDEL, map, "删除收货地址");
    }

    /**
     * A deleted address that the order page remembers (saveAddress_info, and its shown address) is
     * forgotten there too, so it is neither shown nor submitted again.
     */
    private void forgetIfPicked() {
        // Matched by id; nothing is cleared when no address is stored or when the stored one is a
        // different address.
        ShippingAddressBean picked = PreferencesUtils.getAddressData(mContext, "saveAddress_info");
        if (picked != null && picked.getId() == addressBean.getId()) {
            PreferencesUtils.saveAddressData(mContext, null);
            YShopSureOrderActivity.setShippingAddressBean(null);
        }
    }

    /**
     * On success the message is shown and the page closes; otherwise only the message is shown.
     */
    private void request(String url, HashMap<String, String> map, final String logTitle) {
        HttpUtils.getINSTANCE().commonPostRequest(mContext, url, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A response that is not successful, or has no body, shows nothing and leaves the
                // page open.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, logTitle);
                        try {
                            BaseResponse<StringDateBean> baseResponse = new Gson().fromJson(result,
                                    new TypeToken<BaseResponse<StringDateBean>>() {
                                    }.getType());
                            // The server's message is shown whether or not the request was
                            // accepted.
                            showToast(baseResponse.getMsg());
                            if (Utils.checkData(baseResponse)) {
                                // After a delete, the remembered order address is cleared before
                                // the page closes; saves leave it alone.
                                if (url.equals(UrlControl.YXADDRESSDEL)) {
                                    forgetIfPicked();
                                }
                                finish();
                            }
                        } catch (Exception e) {
                            // A body that Gson cannot parse into BaseResponse is reported with the
                            // same text as a network failure.
                            showToast(mContext.getResources().getString(R.string.str_net_failed));
                        }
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
}
