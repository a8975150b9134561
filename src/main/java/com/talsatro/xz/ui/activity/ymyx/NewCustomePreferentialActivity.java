/*
 * Shows the new-customer offer page. It fetches the offer state from the server on every resume
 * and on every pull to refresh, and keeps the decoded result in bean. showData then fills the
 * header, a one- or two-item gift box, the two button labels, a three-slot user grid and the
 * bottom order list from bean. Both action buttons share onClick, which reads bean's award state
 * to choose between a toast, the order confirmation screen and the fans screen. These buttons do
 * nothing until a load has stored a non-null bean.
 */
package com.talsatro.xz.ui.activity.ymyx;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.NewCustomePreferentialBottomGoodsAdapter;
import com.talsatro.xz.adapter.NewCustomePreferentialUsersAdapter;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.NewCustomPreferentialIndexBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.MyFansActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新客优惠活动
 */
public class NewCustomePreferentialActivity extends BaseNewActivity implements View.OnClickListener {


    @BindView(R.id.v_status)
    View v_status;

    @BindView(R.id.iv_background_image)
    ImageView iv_background_image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.rl_goods_box)
    RelativeLayout rl_goods_box;

    @BindView(R.id.rl_goods_1)
    RelativeLayout rl_goods_1;
    @BindView(R.id.tv_goods_title_1)
    TextView tv_goods_title_1;
    @BindView(R.id.iv_goods_image_1)
    ImageView iv_goods_image_1;

    @BindView(R.id.iv_center_add)
    ImageView iv_center_add;


    @BindView(R.id.rl_goods_2)
    RelativeLayout rl_goods_2;
    @BindView(R.id.tv_goods_title_2)
    TextView tv_goods_title_2;
    @BindView(R.id.iv_goods_image_2)
    ImageView iv_goods_image_2;

    @BindView(R.id.tv_submit_order)
    TextView tv_submit_order;

    @BindView(R.id.tv_users_invite_btn)
    TextView tv_users_invite_btn;
    @BindView(R.id.tv_invitation_info)
    TextView tv_invitation_info;
    @BindView(R.id.tv_invitation_code)
    TextView tv_invitation_code;

    @BindView(R.id.recy_users)
    RecyclerView recy_users;

    @BindView(R.id.recy_bottom)
    RecyclerView recy_bottom;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;

     /**
      * Last decoded offer state: null until a successful load, and replaced by each later one.
      * showData and onClick read it, and showData also pads or trims its user list in place.
      */
     NewCustomPreferentialIndexBean bean;
     /**
      * The activity itself, set in initView and used as the context for intents, image loads and
      * the request.
      */
     Context mContext;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_yx_new_customer_preferential;
    }

    @Override
    protected void initView() {
        mContext = this;
        setisSetStatusBar(false);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The placeholder view is given exactly the status bar height, so the content below it
        // starts under the bar.
        ViewGroup.LayoutParams lp = v_status.getLayoutParams();
        lp.height = ImmersionBar.getStatusBarHeight(this);
        v_status.setLayoutParams(lp);
    }

    @Override
    protected void setcontent() {
        // A pull reloads the data and closes the spinner after a fixed 1500 ms, whether or not the
        // request has finished by then.
        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                initData();
                refresh.finishRefresh(1500);
            }
        });
        // Marks the list as having no more data, so the footer reports the end instead of offering
        // to load more; only pull-down refresh applies here.
        refresh.setNoMoreData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume keeps the award state and button labels current when the user
        // returns from the order or fans screens this page opens.
        initData();
    }

    @Override
    @OnClick({R.id.iv_back, R.id.tv_see_more, R.id.tv_submit_order, R.id.tv_users_invite_btn})
    public void onClick(View v) {
        // Click targets are told apart by id, so a new one needs both a case here and its id in
        // the OnClick list above.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_see_more://查看更多用户信息
                Intent intent2 = new Intent(mContext, MyFansActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_submit_order://{is_activity_award:1=暂时不可领取（立即支付）;2=可以立即领取（立即领取）;3=需要去邀请用户（立即邀请）}
            // Both action buttons share the handling below; which one was tapped matters only in
            // state 1.
            case R.id.tv_users_invite_btn:
                // 活动数据尚未加载
                if (bean == null) {
                    break;
                }
                // A state value other than 1, 2 or 3 matches no case, and the tap does nothing.
                switch (bean.getIs_activity_award()) {
                    case 1:
                        // In state 1 the invite button only shows a toast and returns, while the
                        // order button goes on to checkout below.
                        if (v.getId() == R.id.tv_users_invite_btn) {
                            ToastShowUtils.showShortToast("购买499优惠套餐后，方可参与邀请有礼活动哦");
                            return;
                        }
                        // 走下单确认页面
                        if (!hasActivityGoods()) {
                            // Without an activity goods entry there is no gift gid to pass, so the
                            // tap is ignored.
                            break;
                        }
                        // The first activity goods entry supplies the gift gid, and confirm_type
                        // "4" goes with it. States 1 and 2 open the same screen with the same
                        // extras.
                        Intent intent = new Intent(mContext, YShopSureOrderActivity.class);
                        intent.putExtra("gid", bean.getActivity_goods_list().get(0).getGoods_gift_gid());
                        intent.putExtra("confirm_type", "4");
                        startActivity(intent);
                        break;
                    case 2:
                        //可以立即领取（立即领取）
                        if (!hasActivityGoods()) {
                            break;
                        }
                        Intent intent4 = new Intent(mContext, YShopSureOrderActivity.class);
                        intent4.putExtra("gid", bean.getActivity_goods_list().get(0).getGoods_gift_gid());
                        intent4.putExtra("confirm_type", "4");
                        startActivity(intent4);
                        break;
                    case 3:
                        //需要去邀请用户（立即邀请）
                        Intent intent3 = new Intent(mContext, MyFansActivity.class);
                        startActivity(intent3);
                        break;
                }
                break;
        }
    }


    /**
     * True only when the goods list exists and has an entry; this guards every get(0) on it. It
     * assumes bean is non-null, which both callers ensure before calling.
     */
    private boolean hasActivityGoods() {
        return bean.getActivity_goods_list() != null && bean.getActivity_goods_list().size() > 0;
    }

    /**
     * Fills every section of the page from bean. initData calls it only after storing a non-null
     * decode.
     */
    void showData() {
        GlideUtils.showImg(
                mContext,
                bean.getActivity_background_image(),
                iv_background_image
        );
        tv_title.setText(bean.getActivity_title());
        tv_tips.setText(bean.getActivity_tips());
        // The rule text is parsed as HTML, so markup sent by the server is rendered rather than
        // shown literally.
        tv_rule.setText(Html.fromHtml(bean.getActivity_rule()));

        tv_invitation_info.setText(bean.getActivity_invitation_code().getInvitation_info());
        tv_invitation_code.setText(bean.getActivity_invitation_code().getInvitation_code());

        // The gift box appears only when the first activity goods entry has at least one item. Two
        // items show slot 1, the plus sign and slot 2; one item hides slot 2 and the plus. Items
        // after the second are not shown.
        if (bean.getActivity_goods_list() != null &&
                bean.getActivity_goods_list().size() > 0 &&
                bean.getActivity_goods_list().get(0).getGoods_list() != null &&
                bean.getActivity_goods_list().get(0).getGoods_list().size() > 0) {
            rl_goods_box.setVisibility(View.VISIBLE);
            rl_goods_1.setVisibility(View.VISIBLE);
            GlideUtils.showImg(
                    mContext,
                    bean.getActivity_goods_list().get(0).getGoods_list().get(0).getGoods_img_str(),
                    iv_goods_image_1
            );
            tv_goods_title_1.setText(bean.getActivity_goods_list().get(0).getGoods_list().get(0).getGoods_title());

            if (bean.getActivity_goods_list().get(0).getGoods_list().size() > 1) {
                rl_goods_2.setVisibility(View.VISIBLE);
                iv_center_add.setVisibility(View.VISIBLE);
                GlideUtils.showImg(
                        mContext,
                        bean.getActivity_goods_list().get(0).getGoods_list().get(1).getGoods_img_str(),
                        iv_goods_image_2
                );
                tv_goods_title_2.setText(bean.getActivity_goods_list().get(0).getGoods_list().get(1).getGoods_title());
            } else {
                rl_goods_2.setVisibility(View.GONE);
                iv_center_add.setVisibility(View.GONE);
            }
        } else {
            // With no items, the whole box, including both slots, is hidden.
            rl_goods_box.setVisibility(View.GONE);
        }

        // The labels follow the same award states that onClick uses; an unknown state leaves the
        // labels set by an earlier load.
        switch (bean.getIs_activity_award()) {
            case 1:
                // The price is appended only when there is a goods entry to read it from; for
                // example, a vip price of 10 gives the pay label ending in ¥10.
                tv_submit_order.setText(hasActivityGoods()
                        ? "立即支付¥"+bean.getActivity_goods_list().get(0).getVip_price()
                        : "立即支付");
                tv_users_invite_btn.setText("立刻邀请领好礼");
                break;
            case 2:
                tv_submit_order.setText("免费领取");
                tv_users_invite_btn.setText("立刻领取");
                break;
            case 3:
                tv_submit_order.setText("继续邀请");
                tv_users_invite_btn.setText("继续邀请");
                break;
        }


        // A missing user list becomes an empty one so the padding below has a list to add to.
        if (bean.getActivity_user_list() == null) {
            bean.setActivity_user_list(new ArrayList<>());
        }

        // 用户列表固定显示3个位置，不足用null补齐，多余的截掉
        if (bean.getActivity_user_list().size() < 3) {
            // Empty slots are passed to the users adapter as null entries; for example, one user
            // becomes [user, null, null].
            for (int i = bean.getActivity_user_list().size(); i < 3; i++) {
                bean.getActivity_user_list().add(null);
            }
        } else if (bean.getActivity_user_list().size() > 3) {
            // Trimming copies the first three entries, then clears and refills the same list so
            // bean keeps its list object; for example, five users leave the first three.
            List<NewCustomPreferentialIndexBean.ActivityUserListBean> activity_user_list = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                activity_user_list.add(bean.getActivity_user_list().get(i));
            }
            bean.getActivity_user_list().clear();
            bean.getActivity_user_list().addAll(activity_user_list);
        }

        // Three columns match the three fixed entries, so the users fill one row.
        recy_users.setLayoutManager(new GridLayoutManager(mContext, 3));
        NewCustomePreferentialUsersAdapter adapterusers = new NewCustomePreferentialUsersAdapter(bean.getActivity_user_list());
        recy_users.setAdapter(adapterusers);


        recy_bottom.setLayoutManager(new LinearLayoutManager(mContext));
        NewCustomePreferentialBottomGoodsAdapter adapteroders = new NewCustomePreferentialBottomGoodsAdapter(bean.getActivity_goods_order_list());
        recy_bottom.setAdapter(adapteroders);


        // The empty view replaces the order list whenever the adapter reports no rows.
        if (adapteroders.getItemCount() <= 0) {
            ll_empty.setVisibility(View.VISIBLE);
            recy_bottom.setVisibility(View.GONE);
        } else {
            ll_empty.setVisibility(View.GONE);
            recy_bottom.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Posts an empty parameter map to the new-user activity endpoint. On a decoded success it
     * stores the data in bean and redraws. A failure reported by the server is shown as its
     * message, while a parse error or network error shows the generic network error text.
     */
    private void initData() {
        Map<String, String> aMap = new HashMap<>();

        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.opactivitynewuserinfo, aMap, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // A failed response or one without a body is ignored and leaves the screen as it
                // was.
                if (response.isSuccessful() && response.body() != null) {
                    String content = (response.body()).toString();
                    LogUtils.printJson("Bean", content, "活动首页");
                    try {
                        // The TypeToken carries the full generic type so that data is decoded as
                        // NewCustomPreferentialIndexBean.
                        BaseResponse decode = new Gson().fromJson(content, new TypeToken<BaseResponse<NewCustomPreferentialIndexBean>>() {
                        }.getType());
                        if (Utils.checkData(decode)) {
                            bean = (NewCustomPreferentialIndexBean) decode.getData();
                            // A successful response without data still overwrites bean with null.
                            // The screen keeps its old content, but the buttons stop acting until
                            // a later load.
                            if (bean != null) {
                                showData();
                            }
                        } else {
                            ToastShowUtils.showShortToast(decode.getMsg());
                        }
                    } catch (Exception e) {
                        // Exceptions thrown by showData land here too, so a missing field in the
                        // data shows the network error toast instead of ending the activity.
                        e.printStackTrace();
                        ToastShowUtils.showShortToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // A failed request shows the same error text as a parse failure in onSuccess.
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }


}
