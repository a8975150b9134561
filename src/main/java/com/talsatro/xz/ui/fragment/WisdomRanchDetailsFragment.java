/*
 * Shows one ranch's detail screen, filled from a single POST request: an image banner, up to five
 * description lines, the like and collect state, and a three-column grid of hot yaks. initView
 * reads real_video_id and uuid from the arguments that newInstance built, sets up the grid adapter
 * over the shared yaksList, and then calls getRanchData. The response is parsed with Gson and
 * stored in wisdomRanchDetailsBean. It reaches updateHomePage through a what == 1 message on
 * mHandler. Taps on the like, collect and share icons post a numbered action through
 * selectThumbsUp. The more button and the grid items open fosterage screens using data from the
 * stored bean.
 */
package com.talsatro.xz.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.WisdomRachRecommendAdapter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.StringDateBean;
import com.talsatro.xz.mvp.model.callbackbean.WisdomRanchDetailsBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.activity.fosterage.FosterageDetailsActivity;
import com.talsatro.xz.ui.activity.fosterage.FosterageListMainActivity;
import com.talsatro.xz.utils.GlideImageLoader;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements View.OnClickListener so that one onClick method serves all four click bindings
 * declared below.
 */
public class WisdomRanchDetailsFragment extends BaseFragment implements View.OnClickListener{
    @BindView(R.id.bannerContainer)
    Banner bannerContainer;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.text_ranch)
    TextView text_ranch;
    @BindView(R.id.fabulous_num)
    TextView fabulous_num;
    @BindView(R.id.love_img)
    ImageView love_img;
    @BindView(R.id.collect_img)
    ImageView collect_img;
    @BindView(R.id.text_one)
    TextView text_one;
    @BindView(R.id.text_two)
    TextView text_two;
    @BindView(R.id.text_three)
    TextView text_three;
    @BindView(R.id.text_four)
    TextView text_four;
    @BindView(R.id.text_five)
    TextView text_five;
    private Context mContext;
    private WisdomRachRecommendAdapter adapter;
    /**
     * Holds the banner entries. It is refilled only when a response carries a non-empty ad list,
     * so an empty list leaves the previous banner in place.
     */
    private List<WisdomRanchDetailsBean.AreaAdList> adList = new ArrayList<>();
    /**
     * The same list object the adapter is built with in initView. Clearing and refilling it, then
     * calling setNewData, keeps the grid and this list in step, and grid clicks index into it by
     * position.
     */
    private List<WisdomRanchDetailsBean.AreaHotYaksList> yaksList = new ArrayList<>();
    /**
     * Null until the first accepted response arrives. The right_more branch and the grid click
     * handler read ranch info from it.
     */
    private WisdomRanchDetailsBean wisdomRanchDetailsBean;
    /**
     * Filled from the arguments in initView and sent with every request. It stays 0 if no
     * arguments were set.
     */
    private int real_video_id;
    /**
     * Filled from the arguments in initView and sent with every request. It stays null if no
     * arguments were set.
     */
    private String uuid;
    /**
     * A Handler built with only a callback uses the looper of the thread that constructs the
     * fragment. Only what == 1 triggers a redraw from the stored bean. Returning false passes the
     * message on to Handler's own handleMessage, which does nothing here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                updateHomePage(wisdomRanchDetailsBean);
            }
            return false;
        }
    });

    /**
     * Each section of the bean is applied independently, so a response missing one part still
     * updates the others. A null bean changes nothing.
     */
    private void updateHomePage(WisdomRanchDetailsBean bean) {
        if (bean != null) {
            // A null or empty ad list skips the banner entirely, so the banner is not
            // reconfigured.
            if (bean.getArea_ad_list() != null && bean.getArea_ad_list().size() > 0) {
                adList.clear();
                adList.addAll(bean.getArea_ad_list());
                //设置轮播的数据源
                getBannerString();
            }
            if (bean.getArea_ranch_info() != null) {
                // All five lines are hidden first so that text from an earlier response cannot
                // linger. The list size then picks how many lines to show: with 3 entries, lines
                // one to three are shown and lines four and five stay hidden. A size of 0 or more
                // than 5 leaves every line hidden.
                goneText();
                if (bean.getArea_ranch_info().getRanch_desc_list().size() == 1) {
                    text_one.setVisibility(View.VISIBLE);
                    text_one.setText(bean.getArea_ranch_info().getRanch_desc_list().get(0));
                } else if (bean.getArea_ranch_info().getRanch_desc_list().size() == 2) {
                    text_one.setVisibility(View.VISIBLE);
                    text_two.setVisibility(View.VISIBLE);
                    text_one.setText(bean.getArea_ranch_info().getRanch_desc_list().get(0));
                    text_two.setText(bean.getArea_ranch_info().getRanch_desc_list().get(1));
                } else if (bean.getArea_ranch_info().getRanch_desc_list().size() == 3) {
                    text_one.setVisibility(View.VISIBLE);
                    text_two.setVisibility(View.VISIBLE);
                    text_three.setVisibility(View.VISIBLE);
                    text_one.setText(bean.getArea_ranch_info().getRanch_desc_list().get(0));
                    text_two.setText(bean.getArea_ranch_info().getRanch_desc_list().get(1));
                    text_three.setText(bean.getArea_ranch_info().getRanch_desc_list().get(2));
                } else if (bean.getArea_ranch_info().getRanch_desc_list().size() == 4) {
                    text_one.setVisibility(View.VISIBLE);
                    text_two.setVisibility(View.VISIBLE);
                    text_three.setVisibility(View.VISIBLE);
                    text_four.setVisibility(View.VISIBLE);
                    text_one.setText(bean.getArea_ranch_info().getRanch_desc_list().get(0));
                    text_two.setText(bean.getArea_ranch_info().getRanch_desc_list().get(1));
                    text_three.setText(bean.getArea_ranch_info().getRanch_desc_list().get(2));
                    text_four.setText(bean.getArea_ranch_info().getRanch_desc_list().get(3));
                } else if (bean.getArea_ranch_info().getRanch_desc_list().size() == 5) {
                    text_one.setVisibility(View.VISIBLE);
                    text_two.setVisibility(View.VISIBLE);
                    text_three.setVisibility(View.VISIBLE);
                    text_four.setVisibility(View.VISIBLE);
                    text_five.setVisibility(View.VISIBLE);
                    text_one.setText(bean.getArea_ranch_info().getRanch_desc_list().get(0));
                    text_two.setText(bean.getArea_ranch_info().getRanch_desc_list().get(1));
                    text_three.setText(bean.getArea_ranch_info().getRanch_desc_list().get(2));
                    text_four.setText(bean.getArea_ranch_info().getRanch_desc_list().get(3));
                    text_five.setText(bean.getArea_ranch_info().getRanch_desc_list().get(4));
                }
                text_ranch.setText(bean.getArea_ranch_info().getRanch_vedio_name());
                // The count is concatenated with a fixed suffix, so a count of 12 displays as "12"
                // followed by that suffix.
                fabulous_num.setText(bean.getArea_ranch_info().getFabulous_num() + "人赞过");
                // is_collect selects both love_img's icon and the text colour of fabulous_num.
                // Only the value 1 counts as set; any other value falls to the unselected look.
                if (bean.getArea_ranch_info().getIs_collect() == 1) {
//已被收藏
                    love_img.setImageResource(R.mipmap.love_img_select);
                    fabulous_num.setTextColor(mContext.getResources().getColor(R.color.color_FA4506));
                } else {
//未被收藏
                    love_img.setImageResource(R.mipmap.love_img);
                    fabulous_num.setTextColor(mContext.getResources().getColor(R.color.color_161616));
                }
                // is_fabulous selects collect_img's icon, and again only 1 counts as set.
                if (bean.getArea_ranch_info().getIs_fabulous() == 1) {
//已被点赞
                    collect_img.setImageResource(R.mipmap.collect_img_select);
                } else {
//未被点赞
                    collect_img.setImageResource(R.mipmap.collect_img);
                }
            }
//牦牛详细
            if (bean.getArea_hot_yaks_list() != null && bean.getArea_hot_yaks_list().size() > 0) {
                // The grid is replaced only when the new list is non-empty. An empty or missing
                // list keeps the previous grid.
                yaksList.clear();
                yaksList.addAll(bean.getArea_hot_yaks_list());
                adapter.setNewData(yaksList);
            }
        }
    }

    /**
     * Resets all five description lines to GONE, which takes them out of the layout rather than
     * just making them invisible.
     */
    private void goneText() {
        text_one.setVisibility(View.GONE);
        text_two.setVisibility(View.GONE);
        text_three.setVisibility(View.GONE);
        text_four.setVisibility(View.GONE);
        text_five.setVisibility(View.GONE);
    }

    /**
     * Passing the values through the arguments Bundle lets them survive when the system recreates
     * the fragment. The keys must match the ones initView reads.
     */
    public static WisdomRanchDetailsFragment newInstance(int real_video_id, String uuid) {
        WisdomRanchDetailsFragment fragment = new WisdomRanchDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("real_video_id", real_video_id);
        bundle.putString("uuid", uuid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
    // The host activity is kept as the context for intents, resource lookups and the network
    // requests.
    mContext = getActivity();
        // Without arguments the request still goes out, with id 0 and a null uuid.
        if (getArguments() != null) {
            real_video_id = getArguments().getInt("real_video_id");
            uuid = getArguments().getString("uuid");
        }
        // Three columns, so yaks fill the grid row by row, three per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        rv.setLayoutManager(manager);

        // The adapter receives yaksList itself, not a copy, which is what lets updateHomePage
        // refresh it in place.
        adapter = new WisdomRachRecommendAdapter(R.layout.area_hot_yaks_item, yaksList);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到收养详情
                Intent intent = new Intent(mContext, FosterageDetailsActivity.class);
                // Position indexes yaksList directly. Grid items exist only after a bean has been
                // stored, so wisdomRanchDetailsBean is non-null whenever this runs. peg is always
                // sent as 1.
                intent.putExtra("type_id", yaksList.get(position).getAdopted_type_id());
                intent.putExtra("peg", 1);
                intent.putExtra("ranch_id", yaksList.get(position).getRanch_id());
                intent.putExtra("ranch_name", wisdomRanchDetailsBean.getArea_ranch_info().getRanch_name());
                intent.putExtra("yaks_id", yaksList.get(position).getYaks_id());
                startActivity(intent);
            }
        });

        setcontent();
    }

    private void setcontent() {
        getRanchData();
    }

    /**
     * Maps each ad to its image URL, keeping the ad order, then fully reconfigures and restarts
     * the banner at 4000 ms per image. This runs again on every accepted response.
     */
    private void getBannerString() {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < adList.size(); i++) {
            list.add(adList.get(i).getImg_url());
        }
//      设置轮播的加载器
        bannerContainer.setImageLoader(new GlideImageLoader());
//      设置轮播的图片源
        bannerContainer.setImages(list);
//      设置轮播的时间间隔
        bannerContainer.setDelayTime(4000);
//      设置轮播的小点的位置
        bannerContainer.setIndicatorGravity(BannerConfig.RIGHT);
//      开始显示轮播
        bannerContainer.start();
        // Outline providers and outline clipping exist only from API 21, so older devices show
        // square corners. The radius of 16 is in pixels, not dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), (float) 16);
                }
            });
            // Without clipping, the rounded outline would only shape the shadow and the images
            // would still draw square corners.
            bannerContainer.setClipToOutline(true);
        }
    }

    //对接接口获取牧场详情
    private void getRanchData() {
        // Posts real_vedio_id and uuid. A successful reply reaches the screen only through
        // mHandler, and a failure only hides the loading indicator.
        HashMap<String, String> params = new HashMap<>();
        params.put("real_vedio_id", real_video_id + "");
        params.put("uuid", uuid);
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.WISDOMRANCHDETAILS, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // An unsuccessful response or a null body is ignored with no feedback.
                if (response.isSuccessful() && response.body() != null) {
                    String string = (String) response.body().toString();
                    LogUtils.printJson("->", string, "全景智慧牧场详情");
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<BaseResponse<WisdomRanchDetailsBean>>() {
                        }.getType();
                        BaseResponse<WisdomRanchDetailsBean> resultData = gson.fromJson(string, type);
                        // When Utils.checkData rejects the result, nothing is stored and the
                        // screen keeps whatever it showed before.
                        if (Utils.checkData(resultData)) {
                            wisdomRanchDetailsBean = resultData.getData();
                            // The UI update goes through mHandler as message 1, the only what
                            // value its callback handles.
                            Message message = new Message();
                            message.what = 1;
                            mHandler.sendMessage(message);
                        }
                    } catch (Exception ex) {
                        // A JSON that fails to parse into the expected shape ends up here, and the
                        // only effect is hiding the loading indicator.
                        hideLoading();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                hideLoading();
            }
        });
    }

    //对接接口获点赞、收藏、分享
    private void selectThumbsUp(final int something_type) {
        // something_type comes from onClick: 1 for collect_img, 2 for love_img and 3 for share.
        // The server's message is shown as a toast whether or not the action is accepted.
        HashMap<String, String> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("real_vedio_id", real_video_id + "");
        params.put("something_type", something_type + "");
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.WISDOMRANCHDETAILSHANDLE, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful() && response.body() != null) {
                    String string = (String) response.body().toString();
                    LogUtils.printLog("点赞、收藏、分享", string);
                    hideLoading();
                    try {
                        Gson gson = new Gson();
                        Type type = new TypeToken<BaseResponse<StringDateBean>>() {
                        }.getType();
                        BaseResponse<StringDateBean> resultData = gson.fromJson(string, type);
                        if (Utils.checkData(resultData)) {
                            showToast(resultData.getMsg());
                            // On acceptance, code 2 and code 1 only switch their icon to the
                            // selected image, and code 3 changes no icon.
                            if (something_type == 2) {
                                love_img.setImageResource(R.mipmap.love_img_select);
                            } else if (something_type == 1) {
                                collect_img.setImageResource(R.mipmap.collect_img_select);
                            }
                        } else {
                            showToast(resultData.getMsg());
                        }
                    } catch (Exception ex) {
                        // A parse failure shows no toast, only hides the loading indicator, which
                        // was already hidden above.
                        hideLoading();
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // Fragment.getResources throws once the fragment is detached, so a late error
                // callback returns before reaching it.
                if (!isAdded()) return;
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    /**
     * Autoplay runs only between onStart and onStop, so the banner does not keep cycling while the
     * screen is not visible.
     */
    @Override
    public void onStart() {
        super.onStart();
//开始轮播
        bannerContainer.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
//停止轮播
        bannerContainer.stopAutoPlay();
    }

    /**
     * The layout must contain every id bound in the binding class, because each lookup there is
     * required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.wisdom_ranch_details_fragment;
    }

    /**
     * All four ids are routed to this method by the binding class, and the switch tells them apart
     * by view id.
     */
    @OnClick({R.id.right_more, R.id.love_img, R.id.collect_img, R.id.share_img})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.right_more:
                // Nothing opens until the details have arrived. type_id is fixed at 1 for the
                // list opened from here.
                if (wisdomRanchDetailsBean == null) {
                    break;
                }
                // The list screen gets type_id 1 plus the ranch name and id from the stored bean.
                // The current activity is then closed if the fragment is still attached.
                Intent intent = new Intent(mContext, FosterageListMainActivity.class);
                intent.putExtra("type_id", 1);
                intent.putExtra("ranch_name", wisdomRanchDetailsBean.getArea_ranch_info().getRanch_name());
                intent.putExtra("ranch_id", wisdomRanchDetailsBean.getArea_ranch_info().getRanch_id());
                startActivity(intent);

                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.love_img:
                // Code 2 is the like action, and on success it selects love_img's icon.
                selectThumbsUp(2);
                break;
            case R.id.collect_img:
                // Code 1 is the collect action, and on success it selects collect_img's icon.
                selectThumbsUp(1);
                break;
            case R.id.share_img:
                // Code 3 sends the share action; on success only a toast is shown.
                selectThumbsUp(3);
                break;
        }
    }
}
