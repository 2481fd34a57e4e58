package cn.com.jalvimex.biz.core.image.options;

import com.bumptech.glide.request.g;

import java.lang.ref.SoftReference;

/**
 * Option objects are built lazily and held through SoftReference. The collector may clear them
 * under memory pressure, and the next getter call then rebuilds and re-caches them.
 */
public class RequestOptionsCache {

    private static SoftReference<g> focusOptionsRef;


    public static final g getFocusOptions() {
        if (focusOptionsRef != null) {
            g options = focusOptionsRef.get();
            if (options != null) {
                return options;
            }
        }
        g options = new g()
                .j()
                .y0(DefaultImageRes.focusPicRes)
                .y(DefaultImageRes.focusPicRes);
        focusOptionsRef = new SoftReference<>(options);
        return options;
    }

    private static SoftReference<g> listOptionsRef;

    public static final g getListOptions() {
        if (listOptionsRef != null) {
            g options = listOptionsRef.get();
            if (options != null) {
                return options;
            }
        }
        // Same pattern as getFocusOptions, using the list drawable instead.
        g options = new g()
                .j()
                .y0(DefaultImageRes.listPicRes)
                .y(DefaultImageRes.listPicRes);
        listOptionsRef = new SoftReference<>(options);
        return options;
    }
}
