/*
 * Hosts three tabbed pages in a pager, under a theme background that comes from the server's
 * update reply. initView sizes a status-bar spacer, starts the update request, then builds the
 * pager and wires the TabLayout, moving one shared title view to whichever tab is selected. The
 * reply stores upgradeBean, loads its travel index image into image_bg and, the first time, moves
 * the pager to the page named by the pos extra. On each tab change selectTab reads upgradeBean to
 * pick a remote image or bundled drawables for the first and third tab, so tabs chosen before the
 * reply arrives get the drawables.
 */
package com.talsatro.xz.ui.homefragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Dimension;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseNewActivity;
import com.talsatro.xz.base.BaseResponse;
import com.talsatro.xz.mvp.model.callbackbean.UpgradeBean;
import com.talsatro.xz.netUtil.HttpUtils;
import com.talsatro.xz.netUtil.UrlControl;
import com.talsatro.xz.ui.fragment.FPagerAdapter;
import com.talsatro.xz.ui.fragment.FosterageFragment;
import com.talsatro.xz.utils.GlideUtils;
import com.talsatro.xz.utils.LogUtils;
import com.talsatro.xz.utils.ToastShowUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.youth.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RaisingCattleActivtity extends BaseNewActivity {
    /**
     * fragment item数据源
     */
    private String[] arrTitles={"放牧高原","我的牦牛","牧场介绍"};
    /**
     * fragment数据源
     */
    private ArrayList<Fragment> tabFragments;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    BannerViewPager customVp;
    @BindView(R.id.ll_home_first)
    RelativeLayout ll_home_first;
    @BindView(R.id.image_bg)
    ImageView image_bg;
    @BindView(R.id.v_status)
    View v_status;
    private Context mContext;
    private AppCompatTextView title;
    /**
     * Null until getUpdate gets a code 200 reply with data; selectTab treats null the same as a
     * missing image URL.
     */
    private UpgradeBean upgradeBean;
    /**
     * Cleared after the first successful update reply, so the jump to the pos extra happens at
     * most once.
     */
    private boolean is_first=true;

    @Override
    public int setLayoutInflateID() {
        return R.layout.fragment_raising_cattle;
    }

    @Override
    public void initView() {
        mContext=this;
        setisSetStatusBar(false);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Makes v_status exactly as tall as the status bar; selectTab later shows or hides it
        // along with the background image.
        ViewGroup.LayoutParams para = v_status.getLayoutParams();
        para.height= ImmersionBar.getStatusBarHeight(this);
        v_status.setLayoutParams(para);
        getUpdate();
        tabFragments=new ArrayList<>();
        // The isCps extra defaults to 1; only a value of 2 is forwarded, as an argument bundle, to
        // the first page's fragment, and any other value leaves that fragment without this bundle.
        if (getIntent().getIntExtra("isCps",1)==2){
            Bundle bundle=new Bundle();
            bundle.putInt("isCps",2);
            Fragment fragment=FosterageFragment.newInstance();
            fragment.setArguments(bundle);
            tabFragments.add(fragment);
        }else
        {
            tabFragments.add(FosterageFragment.newInstance());
        }
        tabFragments.add(HomeFragment_new.newInstance());
        tabFragments.add(RanchIntroduceFragment.newInstance());
        // Fragment order must match arrTitles and the positions selectTab handles: index 0
        // FosterageFragment, 1 HomeFragment_new (cast in selectTab), 2 RanchIntroduceFragment.
        FPagerAdapter adapter=new FPagerAdapter(getSupportFragmentManager(),tabFragments,arrTitles);
        //通过  ViewPager.setOffscreenPageLimit()方法来完成设置需要预加载的页面个数
        customVp.setOffscreenPageLimit(3);
        customVp.setAdapter(adapter);
        tabLayout.setupWithViewPager(customVp);
        // One inflated title view is shared by every tab and moved to the selected one; it starts
        // on tab 0, the pager's initial page.
        title = (AppCompatTextView) LayoutInflater.from(mContext).inflate(R.layout.title_text_layout_black, null);
        title.setText(tabLayout.getTabAt(0).getText());
        title.setTextSize(Dimension.SP,18);
        tabLayout.getTabAt(0).setCustomView(title);
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(R.color.transparent)));
        // selectTab runs before the title moves, and setCurrentItem keeps the pager on the tapped
        // tab's page.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectTab(tab.getPosition());
                hideLoading();
                title.setText(tab.getText());
                tab.setCustomView(title);
                customVp.setCurrentItem(tab.getPosition());
            }

            // Detaching the title from the old tab lets the same view be set on the newly selected
            // tab; TabLayout calls this before onTabSelected.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Chooses the screen background for a tab position. Positions 0 and 2 load a remote image from
     * upgradeBean (index image and top image) when its URL is non-empty, otherwise they use the
     * bundled fosterage drawable. Position 1 hides image_bg and lets HomeFragment_new update its
     * own background. Other positions do nothing.
     */
    private void selectTab(int position){
        switch (position){
                case 0:
                    if (upgradeBean != null && !TextUtils.isEmpty(upgradeBean.getBackground_theme_list().getTravel_index_img())){
                        image_bg.setVisibility(View.VISIBLE);
                        v_status.setVisibility(View.VISIBLE);
                        ll_home_first.setBackgroundColor(getResources().getColor(R.color.white));
                        GlideUtils.showImg(mContext,upgradeBean.getBackground_theme_list().getTravel_index_img(),image_bg);
                    }else {
                        ll_home_first.setBackgroundColor(getResources().getColor(R.color.white));
                        ll_home_first.setBackgroundResource(R.drawable.fosterage_tab_img);
                        tabLayout.setBackgroundResource(R.drawable.fosterage_tab_img);
                    }
                    break;
                // tabFragments.get(1) is always a HomeFragment_new because initView adds it
                // second, which makes the cast below hold.
                case 1:
                    image_bg.setVisibility(View.GONE);
                    v_status.setVisibility(View.GONE);
                    v_status.setVisibility(View.VISIBLE);
                    ((HomeFragment_new)tabFragments.get(1)).updateBg();
                    break;
                case 2:
                    if (upgradeBean != null && !TextUtils.isEmpty(upgradeBean.getBackground_theme_list().getTop_img())){
                        image_bg.setVisibility(View.VISIBLE);
                        v_status.setVisibility(View.VISIBLE);
                        ll_home_first.setBackgroundColor(getResources().getColor(R.color.white));
                        GlideUtils.showImg(mContext,upgradeBean.getBackground_theme_list().getTop_img(),image_bg);
                    }else {
                        ll_home_first.setBackgroundColor(getResources().getColor(R.color.white));
                        ll_home_first.setBackgroundResource(R.drawable.fosterage_tab_img);
                    }
                    break;
                    default:
                        break;

        }
    }
    @Override
    protected void setcontent() {

    }

    /**
     * Requests update info with system_type 2 and the market type from UrlControl. Only a parsed
     * reply with code 200 and non-null data changes state; any exception while parsing or applying
     * it is caught and dropped.
     */
    private void getUpdate() {
        Map<String, String> params = new HashMap<>();
        params.put("system_type", "2");
        params.put("app_market_type",  UrlControl.getApp_market_type());
        HttpUtils.getINSTANCE().commonPostRequest(mContext, UrlControl.UPDATEAPK, params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        String callBack = response.body().toString();
                        LogUtils.printJson("->", callBack, "更新");
                        try {
                            BaseResponse<UpgradeBean> callBackResult = new Gson().fromJson(callBack, new TypeToken<BaseResponse<UpgradeBean>>() {
                            }.getType());
                            if (callBackResult.getCode()==200&&callBackResult.getData()!=null){
                                upgradeBean=callBackResult.getData();
                                // Loads the first tab's image straight away, even if no tab change
                                // has yet called selectTab.
                                GlideUtils.showImg(mContext,upgradeBean.getBackground_theme_list().getTravel_index_img(),image_bg);
                                tabLayout.setBackgroundResource(R.color.translate);
                                // The pos extra defaults to 0. For example, pos 2 opens the ranch
                                // introduction page, and the tab selection that follows runs
                                // selectTab for it.
                                if (is_first){
                                    customVp.setCurrentItem(getIntent().getIntExtra("pos",0));
                                    is_first=false;
                                }
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
                // Network failures only show a toast; upgradeBean stays null and the fallback
                // backgrounds remain.
                ToastShowUtils.showLongToast(mContext.getResources().getString(R.string.net_error));
            }
        });
    }


}
