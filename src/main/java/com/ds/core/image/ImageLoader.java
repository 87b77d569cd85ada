/*
 * Contract for loading a drawable resource or a URL into an ImageView, with optional ImageOptions,
 * a listener, or placeholder and error IDs, plus a default GIF check based on the suffix.
 */
package com.ds.core.image;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载接口
 */
public interface ImageLoader {
    void loadImage(ImageView iv, @DrawableRes Integer
            res);

    void loadImage(ImageView iv, @DrawableRes Integer
            res, ImageOptions options);

    void loadImage(ImageView iv, String url);

    void loadImage(ImageView iv, String url, RequestListener listener);
    void loadImage(ImageView iv, String url, ImageOptions options);

    void loadImage(ImageView iv, String url,int errorResId);

    void loadImage(ImageView iv, String url,int placeholderResId,int errorResId);

    default boolean isGif(String url){
        if(!TextUtils.isEmpty(url)&&url.lastIndexOf(".")>-1){
            // The suffix runs from the last dot, so "a.gif?x=1" gives ".gif?x=1" and counts as
            // GIF, while "a.gif/b.png" gives ".png" and does not; empty URLs and URLs without a
            // dot return false.
            String suffix = url.substring(url.lastIndexOf(".")).toLowerCase();
            return suffix.contains("gif");
        }
        return false;
    }
}
