package com.ds.core.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options type (in the form Glide's annotation processor generates, written by
 * hand; MyAppGlideMoudle adds no option extensions). GlideRequests keeps its options as
 * GlideOptions.
 */
@SuppressWarnings("unused")
public final class GlideOptions extends RequestOptions implements Cloneable {
}
