/*
 * Shows the fans list with pull to refresh and load more, with the activity and the adapter
 * sharing one list. page is the last page requested. Refresh resets it to 1 and clears the list,
 * load more increments it, and each answer appends to the list and stops both indicators.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.MineFansAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.mvp.contract.MyFansContract;
import com.talsatro.xz.mvp.model.callbackbean.MineFans;
import com.talsatro.xz.mvp.presenter.MyFansPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's fans (MINEFANS) through MyFansContract, a page at a time: the presenter asks for a
 * page and answers with doShowFans or, for none, doEmptyFans.
 */
public class MyFansActivity extends BaseActivity implements MyFansContract.View {

    private SmartRefreshLayout refresh;
    private RecyclerView rv;
    private TextView tvEmpty;
    private MineFansAdapter adapter;
    /**
     * The adapter receives this same list object; it is refilled in place and never replaced.
     */
    private List<MineFans> mList = new ArrayList<>();
    /**
     * Pages start at 1; the first request, in setcontent, asks for page 1.
     */
    private int page = 1;
    private MyFansPresenter fansPresenter;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {
        refresh = findViewById(R.id.refresh);
        rv = findViewById(R.id.rv);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MineFansAdapter(mList);
        rv.setAdapter(adapter);
        // Created in initView because the first request in setcontent needs it.
        fansPresenter = new MyFansPresenter(this, this);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("我的粉丝");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Cleared before the request is sent, so the list is already empty while page 1
                // loads.
                mList.clear();
                fansPresenter.doQuestFans(20, page);
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the answer arrives, so page moves on even when the page turns
                // out empty. For example, after pages 1 and 2, an empty page 3 leaves page at 3,
                // and the next load asks for 4.
                page++;
                fansPresenter.doQuestFans(20, page);
            }
        });
        fansPresenter.doQuestFans(20, page);
    }

    @Override
    public void doShowFans(List<MineFans> data) {
        // Both are called because the answer does not say whether a refresh or a load more asked
        // for it.
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Appends, so page 2 follows page 1. Starting over depends on the clear in onRefresh.
        mList.addAll(data);
        tvEmpty.setVisibility(View.GONE);
        rv.setVisibility(View.VISIBLE);
        adapter.setNewData(mList);
    }

    /**
     * An empty page shows the empty state only on page 1; fans of earlier pages stay.
     */
    @Override
    public void doEmptyFans() {
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // Page is already above 1 during load more, so an empty later page leaves the list
        // visible.
        if (page == 1) {
            rv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
