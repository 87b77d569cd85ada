package com.ds.core.image;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

/**
 * The entry point of the app's Glide API (in the form Glide's annotation processor generates for
 * MyAppGlideMoudle, written by hand with the member the app uses). Requests made through it are
 * GlideRequests/GlideRequest, because com.bumptech.glide.GeneratedAppGlideModuleImpl makes Glide
 * build GlideRequests as its request managers.
 */
public final class GlideApp {
    private GlideApp() {
    }

    /**
     * @see Glide#with(Context)
     */
    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return (GlideRequests) Glide.with(context);
    }
}
