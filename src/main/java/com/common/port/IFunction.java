package com.common.port;

import android.webkit.WebResourceResponse;

/**
 * Extra features a web client offers its web view: scanning a long-pressed image and answering
 * requests itself while traffic saving is on.
 */
public interface IFunction {

    /**
     * Whether a long press on an image is passed to onScanImage.
     */
    boolean isSupportQRCode();

    /**
     * A long-pressed image: its URL, or its data when isQrCode is true (not a web address).
     */
    void onScanImage(String url, boolean isQrCode);

    /**
     * Whether traffic saving is on, so that doSaveTraffic answers the page's requests.
     */
    boolean isSaveTrafficMode();

    /**
     * Whether the current page is left out of traffic saving although it is on.
     */
    boolean isSaveTrafficExempt();

    /**
     * The answer to a request while traffic saving is on; null lets the web view load it.
     */
    WebResourceResponse doSaveTraffic(String url);
}
