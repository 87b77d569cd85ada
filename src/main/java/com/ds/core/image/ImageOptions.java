/*
 * Holds image-loading settings: the placeholder and error drawable ids, a cache flag and an array
 * of Glide bitmap transformations. The private constructor always runs init() first, so every
 * instance starts from the same defaults. Callers either take the shared default instance from
 * getDefaultOptions() or assemble one through the nested Builder. build() creates a fresh instance
 * and overwrites only the values the Builder was given. The setters are private, so only code
 * inside this class, including Builder, can assign the fields; everything else reads through the
 * getters.
 */
package com.ds.core.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.ds.core.R;
import com.ds.core.utils.CommonUtils;

import java.util.ArrayList;

public class ImageOptions {

    //加载失败占位图
    private int errorId;

    //加载时占位图
    private int placeholderId;

    //是否缓存
    private boolean isCache;

    //图像变换
    private Transformation<Bitmap>[] transformations;

    /**
     * 采用单例模式
     */
    private static volatile ImageOptions defaultOptions = null;
    /**
     * Double-checked locking: the unsynchronized null check skips the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from both constructing
     * one. The field is volatile so other threads never see a partly built object.
     */
    public static ImageOptions getDefaultOptions() {
        if (defaultOptions == null) {
            synchronized (ImageOptions.class) {
                if (defaultOptions == null) {
                    defaultOptions = new ImageOptions();
                }
            }
        }
        return defaultOptions;
    }

    /**
     * 设置默认值
     */
    private void init() {
        // Placeholder and error image both default to the same resource, so a load that fails
        // still shows the image used while loading.
        this.placeholderId = R.mipmap.app_default_img;
        this.errorId = R.mipmap.app_default_img;
        this.isCache = true;
    }

    private ImageOptions() {
        init();
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public boolean isCache() {
        return isCache;
    }

    /**
     * Returns null when no transformation list passed the check in setTransformations, so callers
     * must handle a missing array.
     */
    public Transformation<Bitmap>[] getTransformations() {
        return transformations;
    }

    private void setPlaceholderId(int placeholderId) {
        this.placeholderId = placeholderId;
    }

    private void setErrorId(int errorId) {
        this.errorId = errorId;
    }

    private void setCache(boolean cache) {
        isCache = cache;
    }

    private void setTransformations(ArrayList<Transformation> transformations) {
        if (CommonUtils.isValidList(transformations)) {
            // The array is sized to the list and filled in insertion order, so transformations
            // apply in the order they were added; if the list check fails the field keeps its
            // earlier value, null for a new instance.
            this.transformations = new Transformation[transformations.size()];
            transformations.toArray(this.transformations);
        }
    }

    public static class Builder {

        private int placeholderId;
        private int errorId;
        private boolean isCache = true;
        private ArrayList<Transformation> transformations;

        public Builder setPlaceholderId(int placeholderId) {
            this.placeholderId = placeholderId;
            return this;
        }

        public Builder setErrorId(int errorId) {
            this.errorId = errorId;
            return this;
        }

        public Builder setCache(boolean cache) {
            isCache = cache;
            return this;
        }

        /**
         * The list is created on the first call; the same transformation can be added twice and
         * will then appear twice.
         */
        public Builder addTransformation(Transformation transformation) {
            if (null == transformations) {
                transformations = new ArrayList<>();
            }
            transformations.add(transformation);
            return this;
        }

        public ImageOptions build() {
            ImageOptions options = new ImageOptions();
            // Zero means "not set", so the default resource from init() is kept; for example, a
            // Builder given only setErrorId(5) yields placeholder app_default_img and error 5.
            if (0 != this.placeholderId) {
                options.setPlaceholderId(placeholderId);
            }
            if (0 != this.errorId) {
                options.setErrorId(this.errorId);
            }
            // Always copied, unlike the ids; the Builder's default of true matches init(), so an
            // untouched Builder leaves caching on.
            options.setCache(isCache);

            options.setTransformations(transformations);
            return options;
        }
    }
}
