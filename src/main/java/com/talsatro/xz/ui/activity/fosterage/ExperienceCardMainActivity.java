/*
 * Shows a purchase screen for experience cards. getHomePageInfo posts a request, parses the reply
 * into cardHomePageBean, and hands it through mHandler to upDataInfo, which fills the card banner,
 * the price grid, the rights list and the scrolling order text. The user picks a price, sets a
 * quantity, ticks the agreement and submits, which passes price, type and count to
 * ExperiencePayMainActivity. Fields such as checkedPosition, count, is_limit and the experience_*
 * values are shared by the click handlers, total() and the banner page listener. A page change
 * resets them all for the newly shown card. A share popup can also send an image to WeChat.
 */
package com.talsatro.xz.ui.activity.fosterage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.TalsatroApp;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.PriceSelectAdapter;
import com.talsatro.xz.adapter.RightsInterestsAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.ExperienceCardHomePageBean;
import com.talsatro.xz.mvp.model.callbackbean.RightsInterests;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.setting.PrivacyActivity;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PhotoUtil;
import com.talsatro.xz.utils.ShareUitls;
import com.talsatro.xz.utils.ToastShowUtils;
import com.talsatro.xz.utils.Utils;
import com.talsatro.xz.widget.GlideRoundTransform;
import com.talsatro.xz.widget.popup.MainSharePopupwindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.stx.xhb.xbanner.XBanner;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 体验卡首页
 */
public class ExperienceCardMainActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Shows one image per card in mList, so the page index reported by its page listener is used
     * directly as an index into mList.
     */
    @BindView(R.id.banner)
    XBanner banner;

    @BindView(R.id.rv_group)
    RecyclerView rv_group;

    @BindView(R.id.rv_ri)
    RecyclerView rv_ri;

    @BindView(R.id.tx_experience)
    TextView tx_experience;

    @BindView(R.id.tv_selected)
    TextView tv_selected;

    @BindView(R.id.agreement)
    TextView agreement;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_banner)
    TextBannerView tv_banner;

    @BindView(R.id.ll_share_first)
    LinearLayout ll_share_first;

    /**
     * Holds the quantity as text; the add and minus handlers parse it back into count, so it must
     * always contain a plain integer.
     */
    @BindView(R.id.goodsRule_numTv)
    TextView goodsRule_numTv;

   @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;

    @BindView(R.id.ll_payment_amount)
    LinearLayout ll_payment_amount;


    /**
     * Cards from the last successful response; index 0 sets up the first screen, and a banner page
     * index selects the card after a swipe.
     */
    private List<ExperienceCardHomePageBean.AreaExperienceCardList> mList = new ArrayList<>();

    /**
     * Price options of the current card, shared with PriceSelectAdapter so check flags set here
     * show up after the adapter is notified.
     */
    private List<ExperienceCardHomePageBean.ExperiencePriceList> eList = new ArrayList<>();

    private List<RightsInterests> rList = new ArrayList<>();

    private PriceSelectAdapter adapter;

    private RightsInterestsAdapter rAdapter;

    private Context mContext;

    private MainSharePopupwindow sbp;

    private List<String> images = new ArrayList<>();

  /**
   * Agreement tick state, flipped by tv_selected; submit refuses to continue until it is true.
   */
  private  boolean isSelect=false;

  /**
   * Index into eList of the checked price, or -1 when none is checked; total() does nothing while
   * it is -1.
   */
  private int checkedPosition=-1;

    private ExperienceCardHomePageBean cardHomePageBean;

    /**
     * Price string of the checked option; empty until a price is tapped, which submit treats as
     * nothing chosen.
     */
    private String experience_price;

    private int experience_type_id;

    /**
     * Id of the checked price; a banner page change sets it back to 0, so the user must pick a
     * price again before submitting.
     */
    private int experience_price_id;

    private String imageUrl;

    /**
     * Quantity to buy; it starts at 1 and the minus button never takes it below 1.
     */
    private int count=1;

    private int experience_num;

    /**
     * Purchase limit of the current card: 1 blocks any increase, 2 caps the quantity at 2, and any
     * other value leaves it unbounded.
     */
    private int is_limit=0;

    /**
     * Original submit label, restored on a page change after total() has replaced it with a price.
     */
    private CharSequence submitText;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_experience_card_main;
    }

    @Override
    protected void initView() {

        mContext = this;

        // Read here, before any call to total() rewrites the button text.
        submitText = tv_submit.getText();

        // Price options are laid out in a grid of three columns.
        GridLayoutManager manager = new GridLayoutManager(mContext,3);
        rv_group.setLayoutManager(manager);
        adapter = new PriceSelectAdapter(R.layout.item_price_select,eList);
        rv_group.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // checkedPosition holds the index of the checked price, or -1 before any tap. The
                // previous item is unchecked before the new one is checked, so only one price is ever
                // marked.
                // Tapping the checked item again keeps it checked rather than toggling it off.
                if (checkedPosition!=-1){
                   if (checkedPosition!=position){
                       eList.get(checkedPosition).setCheck(false);
                       eList.get(position).setCheck(true);
                   }else {
                       eList.get(position).setCheck(true);
                   }
                }else {
                    eList.get(position).setCheck(true);
                }
                // checkedPosition must be updated before total() and the reads below, because they all
                // read eList.get(checkedPosition).
                checkedPosition=position;

                // The whole grid is redrawn because both the old and the new item changed their
                // check flag.
                adapter.notifyDataSetChanged();
                total();
                /**
                 * 获取金额
                 */
                experience_price_id=eList.get(checkedPosition).getExperience_price_id();
                experience_price=eList.get(checkedPosition).getExperience_price();
            }
        });

        // Rights of the current card scroll sideways in a single row.
        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_ri.setLayoutManager(manager1);
        rAdapter = new RightsInterestsAdapter(R.layout.rights_interests_item,rList);
        rv_ri.setAdapter(rAdapter);

    }
/**
 * 计算总价
 */
    private void  total(){

        // With no price checked, the button keeps its current label. Example: price "12.5" and
        // count 3 give 37.5, shown as "37.50" after the label prefix; a price string that is not a
        // number makes parseDouble throw.
        if (checkedPosition!=-1) {

            double a = Double.parseDouble(eList.get(checkedPosition).getExperience_price());
            double b = count;
            Double c = b * a;
            tv_submit.setText("去支付放牧卡" + new DecimalFormat("0.00").format(c));

            // experience_num only follows count while a price is checked; tapping a price later
            // calls total() again, so a quantity chosen first is still picked up.
            experience_num=count;

        }

    }

    @Override
    protected void setcontent() {
        // Runs the network load that eventually fills the screen through mHandler.
        getHomePageInfo();
    }

    @OnClick({R.id.title_left_back,R.id.ll_experience_list,R.id.agreement,R.id.tv_submit,R.id.tv_selected,R.id.goodsRule_addRelative,R.id.goodsRule_minusRelative})
    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.title_left_back:
                finish();
                break;
            case R.id.ll_experience_list:
                // The list screen replaces this one, so returning from it does not come back here.
                startActivity(new Intent(mContext,ExperienceCardListMainActivity.class));
                finish();
                break;

            case R.id.agreement:
                // Before the first successful load there is no card to take the agreement link
                // from, so the tap is ignored.
                if (mList.isEmpty()) break;
                Intent intent=new Intent(this, PrivacyActivity.class);
                intent.putExtra("url",mList.get(0).getExperience_file_url());
                intent.putExtra("titlename",mList.get(0).getExperience_file_title());
                intent.putExtra("isPrivacy",3);
                startActivity(intent);

                break;

            case R.id.tv_selected:
                if (isSelect){
                    tv_selected.setSelected(false);
                    isSelect=false;
                }else {
                    tv_selected.setSelected(true);
                    isSelect=true;
                }

                break;

            case R.id.goodsRule_addRelative:
                 // The count is reread from the text view so it matches what the user sees.
                 count = Integer.parseInt(goodsRule_numTv.getText().toString());

                // Example: with is_limit 2, a tap at count 1 raises it to 2, and a tap at count 2
                // shows a toast and returns before total(). With is_limit 1, every tap is refused.
                if (is_limit==1){
                    showToast("超过最大购买数量");
                    return;
                }else  if (is_limit==2&&count==2){
                    showToast("超过最大购买数量");
                    return;
                }

                    count++;
                    goodsRule_numTv.setText(String.valueOf(count));


                total();
                break;

            case R.id.goodsRule_minusRelative:
                count = Integer.parseInt(goodsRule_numTv.getText().toString());
                // At 1 a toast is shown instead of decrementing, but total() still runs below and
                // refreshes the label.
                if (count == 1) {
                    ToastShowUtils.showLongToast("不能再减了哦");
                } else {
                    count--;
                    goodsRule_numTv.setText(String.valueOf(count));
                }

                total();

                break;

            case R.id.tv_submit:
                if (isSelect) {
                    // Both the price string and its id are checked; after a page change the id is
                    // 0 while the old string remains, so the id check is what forces a new choice.
                    if (TextUtils.isEmpty(experience_price)||experience_price_id==0){
                        showToast("请选择金额");
                    }else {
                        // The payment screen receives the checked price, its id, the current card
                        // type and the quantity last confirmed by total().
                        Intent intent1=new Intent(mContext, ExperiencePayMainActivity.class);
                        intent1.putExtra("experience_price",experience_price);
                        intent1.putExtra("experience_price_id",experience_price_id);
                        intent1.putExtra("experience_type_id",experience_type_id);
                        intent1.putExtra("experience_num",experience_num);
                        startActivity(intent1);
                        finish();
                    }

                }else {
                    showToast("请勾选");
                }
               break;

            default:
                break;
        }

    }

    /**
     * Opens the share popup at the bottom of the screen and dims the window to 0.4 alpha; the
     * dismiss listener restores full opacity, and the chosen option is routed to getShareType.
     */
    private void getMainShareDialogUI() {

        sbp = new MainSharePopupwindow(mContext);
        sbp.showAtLocation(ll_share_first, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
        sbp.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        sbp.setLisenter(new MainSharePopupwindow.SureOnlickLisenter() {
            @Override
            public void isGiveUp(int isGiveUp) {
                getShareType(isGiveUp);
            }
        });
    }

    /**
     * 此方法用于改变背景的透明度，从而达到“变暗”的效果
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changing alpha on the window attributes fades the whole activity window behind the
        // popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }



    /**
     * Option 1 shares to a WeChat chat and option 2 to the timeline, each only if WeChat is
     * installed; the popup is dismissed in every case.
     */
    private void getShareType(int isGiveUp) {

        switch (isGiveUp) {
            case 1:
                if (TalsatroApp.getApi().isWXAppInstalled()) {

                    shareWXSceneSession();
                } else {
                    showToast("请先安装微信");
                }
                break;

            case 2:
                if (TalsatroApp.getApi().isWXAppInstalled()) {
                    shareWXSceneTimeline();
                } else {
                    showToast("请先安装微信");
                }
                break;

            default:
                break;
        }
        sbp.dismiss();
    }

    public void shareWXSceneSession() {
        share(ShareUitls.SHARE_TYPE.Type_WXSceneSession, mContext, imageUrl);
    }

    public void shareWXSceneTimeline() {
        share(ShareUitls.SHARE_TYPE.Type_WXSceneTimeline, mContext, imageUrl);
    }

    //分享
    private static void share(final ShareUitls.SHARE_TYPE type, final Context mContext, final String imageUrl) {
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... voids) {
                Bitmap bitmap = null;
                try {
                    // On a load failure the exception is printed and bitmap stays null.
                    bitmap = Glide.with(mContext).asBitmap().load(imageUrl).submit().get();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // 1.初始化一个WXImageObject对象，填写分享的图片
                WXImageObject imageObject = new WXImageObject(bitmap);

                // 2.初始化一个WXMediaMessage对象
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                // The thumbnail is the shared image scaled to 100 by 100 pixels and turned into
                // bytes by PhotoUtil.bitmapBytes.
                msg.thumbData = PhotoUtil.bitmapBytes(Bitmap.createScaledBitmap(bitmap, 100, 100, true), true);

                // 3.构造Req对象
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                //transaction 用于唯一标识一个请求
                req.transaction = buildTransaction("img");
                req.message = msg;

                // 4.选择分享的地方：微信好友、微信朋友圈
                switch (type) {
                    // 分享好友
                    case Type_WXSceneSession:
                        // The scene field decides whether WeChat shows the image in a chat or on
                        // the timeline.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        break;
                    // 分享到朋友圈
                    case Type_WXSceneTimeline:
                        req.scene = SendMessageToWX.Req.WXSceneTimeline;
                        break;
                    default:
                        break;
                }

                // 5.调用api接口，发送数据到微信
                TalsatroApp.getApi().sendReq(req);
                return bitmap;
            }

        }.execute();
    }

    /**
     * Returns the given prefix followed by the current time in milliseconds, or only the time when
     * the prefix is null.
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) :
                type + System.currentTimeMillis();
    }

    private void openMiniApp() {
        // Builds a request that asks WeChat to open a release mini program at the fixed page path.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "/pages/index/livelistings";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        TalsatroApp.getApi().sendReq(req);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The scrolling order text only animates while the screen is visible; onStop halts it.
        tv_banner.startViewAnimator();
    }

    @Override
    protected void onStop() {
        super.onStop();
        tv_banner.stopViewAnimator();
    }

    private void getHomePageInfo() {
        Map<String, String> params = new HashMap<>();
        // The request is posted with an empty parameter map; the reply arrives in onSuccess.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.EXPERIENCECARDHP, params, new StringCallback() {

            @Override
            public void onSuccess(Response<String> response) {
                // The body is used only for a successful response with content; anything else
                // leaves the screen unfilled.
                if (response.isSuccessful() && response.body() != null) {
                    String result = response.body().toString();
                    LogUtils.printJson("->", result, "放牧体验卡首页");
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<BaseResponse<ExperienceCardHomePageBean>>() {
                        }.getType();
                        BaseResponse<ExperienceCardHomePageBean> responseObject = gson.fromJson(result, type);
                        // The bean is stored only when the response passes Utils.checkData.
                        if (Utils.checkData(responseObject) ) {
                                cardHomePageBean=responseObject.getData();

                            // Message 1 carries no payload; the handler reads the data from
                            // cardHomePageBean, so that field must be set before the message is
                            // sent.
                            Message message=new Message();
                            message.what=1;
                            mHandler.sendMessage(message);

                        }
                    } catch (Exception e) {
                        // Parse errors are only logged, and the screen keeps its previous content.
                        Log.d("错误信息", e.toString());
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }

    /**
     * Created on the main thread with no explicit Looper, so its callback runs there and may touch
     * views; returning false leaves the message to Handler's own handling.
     */
    private Handler mHandler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case 1:

                    upDataInfo(cardHomePageBean);
                    break;

            }

            return false;
        }
    });

    /**
     * The parameter hides the field of the same name; all work here uses the value passed in.
     */
    private void  upDataInfo(ExperienceCardHomePageBean  cardHomePageBean){


        if (cardHomePageBean!=null){

            // An empty or missing card list leaves mList and the banner as they were.
            if (cardHomePageBean.getArea_experience_card_list()!=null&&cardHomePageBean.getArea_experience_card_list().size()>0){

                mList.clear();
                mList.addAll(cardHomePageBean.getArea_experience_card_list());

                getBannerString();

                // The agreement label shows the first card's document title wrapped in book-title
                // brackets.
                agreement.setText("《"+mList.get(0).getExperience_file_title()+"》");

            }



            // Each order's info text becomes one line of the scrolling banner.
            if (cardHomePageBean.getArea_experience_order_list()!=null&&cardHomePageBean.getArea_experience_order_list().size()>0){

                List<String> stringList = new ArrayList<>();

                for (int i = 0; i < cardHomePageBean.getArea_experience_order_list().size(); i++) {

                    stringList.add(cardHomePageBean.getArea_experience_order_list().get(i).getInfo());

                }

                tv_banner.setDatas(stringList);

            }
        }
    }

    /**
     * Rebuilds the banner images from mList, then configures the price grid, rights list, limit
     * and tips for card 0, since the banner starts on its first page.
     */
    private void getBannerString() {
        images.clear();
        for (int i=0;i<mList.size();i++){

            images.add(mList.get(i).getRights_interests_card_img());
        }
        banner.setData(images, null);
        banner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                RequestOptions options = new RequestOptions()
                        .transform(new GlideRoundTransform(mContext, 10))
                        .placeholder(R.mipmap.card_img_default)
                        .fallback(R.mipmap.card_img_default)
                        .error(R.mipmap.card_img_default);
                // The image is taken from images by position rather than from the model argument.
                Glide.with(mContext).load(images.get(position))
                        .apply(options)
                        .into((ImageView) view);
            }


        });
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int i) {

            }
        });


        // Type and limit of the first card are the defaults until the user swipes.
        experience_type_id=mList.get(0).getExperience_type_id();

        is_limit=mList.get(0).getIs_limit();


        // A card with tip text hides the quantity and payment area and shows the tip instead; a
        // card with no tip shows the payment area.
        if (TextUtils.isEmpty(mList.get(0).getExperience_tips())){
            tx_experience.setVisibility(View.GONE);
            ll_payment_amount.setVisibility(View.VISIBLE);
            rl_payment.setVisibility(View.VISIBLE);
        }else {
            tx_experience.setVisibility(View.VISIBLE);
            ll_payment_amount.setVisibility(View.GONE);
            rl_payment.setVisibility(View.GONE);
            tx_experience.setText(mList.get(0).getExperience_tips());
        }

        // eList is cleared and refilled rather than replaced, so the adapter and the click
        // listener keep using the same list object.
        eList.clear();
        eList.addAll(mList.get(0).getExperience_price_list());
        adapter.setNewData(eList);

        rList.clear();
        rList.addAll(mList.get(0).getRights_interests());
        rAdapter.setNewData(rList);


        // Swiping to another card discards the previous selection and rebuilds every card-specific
        // field from mList at the new position.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The check flag lives on the price bean itself, so it is cleared before the index
                // is forgotten; otherwise the old price could show as checked when that card
                // returns.
                if (checkedPosition!=-1){
                    eList.get(checkedPosition).setCheck(false);

                }
                checkedPosition=-1;
                experience_price_id=0;
                /**
                 * 刷新适配器
                 */
                adapter.setNewData(mList.get(position).getExperience_price_list());
                experience_type_id=mList.get(position).getExperience_type_id();

                is_limit=mList.get(position).getIs_limit();

                // Quantity and button label go back to their starting values because no price is
                // checked any more.
                goodsRule_numTv.setText("1");
                count=1;
                tv_submit.setText(submitText);

                if (TextUtils.isEmpty(mList.get(position).getExperience_tips())){
                    tx_experience.setVisibility(View.GONE);
                    ll_payment_amount.setVisibility(View.VISIBLE);
                    rl_payment.setVisibility(View.VISIBLE);
                }else {
                    tx_experience.setVisibility(View.VISIBLE);
                    ll_payment_amount.setVisibility(View.GONE);
                    rl_payment.setVisibility(View.GONE);
                    tx_experience.setText(mList.get(position).getExperience_tips());
                }

                eList.clear();
                eList.addAll(mList.get(position).getExperience_price_list());
                adapter.setNewData(eList);

                rList.clear();
                rList.addAll(mList.get(position).getRights_interests());

                rAdapter.setNewData(rList);


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending load message so upDataInfo cannot run after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }
}
