// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) RefreshFooter: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown below the content while more data loads, or when there is no more.
 */
public interface RefreshFooter {
    View getView();

    /** Tells the footer whether the list has reached its end. */
    void setNoMoreData(boolean noMoreData);
}
