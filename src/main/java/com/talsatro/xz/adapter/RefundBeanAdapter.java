/*
 * Shows a list of OrderList goods rows in a RecyclerView and reports row taps by position.
 * onCreateViewHolder inflates each row and registers the adapter itself as the row's click
 * listener. onBindViewHolder fills in image, title, quantity, spec and price, then stores the
 * position in the row's tag. onClick reads that tag back and passes it to the OnItemClickListener
 * given to setOnItemClickListener. The adapter keeps the caller's list reference, and setmList
 * swaps it for another one.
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
import com.talsatro.xz.mvp.model.callbackbean.OrderList;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundBeanAdapter extends RecyclerView.Adapter<RefundBeanAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<OrderList> mList = new ArrayList<>();

    public List<OrderList> getmList() {
        return mList;
    }
    /**
     * Stores the new reference without copying it. notifyDataSetChanged then rebinds every visible
     * row, because no per-item change is reported.
     */
    public void setmList(List<OrderList> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public RefundBeanAdapter(Context context, List<OrderList> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public RefundBeanAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.myshop_items_sure_order, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new RefundBeanAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RefundBeanAdapter.ViewHolder holder, int position) {
        GlideUtils.showImg(mContext, mList.get(position).getGoods_img(), holder.iv_goods_image);
        holder.tv_title.setText(mList.get(position).getGoods_title());
        // Quantity gets an x prefix, so goods_num 3 is shown as "x3".
        holder.tv_goods_num.setText("x" + mList.get(position).getGoods_num());
        // An empty spec falls back to a default-spec label. Both branches set the text, so a
        // recycled row never keeps the previous item's spec.
        if (!StringUtil.isEmpty(mList.get(position).getGoods_speci())) {
            holder.tv_goods_speci.setText("规格：" + mList.get(position).getGoods_speci());
        } else {
            holder.tv_goods_speci.setText("规格：默认规格");
        }
        holder.tv_vip_price.setText(mList.get(position).getVip_price());
        //将position保存在itemView的Tag中，以便点击时进行获取
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_image)
        ImageView iv_goods_image;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_goods_speci)
        TextView tv_goods_speci;
        @BindView(R.id.tv_goods_num)
        TextView tv_goods_num;
        @BindView(R.id.tv_vip_price)
        TextView tv_vip_price;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public void onClick(View v) {
        // Taps that arrive before a listener is set are dropped. The tag holds the position from
        // the row's latest bind, so it follows the row as it is recycled.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //2.定义点击事件的回调接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }

    //3.在Adapter中定义一个OnItemClickListener成员变量
    private OnItemClickListener mOnItemClickListener = null;

    //4.提供一个公共的方法来设置监听
    public void setOnItemClickListener(RefundBeanAdapter.OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

}
