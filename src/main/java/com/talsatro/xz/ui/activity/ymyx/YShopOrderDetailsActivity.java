/*
 * Loads one order from the server by the order_id extra and shows its details. setcontent sets the
 * title and calls getData, which posts the id to YXORDERINFO. When the response passes
 * Utils.checkData, its data goes to upData, which fills the status, address, goods list and
 * amounts. Otherwise the server's message or a network error is shown.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.MyShopSureOrderNewAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.MyshopOrderDetailsBean;
import com.talsatro.xz.mvp.model.callbackbean.OrderListBean;
import com.talsatro.xz.mvp.model.callbackbean.ShippingAddressBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 订单详情: the order of the order_id extra (YXORDERINFO): its status, address, goods and amounts.
 * Opened from a row of 我的订单 and when a shop payment is given up.
 */
public class YShopOrderDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private RecyclerView rv;
    private Context mContext;
    private MyShopSureOrderNewAdapter adapter;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yshop_order_details;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        rv = findViewById(R.id.rv);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts with an empty list so the RecyclerView has one before data arrives;
        // upData later gives it the order's goods.
        adapter = new MyShopSureOrderNewAdapter(mContext, new ArrayList<OrderListBean>());
        rv.setAdapter(adapter);
    }

    @Override
    protected void setcontent() {
        title_textview.setText("订单详情");
        getData();
    }

    /**
     * Looks each view up on every call; only the goods list goes through the adapter set up in
     * initView.
     */
    private void upData(MyshopOrderDetailsBean bean) {
        ((TextView) findViewById(R.id.tv_order_status)).setText(bean.getOrder_status_info());
        ShippingAddressBean address = bean.getShipping_address();
        // Without an address, the name, phone and address views keep their layout text.
        if (address != null) {
            ((TextView) findViewById(R.id.tv_name)).setText(address.getName());
            ((TextView) findViewById(R.id.tv_mobile_number)).setText(address.getMobile_number());
            ((TextView) findViewById(R.id.tv_address)).setText(address.getProvince_name() + address.getCity_name() + address.getRegion_name() + address.getTower_name() + address.getAddress());
        }
        adapter.setmList(bean.getOrder_list());
        ((TextView) findViewById(R.id.tv_order_no)).setText("订单编号：" + bean.getOrder_no());
        ((TextView) findViewById(R.id.tv_total_blance)).setText("商品总价：¥" + bean.getTotal_pay());
        ((TextView) findViewById(R.id.tv_freight)).setText("运费：¥" + bean.getTotal_fee());
        ((TextView) findViewById(R.id.tv_money_order)).setText("实付款：¥" + bean.getToal_actual_pay());
    }

    //订单详情
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", getIntent().getStringExtra("order_id"));
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXORDERINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A failed status or an empty body is dropped without any message.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "订单详情");
                    try {
                        BaseResponse<MyshopOrderDetailsBean> baseResponse = new Gson().fromJson(result,
                                new TypeToken<BaseResponse<MyshopOrderDetailsBean>>() {
                                }.getType());
                        if (Utils.checkData(baseResponse)) {
                            upData(baseResponse.getData());
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // A parse failure shows the same net_error text as a transport error.
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
