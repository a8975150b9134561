/*
 * Shows business-school articles with cover, title and like count, and lets a logged-in user like
 * an article from its row. Likes made here are stored in likedIds. convert reads that set to add
 * one to the count and to show the liked icon, but only while is_fabulous is 0. A tap without
 * stored login data opens NewLoginActivity. Otherwise addList posts article_id to the SCHOOLLIKE
 * endpoint, and the row updates at once.
 */
package com.talsatro.xz.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.SchoolHomeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SchoolSearchListAdapter extends BaseQuickAdapter<SchoolHomeBean.AreaArticleListBean, BaseViewHolder> {
    /**
     * Holds the ids of articles liked through this adapter. Nothing here clears it, so the likes
     * survive a new data list.
     */
    private final Set<Integer> likedIds = new HashSet<>();

    public SchoolSearchListAdapter(int layoutResId, @Nullable List<SchoolHomeBean.AreaArticleListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final SchoolHomeBean.AreaArticleListBean item) {

        // For example, fabulous_num 5 with is_fabulous 0 and the id in likedIds gives 6. With
        // is_fabulous 1 it stays 5.
        int likeCount = item.getFabulous_num() + (item.getIs_fabulous() == 0 && likedIds.contains(item.getArticle_id()) ? 1 : 0);
        helper.setText(R.id.tv_title, item.getArticle_title()).addOnClickListener(R.id.ll_like).setText(R.id.tv_like, "" + likeCount);

        // 设置圆角图片
        GlideUtils.showRoundCornerImg(mContext, item.getArticle_cover(), helper.getView(R.id.iv_image), 4);


        // The like listener is attached only while is_fabulous is 0 and the row has not been liked
        // here. Liked rows just show the filled icon.
        if (item.getIs_fabulous() == 0 && !likedIds.contains(item.getArticle_id())) {
            helper.setImageResource(R.id.iv_like, R.mipmap.school_icon_unlike);
            helper.getView(R.id.ll_like).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without login data the tap only opens the login screen and the listener
                    // stays attached, so the user can like after logging in.
                    if (PreferencesUtils.getLoginData(mContext, "LoginParamDto") == null) {
                        mContext.startActivity(new Intent(mContext, NewLoginActivity.class));
                    } else {
                        addList(item.getArticle_id());
                        likedIds.add(item.getArticle_id());
                        // Removing the listener stops a second tap from posting again. The count
                        // shown is fabulous_num plus one, matching what convert computes on the
                        // next bind.
                        v.setOnClickListener(null);
                        helper.setImageResource(R.id.iv_like, R.mipmap.school_icon_like);
                        helper.setText(R.id.tv_like, "" + (item.getFabulous_num() + 1));
                    }
                }
            });
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.school_icon_like);
        }
    }


    /**
     *  帖子点赞
     */
    private void addList(int articleId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("article_id", articleId + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.SCHOOLLIKE, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Shows the msg of the parsed reply as a toast. A body that fails to parse shows
                // nothing.
                if (response.isSuccessful() && response.body() != null) {
                    String body = response.body().toString();
                    LogUtils.printJson("->", body, "商学院列表点赞");
                    try {
                        BaseResponse<List<SchoolHomeBean.AreaArticleListBean>> listBaseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<List<SchoolHomeBean.AreaArticleListBean>>>() {
                        }.getType());
                        String msg = listBaseResponse.getMsg();
                        ToastShowUtils.showLongToast(msg);
                    } catch (Exception e) {

                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // On error, the like already recorded in likedIds and on screen stays as it is,
                // and only this toast appears.
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }
}
