/*
 * Shows a RecyclerView list of grazing type cards, and an image carousel takes over the first row
 * when banner entries exist. Both lists arrive through the constructor or the setters, and each
 * setter forces a full rebind. The row count comes from mList alone, so banners never add a row.
 * onBindViewHolder lays out each position and tags the row with it, and onClick reads that tag
 * back for the registered OnItemClickListener. Carousel taps open a shop detail screen directly.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.FosterageBean;
import com.talsatro.xz.ui.activity.ymyx.YShopDetailsActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class GrazingTypeAdapter extends RecyclerView.Adapter<GrazingTypeAdapter.ViewHolder> implements View.OnClickListener {
    private Context mContext;
    private List<FosterageBean.AreaAdoptedNewTypeList> mList = new ArrayList<>();
    private List<FosterageBean.AreaBannerList> bList = new ArrayList<>();
    private LayoutInflater mInflater;
    private OnItemClickListener mOnItemClickListener = null;
    /**
     * Holds only the most recently inflated row, because each onCreateViewHolder overwrites it.
     */
    private View view;
    /**
     * Carousel URLs shared by every holder. Each bind of row 0 refills them from bList, and the
     * image loader reads them when it shows a slide.
     */
    private List<String> images = new ArrayList<>();

    public List<FosterageBean.AreaAdoptedNewTypeList> getmList() {
        return mList;
    }

    /**
     * Keeps the given list reference rather than a copy, and rebinds every row.
     */
    public void setmList(List<FosterageBean.AreaAdoptedNewTypeList> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setbList(List<FosterageBean.AreaBannerList> bList) {
        this.bList = bList;
        notifyDataSetChanged();
    }

    /**
     * Both lists must be non-null, since getItemCount and onBindViewHolder call size() on them.
     */
    public GrazingTypeAdapter(Context context, List<FosterageBean.AreaAdoptedNewTypeList> list, List<FosterageBean.AreaBannerList> blist) {

        this.mContext = context;
        this.mList = list;
        this.bList = blist;
        mInflater = LayoutInflater.from(context);

    }

    @NonNull
    @Override
    public GrazingTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Every row shares this adapter as its click listener, and onClick tells rows apart by the
        // tag set in onBindViewHolder.
        view = mInflater.inflate(R.layout.grazing_type_item, viewGroup, false);
        view.setOnClickListener(this);
        return new GrazingTypeAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull GrazingTypeAdapter.ViewHolder viewHolder, int i) {
        // Holders are recycled, so one doubled while showing row 0 would keep that height at
        // another position without this reset.
        ViewGroup.LayoutParams baseParams = viewHolder.layout.getLayoutParams();
        baseParams.height = viewHolder.baseHeight;
        viewHolder.layout.setLayoutParams(baseParams);
        // The carousel replaces the card only at position 0, and only when banners exist. At that
        // position the first mList entry still counts as a row, and its card image is still
        // loaded, but into the hidden view.
        if (bList.size() > 0) {
            if (i == 0) {
                viewHolder.bannerContainer.setVisibility(View.VISIBLE);
                viewHolder.headerImgUrl.setVisibility(View.GONE);
                viewHolder.btn_left.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = viewHolder.layout.getLayoutParams();
                // Multiplies the holder's original height, reset above on every bind, so a 150px
                // row becomes 300px.
                layoutParams.height *= 2;
                viewHolder.layout.setLayoutParams(layoutParams);
                // Clearing first stops URLs from an earlier bind piling up. With three banners,
                // the list ends as exactly their three URLs in bList order.
                images.clear();
                for (int j = 0; j < bList.size(); j++) {
                    images.add(bList.get(j).getImg_url());
                }
                viewHolder.bannerContainer.setData(images, null);//第二个参数为提示文字资源集合
                viewHolder.bannerContainer.loadImage(new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        GlideUtils.showPicasso(mContext, images.get(position), (ImageView) view);

                    }
                });
                viewHolder.bannerContainer.setOnItemClickListener(new XBanner.OnItemClickListener() {
                    @Override
                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                        // A gid of 0 leaves the tap without effect. A gid such as 42 starts
                        // YShopDetailsActivity with the extra "gid" set to the string "42".
                        if (bList.get(position).getGid() != 0)
                            mContext.startActivity(new Intent(mContext, YShopDetailsActivity.class)
                                    .putExtra("gid", String.valueOf(bList.get(position).getGid())));

                    }
                });
                // Outline clipping needs API 21, so older devices keep square corners. getOutline
                // reads the view's current size, so the 14 px rounding follows later resizes.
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
                viewHolder.bannerContainer.setVisibility(View.GONE);
                viewHolder.headerImgUrl.setVisibility(View.VISIBLE);
                viewHolder.btn_left.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.bannerContainer.setVisibility(View.GONE);
            viewHolder.headerImgUrl.setVisibility(View.VISIBLE);
            viewHolder.btn_left.setVisibility(View.VISIBLE);
        }

        GlideUtils.showRoundCornerImg(mContext, mList.get(i).getCard_img(), viewHolder.headerImgUrl, 15);

        // Stores the bind-time position as an Integer, which onClick unboxes.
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
        @BindView(R.id.layout)
        ConstraintLayout layout;
        @BindView(R.id.bannerContainer)
        XBanner bannerContainer;
        /**
         * Height from the inflated layout, read once before any bind changes it. It is the base
         * for both the reset and the doubling.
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
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

}
