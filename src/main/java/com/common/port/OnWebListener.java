package com.common.port;

import android.webkit.WebView;

/**
 * What a screen hears from its web client: the page title and the page being shown.
 */
public interface OnWebListener {

    void setReceivedTitle(WebView view, String title);

    void onWebPageComplete(WebView view, String url);
}
