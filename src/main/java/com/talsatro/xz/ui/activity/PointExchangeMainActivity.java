/*
 * Shows the points-exchange screen: a rounded image banner filled with four fixed images, a
 * vertical list of hot recommendations, and title-bar buttons. setcontent fills and configures the
 * top banner through getBannerString, while initView wires the RecyclerView to a
 * HotRecommendAdapter backed by hotList. The banner adapter reads mContext and images each time a
 * page loads, so both must be set before pages are drawn. The back button finishes the activity
 * and the right title button opens DailyCheckInMainActivity.
 */
package com.talsatro.xz.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talsatro.xz.R;
import com.talsatro.xz.adapter.HotRecommendAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.ui.DailyCheckInMainActivity;
import com.talsatro.xz.utils.GlideUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * description：积分兑换
 */

public class PointExchangeMainActivity extends BaseActivity implements View.OnClickListener {

    private Context mContext;
    /**
     * Banner image addresses, read by position in loadBanner; their count sets the number of
     * banner pages.
     */
    private List<String> images = new ArrayList<>();
    private List<String> mList=new ArrayList<>();
    @BindView(R.id.bannerContainer)
    XBanner bannerContainer;

    @BindView(R.id.xbanner)
    XBanner mXBanner;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private HotRecommendAdapter adapter;
    /**
     * Backs the recommendation adapter; it starts empty, so the list shows no rows until items are
     * added and the adapter is notified.
     */
    private ArrayList<String> hotList = new ArrayList<>();


    @Override
    protected void setcontent() {
        getBannerString();
    }

    @Override
    protected void initView() {
        // Kept for the banner adapter and the click handler, which need a Context outside this
        // method.
        mContext=this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置为垂直布局，这也是默认的
        recyclerview.setLayoutManager(layoutManager);
        // Each row is inflated from hot_recommend_item and bound to one string of hotList.
        adapter = new HotRecommendAdapter(R.layout.hot_recommend_item, hotList);

        recyclerview.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                view.getId();
            }
        });
    }

    private void getBannerString() {
        // Clearing first keeps repeated calls at four entries instead of adding four more each
        // time.
        images.clear();
        images.add("https://z3.ax1x.com/2021/07/08/ROG89P.png");
        images.add("https://z3.ax1x.com/2021/07/08/ROwAyt.png");
        images.add("https://z3.ax1x.com/2021/07/08/ROwMWj.png");
        images.add("https://z3.ax1x.com/2021/07/08/ROwMWj.png");
        // The banner gets one page per entry in images, four here.
        bannerContainer.setData(images, null);
        bannerContainer.loadImage(
                new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        // Each banner page view must be an ImageView, because it is cast directly
                        // and the image at the same position is loaded into it.
                        ImageView adimage = (ImageView) view;
                        String images_url = images.get(position);
                        GlideUtils.showPicasso(mContext, images_url, adimage);
                    }
                }
        );
        bannerContainer.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                showToast("是的撒");
            }
        });
        bannerContainer.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // View outlines exist only from API 21, so older devices show square corners. On newer
        // ones the banner is clipped to a rectangle with 16-pixel rounded corners that follows its
        // current size.
        if (Build.VERSION.SDK_INT >= 21) {
            bannerContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16F);
                }
            });
            bannerContainer.setClipToOutline(true);
        }
    }

    /**
     * Sets up the second banner's image loading and listeners. Its page views must contain an
     * iv_images child, which is loaded as an image with a corner value of 16.
     */
    private void getPMXBannerString() {
        mXBanner.loadImage(
                new XBanner.XBannerAdapter() {
                    @Override
                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                        //常用图片加载库如glide、fresco等都能很好的优化内存问题和处理图片错位问题，
                        // 因此建议强烈 建议搭配常用图片加载库一起使用。
                        View imageView = view.findViewById(R.id.iv_images);
                        GlideUtils.showRoundCornerImg(mContext, "", (ImageView) imageView, 16);
                    }
                }
        );
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });
        mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_point_exchange_main;
    }

    @OnClick({R.id.title_left_back, R.id.title_right})
    @Override
    public void onClick(View view) {
        // Both ids reach this method through the OnClick annotation, so any new title button needs
        // its id added there and a case here.
        switch (view.getId()) {
            case R.id.title_left_back:
                finish();
                break;
            case R.id.title_right:
                startActivity((new Intent(mContext, DailyCheckInMainActivity.class)));
                break;


        }
    }
}
