package com.talsatro.xz.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.squareup.picasso.Picasso;
import com.talsatro.xz.widget.GlideRoundTransform;

/**
 * Image loading helpers. Glide does the loading everywhere except showPicasso, whose requests
 * carry the "PhotoTag" tag that the shop home pauses and resumes while scrolling.
 */
public class GlideUtils {

    /**
     * Light grey shown while an image loads, when its URL is null and when the load fails.
     */
    private static final int DEFAULT_COLOR = Color.parseColor("#EEEEEE");

    public static void showImg(Context context, String url, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(DEFAULT_COLOR))
                .fallback(new ColorDrawable(DEFAULT_COLOR))
                .error(new ColorDrawable(DEFAULT_COLOR));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * @param defaultImg resource shown while loading, for a null URL and on failure; 0 means none
     */
    public static void showImg(Context context, String url, int defaultImg, ImageView imageView) {
        RequestOptions options = new RequestOptions();
        if (defaultImg != 0) {
            options = options.placeholder(defaultImg).fallback(defaultImg).error(defaultImg);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * @param defaultImg resource shown while loading, for a null URL and on failure; 0 means none
     * @param radius     corner radius in dp; 0 keeps square corners
     */
    public static void showImg(Context context, String url, int defaultImg, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions();
        if (defaultImg != 0) {
            options = options.placeholder(defaultImg).fallback(defaultImg).error(defaultImg);
        }
        if (radius > 0) {
            options = options.transform(new GlideRoundTransform(context, radius));
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * No placeholder: the view stays empty until the image arrives, and stays empty when there is
     * no URL (for optional badges such as the discount icon).
     */
    public static void showImgNotDefault(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Loads the image as the background of any view (for example a header layout), stretched to
     * the view's size. A failed load leaves the current background.
     */
    public static void showImgTopBG(Context context, String url, View view) {
        Glide.with(context).load(url).into(new CustomViewTarget<View, Drawable>(view) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setBackground(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void showPicasso(Context context, String url, ImageView imageView) {
        Picasso.with(context).load(url).tag("PhotoTag").into(imageView);
    }

    /**
     * Center-cropped with rounded corners.
     *
     * @param radius corner radius in dp
     */
    public static void showRoundCornerImg(Context context, String url, ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions()
                .transform(new GlideRoundTransform(context, radius))
                .placeholder(new ColorDrawable(DEFAULT_COLOR))
                .fallback(new ColorDrawable(DEFAULT_COLOR))
                .error(new ColorDrawable(DEFAULT_COLOR));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /**
     * Shows a drawable resource. When it is an animated GIF it plays loopCount times and then
     * stops; a still image is simply shown.
     */
    public static void showGif(Context context, ImageView imageView, int resId, final int loopCount) {
        Glide.with(context).load(resId).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (resource instanceof GifDrawable) {
                    ((GifDrawable) resource).setLoopCount(loopCount);
                }
                return false;
            }
        }).into(imageView);
    }
}
