package com.ds.core.image;

/**
 * Gives the app's one image loader (Glide).
 */
public class ImageManager {
    private static final ImageLoader IMAGE_LOADER = new GlideImageLoader();

    public static ImageLoader getImageLoader() {
        return IMAGE_LOADER;
    }
}
