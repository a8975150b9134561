/*
 * Full-screen pager over the image URLs in the extras. Each page is a fresh ImageView loaded
 * through GlideUtils and removed again when the pager discards it. Every page shares the
 * activity's click handler.
 */
package com.talsatro.xz.ui.activity.travel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.talsatro.xz.R;
import com.talsatro.xz.base.BaseActivity;
import com.talsatro.xz.utils.GlideUtils;

import java.util.List;

/**
 * Shows the pictures of the imsges extra one page at a time, starting at the position extra.
 * A tap on a picture closes the page.
 */
public class SeePhotosActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager view_pager;
    private Context mContext;
    /**
     * URLs from the "imsges" string-array extra, read once in initView; the adapter indexes it
     * directly by position.
     */
    private List<String> imsges;

    @Override
    protected int setLayoutInflateID() {
        return R.layout.activity_see_photos;
    }

    @Override
    protected void initView() {
        mContext = this;
        view_pager = findViewById(R.id.view_pager);
        imsges = getIntent().getStringArrayListExtra("imsges");
    }

    @Override
    protected void setcontent() {
        view_pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imsges.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison is enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                // FIT_CENTER shows the whole picture scaled to fit, leaving bars rather than
                // cropping.
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(SeePhotosActivity.this);
                GlideUtils.showImg(mContext, imsges.get(position), imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Pages are not reused: a page swiped back into range is rebuilt and its image
                // loaded again.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the pager has pages. ViewPager clamps an out-of-range position,
        // e.g. 9 with 3 pictures opens the last one.
        view_pager.setCurrentItem(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void onClick(View view) {
        // Only the page images are given this listener, so any click closes the viewer.
        finish();
    }
}
