/*
 * Callback given the WebView and URL of a finished page load.
 */
package cn.com.jalvimex.biz.core.web;

import android.webkit.WebView;

public interface PageFinishedCallback {

    void onPageFinished(WebView view, String url);
}
