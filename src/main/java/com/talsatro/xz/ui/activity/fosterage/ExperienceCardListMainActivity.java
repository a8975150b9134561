/*
 * Shows a paged list of experience-card orders, filtered by a tab, and lets the user cancel an
 * order or go on to pay or graze. Tab changes set pay_type, while pull-to-refresh and load-more
 * set page. Each of these then calls getHomePageInfo, which appends the returned rows to mList and
 * posts a message so upData pushes the list into the adapter. listGeneration is shared between the
 * reset paths and the request callbacks so that replies to an older list are dropped. rollBackPage
 * undoes a page step whose request failed. cancel sends the stored order id and then triggers a
 * refresh.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.ExperienceCardListAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.ExperienceCardListBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExperienceCardListMainActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<String> titleList;
    private Context mContext;
    private ExperienceCardListAdapter adapter;
    /**
     * The same list object is given to the adapter at construction; resets clear it and each
     * successful response appends a page to it.
     */
    private List<ExperienceCardListBean> mList = new ArrayList<>();//数据源
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    /**
     * One-based page number: load-more raises it before the request, refresh and tab changes reset
     * it to 1, and rollBackPage lowers it again when a later page fails.
     */
    private int page = 1;//上下拉刷新的数据基础
    /**
     * Bumped on every list reset; each request captures the value so its callbacks can tell they
     * belong to an older list and do nothing.
     */
    private int listGeneration;
    /**
     * Set from the tapped row just before cancel() reads it, since cancel takes no arguments.
     */
    private int experience_order_id;//订单id
    private AppCompatTextView title;
    /**
     * Tab index mapped to the server filter: 0 all, 1 paid, 2 unpaid; sent with every list
     * request.
     */
    private int pay_type = 0;
    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_experience_card_list_main;
    }
    /**
     * Created without a Looper, so it runs on the thread that builds the activity; message 1
     * re-renders the list, and returning false leaves the message unconsumed.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what==1){
                upData(mList);
            }
            return false;
        }
    });
    /**
     * The parameter hides the field; callers pass mList. An empty list only shows the empty-state
     * layout on page 1, so an empty later page leaves earlier rows visible.
     */
    private void upData(List<ExperienceCardListBean> mList){
        if(mList!=null&&mList.size()>0){
            rv.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
            // The whole accumulated list is handed over, not just the newest page.
            adapter.setNewData(mList);
        }else{
            if(page==1){
                rv.setVisibility(View.GONE);
                ll_isgosn.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    protected void initView() {
        mContext = this;
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局
        rv.setLayoutManager(mManager);
        adapter = new ExperienceCardListAdapter(R.layout.experience_card_list_item,mList);
        rv.setAdapter(adapter);
        //item 子控件设置监听
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.tv_bottom_1:
                        //取消
                        experience_order_id = mList.get(position).getExperience_order_id();
                        cancel();
                        break;
                    case R.id.tv_bottom_2:
                        //支付  去放养
                        if(mList.get(position).getOrder_status()==1){
                            //去放养
                            Intent intent = new Intent(mContext, GrazeCardMainActivity.class);
                            startActivity(intent);
                        }else if(mList.get(position).getOrder_status()==3){
                            //如果未支付 跳转到支付页面
                            Intent intent = new Intent(mContext,ExperiencePayMainActivity.class);
                            intent.putExtra("experience_price",mList.get(position).getExperience_price());
                            intent.putExtra("experience_price_id",mList.get(position).getExperience_price_id());
                            intent.putExtra("experience_type_id",mList.get(position).getExperience_type_id());
                            intent.putExtra("experience_num",mList.get(position).getExperience_num());
                            startActivity(intent);
                        }
                        // Runs after either branch and also for statuses that start no screen, so
                        // the list closes in every case.
                        finish();
                        break;
                }
            }
        });
    }
    @Override
    protected void setcontent() {
        //上下啦刷新监听
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner stops after a fixed delay, whether or not the request has finished.
                refresh.finishRefresh(1000);
                page = 1;
                // The generation is bumped before clearing, so a reply still in flight for the old
                // list cannot append rows after the clear.
                listGeneration++;
                mList.clear();
                adapter.notifyDataSetChanged();
                getHomePageInfo();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1000);
                // The page is raised before the request; rollBackPage lowers it again if this page
                // fails.
                page++;
                getHomePageInfo();
            }
        });
        //上面的tablayout设置
        getTabMy();
        //第一开始就加载数据
        getHomePageInfo();
    }
    /**
     * One inflated AppCompatTextView moves between tabs: the unselected tab drops it, and the
     * newly selected tab gets it with its own text at 19sp.
     */
    private void getTabMy() {
        titleList = new ArrayList<String>();
        titleList.add("  全部");
        titleList.add("已支付");
        titleList.add("未支付");
        for (int i = 0; i < titleList.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(titleList.get(i)));
        }
        title = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.title_transfer_list_tab, null);
        title.setText(tablayout.getTabAt(0).getText());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP,19);
        TabLayout.Tab one = tablayout.getTabAt(0);
        one.setCustomView(title);
        // The selection listener is added after this call, so the first tab does not start a
        // request here; setcontent makes the first load itself.
        tablayout.getTabAt(0).select();
        //tablayout监听
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index = tab.getPosition();
                // Example: tapping the third tab sets pay_type to 2, then reloads from page 1 with
                // a cleared list.
                switch (index) {
                    case 0:
                        //全部 -- 0全部，1已支付，2未支付
                        pay_type = 0;
                        break;
                    case 1:
                        //已支付
                        pay_type = 1;
                        break;
                    case 2:
                        pay_type = 2;
                        break;
                }
                title.setText(tab.getText());
                tab.setCustomView(title);
                //刷新
                page = 1;
                listGeneration++;
                mList.clear();
                adapter.notifyDataSetChanged();
                getHomePageInfo();
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Clears the shared title view from the old tab before onTabSelected attaches it
                // to the new one.
                tab.setCustomView(null);
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    @OnClick({R.id.title_left_back})
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_left_back) {
            //返回
            finish();
        }
    }
    //体验卡列表
    private void getHomePageInfo() {
        // Request body: filter, page number and a page size of 10, all sent as strings.
        final HashMap<String, String> mParamsA = new HashMap<>();
        mParamsA.put("pay_type", "" + pay_type);//0全部，1已支付，2未支付
        mParamsA.put("page", "" + page);
        mParamsA.put("limit", "" + 10);
        // Captured so the callbacks can compare them with the fields after the request returns.
        final int gen = listGeneration;
        final int reqPage = page;
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.EXPERIENCECARDHPLIST, mParamsA, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Example: page 3 is loading when the user switches tabs; listGeneration has moved
                // on, so this reply is ignored and adds no rows to the new tab's list.
                if (gen != listGeneration) {
                    return;
                }
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String ss = response.body().toString();
                        LogUtils.printJson("->", ss, "放牧体验卡列表");
                        try {
                            Gson gson = new Gson();
                            Type type = new TypeToken<BaseResponse<List<ExperienceCardListBean>>>() {
                            }.getType();
                            BaseResponse<List<ExperienceCardListBean>> info = gson.fromJson(ss, type);
                            // Valid data is appended and a render is posted; invalid data or a
                            // parse exception rolls the page number back.
                            if (Utils.checkData(info)) {
                                List<ExperienceCardListBean> id = info.getData();
                                mList.addAll(id);
                                Message mMessage = new Message();
                                mMessage.what = 1;
                                mHandler.sendMessage(mMessage);
                            } else {
                                rollBackPage(gen, reqPage);
                            }
                        } catch (Exception e) {
                            Log.d("错误信息", e.toString());
                            rollBackPage(gen, reqPage);
                        }
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                rollBackPage(gen, reqPage);
            }
        });
    }
    /**
     * Lowers page only if no reset happened, no later load-more moved page on, and the request was
     * past page 1. Example: load-more moves page from 2 to 3 and that request fails, so page
     * returns to 2 and the next load-more asks for 3 again.
     */
    private void rollBackPage(int gen, int reqPage) {
        if (gen == listGeneration && page == reqPage && reqPage > 1) {
            page--;
        }
    }
    //取消未支付订单
    public void cancel(){
        final HashMap<String, String> mParamsA = new HashMap<>();
        mParamsA.put("experience_order_id", "" + experience_order_id);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.CANCELEXPERIENCECARDHPLIST, mParamsA, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String ss = response.body().toString();
                        LogUtils.printJson("->", ss, "放牧体验卡列表-取消未支付订单");
                        Gson gson = new Gson();
                        Type type = new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType();
                        BaseResponse<StringDateBean> info = gson.fromJson(ss, type);
                        if (Utils.checkData(info)) {
                            showToast(info.getMsg());
                            // autoRefresh runs the onRefresh listener, which resets page and
                            // generation and reloads the list.
                            refresh.autoRefresh();//重新加载数据
                        }else{
                            // The server message is shown whether or not the cancel was accepted.
                            showToast(info.getMsg());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure shows a generic string instead of a server message.
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }
}
