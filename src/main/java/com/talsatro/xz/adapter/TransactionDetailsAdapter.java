/*
 * Lists account transactions in a RecyclerView, one row per TransactionDetailsBean, showing title,
 * signed amount, payment method, trade number and date. The sign and color of the amount depend on
 * the trade type. Callers swap the data through setmList, which redraws every row.
 */
package com.talsatro.xz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.TransactionDetailsBean;

import java.util.ArrayList;
import java.util.List;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<TransactionDetailsAdapter.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument, so passing null there makes
     * getItemCount throw.
     */
    private List<TransactionDetailsBean> mList = new ArrayList<>();
    private Context mContext;

    public TransactionDetailsAdapter(Context mContext, List<TransactionDetailsBean> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }

    public List<TransactionDetailsBean> getmList() {
        return mList;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list appear only after another
     * notify call.
     */
    public void setmList(List<TransactionDetailsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_transaction_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.yakGold.setText(mList.get(position).getTrade_title());
        // Trade type 1 is shown as income with "+" in color_039520, so a total_fee of 50 shows
        // "+50". Every other type, such as 0 or 2, shows "-50" in color_FF4D14.
        if (mList.get(position).getTrade_type() == 1) {
            holder.tvPrice.setText("+" + mList.get(position).getTotal_fee());
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_039520));
        } else {
            holder.tvPrice.setText("-" + mList.get(position).getTotal_fee());
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_FF4D14));
        }
        //支付方式
        holder.tvPaymentMethod.setText(mList.get(position).getBmethod());

        holder.tradeNo.setText(mList.get(position).getTrade_no());
        holder.tvCreateDate.setText(mList.get(position).getCreate_date());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.yak_gold)
        TextView yakGold;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_create_date)
        TextView tvCreateDate;
        @BindView(R.id.tv_payment_method)
        TextView tvPaymentMethod;
        @BindView(R.id.trade_no)
        TextView tradeNo;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the five fields through TransactionDetailsAdapter$ViewHolder_ViewBinding
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }


}
