// Stand-in for XBanner (com.stx.xhb.xbanner, androidx flavour) SimpleBannerInfo: only the members this app calls.
package com.stx.xhb.xbanner.entity;

/**
 * A banner model that names its own image.
 */
public abstract class SimpleBannerInfo {

    public SimpleBannerInfo() {
    }

    public abstract Object getXBannerUrl();
}
