// Stand-in for youth banner 1.4.x (com.youth.banner) BannerConfig: only the members this app calls.
package com.youth.banner;

public class BannerConfig {
    /** Indicator gravity: dots at the bottom right. */
    public static final int RIGHT = 7;
}
