package com.common.port;

import android.webkit.WebView;

/**
 * A browser screen that follows the pages its web view moves through.
 */
public interface OnPageOverrideUrlLoadingListener {

    /**
     * A link the page opened is loading in the web view.
     */
    void onPageOverrideUrlLoading(WebView webView, String url);

    /**
     * A new page entered the screen's history.
     */
    void onPagePush(WebView webView, String url);

    /**
     * The page asked to be closed.
     */
    void onPageFinish();
}
