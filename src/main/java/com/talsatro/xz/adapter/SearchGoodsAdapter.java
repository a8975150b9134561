/*
 * Shows product search results in a RecyclerView, one row per TimeRobberyBean, and reports row
 * taps to an optional listener. onCreateViewHolder inflates the row and registers the adapter
 * itself as its click listener. onBindViewHolder fills the row and stores its position as the view
 * tag, which onClick reads back and passes to OnItemClickListener. getItemTitle and getIcon put a
 * shop-type icon in front of the title. Callers share the list through getmList and setmList, and
 * setmList redraws every row.
 */
package com.talsatro.xz.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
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
import com.talsatro.xz.mvp.model.callbackbean.JXuanCallbackBean;
import com.talsatro.xz.utils.DensityUtils;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class SearchGoodsAdapter extends RecyclerView.Adapter<SearchGoodsAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must be non-null before the
     * RecyclerView asks for its size.
     */
    private List<JXuanCallbackBean.TimeRobberyBean> mList;
    private Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; onClick ignores taps until then.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public List<JXuanCallbackBean.TimeRobberyBean> getmList() {
        return mList;
    }

    /**
     * Keeps the caller's list reference itself rather than a copy, then notifyDataSetChanged
     * rebinds every visible row.
     */
    public void setmList(List<JXuanCallbackBean.TimeRobberyBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public SearchGoodsAdapter(Context context,List<JXuanCallbackBean.TimeRobberyBean> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_item_searchgoods, parent, false);
        // Attached once per inflated view; recycled views are rebound rather than recreated, so
        // the listener stays and only the tag changes.
        view.setOnClickListener(this);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each field is read from mList at this position and shown as the bean returns it. Only
        // the end price gets a yuan-sign prefix and the sale count a sold-label prefix.
        GlideUtils.showImg(mContext, mList.get(position).getItempic(), holder.ivItempic);
        getItemTitle(holder.tvItemtitle, mList.get(position));
        holder.tvItemendprice.setText("¥" + mList.get(position).getItemendprice());
        holder.tvItemprice.setText(mList.get(position).getItemprice());
        holder.tvItemsale.setText("已售" + mList.get(position).getItemsale());
        holder.tvTkmoney.setText(mList.get(position).getTkmoney());
        holder.tvShopname.setText(mList.get(position).getShopname());
        holder.tvCouponmoney.setText(mList.get(position).getCouponmoney());
        // The tag holds the position as an Integer that onClick unboxes with an int cast, so
        // nothing else may overwrite this view's tag.
        holder.itemView.setTag(position);
    }


    /**
     * Prepends a one-character placeholder and a space to the title, then draws the placeholder as
     * a 12dp icon chosen by getIcon. For the title "Shoes" the text becomes placeholder, space,
     * "Shoes", and only index 0 is shown as the image.
     */
    private void getItemTitle(TextView textview, JXuanCallbackBean.TimeRobberyBean timeRobberyBean) {

        String safeKey = "图 " + timeRobberyBean.getItemtitle();

        SpannableString spannableString = new SpannableString(safeKey);

        // getIcon reads the bean's shop type; a null shop type throws there when its hashCode is
        // taken.
        Drawable drawable = mContext.getResources().getDrawable(getIcon(timeRobberyBean.getShoptype()));

        //setBounds一定要写，否者不会显示图片
        drawable.setBounds(0, 1, DensityUtils.dip2px(mContext, 12), DensityUtils.dip2px(mContext, 12));
        //ALIGN_BOTTOM:底部对齐,ALIGN_BASELINE:基线对齐，默认；ALIGN_CENTER:垂直居中对齐。参考官网的api。
        spannableString.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The span covers only index 0, so the space and the title after it stay plain text beside
        // the icon, which sits on the text baseline.
        textview.setText(spannableString);

    }

    /**
     * hashCode 66 and 67 are the char codes of the one-letter strings "B" and "C", and the equals
     * check confirms the match before picking index 0 or 1. "B" maps to the tianmao mipmap; "C"
     * and every other value fall through to the taobao mipmap.
     */
    private int getIcon(String key) {
        int i = -1;
        switch (key.hashCode()) {
            case 66:
                if (key.equals("B")) {
                    i = 0;
                    break;
                }
                break;
            case 67:
                if (key.equals("C")) {
                    i = 1;
                    break;
                }
                break;
        }
        switch (i) {
            case 0:
                //天猫
                return R.mipmap.tianmao;
            case 1:
                //淘宝
                return R.mipmap.taobao;
            default:
                return R.mipmap.taobao;
        }
    }


    @Override
    public int getItemCount() {
        // Throws if mList is null, since the size is read without a check.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Without a listener the tap is dropped; otherwise the position comes from the tag set in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    //自定义一个回调接口来实现Click事件
    public interface OnItemClickListener {
        /**
         * Receives the tapped row view and the position recorded at its last bind.
         */
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_itempic)
        ImageView ivItempic;
        @BindView(R.id.tv_itemtitle)
        TextView tvItemtitle;
        @BindView(R.id.tv_itemprice)
        TextView tvItemprice;
        @BindView(R.id.tv_itemendprice)
        TextView tvItemendprice;
        @BindView(R.id.tv_itemsale)
        TextView tvItemsale;
        @BindView(R.id.tv_tkmoney)
        TextView tvTkmoney;
        @BindView(R.id.tv_shopname)
        TextView tvShopname;
        @BindView(R.id.tv_couponmoney)
        TextView tvCouponmoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through SearchGoodsAdapter$ViewHolder_ViewBinding, and
            // must run before the next line dereferences tvItemprice.
            ButterKnife.bind(this, itemView);
            // Set once per holder at creation, so every recycled row keeps the strike-through on
            // the original price without redoing it in onBindViewHolder.
            tvItemprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 设置中划线
        }
    }


}
