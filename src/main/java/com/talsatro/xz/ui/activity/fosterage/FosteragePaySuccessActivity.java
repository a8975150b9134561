/*
 * Shows the screen that follows a successful payment. It holds a pull-to-refresh list of fosterage
 * types loaded from the server and sends the user on to another screen. getData posts a request
 * and parses the reply with Gson into mList, then sends a message so that mHandler calls
 * updateForMe, which hands the list to the adapter. mList is shared by the adapter, the row-click
 * listener and the network callback, so it is refilled in place and never swapped for a new list.
 * The back key, the title back button and both bottom buttons each start another activity and
 * close this one.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.FosterageAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.FosterageTypeListBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.HomeActivity;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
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
 * Description:放牧支付成功页面
 **/
public class FosteragePaySuccessActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_textview)
    TextView titleTextview;//标题
    @BindView(R.id.tv_back_shop)
    TextView tv_back_shop;//返回商城
    @BindView(R.id.tv_back_order)
    TextView tv_back_order;//去订单页面
    @BindView(R.id.tv_pay_success)
    TextView tv_pay_success;//支付成功
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

    private Context mContext;
    private FosterageAdapter adapter;
    /**
     * The adapter holds this same list, and row clicks look up items in it by position, so it has
     * to keep matching the rows on screen.
     */
    private List<FosterageTypeListBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        mContext = this;
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(manager);
        // The adapter is built around mList itself, so the clear and addAll in getData change its
        // backing data even before setNewData runs.
        adapter = new FosterageAdapter(R.layout.fosterage_all_item, mList);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the list for the tapped type, passing the type id, ranch name and ranch id
                // of the item at that position as extras.
                Intent intent = new Intent(mContext, FosterageListMainActivity.class);
                intent.putExtra("type_id", mList.get(position).getAdopted_type_id());
                intent.putExtra("ranch_name", mList.get(position).getRanch_name());
                intent.putExtra("ranch_id", mList.get(position).getRanch_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setcontent() {
        tv_pay_success.setText("支付成功");
        titleTextview.setText("支付");
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh header after 1.5 seconds whatever the request is doing; a
                // successful response closes it earlier through finishRefresh().
                refresh.finishRefresh(1500);
                getData();
            }
        });
        //上拉加载
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more does not page: getData sends the same fixed request again, so the
                // whole list is replaced rather than extended.
                refresh.finishLoadMore(1500);
                getData();
            }
        });
        // First load when the content is set up; onResume also reloads each time the screen comes
        // back to the foreground.
        getData();
    }

    @Override
    @OnClick({R.id.title_left_back, R.id.tv_back_shop, R.id.tv_back_order})
    public void onClick(View v) {
        // The title back button uses the same route as the hardware back key, and the shop button
        // opens HomeActivity with the same type extra of 1.
        switch (v.getId()) {
            case R.id.title_left_back:
                getIsPayUI();
                break;
            case R.id.tv_back_shop://返回商城
                startActivity(new Intent(mContext, HomeActivity.class).putExtra("type", 1));
                break;
            case R.id.tv_back_order://去订单页面
                startActivity(new Intent(mContext, MyYakActivity.class));
                break;
        }
        // Runs after any handled click, so this screen closes whichever destination was chosen.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // The body always carries the one fixed value for adopted_type_id, so refresh, load-more
        // and resume all send the same request.
        HashMap map = new HashMap<>();
        map.put("adopted_type_id", "-1");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.FOSTERAGELISTE, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Both refresh states are closed before any parsing, so the spinners stop even
                // when the body is missing or is not valid JSON.
                if (response.isSuccessful()) {
                    refresh.finishLoadMore();
                    refresh.finishRefresh();
                    if (response.body() != null) {
                        String rs = response.body().toString();
                        LogUtils.printJson("->", rs, "放牧类型列表");
                        try {
                            // The TypeToken keeps the generic type, so Gson fills a BaseResponse
                            // that wraps a list of beans; any parse exception is caught just
                            // below.
                            BaseResponse<List<FosterageTypeListBean>> data = new Gson().fromJson(rs, new TypeToken<BaseResponse<List<FosterageTypeListBean>>>() {
                            }.getType());
                            // The list is replaced only when the code is 200 and the data is
                            // non-empty. If the server answers code 200 with an empty array, the
                            // previous items stay on screen.
                            if (data.getCode() == 200 && data.getData() != null && data.getData().size() > 0) {
                                mList.clear();
                                mList.addAll(data.getData());
                                // The adapter update goes through mHandler with what set to 1, the
                                // only code its callback acts on.
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            }
                        } catch (Exception e) {
                            refresh.finishRefresh();
                        }

                    }
                }

            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed request closes the refresh header and shows the string
                // R.string.net_error as a long toast.
                refresh.finishRefresh();
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        /**
         * 如果按下返回键
         */
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key, so the default back behaviour never runs and
            // the user is sent to the home screen instead.
            getIsPayUI();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Opens HomeActivity with the extra type set to 1, then finishes this activity.
     */
    private void getIsPayUI() {
        startActivity(new Intent(mContext, HomeActivity.class).putExtra("type", 1));
        finish();
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_fosterage_pay_success;
    }

    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateForMe(mList);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    /*
     * 刷新列表
     * */
    private void updateForMe(List<FosterageTypeListBean> alllist) {
        if (alllist != null && alllist.size() > 0) {
            // mList is passed rather than the parameter; both are the same list when called from
            // mHandler.
            adapter.setNewData(mList);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued update so that updateForMe does not run after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
