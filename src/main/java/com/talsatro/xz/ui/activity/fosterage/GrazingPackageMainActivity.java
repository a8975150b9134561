/*
 * Lets the user pick a grazing package type from a horizontal list, set a card count and a yes or
 * no option, then continue to TransferMainActivity. Each onResume posts adopted_id,
 * adopted_type_id and card_type to fetch the list and the balance. The response is stored in
 * grazingPackageBean and applied by updateList through mHandler. Selection is held jointly by
 * checkedPosition, the check flags inside mList and new_adopted_type_id, which the item click
 * listener updates together. The next button needs a loaded response, a non-empty balance and a
 * chosen item.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.GrazingPackageAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.GrazingPackageBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GrazingPackageMainActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.tv_no_select)
    TextView tv_no_select;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.goodsRule_numTv)
    TextView goodsRule_numTv;
    @BindView(R.id.total_money)
    TextView total_money;
    private Context mContext;
    private GrazingPackageAdapter adapter;
    /**
     * Mirrors goodsRule_numTv, but it is re-read from that text on each plus or minus click, so
     * the text is the real source.
     */
    private int count = 1;
    /**
     * -1 means no item chosen. Otherwise it is an index into mList.
     */
    private int checkedPosition = -1;
    private String adopted_id;
    private String adopted_type_id;
    /**
     * Set only by an item click. It is forwarded instead of adopted_type_id, so the next screen
     * gets the chosen type.
     */
    private String new_adopted_type_id;
    private String card_type;
    /**
     * Holds "0" or "1" and is toggled by ll_select and ll_no_select. The default "0" matches
     * setcontent marking tv_no_select selected.
     */
    private String is_yaks = "0";

    private boolean isSelect = false;
    private List<GrazingPackageBean.AdoptedTypeList> mList;
    private GrazingPackageBean grazingPackageBean;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_grazing_package_main;
    }

    {
        // The instance initializer creates the list before initView hands this same instance to
        // the adapter.
        mList = new ArrayList<>();
    }



    /**
     * Replaces mList with the fresh items, then re-checks checkedPosition, because new items arrive
     * unchecked. A null or empty list keeps the previous items.
     */
    private void updateList(GrazingPackageBean typeBean) {
        if (typeBean != null) {


            if (typeBean.getAdopted_type_list() != null && typeBean.getAdopted_type_list().size() > 0) {
                mList.clear();
                mList.addAll(typeBean.getAdopted_type_list());
                // The adapter receives the same mList instance, so later changes to mList are what
                // it displays.
                adapter.setNewData(mList);
                if (checkedPosition != -1) {
                    mList.get(checkedPosition).setCheck(true);
                }
            }



            // Both null and empty balances show as "0元". A balance of "12.5" shows as "12.5元".
            if (TextUtils.isEmpty(typeBean.getShare_balance_account())) {
                total_money.setText("0元");
            } else {
                total_money.setText(typeBean.getShare_balance_account() + "元");
            }
        }
    }

    @Override
    protected void initView() {
        mContext = this;
        adopted_id = getIntent().getStringExtra("adopted_id");
        adopted_type_id = getIntent().getStringExtra("adopted_type_id");
        card_type = getIntent().getStringExtra("card_type");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Horizontal orientation makes the package types scroll sideways.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);// 布局管理器。
        adapter = new GrazingPackageAdapter(R.layout.grazing_package_item, mList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Reads mList, which holds the items shown, so positions match. Items with
                // is_share 0 cannot be chosen.
                if (mList.get(position).getIs_share()==0){
                    showToast("抱歉,你没有放牧卡");
                    return;
                }

                // On a first pick or a repeat tap only the tapped item is flagged. Otherwise the
                // old one is cleared first. For example, with item 0 checked, tapping 2 clears 0,
                // flags 2 and sets checkedPosition to 2.
                if (checkedPosition == -1 || checkedPosition == position) {
                    mList.get(position).setCheck(true);
                } else {
                    mList.get(checkedPosition).setCheck(false);
                    mList.get(position).setCheck(true);
                }
                checkedPosition = position;
                // A full refresh redraws both the cleared and the newly flagged rows.
                adapter.notifyDataSetChanged();
                new_adopted_type_id = String.valueOf(mList.get(checkedPosition).getAdopted_type_id());
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume reloads the list and balance after returning from other
        // screens.
        getTransferInfo();
    }

    @Override
    protected void setcontent() {
        tv_no_select.setSelected(true);

    }


    @OnClick({R.id.btn_next_step, R.id.title_left_back, R.id.goodsRule_minusRelative, R.id.goodsRule_addRelative,
            R.id.ll_list, R.id.ll_select, R.id.ll_no_select})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_next_step://下一步

                // With no response loaded yet, the click does nothing and shows no message.
                if (grazingPackageBean != null) {
                    if (!TextUtils.isEmpty(grazingPackageBean.getShare_balance_account())) {
                        if (checkedPosition != -1) {
                            Intent in = new Intent(mContext, TransferMainActivity.class);
                            in.putExtra("adopted_id", adopted_id);
                            in.putExtra("adopted_type_id", new_adopted_type_id);
                            in.putExtra("card_type", card_type);
                            // The count is read from the displayed text, not from count.
                            in.putExtra("card_num", goodsRule_numTv.getText().toString());
                            in.putExtra("is_yaks", is_yaks);
                            startActivity(in);
                        } else {
                            showToast("请选择放牧类型");
                        }
                    } else {
                        showToast("抱歉,你没有放牧卡");
                    }
                }


                break;
            case R.id.title_left_back:
                finish();
                break;
            case R.id.goodsRule_minusRelative:
                // Parses the shown number and refuses to go below 1. For example, "3" becomes 2,
                // while "1" only shows a toast.
                count = Integer.parseInt(goodsRule_numTv.getText().toString());
                if (count != 1) {
                    count--;
                    goodsRule_numTv.setText(String.valueOf(count));
                } else {
                    ToastShowUtils.showLongToast("不能再减了哦");
                }
                break;
            case R.id.goodsRule_addRelative:
                // There is no upper limit on the count.
                count = Integer.parseInt(goodsRule_numTv.getText().toString());
                count++;
                goodsRule_numTv.setText(String.valueOf(count));
                break;

            case R.id.ll_list:
                Intent intent1 = new Intent(mContext, ExperienceCardListMainActivity.class);
                startActivity(intent1);

                break;
            case R.id.ll_select:
                tv_select.setSelected(true);
                tv_no_select.setSelected(false);
                is_yaks = "1";
                break;
            case R.id.ll_no_select:
                tv_select.setSelected(false);
                tv_no_select.setSelected(true);
                is_yaks = "0";
                break;
        }
    }



    private void getTransferInfo() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("adopted_id", adopted_id);
        params.put("adopted_type_id", adopted_type_id);
        params.put("card_type", card_type);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.GETTRANSFERINFONEW, params,  new StringCallback() {
            @Override
            public void onSuccess(Response< String > response) {
                if (response.isSuccessful() && response.body() != null) {
                    String s = response.body().toString();
                    LogUtils.printJson("->", s, "获取列表数据(共享卡)");
                    try {
                        Gson gson = new Gson();
                        BaseResponse<GrazingPackageBean> baseResponse = gson.fromJson(s, new TypeToken<BaseResponse<GrazingPackageBean>>() {
                        }.getType());
                        if (Utils.checkData(baseResponse)) {
                            // The data is stored even if it is null. updateList ignores a null
                            // bean.
                            grazingPackageBean = baseResponse.getData();
                            Message msg = new Message();
                            msg.what = 1;
                            mHandler.sendMessage(msg);
                        }
                    } catch (Exception e) {
                        // Parse failures are only logged, and the screen keeps its previous data.
                        Log.d("错误信息", e.toString());
                    }
                }
            }

            @Override
            public void onError(Response< String > response) {
                // Network errors produce no message beyond the base callback behaviour.
                super.onError(response);
            }
        });

    }


    /**
     * Created on the main thread during construction, so updateList runs on the UI thread.
     * Returning false also lets Handler.handleMessage run.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateList(grazingPackageBean);
                    break;
            }
            return false;
        }
    });
}
