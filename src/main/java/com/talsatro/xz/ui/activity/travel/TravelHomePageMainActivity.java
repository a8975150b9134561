/*
 * Route list for one ticket type. initView sets up an empty TravelRouteAdapter, and setcontent
 * shows a placeholder title and posts TRAVEL with the type id. A successful reply swaps in the
 * server's type name and its route list. Failures only toast; the list and the placeholder title
 * stay as they were.
 */
package com.talsatro.xz.ui.activity.travel;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.TravelRouteAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.TravelDetailsBeans;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * 旅游线路: the routes of the ticket type whose tile was tapped on the travel home (type_id),
 * from TRAVEL, titled with the type's name.
 */
public class TravelHomePageMainActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private TravelRouteAdapter adapter;
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_travel_home_page_main;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with no data (null); rows arrive only through setNewData in getData.
        adapter = new TravelRouteAdapter(R.layout.travel_route_item, null);
        rv.setAdapter(adapter);
    }

    @Override
    protected void setcontent() {
        // Placeholder until the reply's info names the type.
        title_textview.setText("旅游线路");
        getData();
    }

    //旅行定制路线列表
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        // A missing type_id extra is sent as "0"; the int becomes its decimal text, e.g. 12
        // becomes "12".
        map.put("ticket_type_id", getIntent().getIntExtra("type_id", 0) + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.TRAVEL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-successful response or one without a body is dropped silently, with no
                // toast.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "旅行定制路线列表");
                    try {
                        BaseResponse<TravelDetailsBeans> baseResponse = new Gson().fromJson(result,
                                new TypeToken<BaseResponse<TravelDetailsBeans>>() {
                                }.getType());
                        // Utils.checkData judges the envelope. A reply with no data block is
                        // handled like a rejected one and shows its msg.
                        if (Utils.checkData(baseResponse) && baseResponse.getData() != null) {
                            // Missing info keeps the current title, but the list is still
                            // replaced.
                            if (baseResponse.getData().getInfo() != null) {
                                title_textview.setText(baseResponse.getData().getInfo().getTicket_type_name());
                            }
                            // Each reply replaces the whole list rather than appending to it;
                            // there is no paging here.
                            adapter.setNewData(baseResponse.getData().getTicket_type_list());
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        // Malformed JSON and any runtime error while filling the views both end up
                        // here.
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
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
