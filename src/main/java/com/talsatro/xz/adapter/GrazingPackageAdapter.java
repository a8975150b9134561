/*
 * Binds each grazing package type to a selectable tile showing its name, its fee wrapped in
 * parentheses and a share image, with the tile's selected state taken from the item's check flag.
 */
package com.talsatro.xz.adapter;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.GrazingPackageBean;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

public class GrazingPackageAdapter extends BaseQuickAdapter<GrazingPackageBean.AdoptedTypeList, BaseViewHolder> {

    public GrazingPackageAdapter(int layoutResId, @Nullable List<GrazingPackageBean.AdoptedTypeList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, GrazingPackageBean.AdoptedTypeList item) {

        holder.setText(R.id.title, item.getAdopted_type_name())
                .setText(R.id.num, "(" + item.getAdopted_fee() + ")");
        ConstraintLayout layout = holder.getView(R.id.layout);
        // Both branches are needed because holders are reused; a tile left selected by a previous
        // item must be cleared when an unchecked item is bound.
        if (item.isCheck()){
            layout.setSelected(true);
        }else {
            layout.setSelected(false);
        }
        GlideUtils.showImg(mContext, item.getCard_share_img(), holder.getView(R.id.img));


    }


}
