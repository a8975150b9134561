/*
 * Loads the information home page with one POST, then builds a tab strip of news-type pages from
 * the reply. The network callback parses the JSON with Gson, stores the payload in beans and posts
 * message 1 to mHandler, whose callback passes beans to updateInfo(). updateInfo() shows the title
 * image and calls getTab(), which fills titleList and fragmentList with RecommendFragment pages
 * and wires the ViewPager to the SlidingTabLayout. A page listener then swaps the background of a
 * layout in the host activity and the banner image, and restyles the tab titles. beans is shared
 * by the callback, the handler and that listener, so it must be set before message 1 is posted.
 */
package com.talsatro.xz.ui.fragment.information;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.SlidingTabLayout;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.MyFragmentPagerAdapter;
import com.talsatro.xz.base.BaseFragment;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.InformationHomePageBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.utils.DensityUtils;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.PreferencesUtils;
import com.talsatro.xz.utils.StringUtils;
import com.talsatro.xz.utils.Utils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯
 */
public class RealTimeInfoFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tablayout)
    SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Filled in getTab(), one title per news type, and handed with fragmentList to the pager
     * adapter, which uses them for tab labels and pages.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private MyFragmentPagerAdapter mMyFragmentPagerAdapter;


    /**
     * Set in initView() from getActivity(), then used for Glide loads, preferences and the HTTP
     * request.
     */
    private Context mContext;


    @BindView(R.id.iv_banner_bg)
    ImageView iv_banner_bg;
    @BindView(R.id.top_img)
    ImageView top_img;
    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;
    @BindView(R.id.v_status_real)
    View v_status_real;

    /**
     * Found in the host activity's view tree, not in this fragment's layout, so it is not bound
     * with the other views; the page listener in getTab() sets its background.
     */
    private RelativeLayout ll_home_first;

    /**
     * Written by the network callback before message 1 is sent, read by the handler and later by
     * the page listener, which indexes its news type list on every page change.
     */
    private InformationHomePageBean beans;

    /**
     * The callback ignores msg.obj and passes the current beans field to updateInfo(). Returning
     * false lets the Handler's own handleMessage run too, which does nothing here.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    RealTimeInfoFragment.this.updateInfo(beans);
                    break;
            }
            return false;
        }
    });

    /**
     * 根据获取到数据更新页面数据
     *
     * @param bean
     */
    private void updateInfo(InformationHomePageBean bean) {
        // A null payload skips every step below, including hideLoading().
        if (bean != null) {
            // The title image is requested only when its URL is non-empty, so an empty value
            // leaves top_img unchanged.
            if (!TextUtils.isEmpty(bean.getArea_title_img()))
                GlideUtils.showImg(mContext, bean.getArea_title_img(), top_img);
            // getTab() runs only for a non-empty type list. It builds pages for up to the first
            // four entries.
            if (bean.getArea_news_type() != null && bean.getArea_news_type().size() > 0)
                getTab();
            // Runs for any non-null payload, even when the type list is empty and no tabs are
            // built.
            hideLoading();
        }
    }

    /**
     * 初始化布局
     */

    @Override
    public void initView(View view) {
        mContext = getActivity();
        // Gives the spacer view the status bar's height so that the content below it starts under
        // the status bar.
        ViewGroup.LayoutParams linearParams = v_status_real.getLayoutParams();
        linearParams.height = DensityUtils.getStatusPar(mContext);// 获取状态栏
        v_status_real.setLayoutParams(linearParams);

        showLoading(getResources().getString(R.string.load_data_hint_message));
        // The activity lookup runs only when the fragment is attached; otherwise ll_home_first
        // stays null.
        if(getActivity()!=null)
            ll_home_first = getActivity().findViewById(R.id.ll_home_first);
        // The loading indicator shown above is hidden in updateInfo(), in onError(), or when the
        // reply cannot be used.
        getList();
    }

    private void getTab() {
        // A default list status of "2" is saved only when none is stored under "listStatus", so a
        // saved value is never overwritten here.
        if (StringUtils.isEmpty(PreferencesUtils.getListStatus(mContext, "listStatus"))) {
            //设置默认列表状态
            PreferencesUtils.setListStatus(mContext, "2");
        }
        // One title is added for every news type, while the lines below add pages for at most the
        // first four.
        for (int i = 0; i < beans.getArea_news_type().size(); i++) {
            titleList.add(beans.getArea_news_type().get(i).getNews_type_name());
        }
        // Index 0 exists because updateInfo() calls this only for a non-empty list; each page gets
        // its type id through newInstance().
        fragmentList.add(RecommendFragment.newInstance(beans.getArea_news_type().get(0).getNews_type_id()));//推荐
        if (beans.getArea_news_type().size() > 1)
            fragmentList.add(RecommendFragment.newInstance(beans.getArea_news_type().get(1).getNews_type_id()));//关注
        if (beans.getArea_news_type().size() > 2)
            fragmentList.add(RecommendFragment.newInstance(beans.getArea_news_type().get(2).getNews_type_id()));//社会
        if (beans.getArea_news_type().size() > 3)
            fragmentList.add(RecommendFragment.newInstance(beans.getArea_news_type().get(3).getNews_type_id()));//文化
        mMyFragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager(), titleList, fragmentList);
        viewPager.setAdapter(mMyFragmentPagerAdapter);
        // A limit of 4 keeps up to four pages alive, so switching tabs does not recreate their
        // lists.
        viewPager.setOffscreenPageLimit(4);
        // setViewPager reads the titles from the adapter, so the adapter has to be set first.
        tablayout.setViewPager(viewPager);

        //设置默认选中
        tablayout.getTitleView(0).setTypeface(Typeface.MONOSPACE);
        // Tab 0 gets the selected style (21 and MONOSPACE) before any page event, matching what
        // the listener applies.
        tablayout.getTitleView(0).setTextSize(21);//设置选中字体大小

        ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions 0 to 3 each load that entry's background URL twice: into a
                // SimpleTarget that sets ll_home_first's background, and into iv_banner_bg through
                // GlideUtils. No higher position is handled.
                if (position == 0) {
                    SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ll_home_first.setBackground(resource);
                        }
                    };
                    Glide.with(mContext).load(beans.getArea_news_type().get(0).getNews_background_img()).into(imageTarget);
                    GlideUtils.showImg(mContext, beans.getArea_news_type().get(0).getNews_background_img(), iv_banner_bg);
                } else if (position == 1) {
                    SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ll_home_first.setBackground(resource);
                        }
                    };
                    Glide.with(mContext).load(beans.getArea_news_type().get(1).getNews_background_img()).into(imageTarget);
                    GlideUtils.showImg(mContext, beans.getArea_news_type().get(1).getNews_background_img(), iv_banner_bg);

                } else if (position == 2) {
                    SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ll_home_first.setBackground(resource);
                        }
                    };
                    Glide.with(mContext).load(beans.getArea_news_type().get(2).getNews_background_img()).into(imageTarget);
                    GlideUtils.showImg(mContext, beans.getArea_news_type().get(2).getNews_background_img(), iv_banner_bg);

                } else if (position == 3) {
                    SimpleTarget<Drawable> imageTarget = new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            ll_home_first.setBackground(resource);
                        }
                    };
                    Glide.with(mContext).load(beans.getArea_news_type().get(3).getNews_background_img()).into(imageTarget);
                    GlideUtils.showImg(mContext, beans.getArea_news_type().get(3).getNews_background_img(), iv_banner_bg);

                }
                // Restyles every tab. For example, selecting position 2 of four tabs gives tab 2
                // size 21 and MONOSPACE, and tabs 0, 1 and 3 size 17 and DEFAULT.
                for (int i = 0; i < tablayout.getTabCount(); i++) {
                    if (position == i) {
                        tablayout.getTitleView(position).setTextSize(21);//设置选中字体大小
                        tablayout.getTitleView(position).setTypeface(Typeface.MONOSPACE);
                    } else {
                        tablayout.getTitleView(i).setTextSize(17);
                        tablayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
        // Calling the listener directly applies page 0's backgrounds and styles at once, without
        // waiting for a selection event.
        pageChangeListener.onPageSelected(0);

    }

    /**
     * 当前布局页面的专属点击事件
     *
     * @param v
     */
    @OnClick({R.id.iv_search})
    @Override
    public void onClick(View v) {
        // The binding routes iv_search clicks here, but no case acts on them.
        switch (v.getId()) {
        }
    }


    /**
     * 加载分类列表和头部标题
     */
    private void getList() {
        Map<String, String> maps = new HashMap<>();
        // Sends an empty parameter map; the server's reply alone decides titles and tabs.
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.HOMEPAGELIST, maps, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Replies that arrive after the fragment is detached are dropped before any
                // resource or view is touched.
                if (!isAdded()) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String result = response.body().toString();
                        LogUtils.printJson("->", result, "分类列表和头部标题");
                        try {
                            Gson gson = new Gson();
                            BaseResponse<InformationHomePageBean> bean = gson.fromJson(result, new TypeToken<BaseResponse<InformationHomePageBean>>() {
                            }.getType());
                            // When Utils.checkData rejects the reply, loading is hidden and the
                            // server's own message is shown as a toast.
                            if (Utils.checkData(bean)) {
                                beans = bean.getData();
                                // updateInfo() runs from the handler's queue rather than inside
                                // this callback.
                                Message message = new Message();
                                message.what = 1;
                                mHandler.sendMessage(message);
                            } else {
                                hideLoading();
                                showToast(bean.getMsg());
                            }
                        } catch (Exception e) {
                            // Any exception thrown while parsing or dispatching ends with the
                            // loading indicator hidden and a network error toast.
                            hideLoading();
                            showToast(getResources().getString(R.string.net_error));
                        }
                    }
                }
            }

            @Override
            public void onError(Response<String> response) {
                // The detached check comes first, so a late failure shows no toast.
                if (!isAdded()) return;
                super.onError(response);
                hideLoading();
                showToast(getResources().getString(R.string.net_error));
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the pager returns to the first tab; if it was
        // elsewhere, the selection event restores page 0's backgrounds and styles.
        if (!hidden) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public int getLayoutId() {
        // Supplies the layout that holds the views bound above.
        return R.layout.real_time_info_layout;
    }

}
