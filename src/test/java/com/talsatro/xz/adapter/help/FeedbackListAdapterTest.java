/*
 * Checks that FeedbackListAdapter clears a recycled row's thumbnails when it binds a new item. One
 * holder is bound first to an item with two images and then to an item with none, and after the
 * second bind the ll_image container must hold no children.
 */
package com.talsatro.xz.adapter.help;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.talsatro.xz.AppTestCase;
import com.talsatro.xz.R;
import com.talsatro.xz.mvp.model.help.FeedbackListBean;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

public class FeedbackListAdapterTest extends AppTestCase {

    /**
     * Gson builds each bean from one JSON literal with the given array text spliced in as
     * feedback_imgs, so the test items differ only in their images.
     */
    private static FeedbackListBean feedback(String images) {
        return new Gson().fromJson("{\"feedback_type\":1,\"feedback_content\":\"c\",\"feedback_status_info\":\"未处理\","
                + "\"create_time\":\"t\",\"feedback_imgs\":" + images + "}", FeedbackListBean.class);
    }

    @Test
    public void aRecycledRowShowsOnlyItsOwnThumbnails() {
        FeedbackListAdapter adapter = new FeedbackListAdapter(Arrays.asList(feedback("[\"a.png\",\"b.png\"]"), feedback("[]")));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
        adapter.onBindViewHolder(row, 0);
        assertEquals(2, ((LinearLayout) row.getView(R.id.ll_image)).getChildCount());
        // Binding the same holder again is how a RecyclerView reuses a scrolled-off row; the count
        // of 0 below shows the first bind's two thumbnails are not left behind.
        adapter.onBindViewHolder(row, 1);
        assertEquals(0, ((LinearLayout) row.getView(R.id.ll_image)).getChildCount());
    }
}
