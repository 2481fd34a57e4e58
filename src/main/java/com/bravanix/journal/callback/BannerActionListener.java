/*
 * Callback for clicks on a banner or on its writer, each passed the BannerListBean that was
 * clicked.
 */
package com.bravanix.journal.callback;

import com.bravanix.journal.bean.JournalDetailResponse;

public interface BannerActionListener {

    void onBannerClick(JournalDetailResponse.BannerListBean bannerListBean);

    void onWriterClick(JournalDetailResponse.BannerListBean bannerListBean);
}
