/*
 * Shows the questions for one service type as a vertical list. initView binds an empty
 * HelpCenterQuestionAdapter. setcontent sets the title and posts the intent's id to
 * opservicecenterinfo. The Gson-parsed ServiceQuestionBean items then replace the adapter's data.
 * A rejected reply shows the server's msg, and a parse or transport failure shows net_error. Both
 * the title and the request depend on initView having run first.
 */
package com.talsatro.xz.ui.activity.help;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.help.HelpCenterQuestionAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.help.ServiceQuestionBean;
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
 * The common questions of the service type given as "id" (opservicecenterinfo), each with its
 * answer, shown through HelpCenterQuestionAdapter.
 */
public class HelpCenterSolutionDetailActivity extends BaseActivity {

    private RecyclerView recyclerview;
    private HelpCenterQuestionAdapter adapter;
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
        // Starts empty so the list is attached before the reply; setNewData fills it later.
        adapter = new HelpCenterQuestionAdapter(new ArrayList<ServiceQuestionBean>());
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("问题详情");
        getQuestionList();
    }

    private void getQuestionList() {
        HashMap<String, String> map = new HashMap<>();
        // A missing extra falls back to 0, which is still sent. The int becomes text because the
        // form map holds strings, e.g. 12 becomes "12".
        map.put("id", getIntent().getIntExtra("id", 0) + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.opservicecenterinfo, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful reply or a null body leaves the list as it is, with no message.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "常见问题");
                    try {
                        // The TypeToken keeps the List<ServiceQuestionBean> type so Gson builds
                        // typed items.
                        BaseResponse<List<ServiceQuestionBean>> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<ServiceQuestionBean>>>() {
                        }.getType());
                        // Only a reply that Utils.checkData accepts replaces the list; otherwise
                        // the server's msg is shown.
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
                // The parent's error handling runs before the toast.
                super.onError(response);
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }
}
