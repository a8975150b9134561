/*
 * Pages through the user's shop orders ten at a time, filtered by an order status chosen with
 * tabs. isStatus and page are shared by the tab listener, pull-to-refresh and load-more, which
 * each set them and then call getData. getData appends each returned page to mList, the list the
 * adapter was built on, and upData switches between the list and the empty view. A failed request
 * steps page back, so the next load-more asks for the same page again.
 */
package com.talsatro.xz.ui.activity.person;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.MyAllOrdersAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.MyshopOrderDetailsBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.ymyx.YShopOrderDetailsActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.android.material.tabs.TabLayout;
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
 * 我的订单: the user's shop orders (YXORDERLIST) under the tabs 全部 / 待付款 / 待发货 / 待收货.
 * MineFragment opens a tab with isStatus (the order status asked for) and postision (the tab);
 * without them it shows all. A row opens the order's details.
 */
public class MyAllOrdersActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Matches STATUS index for index: tab i asks for STATUS[i].
     */
    private static final String[] TITLES = {"全部", "待付款", "待发货", "待收货"};
    /**
     * The order status each tab asks for, as MineFragment passes it: 3 awaiting payment, 2 awaiting
     * shipment, 4 awaiting receipt; 0 is all.
     */
    private static final int[] STATUS = {0, 3, 2, 4};
    private TextView title_textview;
    private TabLayout tablayout;
    private SmartRefreshLayout refresh;
    private RecyclerView rv;
    private LinearLayout ll_isgosn;
    private Context mContext;
    private MyAllOrdersAdapter adapter;
    /**
     * The adapter is built on this list, so clearing or appending here changes what it shows once
     * it is notified.
     */
    private List<MyshopOrderDetailsBean> mList = new ArrayList<>();
    private int isStatus;
    /**
     * Starts at 1, grows by one with each load-more, and goes back to 1 on refresh or a tab
     * change.
     */
    private int page = 1;//上下拉刷新的数据基础

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_my_all_orders;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        tablayout = findViewById(R.id.tablayout);
        refresh = findViewById(R.id.refresh);
        rv = findViewById(R.id.rv);
        ll_isgosn = findViewById(R.id.ll_isgosn);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        // The opener passes isStatus and postision separately; a matching pair such as 3 with 1
        // keeps the first page and the selected tab in step.
        isStatus = getIntent().getIntExtra("isStatus", 0);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new MyAllOrdersAdapter(R.layout.my_all_orders_item, mList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mList directly, because mList is the adapter's data.
                startActivity(new Intent(mContext, YShopOrderDetailsActivity.class).putExtra("order_id", mList.get(position).getOrder_id()));
            }
        });
        // postision selects one of these four tabs, so it must lie between 0 and 3.
        for (String title : TITLES) {
            tablayout.addTab(tablayout.newTab().setText(title));
        }
        // The listener is added only after this, so the first selection asks for nothing.
        tablayout.getTabAt(getIntent().getIntExtra("postision", 0)).select();
        // Reselecting the current tab does nothing; only a change of tab reloads.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tab 2 gives status 2, orders awaiting shipment.
                isStatus = STATUS[tab.getPosition()];
                page = 1;
                mList.clear();
                // Notified before the request so the old tab's rows disappear while the new ones
                // load.
                adapter.notifyDataSetChanged();
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    protected void setcontent() {
        title_textview.setText("我的订单");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A page past the last returns no rows; upData then keeps the earlier rows,
                // because page is above 1.
                page++;
                getData();
            }
        });
        // The first load, using the status read from the extras in initView.
        getData();
    }

    /**
     * An empty result hides the list only on page 1; rows of earlier pages stay.
     */
    private void upData() {
        if (mList.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
            // setNewData(mList) passes the same list the adapter was built on and refreshes the
            // whole list.
            adapter.setNewData(mList);
        } else if (page == 1) {
            rv.setVisibility(View.GONE);
            ll_isgosn.setVisibility(View.VISIBLE);
        }
    }

    //订单列表
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // order_status 0 asks for every status; limit sets ten orders per page.
        map.put("order_status", isStatus + "");
        map.put("page", page + "");
        map.put("limit", "10");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXORDERLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                refresh.finishLoadMore();
                // Both are ended because the same callback serves refresh and load-more.
                refresh.finishRefresh();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "订单列表");
                    try {
                        BaseResponse<List<MyshopOrderDetailsBean>> baseResponse = new Gson().fromJson(result,
                                new TypeToken<BaseResponse<List<MyshopOrderDetailsBean>>>() {
                                }.getType());
                        if (Utils.checkData(baseResponse)) {
                            if (baseResponse.getData() != null) {
                                // Null data adds nothing, but upData still runs, so a first page
                                // without data shows the empty view.
                                mList.addAll(baseResponse.getData());
                            }
                            upData();
                        } else {
                            // A refused page is stepped back: page 3 becomes 2, and the next
                            // load-more asks for 3 again.
                            if (page > 1) page--;
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // A body Gson cannot read shows the empty view and leaves page as it was.
                        ll_isgosn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // The same step back as for a refused page, so no page is skipped.
                if (page > 1) page--;
                refresh.finishLoadMore();
                refresh.finishRefresh();
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
