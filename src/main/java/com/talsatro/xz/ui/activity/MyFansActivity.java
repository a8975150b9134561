package com.talsatro.xz.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.contract.MyFansContract;
import com.talsatro.xz.mvp.model.callbackbean.MineFans;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The user's fans (MINEFANS) through MyFansContract: the presenter asks for them and answers with
 * doShowFans or, for none, doEmptyFans.
 */
public class MyFansActivity extends BaseActivity implements MyFansContract.View {

    private TextView tvFansCount;
    private TextView tvEmpty;
    private FansPresenter fansPresenter;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void initView() {
        tvFansCount = findViewById(R.id.tv_fans_count);
        tvEmpty = findViewById(R.id.tv_empty);
        findViewById(R.id.title_left_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        fansPresenter = new FansPresenter(this, this);
    }

    @Override
    protected void setcontent() {
        ((TextView) findViewById(R.id.title_textview)).setText("我的粉丝");
        fansPresenter.doQuestFans(20, 1);
    }

    @Override
    public void doShowFans(List<MineFans> data) {
        tvEmpty.setVisibility(View.GONE);
        tvFansCount.setVisibility(View.VISIBLE);
        tvFansCount.setText("共 " + data.size() + " 位粉丝");
    }

    @Override
    public void doEmptyFans() {
        tvFansCount.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * Asks MINEFANS for one page of fans and hands the result to the view.
     */
    static class FansPresenter implements MyFansContract.Presenter {
        private final Context mContext;
        private final MyFansContract.View mView;

        FansPresenter(Context context, MyFansContract.View view) {
            this.mContext = context;
            this.mView = view;
        }

        @Override
        public void doQuestFans(int limit, int page) {
            Map<String, String> maps = new HashMap<>();
            maps.put("limit", limit + "");
            maps.put("page", page + "");
            HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.MINEFANS, maps, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "我的粉丝");
                        try {
                            BaseResponse<List<MineFans>> baseResponse = new Gson().fromJson(result, new TypeToken<BaseResponse<List<MineFans>>>() {
                            }.getType());
                            if (Utils.checkData(baseResponse) && baseResponse.getData().size() > 0) {
                                mView.doShowFans(baseResponse.getData());
                            } else {
                                mView.doEmptyFans();
                            }
                        } catch (Exception e) {
                            mView.doEmptyFans();
                        }
                    }
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    mView.doEmptyFans();
                }
            });
        }
    }
}
