// Stand-in for youth banner 1.4.x (com.youth.banner) OnBannerListener: only the members this app calls.
package com.youth.banner.listener;

/**
 * Told which image (index into the list given to setImages) was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
