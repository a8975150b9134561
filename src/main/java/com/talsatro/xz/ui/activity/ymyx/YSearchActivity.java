/*
 * Keyword search over the shop's goods, with pull-to-refresh and load-more paging. search()
 * validates the word, records it in the history row, resets to page 1 and calls getData; the
 * refresh layout's listeners page the same keyword. getData posts the keyword, the page and a
 * fixed limit of 20, and appends the results to mList, which the adapter also holds. upData then
 * chooses between the list and the empty view. A request counter lets only the latest request's
 * reply count, so a slow older page can't append into a newer search.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.YxShopListAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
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
 * 搜索: goods whose names hold the keyword (YXSEARCH), in the shop home's goods rows. The searched
 * words are kept (PreferencesUtils.saveYHistoryData), latest first, and a tap on one searches it again.
 */
public class YSearchActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private EditText et_search;
    private LinearLayout ll_history;
    private SmartRefreshLayout refresh;
    private RecyclerView rv;
    private LinearLayout ll_isgosn;
    private Context mContext;
    private YxShopListAdapter adapter;
    /**
     * Shared with the adapter from construction, so clearing it and calling notifyDataSetChanged
     * empties the grid at once. Item clicks index into it by position.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> mList = new ArrayList<>();
    private int page = 1;//上下拉刷新的数据基础
    /**
     * The last submitted word, which refresh and load more reuse. It is empty until a search, so
     * pulling before searching sends an empty keyword.
     */
    private String keyword = "";
    /**
     * Bumped by every getData call. A callback whose id no longer matches belongs to a superseded
     * request and is ignored.
     */
    private int requestCount = 0;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_search;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        et_search = findViewById(R.id.et_search);
        ll_history = findViewById(R.id.ll_history);
        refresh = findViewById(R.id.refresh);
        rv = findViewById(R.id.rv);
        ll_isgosn = findViewById(R.id.ll_isgosn);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        // Two staggered columns, so cells in a row may differ in height.
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        adapter = new YxShopListAdapter(R.layout.item_yx_shop, mList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", mList.get(position).getGid()));
            }
        });
    }

    @Override
    protected void setcontent() {
        title_textview.setText("搜索");
        // History is shown from storage at once, before any search.
        showHistory(PreferencesUtils.getYHistoryData(mContext, "historyList"));
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down restarts at page 1 and empties the grid before the request, so the old
                // rows disappear while loading.
                page = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page moves ahead before the reply, and onError steps it back. E.g. a failed load
                // of page 3 leaves page at 2, so the next pull asks for 3 again.
                page++;
                getData();
            }
        });
    }

    /**
     * An empty keyword only asks for one. Otherwise the word moves to the front of the history and
     * the first page of results replaces the list.
     */
    private void search(String word) {
        if (TextUtils.isEmpty(word)) {
            showToast("请输入搜索内容");
            return;
        }
        keyword = word;
        List<String> history = PreferencesUtils.getYHistoryData(mContext, "historyList");
        // Removing first keeps each word only once: with history [b, a, c], searching a gives [a,
        // b, c].
        history.remove(word);
        history.add(0, word);
        PreferencesUtils.saveYHistoryData(mContext, history);
        showHistory(history);
        page = 1;
        mList.clear();
        adapter.notifyDataSetChanged();
        getData();
    }

    private void showHistory(List<String> history) {
        ll_history.removeAllViews();
        for (final String word : history) {
            TextView tv = new TextView(mContext);
            tv.setText(word);
            // A right padding of 24 spaces the words; setPadding takes pixels, not dp.
            tv.setPadding(0, 0, 24, 0);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the word back in the box, so a later tap on the search button repeats
                    // it.
                    et_search.setText(word);
                    search(word);
                }
            });
            ll_history.addView(tv);
        }
    }

    /**
     * An empty result hides the list only on page 1; rows of earlier pages stay.
     */
    private void upData() {
        if (mList.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
        } else if (page == 1) {
            rv.setVisibility(View.GONE);
            ll_isgosn.setVisibility(View.VISIBLE);
        }
        // Hands the adapter mList again, so it redraws with the appended rows.
        adapter.setNewData(mList);
    }

    //商城搜索
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page + "");
        // Fixed page size for every request.
        map.put("limit", "20");
        // Pre-increment, so this request's id equals the counter right after the call. E.g. after
        // a refresh (id 4) and then a new search (id 5), the reply for 4 is dropped.
        final int requestId = ++requestCount;
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXSEARCH, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Stale replies end here without touching the spinners or the list; the newer
                // request stops those.
                if (requestId != requestCount) {
                    return;
                }
                // Both finish calls run whichever gesture started the request, so the spinner
                // stops either way.
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "商城搜索");
                    try {
                        BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>> baseResponse = new Gson().fromJson(result,
                                new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                                }.getType());
                        if (Utils.checkData(baseResponse)) {
                            if (baseResponse.getData() != null) {
                                // Appends, since page 1 started from a cleared list. A null data
                                // block appends nothing and counts as an empty page.
                                mList.addAll(baseResponse.getData());
                            }
                            upData();
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // An unparseable reply shows the empty view but leaves rv visible and the
                        // list as it is.
                        ll_isgosn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (requestId != requestCount) {
                    return;
                }
                // Only a later page is stepped back; page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                refresh.finishLoadMore();
                refresh.finishRefresh();
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.tv_search:
                // The text is trimmed, so spaces alone count as empty and only prompt for input.
                search(et_search.getText().toString().trim());
                break;
        }
    }
}
