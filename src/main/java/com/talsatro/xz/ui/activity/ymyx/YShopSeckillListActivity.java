/*
 * Shows a paged list of goods for one poster, fetched from YXGOODSSECKILL twenty rows at a time.
 * initView reads the three extras and gives the adapter mList. setcontent wires pull-to-refresh
 * and load-more, then fetches the first page. Each getData posts the current page, appends the
 * returned rows to mList and calls upData, so mList holds every page loaded since the last
 * refresh. page is moved forward before a load and stepped back when the load fails.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.YxShopSeckillListAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.YxSeckillListBean;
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
 * 限时秒杀: the goods of one shop-home poster, opened with goods_position_id, type and
 * title_text (the cover_image extra is not read).
 */
public class YShopSeckillListActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private SmartRefreshLayout refresh;
    private RecyclerView rv;
    private LinearLayout ll_isgosn;
    private Context mContext;
    private YxShopSeckillListAdapter adapter;
    /**
     * Shared by the adapter and every page's response; only a refresh clears it.
     */
    private List<YxSeckillListBean.AreaGoodsListBean> mList = new ArrayList<>();
    /**
     * Page number sent with the next request, starting at 1.
     */
    private int page = 1;//上下拉刷新的数据基础
    private String goods_position_id;
    private String type;
    private String title_text;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_seckill_list;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        refresh = findViewById(R.id.refresh);
        rv = findViewById(R.id.rv);
        ll_isgosn = findViewById(R.id.ll_isgosn);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        goods_position_id = getIntent().getStringExtra("goods_position_id");
        type = getIntent().getStringExtra("type");
        title_text = getIntent().getStringExtra("title_text");
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局
        rv.setLayoutManager(mManager);
        adapter = new YxShopSeckillListAdapter(R.layout.item_yx_seckill_list, mList);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setcontent() {
        title_textview.setText(title_text);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the rows and notifies the adapter before fetching, so page 1 replaces
                // what was shown instead of adding to it.
                page = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before the request, and a failed load steps it back. After page 2, a
                // failed load of 3 leaves page at 2, and the next load-more asks for 3 again.
                page++;
                getData();
            }
        });
        getData();
    }

    /**
     * An empty result hides the list only on page 1; rows of earlier pages stay.
     */
    private void upData() {
        if (mList.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
            // The adapter gets the same mList object each time, holding all rows loaded so far.
            adapter.setNewData(mList);
        } else if (page == 1) {
            rv.setVisibility(View.GONE);
            ll_isgosn.setVisibility(View.VISIBLE);
        }
    }

    //秒杀商品列表
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_position_id", goods_position_id);
        map.put("type", type);
        map.put("page", page + "");
        // Twenty rows per page; page and limit together pick which rows the server returns.
        map.put("limit", "20");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSSECKILL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both are finished because one callback serves refresh and load-more, and a
                // response ends whichever one is running.
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "商品秒杀");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<YxSeckillListBean> baseResponse = gson.fromJson(result,
                                    new TypeToken<BaseResponse<YxSeckillListBean>>() {
                                    }.getType());
                            if (Utils.checkData(baseResponse)) {
                                // Missing data or a missing list adds nothing. upData then keeps
                                // the rows already shown, or shows the empty view on page 1 when
                                // there are none.
                                if (baseResponse.getData() != null && baseResponse.getData().getArea_goods_list() != null) {
                                    mList.addAll(baseResponse.getData().getArea_goods_list());
                                }
                                upData();
                            } else {
                                // page never drops below 1, so a failed refresh tries page 1
                                // again.
                                if (page > 1) page--;
                                showToast(baseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            // An unparsable body only shows the empty view; mList and page stay as
                            // they are.
                            ll_isgosn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (page > 1) page--;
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
