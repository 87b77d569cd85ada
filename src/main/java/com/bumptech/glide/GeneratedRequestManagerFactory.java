/*
 * Lets Glide's request manager retriever build com.ds.core.image.GlideRequests in place of plain
 * RequestManager objects; GeneratedAppGlideModuleImpl.getRequestManagerFactory hands Glide a new
 * instance of it.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.ds.core.image.GlideRequests;

/**
 * Generated form (written by hand): generates {@link GlideRequests} as the request managers.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    @NonNull
    public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        // All four arguments pass through unchanged, so every manager this factory builds is a
        // GlideRequests and can be cast to it.
        return new GlideRequests(glide, lifecycle, treeNode, context);
    }
}
