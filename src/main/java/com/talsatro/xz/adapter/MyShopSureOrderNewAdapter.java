/*
 * Shows order goods rows in a RecyclerView and reports row taps to one registered listener.
 * onCreateViewHolder inflates the row, lets ViewHolder look up its views and makes the adapter the
 * click handler of the whole row. onBindViewHolder fills the row from the list entry at that index
 * and stores the index as the row's tag. onClick reads that tag back to tell the listener which
 * position was tapped.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.OrderListBean;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MyShopSureOrderNewAdapter extends RecyclerView.Adapter<MyShopSureOrderNewAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * The constructor replaces this with the caller's list, so each bind renders whatever that
     * list holds at that moment.
     */
    private List<OrderListBean> mList = new ArrayList<>();
    private Context mContext;

    public MyShopSureOrderNewAdapter(Context mContext, List<OrderListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public List<OrderListBean> getmList() {
        return mList;
    }

    public void setmList(List<OrderListBean> mList) {
        this.mList = mList;
        // The reference is swapped, not merged, so every row is redrawn from the new list.
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, taps are ignored; the int cast relies on onBindViewHolder
        // having already stored an Integer position as this row's tag.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    @NonNull
    @Override
    public MyShopSureOrderNewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myshop_items_sure_order, viewGroup, false);
        // One listener is shared by every row, and the row's identity comes from its tag, not from
        // this line.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        GlideUtils.showImg(mContext, mList.get(i).getGoods_img(), viewHolder.iv_goods_image);
        viewHolder.tv_title.setText(mList.get(i).getGoods_title());
        // The quantity gets an x prefix, so a goods_num of 3 shows as x3.
        viewHolder.tv_goods_num.setText("x" + mList.get(i).getGoods_num());
        // An empty spec falls back to a default-spec label rather than leaving the field blank.
        if (!StringUtil.isEmpty(mList.get(i).getGoods_speci())) {
            viewHolder.tv_goods_speci.setText("规格:" + mList.get(i).getGoods_speci());
        } else {
            viewHolder.tv_goods_speci.setText("规格：默认规格");
        }
        viewHolder.tv_vip_price.setText(mList.get(i).getVip_price());
        // The tag is refreshed on every bind, so a recycled row reports its current index to
        // onClick.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    private OnItemClickListener mOnItemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_goods_speci)
        TextView tv_goods_speci;
        @BindView(R.id.tv_goods_num)
        TextView tv_goods_num;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;
        @BindView(R.id.iv_goods_image)
        ImageView iv_goods_image;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
