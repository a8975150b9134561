/*
 * Shows the user's grazing cards and account counters on one page. getGrazeCardList posts to
 * UrlControl.MYGRAZECARDHOMEPAGE and parses the reply with Gson into a MyGrazeCardBean. It stores
 * the bean in a field and sends message 1 to mHandler, which calls updateList to switch between
 * the card view and the empty view and fill the counters. getBannerString loads one banner page
 * per card and keeps the buttons, term, number and rights list in step with the shown card. The
 * shown card's adopted_id, adopted_type_id, card_type and is_share are shared fields that onClick
 * later passes to the transfer or grazing-package screens.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.RightsInterestsAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.MyGrazeCardBean;
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.home.MyYakActivity;
import com.talsatro.xz.ui.homefragment.RaisingCattleActivtity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.GlideRoundTransform;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的放牧卡首页
 */
public class GrazeCardMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set to this activity in initView; it stays null until then.
     */
    private Context mContext;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.ll_center)
    LinearLayout ll_center;
    @BindView(R.id.ll_normal)
    LinearLayout ll_normal;
    /**
     * Banner image URLs, one per entry of cardList and in the same order, so a banner position
     * indexes both lists.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Latest card list, replaced wholesale in updateList and read by banner position in the page
     * listener.
     */
    private List<MyGrazeCardBean.AreaAdoptedCardList> cardList = new ArrayList<>();
    /**
     * Last parsed response, written in the network callback and read when message 1 is handled.
     */
    private MyGrazeCardBean myGrazeCardBean;
    @BindView(R.id.btn_left)
    TextView btn_left;
    @BindView(R.id.btn_right)
    TextView btn_right;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.no_text)
    TextView no_text;
    @BindView(R.id.ll_no)
    RelativeLayout ll_no;
    @BindView(R.id.love_bean_num)
    TextView love_bean_num;
    @BindView(R.id.usable_love_bean_num)
    TextView usable_love_bean_num;
    @BindView(R.id.grazing_card_num)
    TextView grazing_card_num;
    @BindView(R.id.usable_grazing_card_num)
    TextView usable_grazing_card_num;
    @BindView(R.id.transfer_num)
    TextView transfer_num;
    @BindView(R.id.usable_transfer_num)
    TextView usable_transfer_num;
    @BindView(R.id.update_date)
    TextView update_date;
    @BindView(R.id.rv_ri)
    RecyclerView rv_ri;
    @BindView(R.id.term_text)
    TextView term_text;
    private RightsInterestsAdapter rAdapter;
    /**
     * Rights rows of the card now shown; the adapter is built around this same list and refreshed
     * with setNewData after each clear and addAll.
     */
    private List<RightsInterests> rList=new ArrayList<>();
    /**
     * Identifiers of the shown card, held as strings because they are sent as intent extras; taken
     * from card 0 on load and from the selected card on page change.
     */
    private String adopted_id,adopted_type_id,card_type;
    /**
     * 0 sends the right button to the transfer screen; any other value sends it to the grazing
     * package screen.
     */
    private int is_share;

    /**
     * Built on the thread that creates the activity, so updateList runs on that thread rather than
     * inside the network callback; only what == 1 is acted on.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    updateList(myGrazeCardBean);
                    break;
            }
            return false;
        }
    });

    /**
     * A null bean changes nothing. A non-empty card list shows ll_center and rebuilds the banner;
     * an empty or missing list shows ll_normal instead. The counters are filled whether or not
     * there are cards.
     */
    private void updateList(MyGrazeCardBean bean) {
        if(bean !=null){
            if(bean.getArea_adopted_card_list()!=null && bean.getArea_adopted_card_list().size()>0){
                ll_center.setVisibility(View.VISIBLE);
                ll_normal.setVisibility(View.GONE);
                // Cleared first so each reload, which happens on every onResume, replaces the
                // cards instead of appending to them.
                cardList.clear();
                cardList.addAll(bean.getArea_adopted_card_list());
                // Reached only with a non-empty cardList, which getBannerString relies on when it
                // reads index 0.
                getBannerString();
            }else{
                ll_center.setVisibility(View.GONE);
                ll_normal.setVisibility(View.VISIBLE);
            }

            // A data list of six or more entries is read at fixed indices. Totals are at 0 (love beans), 1
            // (grazing cards) and 2 (transfers), and the matching usable counts are at 3, 4 and 5.
            // The list must therefore hold at least six entries.
            if (bean.getArea_data_list() != null && bean.getArea_data_list().size()>5) {
                love_bean_num.setText(bean.getArea_data_list().get(0).getData());
                usable_love_bean_num.setText(bean.getArea_data_list().get(3).getData());
                grazing_card_num.setText(bean.getArea_data_list().get(1).getData());
                usable_grazing_card_num.setText(bean.getArea_data_list().get(4).getData());
                transfer_num.setText(bean.getArea_data_list().get(2).getData());
                usable_transfer_num.setText(bean.getArea_data_list().get(5).getData());
                update_date.setText(bean.getArea_date());
            }
        }

    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_graze_card_main;
    }

    @Override
    protected void initView() {
        this.mContext = this;
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        // Horizontal, so the rights items scroll sideways in a single row.
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ri.setLayoutManager(llm);
        // The adapter receives rList itself; later updates mutate that list and pass it back
        // through setNewData.
        rAdapter=new RightsInterestsAdapter(R.layout.rights_interests_item,rList);
        rv_ri.setAdapter(rAdapter);
    }

    @Override
    protected void setcontent() {
        getGrazeCardList();
    }


    /**
     * Rebuilds the banner from cardList and sets up the controls from the first card, because the
     * banner starts on position 0. cardList must hold at least one entry.
     */
    private void getBannerString() {
        images.clear();
        for (int i = 0; i < cardList.size(); i++) {
            images.add(cardList.get(i).getRights_interests_card_img());
        }

        banner.setData(images, null);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page's corners are rounded with radius 10. A null URL shows the fallback
                // and a failed load shows the error image, both card_img_default.
                RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 10))
                        .placeholder(R.mipmap.card_img_default)
                        //设置url为空打开的资源
                        .fallback(R.mipmap.card_img_default)
                        //设置加载失败的资源
                        .error(R.mipmap.card_img_default);
                // Indexes images rather than using the model argument, so images must match the
                // list passed to setData.
                Glide.with(mContext).load(images.get(position)).apply(options).into((ImageView) view);

            }

        });
        //点击监听
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {

            }
        });
        // A flag equal to 1 enables the button with the positive label; any other value disables
        // it and shows the negative label.
        if (cardList.get(0).getIs_card_upgrade() == 1) {
            btn_left.setEnabled(true);
            btn_left.setText("可升级");
        } else {
            btn_left.setEnabled(false);
            btn_left.setText("不可升级");
        }
        if (cardList.get(0).getIs_card_transfer() == 1) {
            btn_right.setEnabled(true);
            btn_right.setText("可转赠");
        } else {
            btn_right.setEnabled(false);
            btn_right.setText("不可转赠");
        }
        // The number row is hidden when the adopted number is null or empty.
        if (!TextUtils.isEmpty(cardList.get(0).getAdopted_no())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        adopted_id=String.valueOf(cardList.get(0).getAdopted_id());
        adopted_type_id=String.valueOf(cardList.get(0).getAdopted_type_id());
        card_type=String.valueOf(cardList.get(0).getCard_type());
        is_share=cardList.get(0).getIs_share();
        // A year_range of 0 blanks both term labels; otherwise, for example with 365, term_text
        // gets its label and time_text reads "365天".
        if(cardList.get(0).getYear_range()==0){
            term_text.setText("");
            time_text.setText("");
        }else{
            term_text.setText("放牧期限:");
            time_text.setText(cardList.get(0).getYear_range()+"天");
        }

        no_text.setText("NO:" + cardList.get(0).getAdopted_no());
        rList.clear();
        rList.addAll(cardList.get(0).getRights_interests());
        rAdapter.setNewData(rList);
        // Repeats the card-0 setup for the selected card, so the buttons, term, number, rights and
        // the ids used by onClick describe the card that is shown.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


            }

            @Override
            public void onPageSelected(int position) {
                // The position indexes cardList directly, which works because the banner pages
                // were built from cardList in the same order.
                if (cardList.get(position).getIs_card_upgrade() == 1) {
                    btn_left.setEnabled(true);
                    btn_left.setText("可升级");

                } else {
                    btn_left.setEnabled(false);
                    btn_left.setText("不可升级");

                }
                if (cardList.get(position).getIs_card_transfer() == 1) {
                    btn_right.setEnabled(true);
                    btn_right.setText("可转赠");

                } else {
                    btn_right.setEnabled(false);
                    btn_right.setText("不可转赠");

                }
                if (!TextUtils.isEmpty(cardList.get(position).getAdopted_no())) {
                    ll_no.setVisibility(View.VISIBLE);
                } else {
                    ll_no.setVisibility(View.GONE);
                }
                is_share=cardList.get(position).getIs_share();
                if(cardList.get(position).getYear_range()==0){
                    term_text.setText("");
                    time_text.setText("");
                }else{
                    term_text.setText("放牧期限:");
                    time_text.setText(cardList.get(position).getYear_range()+"天");
                }
                no_text.setText("NO:" + cardList.get(position).getAdopted_no());
                adopted_id=String.valueOf(cardList.get(position).getAdopted_id());
                adopted_type_id=String.valueOf(cardList.get(position).getAdopted_type_id());
                card_type=String.valueOf(cardList.get(position).getCard_type());
                rList.clear();
                rList.addAll(cardList.get(position).getRights_interests());
                rAdapter.setNewData(rList);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Shared handler for the seven ids bound here. The two buttons act on the card fields last set
     * by getBannerString or onPageSelected.
     */
    @OnClick({R.id.title_left_back, R.id.title_right, R.id.go_graze, R.id.ll_transfer, R.id.ll_experience, R.id.btn_left, R.id.btn_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.title_right:
                startActivity(new Intent(mContext, MyYakActivity.class));
                break;
            case R.id.go_graze:
                startActivity(new Intent(mContext, RaisingCattleActivtity.class));

                break;
            case R.id.ll_transfer:
                startActivity(new Intent(mContext, TransferListMainActivity.class));
                break;
            case R.id.ll_experience:
                startActivity(new Intent(mContext, ExperienceCardMainActivity.class));
                break;
            case R.id.btn_left:
                // Opens the upgrade screen without extras; btn_left is disabled while the shown
                // card's upgrade flag is not 1.
                startActivity(new Intent(mContext, UpgradeMainActivity.class));
                break;
            case R.id.btn_right:
                // An is_share of 0 goes to TransferMainActivity and any other value goes to
                // GrazingPackageMainActivity; both get the same three extras.
                if(is_share==0){
                    Intent intent_tran=new Intent(mContext,TransferMainActivity.class);
                    intent_tran.putExtra("adopted_id", adopted_id);
                    intent_tran.putExtra("adopted_type_id", adopted_type_id);
                    intent_tran.putExtra("card_type", card_type);
                    startActivity(intent_tran);
                }else{
                    Intent intent_grazing=new Intent(mContext,GrazingPackageMainActivity.class);
                    intent_grazing.putExtra("adopted_id", adopted_id);
                    intent_grazing.putExtra("adopted_type_id", adopted_type_id);
                    intent_grazing.putExtra("card_type", card_type);
                    startActivity(intent_grazing);
                }


                break;
        }
    }

    /**
     * Sends an empty parameter map. Only a successful reply with a body that Utils.checkData
     * accepts replaces myGrazeCardBean and triggers a refresh. A parse exception is only logged,
     * and earlier data stays on screen. onError only calls the superclass.
     */
    private void getGrazeCardList() {
        HashMap<String, String> parmas = new HashMap<>();
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.MYGRAZECARDHOMEPAGE, parmas, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String string = response.body().toString();
                        LogUtils.printJson("->", string, "我的放牧卡首页");
                        try {
                            Gson gson = new Gson();


                            // The anonymous TypeToken subclass keeps the generic argument, so Gson
                            // can build a MyGrazeCardBean inside BaseResponse.
                            Type type = new TypeToken<BaseResponse<MyGrazeCardBean>>() {
                            }.getType();

                            BaseResponse<MyGrazeCardBean> baseResponse = gson.fromJson(string, type);
                            if (Utils.checkData(baseResponse)) {
                                myGrazeCardBean = baseResponse.getData();

                                // The bean travels through the field, not the message, so the
                                // handler renders whatever myGrazeCardBean holds when it runs.
                                Message message_u = new Message();
                                message_u.what = 1;
                                mHandler.sendMessage(message_u);


                            }
                        } catch (Exception e) {
                            Log.d("错误信息", e.toString());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity comes back to the foreground, so cards and counters
        // reflect changes made on the screens opened from here.
        getGrazeCardList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending message 1 so updateList does not run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
