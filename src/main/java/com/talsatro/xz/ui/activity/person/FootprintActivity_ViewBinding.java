/*
 * Connects FootprintActivity's view fields to the views in its layout and routes back-button taps
 * to its onClick. The constructor looks up each required id under the source view, casts it to the
 * field's type and assigns it. unbind reverses this once.
 */
package com.talsatro.xz.ui.activity.person;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talsatro.xz.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootprintActivity_ViewBinding implements Unbinder {
    private FootprintActivity target;

    /**
     * Kept so unbind can remove the click listener from the same back-button view.
     */
    private View titleLeftBackView;

    @UiThread
    public FootprintActivity_ViewBinding(FootprintActivity target) {
        // Uses the window's decor view as the root, so every id must be found somewhere in the
        // activity's whole layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootprintActivity_ViewBinding(final FootprintActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_left_back, "field 'titleLeftBack' and method 'onClick'");
        target.titleLeftBack = Utils.castView(view, R.id.title_left_back, "field 'titleLeftBack'", ImageView.class);
        titleLeftBackView = view;
        // The debouncing listener forwards the click to target.onClick only when it passes its
        // debounce check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootprintActivity target = this.target;
        // A second unbind finds target already null and throws, so unbind must run at most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleLeftBack = null;
        target.titleTextview = null;
        target.rvContent = null;
        target.refresh = null;
        target.llEmpty = null;

        // Removing the listener drops the anonymous listener's reference to the activity held by
        // the view.
        titleLeftBackView.setOnClickListener(null);
        titleLeftBackView = null;
    }
}
