// Stand-in for youth banner 1.4.x (com.youth.banner) ImageLoader: only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner image in its page's ImageView; subclasses load the image.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
