/*
 * Shows a RecyclerView list of ranches, each row with a name and image, and the first row becomes
 * an autoplaying image carousel when banner entries exist. Lists arrive through the constructor or
 * the setters, each setter forcing a full rebind, and rows are counted from mList only.
 * onBindViewHolder sets each row's height, visibility and content, then tags the row with its
 * position. onClick reads that tag to notify the registered OnItemClickListener, while carousel
 * taps open a shop detail screen directly.
 */
package com.talsatro.xz.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.GrazingTypeRanchBean;
import com.talsatro.xz.ui.activity.ymyx.YShopDetailsActivity;
import com.talsatro.xz.utils.GlideImageLoader;
import com.talsatro.xz.utils.GlideUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class GrazingTypeRanchAdapter extends RecyclerView.Adapter<GrazingTypeRanchAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<GrazingTypeRanchBean.AreaRanchList> mList = new ArrayList<>();
    private List<GrazingTypeRanchBean.AreaBannerList> bList = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener = null;
    private View view;
    /**
     * Carousel URLs shared by the whole adapter, rebuilt from bList each time row 0 is bound.
     */
    private List<String> images = new ArrayList<>();

    public List<GrazingTypeRanchBean.AreaRanchList> getmList() {
        return mList;
    }

    /**
     * Keeps the given list reference and rebinds every row.
     */
    public void setmList(List<GrazingTypeRanchBean.AreaRanchList> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setbList(List<GrazingTypeRanchBean.AreaBannerList> bList) {
        this.bList = bList;
        notifyDataSetChanged();
    }

    /**
     * Neither list may be null, because size() is called on mList for the count and on bList at
     * every bind.
     */
    public GrazingTypeRanchAdapter(Context context, List<GrazingTypeRanchBean.AreaRanchList> list, List<GrazingTypeRanchBean.AreaBannerList> blist) {

        this.mContext = context;
        this.mList = list;
        this.bList = blist;
        mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public GrazingTypeRanchAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // All rows share this adapter as their click listener and are told apart through the
        // position tag.
        view = mInflater.inflate(R.layout.grazing_type_rotation_item, viewGroup, false);
        view.setOnClickListener(this);
        return new GrazingTypeRanchAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull GrazingTypeRanchAdapter.ViewHolder viewHolder, int i) {
        // Only position 0 with at least one banner shows the carousel, hiding the image, button
        // and name header. Every other row gets back the base height and the card views, which a
        // holder recycled from row 0 would otherwise lack.
        if (bList.size() > 0) {
            if (i == 0) {
                viewHolder.bannerContainer.setVisibility(View.VISIBLE);
                viewHolder.headerImgUrl.setVisibility(View.GONE);
                viewHolder.btn_left.setVisibility(View.GONE);
                viewHolder.ll_head.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = viewHolder.layout.getLayoutParams();
                // Doubles the height the layout was inflated with, so 150px becomes 300px. Wrap and
                // match heights are kept as they are.
                layoutParams.height = viewHolder.baseHeight > 0 ? viewHolder.baseHeight * 2 : viewHolder.baseHeight;
                viewHolder.layout.setLayoutParams(layoutParams);
                // Emptied before refilling so URLs from an earlier bind do not linger. Two banners
                // give a list of exactly two URLs in bList order.
                images.clear();
                for (int j = 0; j < bList.size(); j++) {
                    images.add(bList.get(j).getImg_url());
                }
                // The loader, images, 2500 ms delay and indicator placement are all set before
                // start(), and this whole setup runs again on every bind of row 0.
                viewHolder.bannerContainer.setImageLoader(new GlideImageLoader());
                viewHolder.bannerContainer.setImages(images);
                viewHolder.bannerContainer.setDelayTime(2500);
                viewHolder.bannerContainer.setIndicatorGravity(6);
                viewHolder.bannerContainer.start();
                viewHolder.bannerContainer.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A gid of 0 does nothing. A gid such as 7 opens YShopDetailsActivity with
                        // the string extra "gid" set to "7".
                        if (bList.get(position).getGid() != 0)
                            mContext.startActivity(new Intent(mContext, YShopDetailsActivity.class)
                                    .putExtra("gid", String.valueOf(bList.get(position).getGid())));
                    }
                });
                // Outline clipping needs API 21, so before that the carousel stays square. The 14
                // px radius is applied at the view's current size.
                if (Build.VERSION.SDK_INT >= 21) {
                    viewHolder.bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view
                                    .getHeight(), 14f);
                        }
                    });
                    viewHolder.bannerContainer.setClipToOutline(true);
                }
            } else {
                ViewGroup.LayoutParams layoutParams = viewHolder.layout.getLayoutParams();
                layoutParams.height = viewHolder.baseHeight;
                viewHolder.layout.setLayoutParams(layoutParams);
                viewHolder.bannerContainer.setVisibility(View.GONE);
                viewHolder.headerImgUrl.setVisibility(View.VISIBLE);
                viewHolder.ll_head.setVisibility(View.VISIBLE);
                viewHolder.btn_left.setVisibility(View.VISIBLE);
            }
        } else {
            ViewGroup.LayoutParams layoutParams = viewHolder.layout.getLayoutParams();
            layoutParams.height = viewHolder.baseHeight;
            viewHolder.layout.setLayoutParams(layoutParams);
            viewHolder.bannerContainer.setVisibility(View.GONE);
            viewHolder.headerImgUrl.setVisibility(View.VISIBLE);
            viewHolder.ll_head.setVisibility(View.VISIBLE);
            viewHolder.btn_left.setVisibility(View.VISIBLE);
        }
        // At row 0 with banners, the first mList entry's name and image are still written, into
        // views hidden by the branch above.
        viewHolder.ranch_name.setText(mList.get(i).getRanch_name());
        GlideUtils.showRoundCornerImg(mContext, mList.get(i).getRanch_img_url(), viewHolder.headerImgUrl, 15);

        // Saves the position as an Integer for onClick to unbox.
        viewHolder.itemView.setTag(i);

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView headerImgUrl;
        @BindView(R.id.btn_left)
        TextView btn_left;
        @BindView(R.id.ranch_name)
        TextView ranch_name;
        @BindView(R.id.ll_head)
        LinearLayout ll_head;

        @BindView(R.id.layout)
        ConstraintLayout layout;
        @BindView(R.id.bannerContainer)
        Banner bannerContainer;

        /**
         * Height from the inflated XML, read once in the constructor before any bind alters it, so
         * it stays the base for both the reset and the doubling.
         */
        int baseHeight;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            baseHeight = layout.getLayoutParams().height;
        }
    }


    //define interface  定义一个点击事件的回调接口
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // With no registered listener, row taps have no effect.
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

}
