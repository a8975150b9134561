/*
 * Shows the signed-in user's yaks as a paged list split across three tabs, fetched from
 * UrlControl.MYYAKS ten rows at a time. A tab change or pull-to-refresh clears the shared
 * yaksBeans list, bumps listGeneration and resets page to 1 before getDataList asks for a page.
 * Load-more only advances page. A reply appends its rows to yaksBeans and posts message 1 to
 * mHandler, whose callback hands the list to myYak to refresh the adapter or show the empty view
 * ll_isgosn. Replies tagged with an older listGeneration are dropped, so a slow answer for a
 * previous tab cannot mix into the current one.
 */
package com.talsatro.xz.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.AllMyYakAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.MyYaksBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.fosterage.GrazeCardMainActivity;
import com.talsatro.xz.ui.activity.travel.SeePhotosActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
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
 * 个人中心-》   我的牧牛
 *
 */
public class MyYakActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    /**
     * Replaced on every getAdapter call, and each replacement is built over yaksBeans.
     */
    private AllMyYakAdapter allMyYakAdapter;
    private Context mContext;
    /**
     * Single backing list for all pages of the current tab. The adapter is built over it and myYak
     * passes it back through setNewData, so rows accumulate across load-more calls until a refresh
     * or tab change clears it.
     */
    private List<MyYaksBean> yaksBeans = new ArrayList<>();
    /**
     * Set only from the tab position (0, 1 or 2) in onTabSelected. getAdapter treats any value
     * other than 0 and 1 like tab 2.
     */
    private int isincome = 0; //当前标签，作为 adopted_type 提交

    private List<String> titleList;
    /**
     * 1-based page number sent with each request. It is incremented before a load-more request and
     * rolled back by onError when that request fails.
     */
    private int page = 1;
    /**
     * Bumped whenever yaksBeans is cleared. Replies to requests made before that are ignored.
     */
    private int listGeneration = 0;
    /**
     * Bound to the looper of the thread that constructs the activity. Only message what 1 is acted
     * on, and it redraws from yaksBeans. onDestroy removes anything still queued.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == 1) {
            myYak(yaksBeans);
        }
        return false;
    });

    /**
     * Shows rows when the list has any. On an empty list the empty view replaces the RecyclerView
     * only on page 1, so an empty later page leaves the rows already shown. Because the caller
     * passes the cumulative yaksBeans, it is empty only when no page has returned rows since the
     * last clear.
     */
    private void myYak(List<MyYaksBean> mList) {
        if (mList != null && mList.size() > 0) {
            recyclerview.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
            allMyYakAdapter.setNewData(mList);
        } else {
            if (page == 1) {
                recyclerview.setVisibility(View.GONE);
                ll_isgosn.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void initView() {
        mContext = this;
        getAdapter();
    }

    /**
     * Rebuilds the list for the current isincome: a fresh vertical layout manager and a new
     * AllMyYakAdapter over yaksBeans, with a click listener chosen by tab. The request is sent
     * before the adapter is created, and its rows arrive later through the callback and mHandler.
     * The three branches share the photo, track and milk-station actions. Only tabs 1 and 2 react
     * to the chat and herdsmen buttons, and those only show a toast.
     */
    private void getAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(mLayoutManager);
        if (isincome == 0) {  //全部
            getDataList(isincome);
            allMyYakAdapter = new AllMyYakAdapter(R.layout.layout_all_my_yak_item, yaksBeans);
            recyclerview.setAdapter(allMyYakAdapter);
            allMyYakAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.header_img_url:
                            // Opens the photo viewer at the first image of this row. The cast
                            // requires getYaks_imgs to hold an ArrayList.
                            startActivity(new Intent(mContext, SeePhotosActivity.class)
                                    .putStringArrayListExtra("imsges", (ArrayList<String>) yaksBeans.get(position).getYaks_imgs())
                                    .putExtra("position", 0)
                                    .putExtra("material_id", 0));
                            break;
                        case R.id.btn_trajectory:
                            Intent trajectoryIntent = new Intent(mContext, TrajectoryMainActivity.class);
                            trajectoryIntent.putExtra("yaks_device_no", yaksBeans.get(position).getYaks_device_no());
                            trajectoryIntent.putExtra("yaks_id", yaksBeans.get(position).getYaks_id());
                            startActivity(trajectoryIntent);
                            break;
                        case R.id.ll_my_milk_station:
                            // Returns to HomeActivity with type 2 and closes this screen, so going
                            // back from there does not land here.
                            startActivity(new Intent(mContext, HomeActivity.class).putExtra("type", 2));
                            finish();
                            break;
                    }
                }
            });
        } else if (isincome == 1) {  //放牧中
            // Same wiring as tab 0, plus the chat and herdsmen buttons.
            getDataList(isincome);
            allMyYakAdapter = new AllMyYakAdapter(R.layout.layout_all_my_yak_item, yaksBeans);
            recyclerview.setAdapter(allMyYakAdapter);
            allMyYakAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.header_img_url:
                            startActivity(new Intent(mContext, SeePhotosActivity.class)
                                    .putStringArrayListExtra("imsges", (ArrayList<String>) yaksBeans.get(position).getYaks_imgs())
                                    .putExtra("position", 0)
                                    .putExtra("material_id", 0));
                            break;
                        case R.id.btn_trajectory:
                            Intent trajectoryIntent = new Intent(mContext, TrajectoryMainActivity.class);
                            trajectoryIntent.putExtra("yaks_device_no", yaksBeans.get(position).getYaks_device_no());
                            trajectoryIntent.putExtra("yaks_id", yaksBeans.get(position).getYaks_id());
                            startActivity(trajectoryIntent);
                            break;
                        case R.id.ll_my_milk_station:
                            startActivity(new Intent(mContext, HomeActivity.class).putExtra("type", 2));
                            finish();
                            break;
                        case R.id.ll_chat:   //聊天
                            ToastShowUtils.showLongToast("聊天");
                            break;
                        case R.id.ll_ask_herdsmen:  //请求牧民
                            ToastShowUtils.showLongToast("请求牧民");
                            break;
                    }
                }
            });
        } else {  //已到期
            // Reached for isincome 2 and for any other value besides 0 and 1.
            getDataList(isincome);
            allMyYakAdapter = new AllMyYakAdapter(R.layout.layout_all_my_yak_item, yaksBeans);
            recyclerview.setAdapter(allMyYakAdapter);
            allMyYakAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.header_img_url:
                            startActivity(new Intent(mContext, SeePhotosActivity.class)
                                    .putStringArrayListExtra("imsges", (ArrayList<String>) yaksBeans.get(position).getYaks_imgs())
                                    .putExtra("position", 0)
                                    .putExtra("material_id", 0));
                            break;
                        case R.id.ll_my_milk_station:
                            startActivity(new Intent(mContext, HomeActivity.class).putExtra("type", 2));
                            finish();
                            break;
                        case R.id.btn_trajectory:
                            Intent trajectoryIntent = new Intent(mContext, TrajectoryMainActivity.class);
                            trajectoryIntent.putExtra("yaks_device_no", yaksBeans.get(position).getYaks_device_no());
                            trajectoryIntent.putExtra("yaks_id", yaksBeans.get(position).getYaks_id());
                            startActivity(trajectoryIntent);
                            break;
                        case R.id.ll_chat:   //聊天
                            ToastShowUtils.showLongToast("聊天");

                            break;
                        case R.id.ll_ask_herdsmen:  //请求牧民
                            ToastShowUtils.showLongToast("请求牧民");
                            break;
                    }
                }
            });
        }

    }

    /**
     * Posts one page request for the given tab: the user token, adopted_type as the tab number,
     * the current page and a fixed limit of 10. The generation and page are captured at call time
     * so the callbacks can tell whether the list they would touch is still the one they were asked
     * for. For example, a request made at generation 3 whose reply arrives after a tab switch to
     * generation 4 is discarded.
     */
    private void getDataList(int isincome) {
        HashMap<String, String> params = new HashMap<>();
        params.put("user_token", getUserToken());
        params.put("adopted_type", isincome + "");
        params.put("page", page + "");
        params.put("limit", "10");
        final int requestGeneration = listGeneration;
        final int requestPage = page;

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.MYYAKS, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale reply from before the last clear. Dropping it keeps another tab's rows, or
                // those of an earlier refresh, out of yaksBeans.
                if (requestGeneration != listGeneration) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    String resultValue = response.body().toString();
                    LogUtils.printJson("->", resultValue, "我的牦牛");
                    try {
                        BaseResponse<List<MyYaksBean>> resultResponse = new Gson().fromJson(resultValue, new TypeToken<BaseResponse<List<MyYaksBean>>>() {
                        }.getType());
                        // Only data that passes Utils.checkData is appended. Otherwise the
                        // server's message is shown and the list is left as is.
                        if (Utils.checkData(resultResponse)) {
                            yaksBeans.addAll(resultResponse.getData());
                            // The redraw is posted to mHandler, so myYak runs on the handler's
                            // looper rather than inside this callback.
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        } else {
                            showToast(resultResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // A body that fails to parse is logged and reported. The empty view is
                        // shown only when no rows are loaded.
                        Log.e("MyYakActivity", "parse failed", e);
                        showToast(getResources().getString(R.string.net_error));
                        if (yaksBeans.isEmpty()) {
                            recyclerview.setVisibility(View.GONE);
                            ll_isgosn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Rolls page back only for a failed load-more of the current list whose page has
                // not moved since. If page 3 was requested and fails while page is still 3, page
                // returns to 2 and the next load-more asks for 3 again. A failure on page 1, or
                // one arriving after a refresh or tab change, leaves page alone.
                if (requestGeneration == listGeneration && requestPage > 1 && page == requestPage) {
                    page--;
                }
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }


    @Override
    protected void setcontent() {
        // Pull-to-refresh closes its indicator after one second regardless of the request. page,
        // yaksBeans and listGeneration are reset before the request, so its reply is accepted. The
        // adapter is told about the cleared list first.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh.finishRefresh(1000);
                page = 1;
                yaksBeans.clear();
                listGeneration++;
                allMyYakAdapter.notifyDataSetChanged();
                getDataList(isincome);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1000);
                // page advances before the request, and onError undoes it if the request fails.
                page++;
                getDataList(isincome);
            }
        });
        getTabMy();
    }

    /**
     * Adds the three tabs first, then the listener. TabLayout selects the first tab added, and
     * since the listener is attached afterwards that selection fires no callback. Tab 0's first
     * load comes from getAdapter as called in initView.
     */
    private void getTabMy() {
        titleList = new ArrayList<String>();
        titleList.add("全部");
        titleList.add("放牧中");
        titleList.add("已到期");
        tablayout.addTab(tablayout.newTab().setText(titleList.get(0)));//默认选项
        tablayout.addTab(tablayout.newTab().setText(titleList.get(1)));
        tablayout.addTab(tablayout.newTab().setText(titleList.get(2)));
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //被选中的回调
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        isincome = 0;
                        break;
                    case 1:
                        isincome = 1;
                        break;
                    case 2:
                        isincome = 2;
                        break;
                }
                // Clears the list and bumps the generation before getAdapter sends the new
                // request, so any reply for the previous tab is ignored. Reselecting the current
                // tab goes to onTabReselected and does nothing.
                yaksBeans.clear();
                listGeneration++;
                page = 1;
                getAdapter();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * The title back arrow and the hardware back key both go through getIsPayUI. The right title
     * button opens GrazeCardMainActivity.
     */
    @OnClick({R.id.title_left_back, R.id.title_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_back:
                getIsPayUI();
                break;
            case R.id.title_right:
                startActivity(new Intent(mContext, GrazeCardMainActivity.class));
                break;
        }
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_my_yak;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued redraw so myYak does not run against a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        ImmersionBar.with(this).destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key so it follows getIsPayUI instead of the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getIsPayUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * to_mine defaults to true, so unless the caller passed false this opens HomeActivity with
     * type 5 before closing. With false it only closes.
     */
    private void getIsPayUI() {
        if (getIntent().getBooleanExtra("to_mine", true)) {
            startActivity(new Intent(mContext, HomeActivity.class)
                    .putExtra("type", 5));
        }
        finish();
    }
}
