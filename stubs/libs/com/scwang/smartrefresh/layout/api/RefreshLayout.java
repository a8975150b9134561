// Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh) RefreshLayout: only the members this app calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The refresh layout as its listeners and header/footer creators see it.
 */
public interface RefreshLayout {
}
