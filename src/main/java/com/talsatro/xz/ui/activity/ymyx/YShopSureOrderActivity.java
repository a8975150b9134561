/*
 * Runs a shop order-confirmation screen. On each resume it posts the purchase parameters from the
 * launching Intent to one of three confirm endpoints, then shows the returned items, shipping
 * address, points discount and totals. Network callbacks store the parsed data and post a message
 * to mHandler, which does the view work in updateUI or in the out-of-stock path. The address can
 * come from a static field that another screen sets, from shared preferences or from the server
 * reply; getShowAddress picks among them and sets addressId, which both getData and submitShop
 * send. Submitting starts YXShopPayActivity on code 200, shows a dialog on code 5001, or lists
 * out-of-stock items on code 203, and cart orders can then drop those items and reload.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.MyShopSureOrderNewAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.MyshopSubmitOrderBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopSureOrderBean;
import com.talsatro.xz.mvp.model.callbackbean.OrderListBean;
import com.talsatro.xz.mvp.model.callbackbean.ShippingAddressBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.DialogHelp;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.StringUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.dialog.YxNoGoodsDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * @Description YShopSureOrderActivity
 */

public class YShopSureOrderActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static, so it outlives this activity and is shared by every instance. setShippingAddressBean
     * writes it from outside, onResume replaces it whenever preferences hold a saved address, and
     * getShowAddress reads it to fill the address views and addressId.
     */
    private static ShippingAddressBean shippingAddressBean;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Built in initView over mdata, so refilling mdata and calling setmList is how the item list
     * is refreshed.
     */
    private MyShopSureOrderNewAdapter mMyAdapter;

    @BindView(R.id.title_textview)
    TextView titleTextview;
    /**
     * These fields are overwritten in initView by Intent extras with matching keys and then sent
     * as request parameters; an absent extra leaves the field null.
     */
    private String cart_ids = "";//购物车ID
    private String confirm_type = "";//订单类型,1为购物车
    private String gid = "";
    /**
     * Raw JSON text of data.order_list from the last confirm reply. submitShop sends it unchanged,
     * so it carries the server's values and not the later edits made to the parsed beans.
     */
    private String order_list = "";
    /**
     * Rebuilt as JSON in updateUI and sent only on group-buy submissions.
     */
    private String fight_group_list  = "";
    private String group_price = "";//团购价格
    private String goods_speci = "";//商品规格
    private String goods_num = "";//直接购买的数量

    private String fightgroup_type = "";//拼团类型
    private String fight_id = "";//拼团id
    private String goods_attrs_type = "";
    private String spec = "";//规格
    //支付
    private String total_fee = "0";//总运费

    //订单列表adapter数据
    private List<OrderListBean> mdata = new ArrayList<>();
    /**
     * Last successful confirm reply. updateUI, the points toggle and submitShop all read its
     * totals, so they rely on getData having succeeded first.
     */
    private MyshopSureOrderBean myshopSureOrderBean;

    @BindView(R.id.tv_integral)
    TextView tv_integral;//可用积分
    @BindView(R.id.tv_use_integral)
    TextView tv_use_integral;//选择积分可用点击
    @BindView(R.id.tv_money)
    TextView tv_money;//多少元

    @BindView(R.id.tv_freight)
    TextView tv_freight;//订单运费
    @BindView(R.id.tv_all_num)
    TextView tv_all_num;//共件
    @BindView(R.id.tv_total_blance)
    TextView tv_total_blance;//小计

    @BindView(R.id.tv_total_use_coupons)
    TextView tv_total_use_coupons;//优惠
    @BindView(R.id.tv_money_order)
    TextView tv_money_order;//实付款

    @BindView(R.id.tv_mobile_number)
    TextView tv_mobile_number;//手机号

    @BindView(R.id.tv_tags)
    TextView tv_tags;//标签

    @BindView(R.id.tv_name)
    TextView tv_name;//名字

    @BindView(R.id.tv_address)
    TextView tv_address;//详细地址
    @BindView(R.id.rl_add_address)
    RelativeLayout rl_add_address;
    @BindView(R.id.rl_add_address2)
    RelativeLayout rl_add_address2;

    @BindView(R.id.tv_amount_fee)
    TextView tv_amount_fee;//包邮
    /**
     * Item count summed in updateUI. It only ever adds, so onResume and the give-up path reset it
     * to 0 before each getData.
     */
    private int num = 0;
    /**
     * Set only by getShowAddress when an address has street text; it stays 0 or keeps its last
     * value otherwise.
     */
    private int addressId = 0;//地址id
    /**
     * Flipped by the tv_use_integral click; submitShop sends it and uses it to choose the
     * total_use_integral value.
     */
    private int isUseIntegral = 0;//是否使用积分 0不用积分，1使用积分 默认:0
    private QMUIDialog exitDialog;

    /**
     * Filled from a code 203 submit reply. The out-of-stock dialog shows it, and the give-up path
     * uses it to strip ids from cart_ids.
     */
    private List<OrderListBean> mNoGoodsData = new ArrayList<>();
    /**
     * Created on the main thread during field setup with the constructor that takes no Looper, so
     * messages are handled on the main looper. Request callbacks post what=1 after a confirm reply
     * and what=2 after an out-of-stock reply, and the view work happens here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateUI(myshopSureOrderBean);
                    break;
                case 2:
                    getPNoGoodsUI();
                    break;
                default:
                    break;
            }
            return false;
        }
    });
    private Context mContext;


    /**
     * @Description 有缺货商品时弹出提示,否则关闭页面
     */
    private void getPNoGoodsUI() {
        // An empty or null list closes the screen instead of showing the dialog.
        if (mNoGoodsData != null && mNoGoodsData.size() > 0) {
            getNoGoodsUI();
        } else {
            finish();
        }

    }

    /**
     * @Description 更新UI
     */
    @SuppressLint("SetTextI18n")
    private void updateUI(MyshopSureOrderBean myshopSureOrderBean) {
        // An address in the server reply replaces whatever the static field held before the views
        // are drawn.
        if (myshopSureOrderBean.getShipping_address() != null) {
            shippingAddressBean = myshopSureOrderBean.getShipping_address();
            getShowAddress();
        }
        // A direct purchase overrides the first item's quantity and spec with the Intent values.
        // get(0) needs at least one item. mdata holds the same item objects, so these edits also
        // show in the list.
        if (!StringUtils.isEmpty(goods_num)) {
            myshopSureOrderBean.getOrder_list().get(0).setGoods_num(Integer.parseInt(goods_num));
            myshopSureOrderBean.getOrder_list().get(0).setGoods_speci(goods_speci);
        }
        // A group-buy price replaces both the subtotal and the first item's vip price, so the
        // amount-due figure below is based on it.
        if (!StringUtils.isEmpty(group_price)) {
            myshopSureOrderBean.setTotal_pay(group_price);
            myshopSureOrderBean.getOrder_list().get(0).setVip_price(group_price);
        }
        // mdata was filled from this same order list, so the adapter gets the edited items. num
        // adds each item's goods_num; for example, quantities 2 and 3 give "共5件,".
        if (myshopSureOrderBean.getOrder_list() != null && myshopSureOrderBean.getOrder_list().size() > 0) {
            mMyAdapter.setmList(mdata);
            for (OrderListBean bean : mMyAdapter.getmList()) {//计算商品数量
                num = num + bean.getGoods_num();
            }
        }

        //积分信息
        tv_integral.setText("可用" + myshopSureOrderBean.getTotal_use_integral() + "积分抵用");
        // This activity is registered as the listener only when the points value is non-empty and
        // parses above 0. Double.valueOf throws on text that is not a number.
        if (!StringUtils.isEmpty(myshopSureOrderBean.getTotal_use_integral()) && Double.valueOf(myshopSureOrderBean.getTotal_use_integral()) > 0) {
            tv_use_integral.setOnClickListener(this);
        }
        tv_money.setText(myshopSureOrderBean.getTotal_use_integral() + "元");
        // The fee sent on submit starts as the shipping fee, with points not applied.
        total_fee = myshopSureOrderBean.getTotal_fee();//默认使用不使用抵用积分
        tv_total_blance.setText(myshopSureOrderBean.getTotal_pay());//小计
        tv_freight.setText(myshopSureOrderBean.getTotal_fee());//订单运费
        tv_total_use_coupons.setText(myshopSureOrderBean.getTotal_use_coupons());//优惠
        // BigDecimal keeps the server's decimal text exact: total_pay "12.50" plus total_fee
        // "6.00" shows ¥18.50. Both must be numeric strings, or the constructor throws
        // NumberFormatException.
        BigDecimal bg = new BigDecimal(myshopSureOrderBean.getTotal_pay());
        BigDecimal bg1 = new BigDecimal(myshopSureOrderBean.getTotal_fee());
        tv_money_order.setText("¥" + bg.add(bg1).toString());//实付款

        tv_all_num.setText("共" + num + "件,");//共几件
        // Reads the field, which is the same bean the handler passed in, and stores the JSON for a
        // later group-buy submit.
        fight_group_list = new Gson().toJson(this.myshopSureOrderBean.getFight_group_list());//团购列表


        // The threshold must be whole-number text, because parseInt throws on a value such as
        // "99.5".
        if (!StringUtils.isEmpty(myshopSureOrderBean.getMax_amount_fee()) && Integer.parseInt(myshopSureOrderBean.getMax_amount_fee()) > 0) {
            tv_amount_fee.setVisibility(View.GONE);
            tv_amount_fee.setText("满" + myshopSureOrderBean.getMax_amount_fee() + "包邮");
        }
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_sure_order;
    }

    @Override
    protected void initView() {
        // Must be set first, because the layout manager, the adapter and every later request use
        // mContext.
        mContext = YShopSureOrderActivity.this;
        showLoading(getResources().getString(R.string.hint_dialog_loading));
        // getStringExtra returns null for a missing key, and getData puts that null into the
        // request map as it is.
        cart_ids = getIntent().getStringExtra("cart_ids");
        gid = getIntent().getStringExtra("gid");
        confirm_type = getIntent().getStringExtra("confirm_type");
        group_price = getIntent().getStringExtra("group_price");//团购的的价格
        goods_speci = getIntent().getStringExtra("goods_speci");//商品规格
        goods_num = getIntent().getStringExtra("goods_num");//直接购买的数量
        fightgroup_type = getIntent().getStringExtra("fightgroup_type");//拼团类型
        fight_id = getIntent().getStringExtra("fight_id");//拼团id
        goods_attrs_type = getIntent().getStringExtra("goods_attrs_type");
        spec = getIntent().getStringExtra("spec");//规格

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(layoutManager);
        mMyAdapter = new MyShopSureOrderNewAdapter(mContext, mdata);
        recyclerview.setAdapter(mMyAdapter);
        // Item taps only toast the tapped position.
        mMyAdapter.setOnItemClickListener(new MyShopSureOrderNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                showToast(position + "");
            }
        });
    }

    @Override
    protected void setcontent() {
        titleTextview.setText("确认订单");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // A saved address in preferences replaces any address passed in through
        // setShippingAddressBean.
        if (PreferencesUtils.getAddressData(mContext, "saveAddress_info") != null) {
            shippingAddressBean = PreferencesUtils.getAddressData(mContext, "saveAddress_info");
        }
        // For type "4" the address views are not drawn here; updateUI draws them only if the reply
        // carries an address. Both branches clear mdata and num before refetching, so repeated
        // resumes do not double the list or the count.
        if (confirm_type.equals("4")) {
            mdata.clear();
            num = 0;
            getData();
        } else {
            getShowAddress();
            mdata.clear();
            num = 0;
            getData();
        }
    }

    /**
     * @Description 获得展示地址
     */
    void getShowAddress() {
        // When no address has been set yet, the one saved in preferences is used.
        if (shippingAddressBean == null) {
            shippingAddressBean = PreferencesUtils.getAddressData(mContext, "saveAddress_info");
        }
        if (shippingAddressBean != null) {
            // An address with empty street text counts as none, so the add-address row is shown
            // instead.
            if (!StringUtils.isEmpty(shippingAddressBean.getAddress())) {
                rl_add_address.setVisibility(View.GONE);
                rl_add_address2.setVisibility(View.VISIBLE);
                tv_address.setText(shippingAddressBean.getProvince_name() + shippingAddressBean.getCity_name() + shippingAddressBean.getRegion_name() + shippingAddressBean.getTower_name() + shippingAddressBean.getAddress());
                tv_mobile_number.setText(shippingAddressBean.getMobile_number() + "");
                tv_name.setText(shippingAddressBean.getName());
                setTags(shippingAddressBean.getTags(), tv_tags);
                addressId = shippingAddressBean.getId();
                // Saving here makes this address the one that onResume loads on the next resume.
                PreferencesUtils.saveAddressData(mContext, shippingAddressBean);
            } else {
                rl_add_address.setVisibility(View.VISIBLE);
                rl_add_address2.setVisibility(View.GONE);
            }

        } else {
            rl_add_address.setVisibility(View.VISIBLE);
            rl_add_address2.setVisibility(View.GONE);
        }
    }


    /**
     * Maps tag 1 to 4 to a label and hides the view for any other value.
     */
    private void setTags(int tags, TextView tvTags) {
        tvTags.setVisibility(View.VISIBLE);
        switch (tags) {
            case 1:
                tvTags.setText("家");
                break;
            case 2:
                tvTags.setText("公司");
                break;
            case 3:
                tvTags.setText("学校");
                break;
            case 4:
                tvTags.setText("其他");
                break;
            default:
                tvTags.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * @Description 获得订单资料,确认订单
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("cart_ids", cart_ids);
        map.put("gid", gid);
        map.put("confirm_type", confirm_type);
        map.put("goods_speci", goods_speci);
        map.put("goods_num", goods_num);
        map.put("address_id", addressId + "");
        String url = UrlControl.YXSUREORDER;
        // A non-empty fight_id switches to the group-buy endpoint and adds its fields.
        // opened_fight_group_id is "2" when fightgroup_type is "2", and "0" otherwise.
        if (!StringUtils.isEmpty(fight_id)) {
            map.put("fight_id", fight_id);
            map.put("fightgroup_type", fightgroup_type);
            map.put("opened_fight_group_id", "2".equals(fightgroup_type) ? "2" : "0");
            url = UrlControl.GRSUREORDER;
        }
        // Type "4" replaces either earlier URL, even when fight_id is set.
        if (confirm_type.equals("4")) {
            url = UrlControl.opordermalluserconfirm;
        }
        map.put("spec", spec);
        map.put("goods_attrs_type", goods_attrs_type);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, url, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printJson("->", json, "确认订单");
                        try {
                            BaseResponse<MyshopSureOrderBean> baseBean = new Gson().fromJson(json, new TypeToken<BaseResponse<MyshopSureOrderBean>>() {
                            }.getType());
                            if (Utils.checkData(baseBean)) {
                                // A returned quantity of 0 is raised to 1, so such an item is
                                // counted and shown as one.
                                for (int i = 0; i < baseBean.getData().getOrder_list().size(); i++) {
                                    if (baseBean.getData().getOrder_list().get(i).getGoods_num() == 0) {
                                        baseBean.getData().getOrder_list().get(i).setGoods_num(1);
                                    }
                                }
                                // mdata is the adapter's backing list; updateUI hands it to the
                                // adapter later through the handler.
                                mdata.clear();
                                mdata.addAll(baseBean.getData().getOrder_list());
                                myshopSureOrderBean = baseBean.getData();
                                // Only fills the address when neither the setter nor preferences
                                // supplied one.
                                if (shippingAddressBean == null) {
                                    shippingAddressBean = baseBean.getData().getShipping_address();
                                }
                                // The order list is taken again from the raw JSON string rather
                                // than from the parsed bean, which keeps the server's exact text
                                // for submitShop.
                                JSONObject js = new JSONObject(json);
                                order_list = js.optJSONObject("data").optString("order_list");
                                System.out.println("打印" + order_list);

                                // what=1 makes the handler call updateUI with the bean just
                                // stored.
                                Message msg = new Message();
                                msg.what = 1;
                                mHandler.sendMessage(msg);
                            } else {
                                showToast(baseBean.getMsg());
                                finish();
                            }
                        } catch (Exception e) {
                            // Any parse or lookup failure in this block shows the network error
                            // and closes the screen.
                            showToast(getResources().getString(R.string.net_error));
                            hideLoading();
                            finish();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request closes the screen, because nothing can be shown without order
                // data.
                super.onError(response);
                hideLoading();
                finish();

            }
        });
    }

    private void submitShop() {

        HashMap<String, String> map = new HashMap<>();
        map.put("gid", gid);
        map.put("address_id", addressId + "");
        // total_fee is the shipping fee and total_pay_amount is the subtotal, so the server
        // receives them separately.
        map.put("total_fee", total_fee);
        map.put("confirm_type", confirm_type);
        map.put("total_pay_amount", myshopSureOrderBean.getTotal_pay());
        map.put("order_list", order_list);
        String url = UrlControl.YXSUBMITORDER;
        // Type "4" sends pickup_method 1 to its own endpoint and omits cart_ids, the points fields
        // and the group-buy fields.
        if (confirm_type.equals("4")) {
            map.put("pickup_method", 1 + "");
            url = UrlControl.opordermallusersubmit;
        } else {
            map.put("cart_ids", cart_ids);
            map.put("is_use_integral", isUseIntegral + "");
            // With points off, 0 is sent; with points on, the full amount from the confirm reply
            // is sent.
            if (isUseIntegral == 0) {
                map.put("total_use_integral", 0 + "");
            } else {
                map.put("total_use_integral", myshopSureOrderBean.getTotal_use_integral() + "");
            }

            if (!StringUtils.isEmpty(fight_id)) {
                map.put("fight_id", fight_id);
                map.put("fightgroup_type", fightgroup_type);
                map.put("fight_group_list", fight_group_list);
                map.put("opened_fight_group_id", "2".equals(fightgroup_type) ? "2" : "0");
                // This is the inverse of opened_fight_group_id: fightgroup_type "2" sends "0", and
                // any other type sends "1".
                map.put("is_first_opened", "2".equals(fightgroup_type) ? "0" : "1");//是否第一次开团
                url = UrlControl.GRSUBMITORDER;
            }
        }


            HttpUtils.getINSTANCE().commonPostRequest(mContext, url, map, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    hideLoading();
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            String json = response.body().toString();
                            LogUtils.printJson("->", json, "提交订单");
                            try {
                                BaseResponse<MyshopSubmitOrderBean> baseBean = new Gson().fromJson(json, new TypeToken<BaseResponse<MyshopSubmitOrderBean>>() {
                                }.getType());
                                // On success the payment screen gets the new order id and type,
                                // and this screen closes.
                                if (baseBean.getCode() == 200) {
                                    startActivity(new Intent(mContext, YXShopPayActivity.class)
                                            .putExtra("order_id", baseBean.getData().getOrder_id())
                                            .putExtra("order_type", baseBean.getData().getOrder_type())
                                    );
                                    finish();
                                } else {
                                    if(baseBean.getCode()==5001){
                                        // The lambda reads exitDialog when the button is clicked,
                                        // after the assignment has finished. It opens HomeActivity
                                        // with type 1 and dismisses the dialog.
                                        exitDialog = DialogHelp.createRoundCornerDialog(mContext, baseBean.getMsg(), v -> {
                                            startActivity(new Intent(mContext, HomeActivity.class).putExtra("type",1));
                                            exitDialog.dismiss();
                                        });
                                    }else{
                                        showToast(baseBean.getMsg());
                                    }
                                }
                            } catch (Exception e) {
                                // A body that does not fit the submit-bean shape is parsed again
                                // as a list of items. Only code 203 acts on it; any other code in
                                // that shape shows nothing.
                                e.printStackTrace();
                                try {
                                    BaseResponse<List<OrderListBean>> mNoGoodsDataBaseBean = new Gson().fromJson(json, new TypeToken<BaseResponse<List<OrderListBean>>>() {
                                    }.getType());
                                    if (mNoGoodsDataBaseBean != null) {
                                        if (mNoGoodsDataBaseBean.getCode() == 203) {
                                            mNoGoodsData.clear();
                                            mNoGoodsData.addAll(mNoGoodsDataBaseBean.getData());
                                            // what=2 routes to getPNoGoodsUI, which shows the
                                            // dialog only if the list is non-empty.
                                            Message msg = new Message();
                                            msg.what = 2;
                                            mHandler.sendMessage(msg);
                                        }
                                    }
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                    showToast(getResources().getString(R.string.net_error));
                                }

                            }

                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    hideLoading();
                    showToast(getResources().getString(R.string.net_error));
                }
            });

    }

    @SuppressLint("SetTextI18n")
    @OnClick({R.id.title_left_back, R.id.rl_add_address, R.id.tv_use_integral, R.id.rl_add_address2, R.id.tv_submint_order})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.rl_add_address:
            case R.id.rl_add_address2:
                startActivity(new Intent(mContext, YShopAddressActivity.class).putExtra("isSureOrder", 1));
                break;
            case R.id.tv_use_integral:
                // Toggles the points. Example: pay "100", fee "10", points "5" gives ¥105.0 when
                // on and ¥110.0 when off. Double concatenation prints one decimal place, unlike
                // the BigDecimal text in updateUI.
                if (isUseIntegral == 1) {
                    tv_use_integral.setSelected(false);
                    isUseIntegral = 0;
                    total_fee = myshopSureOrderBean.getTotal_fee();
                    tv_freight.setText("¥" + myshopSureOrderBean.getTotal_fee());//订单运费
                    tv_money_order.setText("¥" + (Double.parseDouble(myshopSureOrderBean.getTotal_pay()) + Double.parseDouble(myshopSureOrderBean.getTotal_fee())));//实付款
                } else {
                    tv_use_integral.setSelected(true);
                    isUseIntegral = 1;
                    total_fee = myshopSureOrderBean.getTotal_fee();
                    tv_freight.setText("¥" + myshopSureOrderBean.getTotal_fee());//订单运费
                    tv_money_order.setText("¥" + (Double.parseDouble(myshopSureOrderBean.getTotal_fee()) + Double.parseDouble(myshopSureOrderBean.getTotal_pay()) - Double.parseDouble(myshopSureOrderBean.getTotal_use_integral())));//实付款
                }

                break;
            case R.id.tv_submint_order:
                // Submitting needs street text in either the reply's address or the static field.
                // The address_id sent is whatever getShowAddress last set.
                ShippingAddressBean orderAddress = myshopSureOrderBean.getShipping_address();
                if ((orderAddress == null || orderAddress.getAddress() == null)
                        && (shippingAddressBean == null || shippingAddressBean.getAddress() == null)) {
                    showToast("请选择收货地址");
                } else {
                    submitShop();
                }

                break;
        }
    }

    // 没有商品  提示界面
    private void getNoGoodsUI() {
        // The dialog receives the live list filled by the 203 reply.
        YxNoGoodsDialog dialog = new YxNoGoodsDialog(mContext, mNoGoodsData);
        dialog.setLisenter(new YxNoGoodsDialog.SureOnlickLisenter() {
            @Override
            public void isGiveUp() {
                // Each id is removed from the comma list by trying "id," first, then ",id", then
                // the bare id. Example: removing 7 from "3,7,9" gives "3,9", and removing 9 from
                // "3,7,9" gives "3,7".
                if ("1".equals(confirm_type)) {//购物车: 移除缺货商品后重新获取订单
                    for (OrderListBean orderItem: mNoGoodsData) {
                        System.out.println("地址"+orderItem.getId());
                        cart_ids = cart_ids.replace(orderItem.getId()+",", "");
                        cart_ids = cart_ids.replace(","+orderItem.getId(), "");
                        cart_ids = cart_ids.replace(""+orderItem.getId(), "");
                    }
                    System.out.println("地址id"+cart_ids);
                    // The count is reset because getData leads to updateUI, which adds to num
                    // again.
                    num = 0;
                    getData();
                } else {
                    finish();
                }
            }

            @Override
            public void isBack() {
                finish();

            }
        });
        dialog.show();
    }

    /**
     * Lets another screen hand over a chosen address. A saved preference address still replaces it
     * in onResume.
     */
    public static void setShippingAddressBean(ShippingAddressBean shippingAddressBean) {
        YShopSureOrderActivity.shippingAddressBean = shippingAddressBean;

    }
}
