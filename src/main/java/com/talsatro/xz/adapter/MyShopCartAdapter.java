/*
 * RecyclerView calls onCreateViewHolder, which inflates a myshop_cart_item row and caches its
 * views in ViewHolder, then onBindViewHolder, which copies one ListBean into those views and hands
 * the holder and position to the listener. The listener runs on every bind, including rebinds of
 * recycled rows. So it must be set before rows are bound, and any click handlers it sets replace
 * those left from the row's earlier data.
 */
package com.talsatro.xz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.MyshopCartListBean;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表: one row per cart entry with its select mark, picture, title, spec, member price and
 * the quantity between "-" and "+". Out-of-stock rows (is_stock 0) say so. The adapter only
 * draws; after each bind it hands the row to the OnItemClickListener, which wires the select and
 * quantity clicks.
 */
public class MyShopCartAdapter extends RecyclerView.Adapter<MyShopCartAdapter.ViewHolder> {

    private List<MyshopCartListBean.ListBean> mList = new ArrayList<>();
    private Context mContext;

    public MyShopCartAdapter(Context mContext, List<MyshopCartListBean.ListBean> mList, int type) {
        this.mContext = mContext;
        // The caller's list is kept by reference, so later changes to it show after a notify call.
        this.mList = mList;
    }

    /**
     * Returns the very list the adapter draws from, so edits made through it change the rows once
     * a notify call follows.
     */
    public List<MyshopCartListBean.ListBean> getmList() {
        return mList;
    }

    /**
     * Replaces the list and redraws every row in one step.
     */
    public void setmList(List<MyshopCartListBean.ListBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myshop_cart_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes mList directly, so the list must not change size without a matching
        // notify call.
        MyshopCartListBean.ListBean bean = mList.get(position);
        // The mark state is set from the bean on every bind, so a recycled row never keeps another
        // entry's selection.
        holder.tv_selected.setSelected(bean.isSelected());
        GlideUtils.showImg(mContext, bean.getGoods_img(), holder.iv_goods_image);
        holder.tv_title.setText(bean.getGoods_title());
        // An empty or missing spec falls back to the default-spec label.
        if (!StringUtil.isEmpty(bean.getGoods_speci())) {
            holder.tv_goods_speci.setText("规格:" + bean.getGoods_speci());
        } else {
            holder.tv_goods_speci.setText("规格：默认规格");
        }
        // vip_price is appended to the currency sign as given. For example, 12.5 shows as ¥12.5.
        holder.tv_vip_price.setText("¥" + bean.getVip_price());
        // String.valueOf turns the count into text, so a number is never taken by the setText
        // overload that expects a resource id.
        holder.goodsRule_numTv.setText(String.valueOf(bean.getGoods_num()));
        // Only is_stock 0 shows the label; any other value hides it, which also clears it on
        // recycled rows.
        holder.tv_no_stock.setVisibility(bean.getIs_stock() == 0 ? View.VISIBLE : View.GONE);
        // Called after every view is filled, so any click handler the listener sets reads the
        // row's current data.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Null until setOnItemClickListener is called; rows bound before then get no click wiring.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(ViewHolder itemView, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_selected;
        ImageView iv_goods_image;
        TextView tv_title;
        TextView tv_goods_speci;
        TextView tv_vip_price;
        TextView goodsRule_numTv;
        TextView tv_no_stock;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_selected = itemView.findViewById(R.id.tv_selected);
            iv_goods_image = itemView.findViewById(R.id.iv_goods_image);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_goods_speci = itemView.findViewById(R.id.tv_goods_speci);
            tv_vip_price = itemView.findViewById(R.id.tv_vip_price);
            goodsRule_numTv = itemView.findViewById(R.id.goodsRule_numTv);
            tv_no_stock = itemView.findViewById(R.id.tv_no_stock);
            // The background is set once per holder, not on each bind; setSelected in
            // onBindViewHolder changes the mark's state.
            tv_selected.setBackgroundResource(R.drawable.sel_check);
        }
    }
}
