/*
 * Shows one ranch's animals for a chosen adoption type, either as a vertical list or as a
 * two-column staggered grid, and both views read the same mList. Startup reads the ranch, type id
 * and name from the intent. It then sends three independent POST requests: an upgrade record whose
 * theme image paints the header, type info that builds the tabs and the count banner, and a paged
 * animal list whose rows are appended to mList. Successful parses post message 1 or 2 to mHandler,
 * which applies them to the views. Refresh, load-more and tab changes reset or advance page and
 * request again, and listGeneration lets answers to superseded requests be dropped.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.FosterageListAdapter;
import com.talsatro.xz.adapter.NewFosterageListAdapter;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.mvp.model.callbackbean.YakTypeListBean;
import com.talsatro.xz.mvp.model.callbackbean.YaksTypeListBeans;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.travel.SeePhotosActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.SpaceItemDecoration;
import com.talsatro.xz.utils.ToastShowUtils;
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
 * The view fields below are filled, and later nulled, by FosterageListMainActivity_ViewBinding, so
 * they are usable only between binding and unbind.
 */
public class FosterageListMainActivity extends BaseNewActivity implements View.OnClickListener {
    @BindView(R.id.title_textview)
    TextView title_textview;//标题
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.rv_two)
    RecyclerView rv_two;
    /**
     * Empty-state panel. It is shown when page 1 comes back empty, or when a list response has a
     * non-200 code, null data or a body Gson cannot parse.
     */
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.exit)
    LinearLayout exit;
    @BindView(R.id.more)
    LinearLayout more;
    @BindView(R.id.ll_graze_num)
    LinearLayout llGrazeNum;
    @BindView(R.id.sure_graze_num)
    TextView sureGrazeNum;
    @BindView(R.id.already_graze_num)
    TextView alreadyGrazeNum;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * One-based page sent to the list endpoint. It is reset to 1 on refresh or tab change, raised
     * by load-more, and lowered again when that load fails, though never below 1.
     */
    private int page = 1;
    /**
     * Backing list shared by both adapters. Each page's rows are appended in arrival order, and it
     * is cleared only on refresh or tab change.
     */
    private List<YaksTypeListBeans> mList = new ArrayList<>();
    /**
     * Bumped each time mList is cleared. A list request remembers the value it was sent with and
     * ignores its answer if the value has moved on. For example, a request sent at 3 that answers
     * after a tab switch to 4 adds nothing.
     */
    private int listGeneration;
    private FosterageListAdapter adapter;
    private NewFosterageListAdapter newAdapter;
    private Context mContext;
    /**
     * Latest type-info result. It is stored before message 1 is sent because the handler reads
     * this field rather than the message.
     */
    private YakTypeListBean yakTypeListBeans;
    /**
     * Starts as the intent's type_id, default 1, and minus one is used as the initial tab index.
     * After a tab is picked it holds that tab's adopted type id from the server.
     */
    private int typeId;
    private int ranchId;
    private String ranchName;
    private UpgradeBean upgradeBean;
    private List<YakTypeListBean.AdoptedTypeList> typeList = new ArrayList<>();
    /**
     * A single custom tab view that is moved onto whichever tab is selected; unselected tabs drop
     * their custom view.
     */
    private AppCompatTextView title;

    /**
     * True until the tabs are built, so later type responses refresh typeList without adding
     * duplicate tabs.
     */
    private boolean istrue = true;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_fosterage_list_main;
    }

    @Override
    protected void initView() {
        mContext = this;
        setTranslucent(this);//状态栏沉浸
        typeId = getIntent().getIntExtra("type_id", 1);
        ranchId = getIntent().getIntExtra("ranch_id", 1);
        ranchName = getIntent().getStringExtra("ranch_name");
        showLoading(getResources().getString(R.string.load_data_hint_message));
        // The stored preference picks the view: true shows the vertical list and false shows the
        // grid. btn_switch flips it.
        if (PreferencesUtils.isFirstDialog(mContext)) {
            rv.setVisibility(View.VISIBLE);
            rv_two.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            rv_two.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        adapter = new FosterageListAdapter(R.layout.fosterage_list_item, mList);
        rv.setAdapter(adapter);
        // Tapping a row opens details with the current typeId, the ranch, and the tapped animal's
        // id; peg is always 1 from this screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(mContext, FosterageDetailsActivity.class);
                intent.putExtra("type_id", typeId);
                intent.putExtra("peg", 1);
                intent.putExtra("ranch_id", ranchId);
                intent.putExtra("ranch_name", ranchName);
                intent.putExtra("yaks_id", mList.get(position).getYaks_id());
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.header_img_url:
                        // Opens the photo viewer at the first image. The image list is cast to
                        // ArrayList for the extra, so getYaks_imgs must return one.
                        startActivity(new Intent(mContext, SeePhotosActivity.class).putStringArrayListExtra("imsges", (ArrayList<String>) mList.get(position).getYaks_imgs()).putExtra("position", 0).putExtra("material_id", 0));
                        break;
                }
            }
        });
        // The grid has no whole-item tap. Details open only through its R.id.fosterage child, with
        // the same extras as the list.
        StaggeredGridLayoutManager staggeredManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rv_two.setLayoutManager(staggeredManager);
        newAdapter = new NewFosterageListAdapter(R.layout.new_fosterage_list_item, mList);
        rv_two.addItemDecoration(new SpaceItemDecoration(15, true));
        rv_two.setAdapter(newAdapter);
        newAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.header_img_url:
                        startActivity(new Intent(mContext, SeePhotosActivity.class).putStringArrayListExtra("imsges", (ArrayList<String>) mList.get(position).getYaks_imgs()).putExtra("position", 0).putExtra("material_id", 0));
                        break;
                    case R.id.fosterage:
                        Intent intent = new Intent(mContext, FosterageDetailsActivity.class);
                        intent.putExtra("type_id", typeId);
                        intent.putExtra("peg", 1);
                        intent.putExtra("ranch_id", ranchId);
                        intent.putExtra("ranch_name", ranchName);
                        intent.putExtra("yaks_id", mList.get(position).getYaks_id());
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void setcontent() {
        //靠中部分的标题名称
        title_textview.setText(ranchName);
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(1500) closes the spinner after a delay even if no answer comes.
                // The list is cleared and the generation bumped before requesting page 1, so a
                // late answer from the old list is ignored.
                refresh.finishRefresh(1500);
                page = 1;
                listGeneration++;
                mList.clear();
                adapter.notifyDataSetChanged();
                newAdapter.notifyDataSetChanged();
                getYaksDatas();
            }
        });

        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request is sent, and onError of the list request
                // lowers it again so the same page is retried.
                refresh.finishLoadMore(1500);
                page++;
                getYaksDatas();
            }
        });
        // The three requests do not wait on each other, so their answers can arrive in any order.
        getUpdate();
        getYaksData();
        getYaksDatas();

    }

    //得到头部导航标签
    private void getTabMy() {
        // Adds one tab per type in typeList order. It then selects the tab at typeId - 1, so the
        // intent's type_id must be a one-based position in that list: type_id 3 selects the third
        // tab.
        for (int i = 0; i < typeList.size(); i++) {
            tablayout.addTab(tablayout.newTab().setText(typeList.get(i).getAdopted_type_name()));
        }
        title = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.title_list_tab, null);
        title.setText(tablayout.getTabAt(typeId - 1).getText());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tablayout.getTabAt(typeId - 1).setCustomView(title);
        tablayout.getTabAt(typeId - 1).select();
        // The listener is attached after the initial select, so that selection does not reload the
        // list. The later select in recomputeTlOffset1 lands on the already-selected tab and goes
        // to onTabReselected, which does nothing.
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中时
                title.setText(tab.getText());
                tab.setCustomView(title);
                // The selected type's id is taken from typeList by tab position. The list is
                // cleared, the generation bumped and page reset before page 1 of the new type is
                // requested.
                typeId = typeList.get(tab.getPosition()).getAdopted_type_id();
                listGeneration++;
                mList.clear();
                adapter.notifyDataSetChanged();
                newAdapter.notifyDataSetChanged();
                page = 1;
                getYaksDatas();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//未选中时
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//重新选择时
            }
        });
        recomputeTlOffset1(typeId - 1);
    }

    //重新计算偏移位置
    private void recomputeTlOffset1(int currentItemPosition) {
        if (tablayout.getTabAt(currentItemPosition) != null) {
            tablayout.getTabAt(currentItemPosition).select();
        }
        // The estimated width is multiplied by the screen density to get pixels. The scroll is
        // posted so it runs after the tab strip has been laid out.
        int offset = (int) (getTablayoutOffsetWidth(currentItemPosition) * getResources().getDisplayMetrics().density);
        tablayout.post(new Runnable() {
            @Override
            public void run() {
                tablayout.smoothScrollTo(offset, 0);
            }
        });
    }

    //得到offset的具体值
    private int getTablayoutOffsetWidth(int position) {
        List<String> listName = new ArrayList<>();
        for (int i = 0; i < typeList.size(); i++) {
            listName.add(typeList.get(i).getAdopted_type_name());
        }
        String offsetName = "";
        for (int i = 0; i < position; i++) {
            offsetName = offsetName + listName.get(i);
        }
        // Estimates scroll distance as 14 per character of all tab names before position, plus 12
        // per earlier tab. For example, names "AB" and "CDE" before position 2 give 5*14 + 2*12 =
        // 94, which the caller scales by density.
        return offsetName.length() * 14 + position * 12;
    }

    /**
     * Builds tabs only from the first non-empty type list; later ones just replace typeList. The
     * banner is shown when total info is non-empty, and otherwise made INVISIBLE, which keeps its
     * space. It also hides the loading dialog opened in initView.
     */
    private void upDateData(YakTypeListBean yakTypeListBeans) {
        if (yakTypeListBeans.getAdopted_type_list() != null && yakTypeListBeans.getAdopted_type_list().size() > 0) {
            typeList.clear();
            typeList.addAll(this.yakTypeListBeans.getAdopted_type_list());
            if (istrue) {
                getTabMy();
                istrue = false;
            }
        }
        if (!TextUtils.isEmpty(yakTypeListBeans.getRanch_count().getTotal_yaks_info())) {
            llGrazeNum.setVisibility(View.VISIBLE);
            sureGrazeNum.setText(yakTypeListBeans.getRanch_count().getTotal_yaks_info());
            alreadyGrazeNum.setText(yakTypeListBeans.getRanch_count().getTotal_adopted_yaks_info());
        } else {
            llGrazeNum.setVisibility(View.INVISIBLE);
        }
        hideLoading();
    }

    /**
     * Receives the field mList from the handler; the parameter only shadows it. An empty result
     * shows the empty panel only on page 1, so an empty later page leaves the loaded rows on
     * screen.
     */
    private void upDateDatas(List<YaksTypeListBeans> mList) {
        if (mList != null && mList.size() > 0) {
            ll_isgosn.setVisibility(View.GONE);
            if (PreferencesUtils.isFirstDialog(mContext)) {
                rv.setVisibility(View.VISIBLE);
                rv_two.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.GONE);
                rv_two.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(mList);
            newAdapter.setNewData(mList);
        } else if (page == 1) {
            ll_isgosn.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            rv_two.setVisibility(View.GONE);
        }
    }

    /**
     * Reached through the click listeners set in the binding class. btn_switch swaps the visible
     * view and saves the choice, so later loads and launches use the same layout.
     */
    @OnClick({R.id.exit, R.id.ll_graze_num, R.id.btn_switch})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.exit:
                finish();
                break;
            case R.id.btn_switch:
                if (PreferencesUtils.isFirstDialog(mContext)) {
                    rv.setVisibility(View.GONE);
                    rv_two.setVisibility(View.VISIBLE);
                    PreferencesUtils.setFirstDialog(mContext, false);
                } else {
                    rv.setVisibility(View.VISIBLE);
                    rv_two.setVisibility(View.GONE);
                    PreferencesUtils.setFirstDialog(mContext, true);
                }
                break;
            case R.id.ll_graze_num:
                // Opens the adopted-animals screen for the same ranch and the current type.
                Intent intent = new Intent(mContext, AlreadyGrazeListMainActivity.class);
                intent.putExtra("ranch_id", ranchId);
                intent.putExtra("type_id", typeId);
                intent.putExtra("ranch_name", ranchName);
                startActivity(intent);
                break;
        }
    }


    //得到列表数据（类型）
    private void getYaksData() {
        // Fetches type tabs and ranch counts, sending the same page and limit as the list request.
        // Only code 200 with non-null data reaches message 1. Other parsed outcomes show the empty
        // panel and hide the loading dialog.
        HashMap<String, String> map = new HashMap<>();
        map.put("adopted_type_id", typeId + "");
        map.put("ranch_id", ranchId + "");
        map.put("page", page + "");
        map.put("limit", "16");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YAKSLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "牦牛列表");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<YakTypeListBean> baseResponse = gson.fromJson(result,
                                    new TypeToken<BaseResponse<YakTypeListBean>>() {
                                    }.getType());
                            if (baseResponse.getCode() == 200) {
                                if (baseResponse.getData() != null) {
                                    yakTypeListBeans = baseResponse.getData();
                                    // The view update runs later, when mHandler processes the
                                    // message, not inside this callback.
                                    Message message = new Message();
                                    message.what = 1;
                                    mHandler.sendMessage(message);
                                } else {
                                    ll_isgosn.setVisibility(View.VISIBLE);
                                    hideLoading();
                                }
                            } else {
                                ll_isgosn.setVisibility(View.VISIBLE);
                                hideLoading();
                            }
                        } catch (Exception e) {
                            ll_isgosn.setVisibility(View.VISIBLE);
                            hideLoading();
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refresh.finishRefresh();
                hideLoading();
            }
        });
    }

    //牦牛列表
    private void getYaksDatas() {
        // Fetches one page of up to 16 animals for the current typeId and ranchId and appends it
        // to mList.
        HashMap<String, String> map = new HashMap<>();
        map.put("adopted_type_id", typeId + "");
        map.put("ranch_id", ranchId + "");
        map.put("page", page + "");
        map.put("limit", "16");
        final int generation = listGeneration;
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YAKSLISTTYPE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // This answer belongs to a list that has since been cleared. It returns before
                // touching the refresh state or mList.
                if (generation != listGeneration) {
                    return;
                }
                if (response.isSuccessful()) {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "牦牛列表(类型)");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<List<YaksTypeListBeans>> baseResponse = gson.fromJson(result,
                                    new TypeToken<BaseResponse<List<YaksTypeListBeans>>>() {
                                    }.getType());
                            if (baseResponse.getCode() == 200) {
                                if (baseResponse.getData() != null) {
                                    // Rows are appended rather than replaced, so pages accumulate.
                                    // Message 2 then pushes the whole list to both adapters.
                                    mList.addAll(baseResponse.getData());
                                    Message message = new Message();
                                    message.what = 2;
                                    mHandler.sendMessage(message);
                                } else {
                                    ll_isgosn.setVisibility(View.VISIBLE);
                                }
                            } else {
                                ll_isgosn.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            ll_isgosn.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Undoes the load-more step so the failed page is requested again next time; page
                // 1 stays at 1.
                if (page > 1) {
                    page--;
                }
                refresh.finishRefresh();
            }
        });
    }

    //获取最新版本
    private void getUpdate() {
        // Requests the version record with system_type 2 and the app market type. Only its
        // background theme image is used, drawn behind ll_top. Parse failures are ignored, and
        // network errors show a toast.
        HashMap<String, String> map = new HashMap<>();
        map.put("system_type", "2");
        map.put("app_market_type", UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "更新");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<UpgradeBean> baseResponse = gson.fromJson(result,
                                new TypeToken<BaseResponse<UpgradeBean>>() {
                                }.getType());
                        if (baseResponse.getCode() == 200 && baseResponse.getData() != null) {
                            upgradeBean = baseResponse.getData();
                            GlideUtils.showImgTopBG(mContext, upgradeBean.getBackground_theme_list().getList_img(), ll_top);
                        }
                    } catch (Exception e) {
                        return;
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }


    /**
     * what 1 applies the stored type info and what 2 shows the accumulated list. Returning false
     * passes the message on to Handler.handleMessage, which does nothing here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    upDateData(yakTypeListBeans);
                    break;
                case 2:
                    upDateDatas(mList);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears queued messages so none of them updates views after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }
}
