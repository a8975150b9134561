/*
 * Goods detail page. setcontent shows the starting count 1 and posts YXGOODSINFO for the gid
 * extra, and the reply fills the image, title, VIP price and stock. The minus and plus buttons
 * change num, which both actions share: the cart request sends it as goods_num, and the buy button
 * passes it on to YShopSureOrderActivity. getLoginBean, checked at tap time, decides whether
 * either action runs or the login page opens instead.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.GoodsComdCallBackBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 商品详情: the goods of the gid extra (YXGOODSINFO) and a count. 加入购物车 adds that count to the
 * cart (YXCARTADD); 立即购买 opens the order page for this goods alone. Both need a login.
 */
public class YShopDetailsActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private ImageView iv_goods;
    private TextView tv_goods_title;
    private TextView tv_price;
    private TextView tv_stock;
    private TextView tv_num;
    private Context mContext;
    /**
     * Sent as it is with every request and on to the order page; a missing extra leaves it null.
     */
    private String gid;
    /**
     * Only the buttons change it: minus stops at 1, and plus has no cap in this code.
     */
    private int num = 1;//购买数量

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_shop_details;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        iv_goods = findViewById(R.id.iv_goods);
        tv_goods_title = findViewById(R.id.tv_goods_title);
        tv_price = findViewById(R.id.tv_price);
        tv_stock = findViewById(R.id.tv_stock);
        tv_num = findViewById(R.id.tv_num);
        // One listener for all five buttons; onClick tells them apart by id.
        for (int id : new int[]{R.id.title_left_back, R.id.tv_minus, R.id.tv_plus, R.id.tv_add_cart, R.id.tv_buy}) {
            findViewById(id).setOnClickListener(this);
        }
        gid = getIntent().getStringExtra("gid");
    }

    @Override
    protected void setcontent() {
        title_textview.setText("商品详情");
        // Shows the starting count before the goods arrive.
        tv_num.setText(num + "");
        getData();
    }

    //商品详情
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", gid);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-successful response or an empty body leaves the views unfilled and shows
                // nothing.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "商品详情");
                    try {
                        BaseResponse<GoodsComdCallBackBean.AreaGoodsListBean> baseResponse = new Gson().fromJson(result,
                                new TypeToken<BaseResponse<GoodsComdCallBackBean.AreaGoodsListBean>>() {
                                }.getType());
                        if (Utils.checkData(baseResponse)) {
                            // A checked reply whose data is missing throws on bean and ends in the
                            // catch's failure toast.
                            GoodsComdCallBackBean.AreaGoodsListBean bean = baseResponse.getData();
                            GlideUtils.showImg(mContext, bean.getGoods_img(), iv_goods);
                            tv_goods_title.setText(bean.getGoods_title());
                            // Only the VIP price is shown, prefixed with the yuan sign, e.g. a
                            // price of 99.00 reads ¥99.00.
                            tv_price.setText("¥" + bean.getVip_price());
                            // E.g. a stock of 5 reads 库存5件.
                            tv_stock.setText("库存" + bean.getStock_num() + "件");
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        showToast(mContext.getResources().getString(R.string.str_net_failed));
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

    //加入购物车
    private void addCart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gid", gid);
        // The current count as decimal text, e.g. "3" after two plus taps from the start.
        map.put("goods_num", num + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXCARTADD, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "加入购物车");
                    try {
                        BaseResponse<StringDateBean> baseResponse = new Gson().fromJson(result,
                                new TypeToken<BaseResponse<StringDateBean>>() {
                                }.getType());
                        // Success and refusal alike just show the server's msg; num is not reset
                        // here.
                        showToast(baseResponse.getMsg());
                    } catch (Exception e) {
                        showToast(mContext.getResources().getString(R.string.str_net_failed));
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
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.tv_minus:
                // Keeps the count at least 1; a tap at 1 does nothing.
                if (num > 1) {
                    num--;
                    tv_num.setText(num + "");
                }
                break;
            case R.id.tv_plus:
                num++;
                tv_num.setText(num + "");
                break;
            case R.id.tv_add_cart:
            case R.id.tv_buy:
                // Like the cart entry of the shop home: without a stored login the login page opens.
                if (getLoginBean() == null) {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                } else if (view.getId() == R.id.tv_add_cart) {
                    addCart();
                } else {
                    // A direct purchase: the order page confirms gid times goods_num (confirm_type 2, not the cart's 1).
                    startActivity(new Intent(mContext, YShopSureOrderActivity.class)
                            .putExtra("gid", gid)
                            .putExtra("goods_num", num + "")
                            .putExtra("confirm_type", "2"));
                }
                break;
        }
    }
}
