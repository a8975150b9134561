package com.talsatro.xz.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.YxNoGoodsAdapter;
import com.talsatro.xz.mvp.model.callbackbean.OrderListBean;

import java.util.List;

/**
 * 缺货商品提示: lists the goods of the order that are out of stock. "继续" lets the order go on
 * without them (isGiveUp), "返回" leaves the order (isBack). Only a button closes it.
 */
public class YxNoGoodsDialog extends TwoButtonDialog {

    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isGiveUp();

        void isBack();
    }

    public YxNoGoodsDialog(@NonNull Context context, List<OrderListBean> mList) {
        super(context, R.layout.yx_no_goods_dialog);
        setCancelable(false);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(new YxNoGoodsAdapter(R.layout.yx_no_goods_item, mList));
    }

    @Override
    protected void onBack() {
        if (lisenter != null) {
            lisenter.isBack();
        }
    }

    @Override
    protected void onContinue() {
        if (lisenter != null) {
            lisenter.isGiveUp();
        }
    }
}
