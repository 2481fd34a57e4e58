package com.obribex.view.banner;

/**
 * Told by a {@link BannerView} when the banner's adapter has been replaced.
 */
public interface IdSupplier {

    /**
     * Called after {@link BannerView#setAdapter(BannerPagerAdapter)} installed a new adapter.
     */
    void onAdapterChanged();
}
