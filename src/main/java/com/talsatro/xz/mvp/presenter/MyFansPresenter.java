/*
 * Fetches one page of fans and reports it to the view through doShowFans or doEmptyFans. Limit and
 * page are sent as decimal strings. There is no detach method, and the callbacks call mView
 * without a null check. A response that is not successful, or that has a null body, reaches
 * neither view method.
 */
package com.talsatro.xz.mvp.presenter;

import android.content.Context;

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
 * Asks MINEFANS for one page of fans and hands the result to the view: doShowFans, or
 * doEmptyFans for none.
 */
public class MyFansPresenter implements MyFansContract.Presenter {

    private Context mContext;
    private MyFansContract.View mView;

    public MyFansPresenter(Context context, MyFansContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    @Override
    public void doQuestFans(int limit, int page) {
        Map<String, String> maps = new HashMap<>();
        // Numbers go as strings: limit 20 and page 2 become "20" and "2".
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
                        // Utils.checkData decides first. An empty list also counts as no fans, so
                        // a page with 0 items goes to doEmptyFans.
                        if (Utils.checkData(baseResponse) && baseResponse.getData().size() > 0) {
                            mView.doShowFans(baseResponse.getData());
                        } else {
                            mView.doEmptyFans();
                        }
                    } catch (Exception e) {
                        // Any exception raised while parsing, or inside doShowFans itself, lands
                        // here and is shown as no fans.
                        mView.doEmptyFans();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A network failure is reported the same way as an empty page.
                mView.doEmptyFans();
            }
        });
    }
}
