/*
 * Shows a paged list of ranch videos from UrlControl.RANCHVIDEO, ten per page, with
 * pull-to-refresh and load-more. Rows from each reply are appended to mList, which the adapter was
 * built over. Message 1 posted to mHandler then makes updateForMe redraw from that list or show
 * the empty view. setcontent wires the refresh gestures and requests page 1. Pull-to-refresh
 * clears mList and resets page; load-more advances page, and onError rolls it back.
 */
package com.talsatro.xz.ui.activity.home;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.RanchVideoAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.RanchVideoBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 牧牛  视频
 *
 */
public class RanchVideoMainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    private Context mContext;
    private RanchVideoAdapter adapter;
    /**
     * 1-based page sent with each request. Load-more raises it first and onError lowers it again
     * on failure.
     */
    private int page = 1;
    /**
     * Cumulative rows of every page loaded since the last refresh, shared with the adapter.
     */
    private List<RanchVideoBean> mList = new ArrayList<>();
    /**
     * Acts only on what 1. onDestroy removes queued messages so updateForMe does not run after the
     * screen is gone.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == 1) {
            updateForMe(mList);
        }
        return false;
    });

    /**
     * The parameter shadows the field, and mHandler passes the field in. An empty list replaces
     * the RecyclerView with the empty view only on page 1, so an empty later page keeps the
     * earlier rows.
     */
    private void updateForMe(List<RanchVideoBean> mList) {
        if (mList != null && mList.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
            adapter.setNewData(mList);
        } else {
            if (page == 1) {
                recyclerview.setVisibility(View.GONE);
                ll_isgosn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initView() {
        mContext = this;

        // The adapter is built once over mList here. Later pages reach it through setNewData in
        // updateForMe.
        recyclerview.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        adapter = new RanchVideoAdapter(R.layout.ranch_video_item, mList);
        recyclerview.setAdapter(adapter);

    }

    @Override
    protected void setcontent() {
        title_textview.setText("牧场视频");
        // Refresh closes its indicator after one second regardless of the request. It empties
        // mList and notifies the adapter before asking for page 1 again.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh.finishRefresh(1000);
                mList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getRanchVideo();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1000);
                page++;
                getRanchVideo();
            }
        });

        // Initial load of page 1.
        getRanchVideo();
    }

    private void getRanchVideo() {
        // No user token is sent; the request carries only the page and a fixed limit of 10.
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("limit", "10");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.RANCHVIDEO, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String resultValue = response.body().toString();
                    LogUtils.printJson("->", resultValue, "牧场视频");
                    try {
                        BaseResponse<List<RanchVideoBean>> resultResponse = new Gson().fromJson(resultValue, new TypeToken<BaseResponse<List<RanchVideoBean>>>() {
                        }.getType());
                        // Only data passing Utils.checkData is appended and redrawn. Otherwise the
                        // server message is shown and mList stays as it was.
                        if (Utils.checkData(resultResponse)) {
                            mList.addAll(resultResponse.getData());
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        } else {
                            showToast(resultResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // A body that fails to parse is reported with the generic network error,
                        // and mList and the views stay as they were.
                        e.printStackTrace();
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // For example, a load-more raises page from 2 to 3; if that request fails, page
                // goes back to 2 and the next load-more asks for 3 again. Page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    @OnClick({R.id.title_left_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                // The back arrow only closes this screen.
                finish();
                break;
        }
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_ranch_video_main;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
