/*
 * Builds the guide pages in code from two parallel arrays, one page per title, and hands them to
 * the pager as views. Leaving the guide, either by the enter button on the last page or by back,
 * goes through leave.
 */
package com.talsatro.xz.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talsatro.xz.R;
import com.talsatro.xz.adapter.GuidePageAdapter;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * First-launch guide opened by HomeActivity. Its pages go through GuidePageAdapter; leaving the
 * guide clears the first-launch flag, so it shows only once.
 */
public class GuideActivity extends BaseActivity {

    /**
     * TITLES and COLORS are read at the same index, and the loop runs over TITLES.length, so
     * COLORS needs at least as many entries as TITLES.
     */
    private static final String[] TITLES = {"认养一头高原牦牛", "智慧牧场 实时看牛", "高原好物 直达餐桌"};
    /**
     * Each entry goes through Color.parseColor, which throws on a malformed string, so entries
     * must stay in #RRGGBB or #AARRGGBB form.
     */
    private static final String[] COLORS = {"#3F7A3A", "#2E6A8E", "#B5651D"};

    private ViewPager vpGuide;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_guide;
    }

    @Override
    protected void initView() {
        vpGuide = findViewById(R.id.vp_guide);
    }

    @Override
    protected void setcontent() {
        List<View> viewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        for (int i = 0; i < TITLES.length; i++) {
            // Passing the pager as parent with attach set to false gives the page proper layout
            // params without adding it; adding is left to the pager.
            View page = inflater.inflate(R.layout.item_guide_page, vpGuide, false);
            page.setBackgroundColor(Color.parseColor(COLORS[i]));
            ((TextView) page.findViewById(R.id.tv_guide_title)).setText(TITLES[i]);
            TextView tvEnter = page.findViewById(R.id.tv_guide_enter);
            // Only the last page offers the way in.
            if (i == TITLES.length - 1) {
                tvEnter.setVisibility(View.VISIBLE);
                tvEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        leave();
                    }
                });
            } else {
                tvEnter.setVisibility(View.GONE);
            }
            viewList.add(page);
        }
        vpGuide.setAdapter(new GuidePageAdapter(viewList));
    }

    @Override
    public void onBackPressed() {
        // Back skips any remaining pages but still clears the flag, the same as the enter button.
        leave();
    }

    private void leave() {
        PreferencesUtils.setFirstLauncher(this, false);
        finish();
    }
}
