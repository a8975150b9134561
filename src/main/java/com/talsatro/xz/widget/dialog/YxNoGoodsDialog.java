package com.talsatro.xz.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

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
public class YxNoGoodsDialog extends Dialog implements View.OnClickListener {

    private TextView tv_back;
    private TextView tv_continue;
    private RecyclerView recyclerview;
    private List<OrderListBean> mList;

    public void setLisenter(SureOnlickLisenter lisenter) {
        this.lisenter = lisenter;
    }

    private SureOnlickLisenter lisenter;

    public interface SureOnlickLisenter {
        void isGiveUp();

        void isBack();
    }

    private Context context;

    public YxNoGoodsDialog(@NonNull Context context, List<OrderListBean> mList) {
        super(context, R.style.dialog);
        this.context = context;
        this.mList = mList;
        initView();
        bindViews();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.yx_no_goods_dialog, null);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
        setCancelable(false);
        setContentView(view);
    }

    private void bindViews() {
        tv_back = findViewById(R.id.tv_back);
        tv_continue = findViewById(R.id.tv_continue);
        recyclerview = findViewById(R.id.recyclerview);
        tv_back.setOnClickListener(this);
        tv_continue.setOnClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        recyclerview.setAdapter(new YxNoGoodsAdapter(R.layout.yx_no_goods_item, mList));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                dismiss();
                if (lisenter != null) {
                    lisenter.isBack();
                }
                break;
            case R.id.tv_continue:
                dismiss();
                if (lisenter != null) {
                    lisenter.isGiveUp();
                }
                break;
        }
    }
}
