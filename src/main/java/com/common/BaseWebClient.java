/*
 * Serves as an abstract base for a web view client: it answers the load, video and function
 * callbacks with fixed values or no-ops, and passes title and page-complete events on to
 * registered OnWebListeners in the order they were added. It also keeps flags for full screen,
 * video playback and bridge readiness, which only their setters change. attachBridge puts a
 * JsBridgeInterface into the bridge's web view under the bridge's name and any alias, and
 * removeBridge takes both names off again. Subclasses must supply getUrl.
 */
package com.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.common.bridge.JsBridgeHandler;
import com.common.bridge.JsBridgeInterface;
import com.common.port.IFunction;
import com.common.port.OnVideoFullScreenListener;
import com.common.port.OnWebListener;
import com.common.port.OnWebLoadListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseWebClient implements OnWebLoadListener, OnVideoFullScreenListener,
        IFunction {

    private boolean videoPlaying = false;

    private boolean fullScreen = false;

    /**
     * Set to true only by setBridgeReady; nothing in this class sets it back to false.
     */
    private boolean bridgeReady = false;

    private JsBridgeHandler bridge;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url, boolean isSameHost) {
        return false;
    }

    @Override
    public boolean shouldNavToThirdApp(WebView view, String url) {
        return false;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    /**
     * Stays null until the first addWebListener call, which is why the dispatch methods check for
     * null. Duplicates are kept, so a listener added twice gets each event twice.
     */
    private List<OnWebListener> webListeners;

    public void addWebListener(OnWebListener listener) {
        if (webListeners == null) {
            webListeners = new ArrayList<>();
        }
        webListeners.add(listener);
    }

    /**
     * Adds to the list rather than replacing it, so listeners added earlier keep getting events.
     */
    public void setOnWebListener(OnWebListener listener) {
        addWebListener(listener);
    }

    public JsBridgeHandler getBridge() {
        return bridge;
    }


    @Override
    public void onPageFinished(WebView view, String url) {

    }

    public void setBridgeReady() {
        bridgeReady = true;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }


    @Override
    public boolean isSupportQRCode() {
        return true;
    }

    public boolean isBridgeReady() {
        return bridgeReady;
    }

    /**
     * Takes off both names that attachBridge registered, but the bridge field stays set, so
     * getBridge still returns it afterwards. It has no effect if no bridge was ever attached.
     */
    public void removeBridge() {
        if (bridge != null) {
            bridge.getWebView().removeJavascriptInterface(bridge.getName());
            if (!TextUtils.isEmpty(bridge.getAlias())) {
                bridge.getWebView().removeJavascriptInterface(bridge.getAlias());
            }
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    // Exposes the bridge to page scripts under its name and, if set, under its alias as well.
    @SuppressLint("JavascriptInterface")
    public void attachBridge(JsBridgeHandler bridge) {

        this.bridge = bridge;
        // One interface object is shared by both names, so scripts that call through the name or
        // the alias reach the same handler.
        JsBridgeInterface jsBridgeInterface = new JsBridgeInterface(this.bridge);
        bridge.getWebView().addJavascriptInterface(jsBridgeInterface, this.bridge.getName());
        if (!TextUtils.isEmpty(bridge.getAlias())) {
            bridge.getWebView().addJavascriptInterface(jsBridgeInterface, this.bridge.getAlias());
        }

    }

    @Override
    public void setReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {

    }

    @Override
    public void setReceivedIcon(WebView view, Bitmap icon) {

    }

    @Override
    public void setReceivedTitle(WebView view, String title) {
        // An empty or never-created list passes nothing on.
        if (null != webListeners && webListeners.size() != 0) {
            for (OnWebListener listener : webListeners) {
                listener.setReceivedTitle(view, title);
            }
        }
    }

    public void setVideoPlaying(boolean value) {
        videoPlaying = value;
    }

    @Override
    public void onWebPageComplete(WebView view, String url) {
        if (null != webListeners && webListeners.size() != 0) {
            for (OnWebListener listener : webListeners) {
                listener.onWebPageComplete(view, url);
            }
        }
    }

    @Override
    public void doFullVideo() {

    }

    @Override
    public void exitFullVideo() {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public abstract String getUrl();

    public void onWebViewReady(CommonWebView webView) {

    }

    @Override
    public void onScanImage(String url, boolean isQrCode) {

    }

    /**
     * Returning null supplies no replacement response for the URL.
     */
    @Override
    public WebResourceResponse doSaveTraffic(String url) {
        return null;
    }
}
