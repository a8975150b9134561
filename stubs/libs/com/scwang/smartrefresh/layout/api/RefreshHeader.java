// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) RefreshHeader: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

/**
 * The view shown above the content while a refresh runs.
 */
public interface RefreshHeader {
    View getView();
}
