/*
 * Shows the signed-in user's footprint list as a vertically scrolling, paged list with
 * pull-to-refresh and load-more. setcontent wires the refresh gestures and requests page 1.
 * getdata posts the page number with a fixed limit of 20 to the footprint endpoint and appends
 * each successful page to the shared mList. It then posts message 1 to mHandler, whose callback
 * runs updateForMe to hand the list to the adapter or show the empty view. The field page tracks
 * the last requested page and is rolled back when a later page fails.
 */
package com.talsatro.xz.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.SearchGoodsAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.JXuanCallbackBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class FootprintActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.title_left_back)
    ImageView titleLeftBack;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    private SearchGoodsAdapter adapter;
    private int page = 1;
    /**
     * Single backing list shared with the adapter; pages are appended here in load order and only
     * a refresh clears it.
     */
    private List<JXuanCallbackBean.TimeRobberyBean> mList = new ArrayList<>();
    private Context mContext;
    /**
     * Messages with what == 1 mean new data has been appended to mList; other codes are ignored.
     * Pending messages are removed in onDestroy.
     */
    private Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 1:
                updateForMe(mList);
                break;
        }
        return false;
    });

    /**
     * The parameter shadows the field but is always passed mList. An empty result only shows the
     * empty view on page 1, so an empty later page keeps the rows already shown.
     */
    private void updateForMe(List<JXuanCallbackBean.TimeRobberyBean> mList) {
        if (mList != null && mList.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            adapter.setmList(mList);
        } else {
            if (page == 1) {
                llEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView() {
        mContext = this;
        adapter = new SearchGoodsAdapter(mContext, mList);
        LinearLayoutManager linearLayoutManagerCate = new LinearLayoutManager(mContext);
        linearLayoutManagerCate.setOrientation(LinearLayoutManager.VERTICAL);
        rvContent.setLayoutManager(linearLayoutManagerCate);
        rvContent.setAdapter(adapter);
        adapter.setOnItemClickListener(new SearchGoodsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps need a login: without a login bean the login screen opens, otherwise the
                // uid goes to Utils.goTaoBaoLogin; the tapped position is not used.
                if (getLoginBean() == null) {
                    startActivity(new Intent(mContext, NewLoginActivity.class));
                } else {
                    Utils.goTaoBaoLogin(mContext, getLoginBean().getUid());
                }
            }
        });
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_collect;
    }

    @Override
    protected void setcontent() {
        titleTextview.setText(R.string.str_my_foot);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after 1000 ms whether or not the request has
                // finished.
                refresh.finishRefresh(1000);
                // Clearing before the request and notifying at once empties the visible list until
                // page 1 arrives, so old rows are not shown twice.
                mList.clear();
                page = 1;
                getdata(page);
                adapter.notifyDataSetChanged();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1000);
                // Advances page before the request so a repeated load-more asks for the next page;
                // a failure undoes this in getdata.
                page++;
                getdata(page);
            }
        });
        getdata(page);
    }


    /**
     * page2 is the page this request asked for, kept apart from the field page, which later
     * gestures may change before the response arrives.
     */
    private void getdata(int page2) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", "" + page2);
        map.put("limit", "20");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOOTLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String body = response.body().toString();
                        LogUtils.printLog("足迹列表", body);
                        try {
                            // The raw BaseResponse is parsed with the generic type of a list of
                            // TimeRobberyBean, which is why getData is cast to a collection below.
                            BaseResponse baseResponse = new Gson().fromJson(body, new TypeToken<BaseResponse<List<JXuanCallbackBean.TimeRobberyBean>>>() {
                            }.getType());
                            if (Utils.checkData(baseResponse)) {
                                mList.addAll((Collection<? extends JXuanCallbackBean.TimeRobberyBean>) baseResponse.getData());
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            } else {
                                // Rolls back only a load-more (page2 > 1) and only if no refresh
                                // or newer load-more has moved page since. For example, page 2
                                // goes to 3, the request fails, and page returns to 2 so the next
                                // load-more asks for 3 again.
                                if (page2 > 1 && page == page2) {
                                    page--;
                                }
                                showToast(baseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            // A body that fails to parse, or any exception while handling it,
                            // shows the empty view and leaves mList as it was.
                            llEmpty.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                // Same rollback rule as a rejected response, so a failed page can be requested
                // again.
                if (page2 > 1 && page == page2) {
                    page--;
                }
                llEmpty.setVisibility(View.VISIBLE);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    @OnClick({R.id.title_left_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued update messages so updateForMe cannot run against the views after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
