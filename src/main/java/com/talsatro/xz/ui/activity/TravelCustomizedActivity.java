/*
 * Shows a horizontal list of travel tickets and a three-column grid of chosen staff, and lets the
 * user pick one ticket and at most two staff before applying. setcontent starts two requests, for
 * member info and for the ticket list, and their callbacks fill shared fields and post Handler
 * messages that refresh the adapters. Staff come back from MyTravelActivity through
 * onActivityResult, which appends to stafftList and staff_ids. Submitting opens either a
 * set-password dialog or a pay dialog; the entered password goes through
 * VerifyTransactionPassword, and only when that check succeeds does submit send the application
 * and reload everything.
 */
package com.talsatro.xz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.TicketAdapter;
import com.talsatro.xz.adapter.TravelNumberAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.mvp.model.callbackbean.TravelTicketListBean;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.HostTalkUserEvent;
import com.talsatro.xz.widget.payTransaction.PasswordErrorDialog;
import com.talsatro.xz.widget.payTransaction.PayFragmentDialog;
import com.talsatro.xz.widget.payTransaction.PayPwdView;
import com.talsatro.xz.widget.payTransaction.SetTransactionPasswordDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcels;

public class TravelCustomizedActivity  extends BaseActivity implements PayPwdView.InputCallBack,View.OnClickListener {
    /**
     * Request code for the add-staff screen; onActivityResult checks only resultCode, not this
     * code.
     */
    public static final int REQUESTOK = 8888;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerview_number)
    RecyclerView recyclerview_number;

    @BindView(R.id.title_left_back)
    ImageView title_left_back;


    @BindView(R.id.title_textview)
    TextView titleTextview;

    @BindView(R.id.title_right_btnq)
    TextView titleRightBtnq;


    @BindView(R.id.btn_add)
    LinearLayout btnAdd;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    private Context mContext;

    private TravelNumberAdapter tnadapter;

    private TicketAdapter adapter;
    /**
     * The same instance is handed to TicketAdapter, so getTicketData clears and refills it in
     * place instead of replacing it, and the click listener flips check flags on its elements.
     */
    private List<TravelTicketListBean.TravelTicketList> ticketList = new ArrayList<>();
    /**
     * Shared with TravelNumberAdapter, so adapter.remove and the add in onActivityResult both
     * change this list; it is cleared on back and after a successful submit.
     */
    private List<TravelTicketListBean.TravelStaffList> stafftList = new ArrayList<>();
    /**
     * Index into ticketList of the checked ticket, or -1 when none is chosen; reset to -1 on each
     * ticket reload so it never points into a new list.
     */
    private int selectedPosition = -1;
    /**
     * These three are copied from the chosen ticket at click time and sent as-is by submit.
     */
    private int ticketTypeId = 0;
    private int travelTicketId = 0;
    private int useStaff = 0;
    /**
     * Comma-terminated list of picked staff ids. For example, staff 12 and 34 give "12,34,". The
     * trailing comma is cut off in the value sent by submit().
     */
    private String staff_ids = "";
    /**
     * The pay dialog currently shown; VerifyTransactionPassword dismisses it once the server
     * answers.
     */
    private PayFragmentDialog fragment;

    /**
     * Network callbacks post here instead of touching the adapters directly: what 0 pushes both
     * lists into their adapters, and what 6 copies the password flag from the freshly stored
     * vipInfoBean.
     */
    private Handler mHandler = new Handler(message -> {
        switch (message.what) {
            case 0:
                updateDatas(ticketList,stafftList);
                break;
            case 6:
                if (null != this.vipInfoBean) {
                    this.is_trans_password = this.vipInfoBean.getIs_trans_password();
                }
                break;
        }
        return false;
    });

    private VIPInfoBean vipInfoBean;
    /**
     * 0 makes the submit button open SetTransactionPasswordDialog instead of the pay dialog; it
     * stays 0 until member info has been applied.
     */
    private int is_trans_password;

    /**
     * Staff entry last returned by the picker screen, unwrapped from the result intent.
     */
    private TravelTicketListBean.TravelStaffList list;

    private void updateDatas(List<TravelTicketListBean.TravelTicketList> ticketList,
                             List<TravelTicketListBean.TravelStaffList> stafftList) {
        // Passes the same list instances the adapters were built with.
        adapter.setNewData(ticketList);
        tnadapter.setNewData(stafftList);
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_travel_customized;
    }

    @Override
    protected void initView() {
        mContext = this;
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // 为了让RecyclerView左右滑动，在这里用了水平方向的布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TicketAdapter(R.layout.ticket_item, ticketList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Every path checks ticket i; only when a different ticket was checked before is
                // that one unchecked. For example, with ticket 1 checked, tapping 3 unchecks 1 and
                // checks 3. Tapping the checked ticket again leaves it checked, so a selection
                // can't be cleared.
                if (selectedPosition != -1) {
                    if (selectedPosition != i) {
                        ticketList.get(selectedPosition).setCheck(false);
                        ticketList.get(i).setCheck(true);
                    } else {
                        ticketList.get(i).setCheck(true);
                    }
                } else {
                    ticketList.get(i).setCheck(true);
                }
                selectedPosition = i;
                // Redraws all items so that both the old and the new check state show.
                adapter.notifyDataSetChanged();
                ticketTypeId = ticketList.get(selectedPosition).getTicket_type_id();
                travelTicketId = ticketList.get(selectedPosition).getTravel_ticket_id();
                useStaff = ticketList.get(selectedPosition).getUse_staff();
            }
        });


        // 为了让recyclerview实现gridview的效果，这里使用网格布局管理器

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext,3);

        recyclerview_number.setLayoutManager(gridLayoutManager);
        tnadapter = new TravelNumberAdapter(R.layout.travel_number_item, stafftList);
        recyclerview_number.setAdapter(tnadapter);

        tnadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                switch (view.getId()) {
                    case R.id.tv_edit:
                        // Removes entry i from stafftList itself, since the adapter holds that
                        // list.
                        tnadapter.remove(i);
                        // rebuild the id list from the remaining staff
                        staff_ids = "";
                        for (TravelTicketListBean.TravelStaffList staff : stafftList) {
                            staff_ids += staff.getStaff_id() + ",";
                        }
                        tnadapter.notifyDataSetChanged();
                        break;
                }
            }

        });


    }


    @Override
    protected void setcontent() {
        titleTextview.setText("旅游定制");
        titleRightBtnq.setText("我的旅游");
        titleRightBtnq.setVisibility(View.VISIBLE);
        // Both requests run asynchronously, so the ticket list may arrive before or after the
        // password flag.
        doRequestVIPInfo();
        getTicketData();
    }

    @OnClick({R.id.title_left_back, R.id.title_right_btnq, R.id.btn_add, R.id.btn_submit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                // Clears the picked staff before leaving the screen.
                stafftList.clear();
                tnadapter.notifyDataSetChanged();
                finish();
                break;
            case R.id.title_right_btnq:
                // Opens the same screen as the add button, but with is_only_see set instead of
                // isCps.
                startActivity(new Intent(mContext, MyTravelActivity.class).putExtra("is_only_see", true));
                break;
            case R.id.btn_add:
                // Enforces the two-person cap before the picker opens; removing someone through
                // tv_edit frees a slot.
                if (stafftList.size() >= 2) {
                    ToastShowUtils.showLongToast("最多选择两人");
                    return;
                }
                // The chosen staff entry comes back in onActivityResult.
                startActivityForResult(new Intent(mContext, MyTravelActivity.class).putExtra("isCps", 2), REQUESTOK);
                break;
            case R.id.btn_submit:
                // A non-empty staff_ids always ends in a comma, so this check also keeps the
                // trailing-comma cut in submit within bounds.
                if (staff_ids.length() == 0) {
                    ToastShowUtils.showLongToast("请添加人员");
                    return;
                }
                if (selectedPosition == -1) {
                    ToastShowUtils.showLongToast("请选择旅游票");
                    return;
                }

                // This is also true when member info hasn't loaded yet or its parse failed.
                if (is_trans_password ==0){
                    SetTransactionPasswordDialog dialog = SetTransactionPasswordDialog.newInstance("str");
                    dialog.show(getSupportFragmentManager(), "str");
                }else{
                    Bundle bundle = new Bundle();
                    fragment = new PayFragmentDialog();
                    fragment.setArguments(bundle);
                    // This activity receives the typed password through onInputFinish.
                    fragment.setPaySuccessCallBack(this);
                    fragment.show(getSupportFragmentManager(), "Pay");
                }
                break;
        }
    }

    public void doRequestVIPInfo() {
        HashMap<String, String> params = new HashMap<>();

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VIPINFO, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Only code 200 stores the bean; a parse exception is swallowed and leaves
                // is_trans_password unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    String SUCCESSMSG = response.body().toString();
                    LogUtils.printJson("->", SUCCESSMSG, "会员信息");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<VIPInfoBean> myCenterCallBack = gson.fromJson(SUCCESSMSG, new TypeToken<BaseResponse<VIPInfoBean>>() {
                        }.getType());
                        if (myCenterCallBack.getCode() == 200) {
                            vipInfoBean = myCenterCallBack.getData();
                            Message message = new Message();
                            message.what = 6;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }

    private void getTicketData() {
        HashMap<String, String> params = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.TRAVELTICKET, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {

                    String SUCCESSMSG = response.body().toString();
                    LogUtils.printJson("->", SUCCESSMSG, "旅游票列表");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<TravelTicketListBean> travelTicketListBean = gson.fromJson(SUCCESSMSG, new TypeToken<BaseResponse<TravelTicketListBean>>() {
                        }.getType());
                        // Only a response accepted by Utils.checkData replaces the list; otherwise
                        // the current tickets and selection stay.
                        if (Utils.checkData(travelTicketListBean)) {
                            // Clearing and resetting the index together keeps selectedPosition
                            // valid for the new contents.
                            ticketList.clear();
                            selectedPosition = -1;
                            ticketList.addAll(travelTicketListBean.getData().getTravel_ticket_list());
                            Message message = new Message();
                            message.what = 0;
                            mHandler.sendMessage(message);

                        }
                    } catch (Exception e) {
                        ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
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
     * Sends the chosen ticket and staff ids; it is reached only after the transaction password is
     * accepted. It relies on staff_ids being non-empty, which the submit button checked before the
     * pay flow opened.
     */
    private void submit(){
        HashMap<String, String> params = new HashMap<>();
        params.put("user_token", getUserToken());
        params.put("travel_ticket_id", travelTicketId + "");
        params.put("ticket_type_id", ticketTypeId + "");
        params.put("use_staff", useStaff + "");
        // Drops the trailing comma, so "12,34," becomes "12,34". The field keeps its comma.
        params.put("staff_ids", staff_ids.substring(0, staff_ids.length() - 1));
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.TRAVELSUMBIT, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String SUCCESSMSG = response.body().toString();
                    LogUtils.printJson("->", SUCCESSMSG, "旅游票申请提交");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<StringDateBean> travelTicketListBean = gson.fromJson(SUCCESSMSG, new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType());
                        // After success, it clears the staff state and calls getTicketData, which
                        // resets the ticket selection, so a second submit needs a fresh pick.
                        if (Utils.checkData(travelTicketListBean)) {
                            stafftList.clear();
                            staff_ids = "";
                            tnadapter.notifyDataSetChanged();
                            doRequestVIPInfo();
                            getTicketData();
                            showToast(travelTicketListBean.getMsg());
                            startActivity(new Intent(mContext,SuccessMainActivity.class));
                        } else {
                            showToast(travelTicketListBean.getMsg());

                        }
                    } catch (Exception e) {
                        ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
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


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any OK result is treated as a staff pick; the intent is expected to carry a "list" extra
        // holding the entry.
        if (resultCode == RESULT_OK) {
            list = Parcels.unwrap(data.getParcelableExtra("list"));
            int staffId = list.getStaff_id();
            // Appends with a trailing comma. For example, "12," plus staff 34 gives "12,34,".
            staff_ids += staffId + ",";
            stafftList.add(list);
            tnadapter.notifyDataSetChanged();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops queued refresh messages so none run after the screen is gone.
        mHandler.removeCallbacksAndMessages(null);
        // Pairs with the registration in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; the string "right" opens the pay dialog the same way the submit
     * button does, and other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getErrorSelect(HostTalkUserEvent event) {

        if (event.getStr().equals("right")) {

            Bundle bundle = new Bundle();
            fragment = new PayFragmentDialog();
            fragment.setArguments(bundle);
            fragment.setPaySuccessCallBack(this);
            fragment.show(getSupportFragmentManager(), "Pay");

        }

    }


    @Override
    public void onInputFinish(String psw) {
        // The typed password goes straight to the server check.
        VerifyTransactionPassword(psw);
    }

    public void VerifyTransactionPassword(String psw) {
        HashMap<String, String> params = new HashMap<>();
        params.put("trans_password", psw);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VERTIFYTRPASSWORD, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String SUCCESSMSG = response.body().toString();
                    LogUtils.printJson("->", SUCCESSMSG, "验证交易密码");
                    Gson gson = new Gson();
                    BaseResponse<StringDateBean> modifyBean = gson.fromJson(SUCCESSMSG, new TypeToken<BaseResponse<StringDateBean>>() {
                    }.getType());
                    // A pass leads to submit; a fail shows PasswordErrorDialog and sends nothing.
                    if (Utils.checkData(modifyBean)) {
                        submit();
                    } else {
                        PasswordErrorDialog dialog = PasswordErrorDialog.newInstance("str");
                        dialog.show(getSupportFragmentManager(), "str");
                    }
                    // The pay dialog closes after any successful HTTP response, pass or fail; on a
                    // network error it stays open.
                    fragment.dismiss();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(mContext.getResources().getString(R.string.str_net_failed));
            }
        });
    }
}
