/*
 * Fills a message row with title, time and content, and shows new, pinned and status markers from
 * the item's integer flags. Taps on delete, pin, content and the whole row all go to
 * BaseQuickAdapter's child click listener, which tells them apart by view id.
 */
package com.talsatro.xz.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.callbackbean.NewsListsBean;

import java.util.List;

public class NewsListsAdapter extends BaseQuickAdapter<NewsListsBean, BaseViewHolder> {


    public NewsListsAdapter(int layoutResId, @Nullable List<NewsListsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListsBean item) {
        helper.setText(R.id.tv_news_name, item.getMessages_title())
                .setText(R.id.tv_time, item.getCreate_date())
                .addOnClickListener(R.id.btn_delete)
                .addOnClickListener(R.id.btn_top)
                .addOnClickListener(R.id.tv_news_count)
                .addOnClickListener(R.id.ll_item)
                .setText(R.id.tv_news_count, item.getMessages_content());
        View iv_isnew = helper.getView(R.id.iv_isnew);
        // A flag counts as set only when it equals 1; any other value, including 0, hides its
        // marker.
        iv_isnew.setVisibility(item.getIs_new()==1 ? View.VISIBLE : View.GONE);
        View iv_istop = helper.getView(R.id.iv_istop);
        iv_istop.setVisibility(item.getIs_top()==1 ? View.VISIBLE : View.GONE);
        View tv_is_read = helper.getView(R.id.v_is_read);
        tv_is_read.setVisibility(item.getStatus()==1 ? View.VISIBLE : View.GONE);
        // The pin button label follows is_top: it offers to unpin a pinned message and to pin any
        // other.
        helper.setText(R.id.btn_top,item.getIs_top()==1 ?"取消置顶" :"置顶" );
    }
}
