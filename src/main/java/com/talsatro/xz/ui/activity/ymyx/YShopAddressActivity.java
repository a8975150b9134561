/*
 * Address list screen that refetches YXADDRESSLIST every time it resumes. A tapped address is
 * either handed back to the order flow through PreferencesUtils or forwarded to the edit page.
 * mList is shared with YxDetailsAddressAdapter and replaced wholesale on each accepted reply;
 * upData then switches between the list and the empty view. The add button opens the edit page
 * with nothing attached.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.YxDetailsAddressAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.ShippingAddressBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址: the saved addresses. Opened with isSureOrder 1 from the order page, a tap picks the
 * address for the order (saved where YShopSureOrderActivity reads it back) and closes the page;
 * otherwise a tap opens the address for editing. tv_add_address adds a new one.
 */
public class YShopAddressActivity extends BaseActivity implements View.OnClickListener {
    private TextView title_textview;
    private RecyclerView rv;
    private LinearLayout ll_isgosn;
    private Context mContext;
    private YxDetailsAddressAdapter adapter;
    private List<ShippingAddressBean> mList = new ArrayList<>();
    /**
     * 1 only when opened from the order page. Any other value, including a missing extra (0),
     * means taps open the editor.
     */
    private int isSureOrder;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_address;
    }

    @Override
    protected void initView() {
        mContext = this;
        title_textview = findViewById(R.id.title_textview);
        rv = findViewById(R.id.rv);
        ll_isgosn = findViewById(R.id.ll_isgosn);
        findViewById(R.id.title_left_back).setOnClickListener(this);
        findViewById(R.id.tv_add_address).setOnClickListener(this);
        isSureOrder = getIntent().getIntExtra("isSureOrder", 0);
        // The address already picked for orders is drawn highlighted.
        ShippingAddressBean saveAddress_info = PreferencesUtils.getAddressData(mContext, "saveAddress_info");
        // The id is read once here; the adapter gets a plain int, not the saved bean. With nothing
        // saved, 0 is passed.
        int addressId = saveAddress_info != null ? saveAddress_info.getId() : 0;
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new YxDetailsAddressAdapter(R.layout.item_yx_address, mList, addressId);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (isSureOrder == 1) {
                    // The pick is stored before finish, so it is already in place when the
                    // previous page shows again.
                    PreferencesUtils.saveAddressData(mContext, mList.get(position));
                    finish();
                } else {
                    // The address travels as its JSON text, the same form it is saved in.
                    startActivity(new Intent(mContext, YShopEditAddressActivity.class)
                            .putExtra("address", new Gson().toJson(mList.get(position))));
                }
            }
        });
    }

    @Override
    protected void setcontent() {
        title_textview.setText("收货地址");
    }

    /**
     * Reloads on every return, so an address added, changed or deleted on the edit page shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // This also covers the first load, since setcontent fetches nothing.
        getData();
    }

    private void upData() {
        // Every reply holds the whole list, so zero entries always means the empty view.
        if (mList.size() > 0) {
            rv.setVisibility(View.VISIBLE);
            ll_isgosn.setVisibility(View.GONE);
        } else {
            rv.setVisibility(View.GONE);
            ll_isgosn.setVisibility(View.VISIBLE);
        }
        adapter.setNewData(mList);
    }

    //收货地址列表
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXADDRESSLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A non-successful response or an empty body keeps the current list and shows
                // nothing.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "收货地址列表");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<List<ShippingAddressBean>> baseResponse = gson.fromJson(result,
                                    new TypeToken<BaseResponse<List<ShippingAddressBean>>>() {
                                    }.getType());
                            if (Utils.checkData(baseResponse)) {
                                // Cleared only after the reply is accepted, so a rejected reply
                                // keeps the old rows. Clearing here makes repeated resumes replace
                                // the rows instead of duplicating them.
                                mList.clear();
                                if (baseResponse.getData() != null) {
                                    mList.addAll(baseResponse.getData());
                                }
                                upData();
                            } else {
                                showToast(baseResponse.getMsg());
                            }
                        } catch (Exception e) {
                            // A parse failure shows the empty view without hiding rows already
                            // listed.
                            ll_isgosn.setVisibility(View.VISIBLE);
                        }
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.tv_add_address:
                // No address extra is attached, unlike a row tap.
                startActivity(new Intent(mContext, YShopEditAddressActivity.class));
                break;
        }
    }
}
