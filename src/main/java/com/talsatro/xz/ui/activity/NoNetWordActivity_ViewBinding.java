/*
 * Binds NoNetWordActivity's iv_refresh field to the ImageView with id iv_refresh. It searches
 * under the activity's decor view unless another root is passed, and clears the field again on
 * unbind. The lookup throws if the view is missing or is not an ImageView, and unbind may run only
 * once.
 */
package com.talsatro.xz.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talsatro.xz.R;

public class NoNetWordActivity_ViewBinding implements Unbinder {
    private NoNetWordActivity target;

    @UiThread
    public NoNetWordActivity_ViewBinding(NoNetWordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NoNetWordActivity_ViewBinding(NoNetWordActivity target, View source) {
        this.target = target;

        target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoNetWordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_refresh = null;
    }
}
