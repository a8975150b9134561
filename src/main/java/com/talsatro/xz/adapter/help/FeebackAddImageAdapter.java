/*
 * Binds each picked LocalMedia to a feedback image row by loading its compressed file path into
 * the iv_image view through GlideUtils.
 */
package com.talsatro.xz.adapter.help;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.utils.GlideUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public class FeebackAddImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    public FeebackAddImageAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.help_center_feedback_image_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, LocalMedia item) {
                // The image view is made visible on every bind, so a recycled row that was hidden
                // elsewhere shows again; the compressed path, not the original one, is what gets
                // loaded.
                helper.getView(R.id.iv_image).setVisibility(View.VISIBLE);
              GlideUtils.showImg(mContext,item.getCompressPath(),helper.getView(R.id.iv_image));
    }
}
