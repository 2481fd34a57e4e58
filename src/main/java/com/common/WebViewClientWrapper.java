/*
 * A WebViewClient that forwards callbacks to an optional delegate client and to a BaseWebClient
 * event handler, and applies its own policies on top. It routes navigations by URL scheme, answers
 * requests from the event handler in traffic-saving mode, and returns an empty image for one fixed
 * host. After a page finishes and the event handler's bridge is ready, it injects an image script.
 * Some callbacks call the delegate and then super; others call only one of the two. SSL errors
 * always cancel the load.
 */
package com.common;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.RequiresApi;

import com.common.util.AssetTextReader;

class WebViewClientWrapper extends WebViewClient {
    /**
     * Optional client set through setDelegateClient; it is consulted first or alongside super in
     * most callbacks.
     */
    private WebViewClient delegateClient;
    /**
     * Receives page events and decides traffic saving and navigation; it may be null, and every
     * use checks for that.
     */
    private BaseWebClient eventHandler;

    private WebViewClientWrapper() {
    }

    public WebViewClientWrapper(BaseWebClient eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * 注入 inject_pre_img.js 脚本
     */
    private void injectPreImageScript(WebView webView, String bridge) {
        // The asset text is used as a format string, with the bridge name filled into its format
        // specifiers.
        String jsText = String.format(AssetTextReader.readAssetUtf8(webView.getContext(), "js/inject_pre_img.js"), bridge);
        // evaluateJavascript exists from KitKat on; older releases pass the same text to loadUrl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(jsText, null);
        } else {
            webView.loadUrl(jsText);
        }
    }

    /**
     * Notifies the event handler at most once, and only when the view's context is a
     * ContextThemeWrapper. With a non-null handler this happens on the first pass; with a null
     * handler the loop only unwraps contexts and sends nothing.
     */
    private void notifyPageComplete(WebView webView, String url) {
        Context context = webView.getContext();
        while (context instanceof ContextThemeWrapper) {
            if (eventHandler != null) {
                eventHandler.onWebPageComplete(webView, url);
                break;
            }
            context = ((ContextThemeWrapper) context).getBaseContext();
        }
    }

    public WebViewClient getDelegateClient() {
        return delegateClient;
    }

    public void setDelegateClient(WebViewClient delegateClient) {
        this.delegateClient = delegateClient;
    }

    /**
     * Delegate and super both run here; this callback is not an either/or.
     */
    public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
        if (delegateClient != null) {
            delegateClient.doUpdateVisitedHistory(webView, s, b);
        }
        super.doUpdateVisitedHistory(webView, s, b);
    }

    public void onFormResubmission(WebView webView, Message message, Message message1) {
        if (delegateClient != null) {
            delegateClient.onFormResubmission(webView, message, message1);
        } else {
            super.onFormResubmission(webView, message, message1);
        }
    }

    public void onLoadResource(WebView webView, String s) {
        if (delegateClient != null) {
            delegateClient.onLoadResource(webView, s);
        }
        super.onLoadResource(webView, s);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onPageCommitVisible(WebView webView, String s) {
        if (delegateClient != null) {
            delegateClient.onPageCommitVisible(webView, s);
        }
        // Page completion is reported when the page first becomes visible, which is only delivered
        // on Android M and later.
        notifyPageComplete(webView, s);
        super.onPageCommitVisible(webView, s);
    }

    public void onPageFinished(WebView webView, String s) {
        // Order is super, delegate, then handler. The bridge check runs after the handler's
        // onPageFinished, so readiness set there already counts for the injection.
        super.onPageFinished(webView, s);
        if (delegateClient != null) {
            delegateClient.onPageFinished(webView, s);
        }
        if (eventHandler != null) {
            eventHandler.onPageFinished(webView, s);
            // The script is injected only when the bridge is ready and present, and it gets the
            // bridge's name.
            if (eventHandler.isBridgeReady() && eventHandler.getBridge() != null) {
                injectPreImageScript(webView, eventHandler.getBridge().getName());
            }
        }
    }

    public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        if (delegateClient != null) {
            delegateClient.onPageStarted(webView, s, bitmap);
        }
        if (eventHandler != null) {
            eventHandler.onPageStarted(webView, s, bitmap);
        }
        super.onPageStarted(webView, s, bitmap);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        if (delegateClient != null) {
            delegateClient.onReceivedClientCertRequest(webView, clientCertRequest);
        } else {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
        }
    }

    /**
     * This deprecated error callback reaches both the delegate and super.
     */
    public void onReceivedError(WebView webView, int errCode, String desc, String errUrl) {
        if (delegateClient != null) {
            delegateClient.onReceivedError(webView, errCode, desc, errUrl);
        }
        super.onReceivedError(webView, errCode, desc, errUrl);
    }

    public void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String s, String s1) {
        if (delegateClient != null) {
            delegateClient.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
        } else {
            super.onReceivedHttpAuthRequest(webView, httpAuthHandler, s, s1);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        if (delegateClient != null) {
            delegateClient.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
        }
        super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
    }

    public void onReceivedLoginRequest(WebView webView, String s, String s1, String s2) {
        if (delegateClient != null) {
            delegateClient.onReceivedLoginRequest(webView, s, s1, s2);
        }
        super.onReceivedLoginRequest(webView, s, s1, s2);
    }

    /**
     * The delegate is not consulted: every SSL error cancels the load.
     */
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        sslErrorHandler.cancel();
    }

    public void onScaleChanged(WebView webView, float v, float v1) {
        if (delegateClient != null) {
            delegateClient.onScaleChanged(webView, v, v1);
        }
        super.onScaleChanged(webView, v, v1);
    }

    public void onTooManyRedirects(WebView webView, Message message, Message message1) {
        if (delegateClient != null) {
            delegateClient.onTooManyRedirects(webView, message, message1);
        } else {
            super.onTooManyRedirects(webView, message, message1);
        }
    }

    public void onUnhandledKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (delegateClient != null) {
            delegateClient.onUnhandledKeyEvent(webView, keyEvent);
        } else {
            super.onUnhandledKeyEvent(webView, keyEvent);
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        // In traffic-saving mode, unless exempt, the handler's response is returned before the
        // image-host check and before the delegate.
        if (eventHandler != null && eventHandler.isSaveTrafficMode() && !eventHandler.isSaveTrafficExempt()) {
            return eventHandler.doSaveTraffic(url);
        }
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            //该域名的请求返回空图片
            if (uri != null && TextUtils.equals(uri.getHost(), "img-intercept.example")) {
                return new WebResourceResponse("image/png", "UTF-8", null);
            }
        }
        if (delegateClient != null) {
            return delegateClient.shouldInterceptRequest(webView, url);
        }
        return super.shouldInterceptRequest(webView, url);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Same order as the String overload: traffic saving first, then the fixed image host, then
        // the delegate or super.
        if (eventHandler != null && eventHandler.isSaveTrafficMode()
                && !eventHandler.isSaveTrafficExempt()) {
            return eventHandler.doSaveTraffic(webResourceRequest.getUrl().toString());
        }
        if (webResourceRequest != null && webResourceRequest.getUrl() != null) {
            Uri uri = webResourceRequest.getUrl();
            //该域名的请求返回空图片
            if (uri != null && TextUtils.equals(uri.getHost(), "img-intercept.example")) {
                return new WebResourceResponse("image/png", "UTF-8", null);
            }
        }
        if (delegateClient != null) {
            return delegateClient.shouldInterceptRequest(webView, webResourceRequest);
        }
        return super.shouldInterceptRequest(webView, webResourceRequest);
    }

    public boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        if (delegateClient != null) {
            if (delegateClient.shouldOverrideKeyEvent(webView, keyEvent)) {
                return true;
            }
        }
        return super.shouldOverrideKeyEvent(webView, keyEvent);
    }

    /**
     * Routing order: the delegate first; then tel, sms and mailto open an external app; then other
     * non-http(s) schemes go to the handler; then http(s) depends on whether the user touched the
     * view. An empty URL goes straight to super.
     */
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (delegateClient != null) {
            if (delegateClient.shouldOverrideUrlLoading(webView, url)) {
                return true;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if (TextUtils.equals(scheme, "tel") || TextUtils.equals(scheme, "sms") ||
                    TextUtils.equals(scheme, "mailto")) {
                //打电话,发短信,发邮件跳转
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    webView.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app handles this scheme; the link is consumed and nothing opens.
                }
                // The link is consumed whether or not an app opened it.
                return true;
            } else if (!(TextUtils.equals(scheme, "http") ||
                    TextUtils.equals(scheme, "https"))) {
                //其他非http/https scheme协议跳转
                if (eventHandler != null) {
                    return eventHandler.shouldNavToThirdApp(webView, url);
                }
                // With no event handler, other schemes are blocked by returning true.
                return true;
            } else {
                //是否为直接打开
                boolean directOpen = !((CommonWebView) webView).isUserTouched();
                if (eventHandler != null && eventHandler.shouldOverrideUrlLoading(webView, url, directOpen)) {
                    return true;
                }
                // A touched navigation is loaded in the same view by this code and reported as
                // handled. A direct open falls through to super.
                if (!directOpen) {
                    //点击打开
                    webView.loadUrl(url);
                    return true;
                }
            }
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Reduces the request to its URL string, so the delegate's String overload is the one
        // consulted, not its WebResourceRequest overload.
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    @TargetApi(Build.VERSION_CODES.M)
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        if (delegateClient != null) {
            delegateClient.onReceivedError(webView, webResourceRequest, webResourceError);
        } else {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }
    }
}
