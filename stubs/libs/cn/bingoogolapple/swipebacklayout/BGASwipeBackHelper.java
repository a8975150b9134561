// Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout) BGASwipeBackHelper: only the members this app calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Application;
import android.view.View;

import java.util.List;

/**
 * Swipe-back setup. No activity of this app turns swipe-back on, so init has nothing to set up.
 */
public class BGASwipeBackHelper {

    public static void init(Application app, List<Class<? extends View>> problemViewClassList) {
    }
}
