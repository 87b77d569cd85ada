/*
 * Glide-based ImageLoader in which each overload builds its request through getRequest, then loads
 * the model into the view. getRequest picks GIF or bitmap decoding and applies the
 * transformations, cache switch, error ID and placeholder ID of the given ImageOptions. Overloads
 * without an options argument use ImageOptions.getDefaultOptions(). Overloads that take explicit
 * IDs or a listener set them after getRequest, so explicit IDs take precedence over the option
 * values.
 */
package com.ds.core.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;

/**
 * 图片加载 Glide 实现
 */

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(ImageView iv, Integer res) {
        loadImage(iv, res, ImageOptions.getDefaultOptions());
    }

    @Override
    public void loadImage(ImageView iv, Integer res, ImageOptions options) {
        getRequest(iv.getContext(), res, options).load(res).into(iv);
    }

    @Override
    public void loadImage(ImageView iv, String url) {
        loadImage(iv, url, ImageOptions.getDefaultOptions());
    }

    @Override
    public void loadImage(ImageView iv, String url,RequestListener listener) {
        getRequest(iv.getContext(), url, ImageOptions.getDefaultOptions()).listener(listener).load(url).into(iv);
    }

    @Override
    public void loadImage(ImageView iv, String url, ImageOptions options) {
        getRequest(iv.getContext(), url, options).load(url).into(iv);
    }

    @Override
    public void loadImage(ImageView iv, String url, int errorResId) {
        getRequest(iv.getContext(), url, ImageOptions.getDefaultOptions()).load(url).error(errorResId).into(iv);
    }

    @Override
    public void loadImage(ImageView iv, String url, int placeholderResId, int errorResId) {
        getRequest(iv.getContext(), url, ImageOptions.getDefaultOptions()).load(url).placeholder(placeholderResId).error(errorResId).into(iv);
    }
    /**
     * 按参数构建请求：GIF 后缀的地址用 asGif() 加载，其余用 asBitmap() 加载
     *
     * @param context
     * @param model   图片(数据)实体类
     * @return
     */
    private GlideRequest getRequest(Context context, Object model, ImageOptions options) {
        GlideRequest glideRequest;
        // Only String models get the GIF check, so Integer resources always decode via asBitmap;
        // for example "pic.GIF" lowercases to ".gif" and goes through asGif.
        if (model instanceof String && isGif((String) model)) {
            glideRequest = GlideApp.with(context).asGif();
        } else {
            glideRequest = GlideApp.with(context).asBitmap();
        }
        // A null or empty transformation array leaves the request untransformed.
        if (options.getTransformations() != null && options.getTransformations().length > 0) {
            glideRequest = glideRequest.transforms(options.getTransformations());
        }

        // Switching the cache off disables both memory and disk caching for this request.
        if (!options.isCache()) {
            glideRequest = glideRequest.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        // Zero means no resource, so neither an error drawable nor a placeholder is set for it.
        if (options.getErrorId() != 0) {
            glideRequest = glideRequest.error(options.getErrorId());
        }
        if (options.getPlaceholderId() != 0) {
            glideRequest = glideRequest.placeholder(options.getPlaceholderId());
        }
        return glideRequest;
    }
}
