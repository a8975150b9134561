// Stand-in for the data-binding runtime (androidx.databinding) ViewDataBinding: only the members this app calls.
package androidx.databinding;

import android.view.View;

/**
 * Base of a generated binding: it holds the root view of one inflated layout. setVariable stores a
 * variable and marks the binding dirty; executePendingBindings writes pending values into the
 * views at once, and requestRebind does the same on the next turn of the root view's looper.
 */
public abstract class ViewDataBinding {

    private final View mRoot;
    private boolean mRebindPosted;

    private final Runnable mRebind = new Runnable() {
        @Override
        public void run() {
            mRebindPosted = false;
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this.mRoot = root;
    }

    /** Sets the variable with this BR id; false when the layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** True while some set value is not yet in the views. */
    public abstract boolean hasPendingBindings();

    /** Marks every value as pending. */
    public abstract void invalidateAll();

    /** Writes the pending values into the views. */
    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    protected void requestRebind() {
        if (!mRebindPosted) {
            mRebindPosted = true;
            mRoot.post(mRebind);
        }
    }
}
