/*
 * Lazily builds two Glide RequestOptions presets, each center-cropped with its matching default
 * drawable as placeholder and error image. Each preset is held by a SoftReference and rebuilt if
 * it has been reclaimed under memory pressure.
 */
package cn.com.jalvimex.biz.core.image.options;

import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.SoftReference;

public class RequestOptionsCache {

    private static SoftReference<RequestOptions> focusOptionsRef;


    public static final RequestOptions getFocusOptions() {
        if (focusOptionsRef != null) {
            // Copying to a local keeps a strong reference, so the object cannot be cleared between
            // the null check and the return.
            RequestOptions options = focusOptionsRef.get();
            if (options != null) {
                return options;
            }
        }
        // Not synchronized: concurrent callers may each build an equal instance, and the last one
        // stored is kept.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(DefaultImageRes.focusPicRes)
                .error(DefaultImageRes.focusPicRes);
        focusOptionsRef = new SoftReference<>(options);
        return options;
    }

    private static SoftReference<RequestOptions> listOptionsRef;

    public static final RequestOptions getListOptions() {
        if (listOptionsRef != null) {
            RequestOptions options = listOptionsRef.get();
            if (options != null) {
                return options;
            }
        }
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(DefaultImageRes.listPicRes)
                .error(DefaultImageRes.listPicRes);
        listOptionsRef = new SoftReference<>(options);
        return options;
    }
}
