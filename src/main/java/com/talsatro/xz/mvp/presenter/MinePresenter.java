/*
 * Requests member info for the mine pages and turns each outcome into one view call, as long as a
 * view is attached. The context passed in is used for requests and can be swapped through
 * onAttach. onDestroy clears the view, and both callbacks check mView before using it, so late
 * answers do nothing.
 */
package com.talsatro.xz.mvp.presenter;

import android.content.Context;

import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.contract.MineContract;
import com.talsatro.xz.mvp.model.callbackbean.VIPInfoBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

/**
 * Member info for the "mine" pages: VIPINFO, answered through showVIPInfo on code 200 with data
 * and through showEmptyInfo otherwise (no login, a refused token, an unreadable answer or no
 * network).
 */
public class MinePresenter implements MineContract.Presenter {

    private Context mContext;
    private MineContract.View mView;

    public MinePresenter(Context context, MineContract.View view) {
        this.mContext = context;
        this.mView = view;
    }

    /**
     * Only the context used by later requests changes; the view reference stays as it was.
     */
    public void onAttach(Context context) {
        this.mContext = context;
    }

    /**
     * Answers that arrive after this are dropped.
     */
    public void onDestroy() {
        this.mView = null;
    }

    /**
     * 请求会员信息
     */
    @Override
    public void doRequestVIPInfo() {
        // The body map stays empty; this request adds no token or other parameter of its own.
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.VIPINFO, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Checked before parsing, so an answer that arrives after onDestroy does no work
                // at all.
                if (mView == null) {
                    return;
                }
                BaseResponse<VIPInfoBean> bean = null;
                if (response.isSuccessful() && response.body() != null) {
                    String data = response.body().toString();
                    LogUtils.printJson("->", data, "会员信息");
                    try {
                        bean = new Gson().fromJson(data, new TypeToken<BaseResponse<VIPInfoBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        // A parse failure is only printed; bean stays null and falls through to
                        // showEmptyInfo below.
                        e.printStackTrace();
                    }
                }
                // All three checks are needed, so a 200 answer with null data never reaches
                // showVIPInfo. For example, code 1001, or a body Gson cannot read, both end in
                // showEmptyInfo.
                if (bean != null && bean.getCode() == 200 && bean.getData() != null) {
                    mView.showVIPInfo(bean.getData());
                } else {
                    mView.showEmptyInfo();
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                if (mView != null) {
                    mView.showEmptyInfo();
                }
            }
        });
    }
}
