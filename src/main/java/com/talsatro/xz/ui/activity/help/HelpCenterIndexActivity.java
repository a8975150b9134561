/*
 * Shows the help-center service types as a vertical list. initView binds the list to an empty
 * adapter. setcontent sets the title and posts an empty form to opservicecenter. Gson parses the
 * reply into a BaseResponse holding ServiceTypeListBean items, which replace the adapter's data. A
 * reply that Utils.checkData rejects shows the server's msg, and a parse or transport failure
 * shows net_error. setcontent relies on the adapter and mContext that initView sets, so initView
 * must run first.
 */
package com.talsatro.xz.ui.activity.help;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.help.HelpCenterServiceTypeListAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.help.ServiceTypeListBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Help center: the service types (opservicecenter), shown through
 * HelpCenterServiceTypeListAdapter; a row opens its solution page.
 */
public class HelpCenterIndexActivity extends BaseActivity {

    private RecyclerView recyclerview;
    private HelpCenterServiceTypeListAdapter adapter;
    private Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_title_list;
    }

    @Override
    protected void initView() {
        mContext = this;
        recyclerview = findViewById(R.id.recyclerview);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list starts empty so the RecyclerView has an adapter before any reply arrives;
        // setNewData later swaps in the server rows.
        adapter = new HelpCenterServiceTypeListAdapter(new ArrayList<ServiceTypeListBean>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("帮助中心");
        getServiceTypeList();
    }

    private void getServiceTypeList() {
        // The request carries no form fields.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.opservicecenter, new HashMap<String, String>(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A reply that is unsuccessful or has no body changes nothing on screen; only
                // onError shows a message.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "服务中心");
                    try {
                        // The anonymous TypeToken subclass keeps the generic list type, so Gson
                        // builds ServiceTypeListBean items rather than plain maps.
                        BaseResponse<List<ServiceTypeListBean>> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<ServiceTypeListBean>>>() {
                        }.getType());
                        // When Utils.checkData does not accept the reply, the server's msg is
                        // shown and the list keeps what it had.
                        if (Utils.checkData(baseResponse)) {
                            adapter.setNewData(baseResponse.getData());
                        } else {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // super.onError runs first so StringCallback's own error handling is kept before
                // the toast.
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }
}
