package com.common.port;

import android.graphics.Bitmap;
import android.webkit.WebView;

/**
 * Page loading events the web view passes to its web client.
 */
public interface OnWebLoadListener {

    /**
     * An http(s) link about to load; directOpen is true when it loads without a user touch
     * (redirect or script). Returning true stops the web view from loading it.
     */
    boolean shouldOverrideUrlLoading(WebView view, String url, boolean directOpen);

    /**
     * A link with a scheme other than http, https, tel, sms and mailto; returns whether it was
     * handled.
     */
    boolean shouldNavToThirdApp(WebView view, String url);

    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    /**
     * The page is shown (commit visible), which can come before onPageFinished.
     */
    void onWebPageComplete(WebView view, String url);

    void setReceivedTitle(WebView view, String title);

    void setReceivedIcon(WebView view, Bitmap icon);

    void setReceivedTouchIconUrl(WebView view, String url, boolean precomposed);
}
