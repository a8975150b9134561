/*
 * Shows a paged news list for one news type, opening an article or video screen when an item is
 * tapped. newInstance() stores the type id in the arguments; initView() reads it, attaches
 * FocusingAdapter over focusList and calls setContent(). setContent() sets up pull-to-refresh and
 * load-more, which change page and refreshCount before calling getList(), and makes the first
 * request. getList() posts the type id, page and a limit of 16, stores the payload in
 * focusingListBean and posts message 1, whose handler appends the items to focusList. refreshCount
 * acts as a generation number, so replies to requests sent before the latest refresh are ignored.
 */
package com.talsatro.xz.ui.fragment.information;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.FocusingAdapter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.FocusingListBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.information.InformationEssayMainActivity;
import com.talsatro.xz.ui.activity.information.InformationVideoDetailsMainActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendFragment extends BaseFragment {

    @BindView(R.id.rv_forme_tj)
    RecyclerView rvFormeTj;
    @BindView(R.id.iv_goTop)
    ImageView iv_goTop;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private FocusingAdapter adapter;

    /**
     * Stays 0 when the fragment has no arguments; when arguments exist but lack the key, getInt
     * returns 1.
     */
    private int news_type_id;


    private List<FocusingListBean.AreaList> focusList = new ArrayList<>();

    /**
     * One-based page number sent with each request; reset to 1 on refresh.
     */
    public int page = 1;

    /**
     * Incremented on every pull-to-refresh; each request captures it so that later replies can
     * tell whether a refresh happened in between.
     */
    private int refreshCount = 0;

    private Context mContext;


    /**
     * 外界传递参数的方法
     *
     * @return
     */
    public static RecommendFragment newInstance(int news_type_id) {// 传递数据
        RecommendFragment fragmentFirst = new RecommendFragment();
        Bundle args = new Bundle();
        args.putInt("news_type_id", news_type_id);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    private FocusingListBean focusingListBean;

    /**
     * Message 1 appends the focusingListBean held in the field when the message is handled, not
     * when it was sent.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    RecommendFragment.this.updateInfo(focusingListBean);
                    break;
            }
            return false;
        }
    });

    /**
     * 根据获取到数据更新页面数据
     *
     * @param bean
     */
    private void updateInfo(FocusingListBean bean) {
        if (bean != null) {
            if (bean.getArea_list() != null && bean.getArea_list().size() > 0) {
                // Items are appended, so load-more grows the list; refresh clears it before
                // fetching page 1. An empty or null list changes nothing.
                focusList.addAll(bean.getArea_list());
                adapter.setNewData(focusList);
            }
        }
    }


    /**
     * 初始化布局
     */

    @Override
    public void initView(View view) {
        mContext = getActivity();

        if (getArguments() != null) {
            // The default of 1 applies only when arguments exist without this key.
            news_type_id = getArguments().getInt("news_type_id", 1);
        }
        adapter = new FocusingAdapter(focusList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvFormeTj.setLayoutManager(linearLayoutManager);
        rvFormeTj.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (focusList != null && focusList.size() > 0) {
                    // Type 1 opens the article screen and type 2 the video screen, both with
                    // news_id and news_type as extras; any other type does nothing.
                    if (focusList.get(position).getNews_type() == 1) {
                        Intent intent = new Intent(mContext, InformationEssayMainActivity.class);
                        intent.putExtra("news_id", focusList.get(position).getNews_id());
                        intent.putExtra("news_type", focusList.get(position).getNews_type());
                        startActivity(intent);
                    }else if(focusList.get(position).getNews_type() == 2){
                        Intent intent = new Intent(mContext, InformationVideoDetailsMainActivity.class);
                        intent.putExtra("news_id", focusList.get(position).getNews_id());
                        intent.putExtra("news_type", focusList.get(position).getNews_type());
                        startActivity(intent);
                    }
                }
            }
        });
        setContent();
    }

    private void setContent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the refresh animation after 1000 ms, whatever the request's outcome.
                refresh.finishRefresh(1000);
                page = 1;
                // Bumping the count before clearing makes in-flight replies stale. For example, if
                // page 3 is loading with count 0 and a refresh sets count 1, the page 3 reply is
                // dropped in onSuccess.
                refreshCount++;
                focusList.clear();
                adapter.notifyDataSetChanged();
                getList();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1000);
                // The page number is advanced before the request and is changed back if the
                // request fails.
                page++;
                getList();
            }
        });
        rvFormeTj.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Picasso with = Picasso.with(mContext);
                // Picasso requests tagged "PhotoTag" are paused while the list moves and resumed
                // once it is idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    with.resumeTag("PhotoTag");
                } else {
                    with.pauseTag("PhotoTag");
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll offset in pixels. At 500 the button is hidden; at exactly 800 both checks
                // match and the later one leaves it visible.
                int verticalDistance = rvFormeTj.computeVerticalScrollOffset();

                if (800 >= verticalDistance) {
                    iv_goTop.setVisibility(View.GONE);
                }

                if (800 <= verticalDistance) {
                    iv_goTop.setVisibility(View.VISIBLE);
                }
            }
        });
        // First load, for page 1 and refresh generation 0.
        getList();
    }


    /**
     * 获取资讯列表
     */

    private void getList() {
        // Page and count are captured at send time, because the fields can change before the reply
        // arrives.
        final int requestPage = page;
        final int requestRefreshCount = refreshCount;
        Map<String, String> maps = new HashMap<>();
        maps.put("news_type_id", news_type_id + "");
        maps.put("page", requestPage + "");
        maps.put("limit", "16");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOCUSINGLIST, maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A reply from an earlier refresh generation is ignored.
                if (requestRefreshCount != refreshCount) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "获取资讯列表");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<FocusingListBean> bean = gson.fromJson(result, new TypeToken<BaseResponse<FocusingListBean>>() {
                            }.getType());
                            // When Utils.checkData rejects the reply, only the server's message is
                            // shown and the list is untouched.
                            if (Utils.checkData(bean)) {
                                focusingListBean = bean.getData();
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            } else {
                                showToast(bean.getMsg());
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls back only if this was a load-more page, page still equals it and no
                // refresh has happened since. For example, a failed page 3 with page still 3 sets
                // page to 2; page 1 failures never lower it.
                if (requestPage > 1 && requestPage == page && requestRefreshCount == refreshCount) {
                    page--;
                }
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.recommend_fragment;
    }

}
