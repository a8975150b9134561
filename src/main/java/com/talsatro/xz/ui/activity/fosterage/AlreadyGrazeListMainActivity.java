/*
 * Fetches the yaks already grazed on one ranch from YAKSLISTALREADYGRAZE, sixteen per page, and
 * shows them in a vertical list. The intent extras read in initView fix the ranch, type and title
 * for the life of the screen and go into every request. setcontent wires refresh and load-more to
 * getData. getData appends each page's yaks_list to mList, the list the adapter was built with,
 * and then calls upData to choose between the list and the empty view. page is shared state:
 * refresh resets it, load-more raises it, and a network error lowers it again.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.AlreadyGrazeAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.AlreadyGrazeListBean;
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
 * 已放牧牦牛: the yaks already adopted on one ranch for one adoption type, opened from the
 * ranch's yak list with ranch_id, type_id and ranch_name.
 */
public class AlreadyGrazeListMainActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private SmartRefreshLayout refresh;
    private RecyclerView rv;
    private LinearLayout ll_isgosn;
    private Context mContext;
    private AlreadyGrazeAdapter adapter;
    private List<AlreadyGrazeListBean.YaksList> mList = new ArrayList<>();
    private int page = 1;//上下拉刷新的数据基础
    private int ranchId;
    private int typeId;
    private String ranchName;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_already_graze_list_main;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        refresh = findViewById(R.id.refresh);
        rv = findViewById(R.id.rv);
        ll_isgosn = findViewById(R.id.ll_isgosn);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        // A missing ranch_id or type_id falls back to 1, so the screen still queries ranch 1 and
        // type 1 instead of failing.
        ranchId = getIntent().getIntExtra("ranch_id", 1);
        typeId = getIntent().getIntExtra("type_id", 1);
        ranchName = getIntent().getStringExtra("ranch_name");
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局
        rv.setLayoutManager(mManager);
        adapter = new AlreadyGrazeAdapter(R.layout.already_graze_list_item, mList);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setcontent() {
        // With no ranch_name extra the title is just 已放牧; otherwise the name is put in front, so a
        // ranch named A gives A已放牧.
        title_textview.setText(ranchName != null ? ranchName + "已放牧" : "已放牧");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1 with an emptied list. The adapter is told at once,
                // so it never shows rows the list no longer holds.
                page = 1;
                mList.clear();
                adapter.notifyDataSetChanged();
                getData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before sending and onError lowers it again. After a failed move
                // from page 2 to 3, the next load-more requests page 3 once more.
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
            adapter.setNewData(mList);
        } else if (page == 1) {
            rv.setVisibility(View.GONE);
            ll_isgosn.setVisibility(View.VISIBLE);
        }
    }

    //已放牧牦牛列表
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("adopted_type_id", typeId + "");
        map.put("ranch_id", ranchId + "");
        map.put("page", page + "");
        // Each request asks for at most 16 yaks; the other list screens here ask for 10.
        map.put("limit", "16");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YAKSLISTALREADYGRAZE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both refresh indicators are stopped first, whichever gesture started the
                // request, so neither keeps spinning when the reply is rejected or empty.
                refresh.finishLoadMore();
                refresh.finishRefresh();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "已放牧牦牛列表");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<AlreadyGrazeListBean> baseResponse = gson.fromJson(result,
                                    new TypeToken<BaseResponse<AlreadyGrazeListBean>>() {
                                    }.getType());
                            if (Utils.checkData(baseResponse)) {
                                // The list is null when the server sends none.
                                if (baseResponse.getData() != null && baseResponse.getData().getYaks_list() != null) {
                                    mList.addAll(baseResponse.getData().getYaks_list());
                                }
                                upData();
                            } else {
                                showToast(baseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            // A reply that can't be parsed only reveals the empty view; the list
                            // and page are not touched.
                            ll_isgosn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Only pages above 1 are rolled back, so page never drops below 1.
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
        if (view.getId() == R.id.title_left_back) {
            finish();
        }
    }
}
