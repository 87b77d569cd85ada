/*
 * Empty AppGlideModule subclass that overrides nothing, so Glide's defaults apply.
 */
package com.ds.core.image;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideMoudle extends AppGlideModule {
}
