package com.selrovel.core.common.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: from it Glide's annotation processor generates {@code GlideApp},
 * {@code GlideRequests}, {@code GlideRequest} and {@code GlideOptions} in this package.
 */
@GlideModule
public final class CoreGlideModule extends AppGlideModule {

    /** No Glide v3 modules are declared in the manifest, so it is not parsed for them. */
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
