/*
 * Shows one of two lists in a shared SmartRefreshLayout: trip records filtered by status tabs when
 * isCps is 1, or the user's staff list otherwise. Each list has its own page counter and backing
 * list. getTravelData and getPersonData request 10 items per page, append parsed rows to mList or
 * perList, then post a message whose handler passes the whole list to the matching adapter.
 * setcontent wires pull-to-refresh and load-more and issues the first load. Taps on the mode
 * buttons change isCps, and getIsCps must run after every change so the visible views and colours
 * match the mode. Tapping a staff row returns that person to the caller as a Parcels-wrapped
 * result.
 */
package com.talsatro.xz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.PersonnelAdapter;
import com.talsatro.xz.adapter.RouteSelectionAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.PersonalListBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.mvp.model.callbackbean.TravelLIstBean;
import com.talsatro.xz.mvp.model.callbackbean.TravelTicketListBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.utils.LogUtils;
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
import com.scwang.smartrefresh.layout.util.SmartUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Implements View.OnClickListener so the same onClick serves the bound clicks on the back button,
 * the two mode buttons and the add button.
 */
public class MyTravelActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rv_person)
    RecyclerView rv_person;
    @BindView(R.id.ll_isgosn)
    LinearLayout ll_isgosn;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_type_line)
    TextView tvTypeLine;
    @BindView(R.id.tv_type_per)
    TextView tvTypePer;
    @BindView(R.id.btn_add)
    TextView btnAdd;
    private RouteSelectionAdapter adapter;
    private PersonnelAdapter adapter_person;
    private Context mContext;
    private List<String> titleList;
    private List<PersonalListBean> perList = new ArrayList<>();
    private List<TravelLIstBean> mList = new ArrayList<>();
    /**
     * Status code sent as the "status" parameter, set from the tab position by the mapping in
     * onTabSelected; 0 belongs to the first tab.
     */
    private int isStatus = 0;
    /**
     * Only read when the tabs are built, to pick the initially selected tab; the tab listener uses
     * its own local variable of the same name.
     */
    private int position = 0;
    /**
     * One-based page numbers, page for trips and page_p for staff; reset to 1 on refresh, mode
     * switch or tab change, raised by load-more and lowered again when a request above page 1
     * fails.
     */
    private int page = 1, page_p = 1;
    /**
     * Read from the "isCps" extra with a default of 1; every branch tests isCps == 1, so any other
     * value behaves as staff mode.
     */
    private int isCps = 1;//1记录，2人员
    /**
     * One reused result object: each staff-row tap overwrites its fields before it is wrapped into
     * the result Intent.
     */
    private TravelTicketListBean.TravelStaffList list = new TravelTicketListBean.TravelStaffList();
    /**
     * From the "is_only_see" extra; when true a staff-row tap still sets the result but the screen
     * stays open.
     */
    private boolean is_only_see = false;
    /**
     * Lets onResume tell the first resume, whose data setcontent already loads, from later returns
     * to this screen.
     */
    private boolean is_first_resume = true;
    /**
     * Network callbacks fill mList and send what 0, or fill perList and send what 1; this callback
     * then passes the whole list to the matching adapter. Returning false also lets the Handler's
     * own handleMessage run.
     */
    private Handler mHandler = new Handler(msg -> {
        switch (msg.what) {
            case 0:
                updateUI(mList);
                break;
            case 1:
                updateDatas(perList);
                break;
        }
        return false;
    });

    /**
     * The parameter shadows the field, but the only caller passes the field itself, so the adapter
     * gets the list it was built with, now holding all pages loaded so far.
     */
    private void updateUI(List<TravelLIstBean> mList) {
        adapter.setNewData(mList);
        ll_isgosn.setVisibility(View.GONE);
    }

    /**
     * Same as updateUI for the staff list: the whole perList goes to the adapter and the
     * empty-state view is hidden.
     */
    private void updateDatas(List<PersonalListBean> perList) {
        adapter_person.setNewData(perList);
        ll_isgosn.setVisibility(View.GONE);
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_my_travel;
    }

    /**
     * Reads both launch extras, then builds the two lists. Each adapter is handed mList or perList
     * itself, so the later clear and addAll calls on those lists are what the adapters display.
     */
    @Override
    protected void initView() {
        mContext = this;
        isCps = getIntent().getIntExtra("isCps", 1);
        is_only_see = getIntent().getBooleanExtra("is_only_see", false);
        LinearLayoutManager llm_card = new LinearLayoutManager(mContext);
        llm_card.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerview.setLayoutManager(llm_card);
        adapter = new RouteSelectionAdapter(R.layout.travel_list_item, mList);
        recyclerview.setAdapter(adapter);
        // Only the withdraw view of a trip row is handled: it sends that row's record id and
        // ticket id to withdraw.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_withdraw://撤回  travel_ticket_id/travel_record_id
                        withdraw(mList.get(position).getTravel_record_id(), mList.get(position).getTravel_ticket_id());
                        break;
                }
            }
        });
        LinearLayoutManager token = new LinearLayoutManager(mContext);
        token.setOrientation(LinearLayoutManager.VERTICAL);
        rv_person.setLayoutManager(token);
        adapter_person = new PersonnelAdapter(R.layout.personnel_management_item, perList);
        rv_person.setAdapter(adapter_person);
        // Copies the tapped staff row's id, sex, name and mobile into the shared result object,
        // marks it checked and sets it as this screen's result.
        adapter_person.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                int staff_id = perList.get(position).getStaff_id();
                int staff_sex = perList.get(position).getStaff_sex();
                String staff_name = perList.get(position).getStaff_name();
                String staff_mobile = perList.get(position).getStaff_mobile();
                list.setStaff_id(staff_id);
                list.setStaff_name(staff_name);
                list.setStaff_sex(staff_sex);
                list.setStaff_mobile(staff_mobile);
                list.setCheck(true);
                intent.putExtra("list", Parcels.wrap(list));
                setResult(RESULT_OK, intent);
                // In view-only mode the screen stays open, so a later tap replaces the result and
                // the last tap before closing is the one the caller receives.
                if (!is_only_see) {
                    finish();
                }
            }
        });
        // The edit control opens AddPersonnelActivity with the tapped row's bean as the
        // "personalListBean" extra; this compiles only because PersonalListBean is Serializable or
        // Parcelable.
        adapter_person.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_edit:
                        PersonalListBean person=new PersonalListBean();
                        person=perList.get(position);
                        mContext.startActivity(new Intent(mContext,AddPersonnelActivity.class).putExtra("personalListBean",person));
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the current mode's views and colours. On later resumes autoRefresh then fires
        // onRefresh, which reloads page 1 of that mode, so edits made in AddPersonnelActivity show
        // on return. The first resume skips it because setcontent already loads page 1.
        getIsCps();
        if (is_first_resume) {
            is_first_resume = false;
        } else {
            refresh.autoRefresh();
        }
    }

    /**
     * Registers the refresh and load-more listeners, loads page 1 of the starting mode and then
     * builds the status tabs.
     */
    @Override
    protected void setcontent() {
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The indicator is closed after 1500 ms even when no response arrives; a
                // successful response closes it sooner through finishRefresh().
                refresh.finishRefresh(1500);
                // A refresh reloads only the current mode: for example, in staff mode page_p goes
                // back to 1 and page is left unchanged.
                if (isCps == 1) {//请求行程列表
                    page = 1;
                    getTravelData();
                } else {//请求人员列表
                    page_p = 1;
                    getPersonData();
                }
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // As with refresh, the load-more indicator closes after 1500 ms at the latest;
                // successful responses close it sooner.
                refresh.finishLoadMore(1500);
                if (isCps == 1) {
                    // The page is advanced before the request, and a failed load steps it back.
                    page++;
                    getTravelData();
                } else {
                    page_p++;
                    getPersonData();
                }
            }
        });
        // First load of the mode chosen by the launch extra; onResume skips its own refresh on the
        // first resume because of this call.
        if (isCps == 1) {
            getTravelData();
        } else {
            getPersonData();
        }
        // Runs after the first load. getTabMy selects the initial tab before it adds the listener,
        // so building the tabs does not start a second trip request.
        getTabMy();
    }

    /**
     * Adds six tabs in fixed order. Tab index maps to the status parameter as 0→0, 1→3, 2→2, 3→4,
     * 4→1 and 5→5.
     */
    private void getTabMy() {
        titleList = new ArrayList<>();
        titleList.add("全部");
        titleList.add("待付款");
        titleList.add("待进行");
        titleList.add("进行中");
        titleList.add("已完成");
        titleList.add("退款");
        tablayout.addTab(tablayout.newTab().setText(titleList.get(0)));
        tablayout.addTab(tablayout.newTab().setText(titleList.get(1)));
        tablayout.addTab(tablayout.newTab().setText(titleList.get(2)));
        tablayout.addTab(tablayout.newTab().setText(titleList.get(3)));
        tablayout.addTab(tablayout.newTab().setText(titleList.get(4)));
        tablayout.addTab(tablayout.newTab().setText(titleList.get(5)));
        // position is 0 here, so the first tab is selected.
        tablayout.getTabAt(position).select();
        tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // For example, tapping the second tab (index 1) sets isStatus to 3 and reloads
                // page 1 with status=3.
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        isStatus = 0;
                        break;
                    case 1:
                        isStatus = 3;
                        break;
                    case 2:
                        isStatus = 2;
                        break;
                    case 3:
                        isStatus = 4;
                        break;
                    case 4:
                        isStatus = 1;
                        break;
                    case 5:
                        isStatus = 5;
                        break;
                }
                // A tab change always reloads trips, since the tabs are only visible in trip mode;
                // the list is emptied here and again by getTravelData because page is 1.
                page = 1;
                mList.clear();
                getTravelData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Replaces the indicator shape with a drawable rounded by 2 dp; no colour is set on it
        // here.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(SmartUtil.dp2px(2));
        tablayout.setSelectedTabIndicator(drawable);
    }

    //获取行程列表-全部
    private void getTravelData() {
        if (page == 1) {
            mList.clear();
            adapter.notifyDataSetChanged();
        }
        Map<String, String> map = new HashMap<>();
        // Form fields for the list request: the token, the page, a fixed size of 10 and the status
        // from the selected tab.
        map.put("user_token", getUserToken());
        map.put("page", page + "");
        map.put("limit", "10");
        map.put("status", isStatus + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.TRAVELLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both indicators are stopped on any successful HTTP response, before the body is
                // parsed.
                if (response.isSuccessful()) {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printJson("->", json, "旅游列表");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<List<TravelLIstBean>> response1 = gson.fromJson(json, new TypeToken<BaseResponse<List<TravelLIstBean>>>() {
                            }.getType());
                            // Rows are appended only when code is 200 and the data list is
                            // non-empty. Otherwise the empty-state view appears, but only on page
                            // 1, so an empty later page leaves the rows already shown.
                            if (response1.getCode() == 200 && response1.getData() != null && response1.getData().size() > 0) {
                                // The list is changed here and the adapter is updated only when
                                // the handler runs the posted message.
                                mList.addAll(response1.getData());
                                Message message = new Message();
                                message.what = 0;
                                mHandler.sendMessage(message);
                            } else {
                                refresh.finishRefresh();
                                if (page == 1) {
                                    ll_isgosn.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            refresh.finishRefresh();
                            ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Page 1 stays 1. Higher pages step back, so if page 3 fails page becomes 2 and
                // the next load-more asks for page 3 again.
                if (page > 1) {
                    page--;
                }
                refresh.finishRefresh();
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }

    //获取人员列表
    private void getPersonData() {
        if (page_p == 1) {
            perList.clear();
            adapter_person.notifyDataSetChanged();
        }
        Map<String, String> map = new HashMap<>();
        map.put("user_token", getUserToken());
        map.put("page", page_p + "");
        map.put("limit", "10");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.PERSONALLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printLog("人员列表", json);
                        LogUtils.printJson("->", json, "人员列表");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<List<PersonalListBean>> response1 = gson.fromJson(json, new TypeToken<BaseResponse<List<PersonalListBean>>>() {
                            }.getType());
                            if (response1.getCode() == 200 && response1.getData() != null && response1.getData().size() > 0) {
                                perList.addAll(response1.getData());
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            } else {
                                // An empty answer on page 1 shows the empty-state view; an empty
                                // later page keeps the rows already shown.
                                if (page_p == 1) {
                                    ll_isgosn.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (Exception e) {
                            refresh.finishRefresh();
                            ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
                        }
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Restores page_p after a failed load-more so that the same page is requested
                // again.
                if (page_p > 1) {
                    page_p--;
                }
                refresh.finishRefresh();
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * 撤回
     */
    private void withdraw(int travel_record_id, int travel_ticket_id) {
        Map<String, String> map = new HashMap<>();
        map.put("travel_record_id", travel_record_id + "");
        map.put("travel_ticket_id", travel_ticket_id + "");//旅游票ID
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.PERSONALLISTWITHDRAW, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                hideLoading();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String json = response.body().toString();
                        LogUtils.printJson("->", json, "旅游列表-撤回");
                        try {
                            Gson gson = new Gson();
                            // The toast shows msg whatever the code is, and the list is refreshed
                            // either way.
                            BaseResponse<StringDateBean> successResponse = gson.fromJson(json, new TypeToken<BaseResponse<StringDateBean>>() {
                            }.getType());
                            showToast(successResponse.getMsg());
                            refresh.autoRefresh();
                        } catch (Exception e) {
                            showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * The back button opens HomeActivity with type 5 before closing this screen. The two mode
     * buttons set isCps, restyle through getIsCps and load page 1 of the chosen list, which clears
     * that list first.
     */
    @OnClick({R.id.title_left_back, R.id.tv_type_line, R.id.tv_type_per, R.id.btn_add})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add:
                // After AddPersonnelActivity closes, onResume's autoRefresh reloads the current
                // list, so a new person shows up.
                startActivity(new Intent(mContext,AddPersonnelActivity.class));
                break;
            case R.id.title_left_back:
                startActivity(new Intent(mContext, HomeActivity.class).putExtra("type", 5));
                finish();
                break;
            case R.id.tv_type_line:
                isCps = 1;
                getIsCps();
                page = 1;
                getTravelData();
                break;
            case R.id.tv_type_per:
                isCps = 2;
                getIsCps();
                page_p = 1;
                getPersonData();
                break;
        }
    }

    /**
     * Applies isCps to the screen. Trip mode shows the tabs and trip list and hides the staff list
     * and the add button; staff mode does the reverse. The selected mode button gets white text on
     * the semicircle background. The empty-state view is left as it is.
     */
    private void getIsCps() {
        if (isCps == 1) {
            tablayout.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.VISIBLE);
            rv_person.setVisibility(View.GONE);
            btnAdd.setVisibility(View.GONE);
            tvTypeLine.setTextColor(getResources().getColor(R.color.white));
            tvTypePer.setTextColor(getResources().getColor(R.color.color_22B78C));
            tvTypeLine.setBackgroundResource(R.drawable.my_all_order_semicircle_left);
            tvTypePer.setBackgroundResource(R.drawable.my_all_order_type_right);
        } else {
            tablayout.setVisibility(View.GONE);
            recyclerview.setVisibility(View.GONE);
            rv_person.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.VISIBLE);
            tvTypeLine.setTextColor(getResources().getColor(R.color.color_22B78C));
            tvTypePer.setTextColor(getResources().getColor(R.color.white));
            tvTypeLine.setBackgroundResource(R.drawable.my_all_order_type_left);
            tvTypePer.setBackgroundResource(R.drawable.my_all_order_semicircle_right);
        }
    }

    /**
     * Drops messages still queued so that no pending list update reaches the adapters after the
     * screen is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }
}
