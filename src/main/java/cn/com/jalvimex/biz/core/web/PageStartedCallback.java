/*
 * Callback given the WebView and URL of a page load that has started.
 */
package cn.com.jalvimex.biz.core.web;

import android.webkit.WebView;

public interface PageStartedCallback {

    void onPageStarted(WebView view, String url);
}
