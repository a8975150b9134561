/*
 * Shows the user's shopping cart, loaded from the server a page at a time, and shows a two-column
 * recommendation grid when the cart is empty. A refresh or onResume resets the paging state and
 * calls getData. Its callback appends rows to mdata and posts message 1 to mHandler, whose
 * updateForMe shows the cart or calls initData, which posts message 2 for the grid. Row taps
 * change the selection and quantity in mdata, and getAllPrice then recomputes the total and the
 * select-all box. The footer button checks out or deletes the selected rows, depending on
 * isAdministration.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.MyShopCartAdapter;
import com.talsatro.xz.adapter.YxShopListAdapter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.LoginBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopCartListBean;
import com.talsatro.xz.mvp.model.callbackbean.MyshopHomeBean;
import com.talsatro.xz.mvp.model.callbackbean.ShippingAddressBean;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.login.NewLoginActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopDetailsActivity;
import com.talsatro.xz.ui.activity.ymyx.YShopSureOrderActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.SpaceItemDecoration;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YShopCartFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tv_stroll_around)
    TextView tv_stroll_around;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Read again on every onResume; when it is null, onClick sends any footer or header tap to the
     * login screen instead of acting on it.
     */
    private LoginBean loginBean;
    @BindView(R.id.tv_administration)
    TextView tv_administration;
    @BindView(R.id.tv_selected)
    TextView tv_selected;
    @BindView(R.id.tv_jiesuan)
    TextView tv_jiesuan;
    @BindView(R.id.tv_all_price)
    TextView tv_all_price;
    @BindView(R.id.ll_isshow)
    LinearLayout ll_isshow;
    @BindView(R.id.rl_isshow)
    RelativeLayout rl_isshow;
    @BindView(R.id.ll_isheji)
    LinearLayout ll_isheji;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    // 购物车列表的适配器
    private MyShopCartAdapter mMyAdapter;
    /**
     * Holds the cart response kept after the last reset; row taps wire their listeners only when
     * its list is non-null.
     */
    private MyshopCartListBean myshopCartListBean = null;

    /**
     * In settle mode only in-stock rows can be selected, while delete mode lets every row be
     * selected; onClick, logisticsData and isAllSelection all branch on this flag.
     */
    private boolean isAdministration = true; // true 为结算模式，false 为管理(删除)模式
    private boolean isSelection = false;// 是否是选中状态
    /**
     * Kept in step with the header tv_selected view by getAllPrice, and read by isAllSelection to
     * decide whether a tap selects or clears every row.
     */
    private boolean isAllSelection = false;// 是否选择全部
    /**
     * Set back to 1 by refresh and onResume, raised by load-more, and sent as the page for both
     * the cart list and the recommendations.
     */
    private int page = 1;
    /**
     * Static, so it outlives this fragment instance; it is set only when a saved address exists,
     * otherwise it keeps its last value (0 at first) and that is sent as address_id.
     */
    private static int addressId;
    /**
     * Last total computed by getAllPrice; checkout and delete both require it to be above zero.
     */
    private Double allPrice = 0.0;
    private Context mContext;
    /**
     * Backing list of the recommendation grid adapter, which is built over this same list object.
     */
    private List<MyshopHomeBean.AreaGoogsForyouListBean> foryouList = new ArrayList<>();
    private YxShopListAdapter adapter;
    /**
     * Scratch quantity shared by all row handlers; each handler parses it again from the row's
     * on-screen number before using it.
     */
    private int count = 0;
    /**
     * Cart rows collected across pages; adapter positions index into this list and the adapter is
     * handed this list.
     */
    private List<MyshopCartListBean.ListBean> mdata = new ArrayList<>();

    /**
     * While true, the next successful cart response replaces myshopCartListBean and clears the
     * flag, so later pages keep the first page's bean.
     */
    boolean isData = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page_cart;
    }

    /**
     * Sets up the two lists, their tap handlers and the pull-to-refresh listeners; no request is
     * made here.
     */
    @Override
    public void initView(View view) {
        mContext = getContext();
        // Without stored login data, the saved address is not read; the lists and refresh
        // listeners are set up either way.
        LoginBean LoginParamDto = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
        ShippingAddressBean saveAddress_info = LoginParamDto == null ? null : PreferencesUtils.getAddressData(mContext, "saveAddress_info");
        if (saveAddress_info != null) {
            addressId = saveAddress_info.getId();
        }
        // Recommendations are laid out two per row with a spacing of 20 between items.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new SpaceItemDecoration(20, false));
        adapter = new YxShopListAdapter(R.layout.item_yx_shop, foryouList);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the goods detail screen, passing the tapped recommendation's gid as the
                // "gid" extra.
                startActivity(new Intent(mContext, YShopDetailsActivity.class).putExtra("gid", foryouList.get(position).getGid()));
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        recyclerview.setLayoutManager(linearLayoutManager);
        mMyAdapter = new MyShopCartAdapter(mContext, mdata, 1);
        recyclerview.setAdapter(mMyAdapter);

        // Each call re-attaches click listeners to the row's select and +/- views. The row's
        // quantity TextView is passed along so those clicks read the number shown on screen. The
        // position indexes mdata.
        mMyAdapter.setOnItemClickListener(new MyShopCartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyShopCartAdapter.ViewHolder itemView, int adapterPosition) {
                if (myshopCartListBean.getList() != null) {
                    logisticsData(itemView.itemView.findViewById(R.id.ll_selected), itemView.itemView.findViewById(R.id.tv_selected), adapterPosition, itemView.itemView.findViewById(R.id.goodsRule_numTv));
                    logisticsData(itemView.itemView.findViewById(R.id.tv_selected), itemView.itemView.findViewById(R.id.tv_selected), adapterPosition, itemView.itemView.findViewById(R.id.goodsRule_numTv));
                    Data(itemView.itemView.findViewById(R.id.goodsRule_minusRelative), adapterPosition, itemView.itemView.findViewById(R.id.goodsRule_numTv));
                    Data(itemView.itemView.findViewById(R.id.goodsRule_addRelative), adapterPosition, itemView.itemView.findViewById(R.id.goodsRule_numTv));
                }
            }
        });

        refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is closed after 1500 ms whatever the request does, because the
                // request callbacks never close it.
                refresh.finishRefresh(1500);//传入false表示刷新失败
                isData = true;
                // Both lists are cleared before page 1 is asked for, so the appending callbacks do
                // not duplicate rows already shown.
                mdata.clear();
                foryouList.clear();
                tv_all_price.setText("0.00");
                tv_selected.setSelected(false);
                isAllSelection = false;
                page = 1;
                getData();
            }
        });
        refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refresh.finishLoadMore(1500);//传入false表示加载失败
                // Load-more asks for the next page, and getData appends it to mdata without
                // clearing.
                page++;
                getData();
            }
        });
    }

    /**
     * Users who are not logged in get no load; otherwise the refresh listener is triggered and the
     * same reset as a pull-to-refresh is applied to the fields.
     */
    @Override
    public void onResume() {
        super.onResume();
        loginBean = PreferencesUtils.getLoginData(mContext, "LoginParamDto");
        if (loginBean == null) {
            return;
        }
        refresh.autoRefresh();
        isData = true;
        mdata.clear();
        foryouList.clear();
        tv_all_price.setText("0.00");
        tv_selected.setSelected(false);
        isAllSelection = false;
        page = 1;
    }

    /**
     * 增减数量
     */
    private void Data(final View viewById, final int i, final TextView textView) {
        // Quantity buttons work only for rows whose is_stock is nonzero; for other rows the
        // listener is removed, so a recycled row view does not keep the previous row's handler.
        if (mdata.get(i).getIs_stock() != 0) {

            viewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (viewById.getId()) {
                        case R.id.goodsRule_minusRelative:
                            // At quantity 1 the decrement is refused with a toast and no request
                            // is sent; count still holds 1 and is written back unchanged below.
                            count = Integer.parseInt(textView.getText().toString());
                            if (count == 1) {
                                ToastShowUtils.showLongToast("不能再减了哦");
                            } else {
                                count--;
                                // The shown number changes before the server answers, and nothing
                                // here changes it back if the request fails.
                                textView.setText(String.valueOf(count));
                                HashMap map = new HashMap();
                                map.put("id", String.valueOf(mdata.get(i).getId()));
                                // For a decrement the server is sent set_type "asc"; the increment
                                // branch sends "desc".
                                map.put("set_type", "asc");
                                getShopNum(map);
                            }
                            // Writing the shown quantity back into the row is what makes
                            // getAllPrice use it; for example, 3 goes down to 2 and the line total
                            // becomes price times 2.
                            mdata.get(i).setGoods_num(count);
                            getAllPrice();
                            break;
                        case R.id.goodsRule_addRelative:
                            count = Integer.parseInt(textView.getText().toString());
                            // No upper limit is checked here; each tap adds one and sends one
                            // request.
                            count++;
                            textView.setText(String.valueOf(count));
                            HashMap map = new HashMap();
                            map.put("id", String.valueOf(mdata.get(i).getId()));
                            map.put("set_type", "desc");
                            getShopNum(map);
                            mdata.get(i).setGoods_num(count);
                            getAllPrice();
                            break;
                    }
                }
            });
        } else {
            viewById.setOnClickListener(null);
        }

    }

    /**
     * 计算合计,商品选择
     */
    private void logisticsData(final View viewById, final TextView tv_selected, final int position, final TextView textView) {
        // Rows with is_stock 1 toggle in either mode, while other rows toggle only in delete mode;
        // so an out-of-stock row can be picked for deletion but not for checkout.
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (viewById.getId()) {
                    case R.id.tv_selected:
                    case R.id.ll_selected:
                        if (mdata.get(position).getIs_stock() == 1) {
                            // The row's quantity is read from the screen again, so goods_num
                            // matches what the user sees before the total is recomputed.
                            count = Integer.parseInt(textView.getText().toString());
                            if (mdata.get(position).isSelected()) {
                                tv_selected.setSelected(false);
                                mdata.get(position).setSelected(false);
                                isSelection = false;
                            } else {
                                tv_selected.setSelected(true);
                                mdata.get(position).setSelected(true);
                                isSelection = true;
                            }
                            mdata.get(position).setGoods_num(count);
                            getAllPrice();
                        } else if (!isAdministration) {
                            count = Integer.parseInt(textView.getText().toString());
                            if (mdata.get(position).isSelected()) {
                                tv_selected.setSelected(false);
                                mdata.get(position).setSelected(false);
                                isSelection = false;
                            } else {
                                tv_selected.setSelected(true);
                                mdata.get(position).setSelected(true);
                                isSelection = true;
                            }
                            mdata.get(position).setGoods_num(count);
                            getAllPrice();
                        }
                        break;
                }
            }
        });

    }

    /**
     * 优选- 购物车数量改变
     */
    private void getShopNum(HashMap map) {
        // Posts the row id and set_type; the response is only passed to Utils.checkData, and the
        // local quantity and total stay as already changed.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSSET, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().toString();
                    LogUtils.printJson("->", json, "优选购物车数量");
                    try {
                        BaseResponse<StringDateBean> baseResponse = new Gson().fromJson(json, new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType());
                        Utils.checkData(baseResponse);
                    } catch (Exception e) {
                        // A body that Gson cannot parse as BaseResponse<StringDateBean> shows the
                        // generic network error toast.
                        ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * 优选为您推荐
     */
    private void initData() {
        // Recommendations use goods_type_id "hao", share the cart's page counter, and ask for 20
        // items per page.
        HashMap map = new HashMap();
        map.put("goods_type_id", "hao");
        map.put("page", page + "");
        map.put("limit", "20");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXGOODSLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().toString();
                    LogUtils.printJson("MyshopHomeBean", json, "优选为你推荐");
                    try {
                        BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>> baseDate = new Gson().fromJson(json, new TypeToken<BaseResponse<List<MyshopHomeBean.AreaGoogsForyouListBean>>>() {
                        }.getType());
                        if (Utils.checkData(baseDate)) {
                            // Items are appended, then message 2 makes the handler refresh the
                            // grid.
                            foryouList.addAll(baseDate.getData());//优选-为你推荐
                            Message message = new Message();
                            message.what = 2;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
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

    /**
     * 优选-购物车列表
     */
    private void getData() {
        // The cart request sends the page, a limit of 20 and the stored address id.
        HashMap map = new HashMap();
        map.put("page", page + "");
        map.put("limit", "20");
        map.put("address_id", "" + addressId);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXCARTLIST, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().toString();
                    LogUtils.printJson("->", json, "优选购物车列表");
                    try {
                        BaseResponse<MyshopCartListBean> baseDate = new Gson().fromJson(json, new TypeToken<BaseResponse<MyshopCartListBean>>() {
                        }.getType());
                        if (Utils.checkData(baseDate)) {
                            // Only the first successful response after a reset is kept as
                            // myshopCartListBean; later pages only add rows to mdata.
                            if (baseDate.getData() != null && isData) {
                                myshopCartListBean = baseDate.getData();
                                isData = false;
                            }
                            if (baseDate.getData().getList() != null && baseDate.getData().getList().size() > 0) {
                                mdata.addAll(baseDate.getData().getList());
                            }
                            // Message 1 is sent even when the page had no rows, so updateForMe
                            // decides between the list and the empty view.
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception e) {
                        showToast(getResources().getString(R.string.net_error));
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // A failed cart request still loads the recommendations, so the grid can fill when
                // the cart cannot be read.
                initData();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Callbacks hand results to this handler by message code: 1 redraws the cart and 2 redraws the
     * recommendations. Returning false lets Handler.handleMessage run too.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateForMe(myshopCartListBean);//优选-购物车列表
                    break;
                case 2:
                    updateUI();//优选为您推荐
                    break;
            }
            return false;
        }
    });


    /**
     * The adapter is given the same foryouList it was built over, which makes it redraw with the
     * newly appended items.
     */
    private void updateUI() {
        if (foryouList != null && foryouList.size() > 0) {
            adapter.setNewData(foryouList);
        }
    }

    /**
     * With rows, mdata is handed to the adapter and the list, footer and manage button are shown.
     * With none, the empty layout is shown and recommendations are requested. An empty page 2
     * after a full page 1 still shows the list, since mdata keeps page 1.
     */
    private void updateForMe(final MyshopCartListBean myshopCartListBean) {
        if (mdata != null && mdata.size() > 0) {
            mMyAdapter.setmList(mdata);
            recyclerview.setVisibility(View.VISIBLE);
            ll_isshow.setVisibility(View.GONE);
            rl_isshow.setVisibility(View.VISIBLE);
            tv_administration.setVisibility(View.VISIBLE);
        } else {
            recyclerview.setVisibility(View.GONE);
            ll_isshow.setVisibility(View.VISIBLE);
            rl_isshow.setVisibility(View.GONE);
            tv_administration.setVisibility(View.GONE);
            initData();
        }
    }

    /**
     * 购物车-删除接口
     *
     * @param cart_ids 购物车id，逗号分隔
     */
    private void getShopDelete(String cart_ids) {
        // cart_ids is a comma-joined id string such as "3,7". Either outcome triggers a refresh,
        // so the list is rebuilt from the server instead of being edited locally.
        HashMap map = new HashMap();
        map.put("cart_ids", cart_ids);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.YXCARTDEL, map, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                refresh.autoRefresh();
                if (response.isSuccessful() && response.body() != null) {
                    String json = response.body().toString();
                    LogUtils.printJson("->", json, "删除购物车");
                    // mdata was cleared before this request, so this call changes no total or
                    // select-all state.
                    getAllPrice();
                    try {
                        BaseResponse<StringDateBean> baseResponse = new Gson().fromJson(json, new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType());
                        // On success the server's message is shown; a body that cannot be parsed
                        // shows nothing.
                        if (Utils.checkData(baseResponse)) {
                            showToast(baseResponse.getMsg());
                        }
                    } catch (Exception e) {

                    }

                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                refresh.autoRefresh();
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }


    /**
     * 商品合计金额
     */
    public void getAllPrice() {
        Double allPrice = 0.0; // 总价也要在每次重新计算时置零
        // Counts the selected rows, so the select-all box can be set to match.
        int i = 0;
        // With an empty mdata the total text, the allPrice field and the select-all box all keep
        // their previous values.
        if (mdata != null && mdata.size() > 0) {
            for (MyshopCartListBean.ListBean dataBean : mdata) { // 遍历大集合
                if (dataBean.isSelected()) {
                    i++;
                    System.out.println("选中订单数量" + i);
                    System.out.println("数量" + dataBean.getNum());
                    // Each selected row adds its vip_price string parsed as a double, times
                    // goods_num; a price of "12.50" with 3 items adds 37.5. getNum is only
                    // printed.
                    allPrice += Double.parseDouble(dataBean.getVip_price()) * dataBean.getGoods_num();
                }
            }
            // The box is checked only if every row is selected; with 3 rows and 2 selected it is
            // cleared. In settle mode an out-of-stock row cannot be selected, so the box clears
            // again.
            if (i == mdata.size()) {
                isAllSelection = true;
                tv_selected.setSelected(true);
            } else {
                isAllSelection = false;
                tv_selected.setSelected(false);
            }
            // The total is shown with two decimals, so 37.5 appears as "37.50".
            tv_all_price.setText(new DecimalFormat("0.00").format(allPrice));
            this.allPrice = allPrice;
        }
        System.out.println("合计" + allPrice);
    }

    /**
     * tv_stroll_around has no case below, so for a logged-in user it does nothing, and for a
     * logged-out user it opens login like the other views.
     */
    @OnClick({R.id.tv_selected, R.id.tv_jiesuan, R.id.tv_administration, R.id.tv_stroll_around})
    @Override
    public void onClick(View v) {
        if (loginBean != null) {
            switch (v.getId()) {
                case R.id.tv_administration:
                    // Switching to delete mode hides the total row and relabels the buttons;
                    // switching back restores them. Selections in mdata are kept across the
                    // switch.
                    if (isAdministration) {
                        ll_isheji.setVisibility(View.GONE);
                        tv_jiesuan.setText("删除");
                        tv_administration.setText("完成");
                        isAdministration = false;
                    } else {
                        ll_isheji.setVisibility(View.VISIBLE);
                        tv_jiesuan.setText("结算");
                        tv_administration.setText("管理");
                        isAdministration = true;
                    }
                    break;
                case R.id.tv_selected:
                    isAllSelection();
                    break;
                case R.id.tv_jiesuan:
                    // Both checkout and delete need a positive total, so selected rows whose
                    // prices add to zero are treated as nothing selected.
                    if (allPrice > 0) {
                        String cart_ids = "";
                        if (mMyAdapter.getmList() != null && mMyAdapter.getmList().size() > 0) {
                            // The ids come from the adapter's list, which updateForMe set to
                            // mdata, and are joined in list order.
                            for (MyshopCartListBean.ListBean dataBean : mMyAdapter.getmList()) { // 遍历大集合
                                if (dataBean.isSelected()) {
                                    cart_ids += dataBean.getId() + ",";
                                }
                            }
                            if (cart_ids.length() > 0) {
                                // Drops the trailing comma, turning "3,7," into "3,7".
                                cart_ids = cart_ids.substring(0, cart_ids.length() - 1);
                            } else {
                                showToast("您还没有选择商品");
                            }
                            System.out.println("购物车id" + cart_ids);
                        }
                        if (cart_ids.length() > 0) {
                            // In delete mode mdata is cleared before the request; the autoRefresh
                            // after the request refills it. In settle mode the ids go to the order screen
                            // with confirm_type "1".
                            if (!isAdministration) {
                                // In delete mode the selected ids are deleted; in settle mode they
                                // go to the order screen with confirm_type "1".
                                mdata.clear();
                                getShopDelete(cart_ids);
                            } else {
                                startActivity(new Intent(mContext, YShopSureOrderActivity.class)
                                        .putExtra("cart_ids", cart_ids)
                                        .putExtra("confirm_type", "1")
                                );
                            }
                        }
                    } else {
                        showToast("您还没有选择商品");
                    }
                    break;
            }
        } else {
            startActivity(new Intent(mContext, NewLoginActivity.class));
        }
    }

    /**
     * A tap clears every row when all are selected. Otherwise it selects all rows in delete mode,
     * or only rows with nonzero is_stock in settle mode. The list is then redrawn and getAllPrice
     * recomputes the total, and may clear the flag again.
     */
    private void isAllSelection() {
        if (isAllSelection) {
            tv_selected.setSelected(false);
            isAllSelection = false;
            if (mdata != null && mdata.size() > 0) {
                for (MyshopCartListBean.ListBean dataBean : mdata) {
                    dataBean.setSelected(false);
                }
            }
            mMyAdapter.notifyDataSetChanged();
        } else {
            tv_selected.setSelected(true);
            isAllSelection = true;
            if (mdata != null && mdata.size() > 0) {
                for (MyshopCartListBean.ListBean dataBean : mdata) { // 遍历大集合
                    if (!isAdministration) {
                        dataBean.setSelected(true);
                    } else {
                        if (dataBean.getIs_stock() != 0) {
                            dataBean.setSelected(true);
                        } else {
                            dataBean.setSelected(false);
                        }
                    }
                }
            }
            mMyAdapter.notifyDataSetChanged();
        }
        getAllPrice();
    }
}
