/*
 * WebView subclass that applies fixed settings at construction and exposes itself to page
 * JavaScript as a bridge that page scripts use to ask the parent view not to steal touches. A
 * BaseWebClient given to setStrategy backs a WebChromeClientWrapper and a WebViewClientWrapper,
 * which stay installed in front of any client a caller sets, so callers' clients become delegates.
 * Every load method reports the new URL to onUrlChanged, which clears the user-touch flag for real
 * navigations. While attached to a FragmentActivity, the view keeps a headless
 * WebLifecycleFragment added so that activity results reach the chrome wrapper. parseContent fills
 * image, link-image, HTML and audio-count state, and the audio count decides whether onPause
 * pauses page music.
 */
package com.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.com.jalvimex.biz.core.config.AppConfig;

import com.common.util.ContentParser;

import java.util.List;
import java.util.Map;

public class CommonWebView extends WebView implements View.OnLongClickListener {

    /**
     * Tag under which the lifecycle fragment is added to the activity's FragmentManager.
     */
    private static final String LIFECYCLE_TAG = "webView_fragment_lifecycle";
    /**
     * Name of the path in the app's files directory used as the WebView database directory.
     */
    private final String webviewDirName = "webview";
    /**
     * Created at most once, by applyStrategy or setWebViewClient, and never replaced afterwards.
     */
    private WebViewClientWrapper webClientWrapper;
    private WebChromeClientWrapper chromeClientWrapper;
    /**
     * Supplies the user-agent URL, QR-scan support, bridge and scan callback used by the wrappers,
     * onLongClick and onPause; null until setStrategy.
     */
    private BaseWebClient strategy;
    /**
     * Number of audio items reported by ContentParser; above zero, onPause asks the page to pause
     * music.
     */
    private int audioCount = 0;
    /**
     * Written by setInject and read by isInject; volatile so a write on one thread is visible to
     * readers on another.
     */
    private volatile boolean inject = false;

    /**
     * Name the bridge was last registered under; destroy removes it by this name.
     */
    String jsInterfaceName ;

    /**
     * Set by page JavaScript through disPatchTouchViewPager, passed to
     * requestDisallowInterceptTouchEvent on touch events, and reset on ACTION_UP.
     */
    boolean interceptTouch;
    /**
     * True after an ACTION_DOWN; cleared when a URL that is not a javascript: URL loads.
     */
    private boolean userTouched;
    /**
     * Gate for applying interceptTouch; every loadUrl(String) call sets it to true.
     */
    boolean requestDisallowIntercept;
    /**
     * Set by callers through setWhiteBlank; any touch ending in ACTION_UP clears it.
     */
    private boolean whiteBlank = false;


    private String htmlText;
    private String[] imageUrls;
    private List<Map<String, String>> linkImageUrls;
    /**
     * One false flag per imageUrls index, rebuilt each time setImageUrl runs.
     */
    private SerializableSparseBooleanArray imageArray;
    private SerializableSparseBooleanArray  linkImageArray;
    /**
     * Created once and reused across attach and detach cycles to forward onActivityResult.
     */
    private WebLifecycleFragment lifecycleFragment;

    public CommonWebView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initSettings();
    }

    /**
     * Notifies the strategy first, tags the user agent, then installs each wrapper only if none
     * exists; if setWebChromeClient or setWebViewClient ran earlier, those wrappers are kept and
     * are not rebuilt with this strategy.
     */
    private void applyStrategy(BaseWebClient jsStrategy) {
        if (jsStrategy != null) {
            jsStrategy.onWebViewReady(this);
        }

        // This check reads the field rather than the parameter, so setStrategy assigns the field
        // before calling here.
        if (jsStrategy != null && !TextUtils.isEmpty(strategy.getUrl())) {
            // The agent already ends in "; " from initSettings, so the strategy URL follows a
            // second separator.
            getSettings().setUserAgentString(getSettings().getUserAgentString() + "; " + strategy.getUrl());
        }

        if (jsStrategy != null && chromeClientWrapper == null) {
            chromeClientWrapper = new WebChromeClientWrapper(this, jsStrategy);
            // Calls super directly: the overridden setter would find the wrapper already set and
            // make it its own delegate.
            super.setWebChromeClient(chromeClientWrapper);
        }

        if (jsStrategy != null && webClientWrapper == null) {
            webClientWrapper = new WebViewClientWrapper(jsStrategy);
            // Same reason for calling super as for the chrome client above.
            super.setWebViewClient(webClientWrapper);
        }
    }

    /**
     * Runs once from the constructor, before any strategy exists, so these settings hold for every
     * page.
     */
    private void initSettings() {
        requestFocus(View.FOCUS_DOWN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote WebView debugging is turned on only when the app is built debuggable.
            if ((getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                WebView.setWebContentsDebuggingEnabled(true);
        }

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            // On KitKat and older, removes JavaScript interfaces the platform itself may add, so
            // page scripts reach only bridges this class registers.
            super.removeJavascriptInterface("searchBoxJavaBridge_");
            super.removeJavascriptInterface("accessibility");
            super.removeJavascriptInterface("accessibilityTraversal");
        }

        // Downloads are not saved by the view; ViewIntentDownloadListener hands each one to
        // another app.
        setDownloadListener(new ViewIntentDownloadListener());

        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // Cache mode is chosen once, from connectivity at construction; offline, cached copies are
        // used even when expired.
        if (AppConfig.getInstance().isNetworkAvailable(getContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        String cacheDir = getContext().getFileStreamPath(webviewDirName).getAbsolutePath();
        webSettings.setDatabasePath(cacheDir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        if (Build.VERSION.SDK_INT >= 17) {
            // Lets page audio and video start without a user tap.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        // Adds the "; " separator that applyStrategy extends with the strategy URL.
        webSettings.setUserAgentString(webSettings.getUserAgentString() + "; ");

        setOnLongClickListener(this);
    }

    /**
     * javascript: URLs run script in the current page, so they leave userTouched set; any other
     * URL, including an empty or null one, counts as new content and clears it.
     */
    private void onUrlChanged(String url) {
        if (TextUtils.isEmpty(url) || !url.startsWith("javascript:")) {
            resetUserTouched();
        }
    }

    /**
     * Opens each download URL with an ACTION_VIEW intent and lets the system pick the app.
     */
    private class ViewIntentDownloadListener implements DownloadListener {

        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                getContext().startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                // No app takes this download; nothing opens.
            }
        }
    }

    /**
     * A null or empty list keeps the previous list, but initLinkImageArray still runs and resets
     * every link-image flag to false.
     */
    private void setLinkImageUrl(List<Map<String, String>> linkImageUrls) {
        if (linkImageUrls != null && linkImageUrls.size() > 0) {
            this.linkImageUrls = linkImageUrls;
        }

        initLinkImageArray();
    }

    //注册JavascriptInterface
    @SuppressLint("AddJavascriptInterface")
    public void registerJsBridge(String key){
        // Exposes this object to page JavaScript under key; on API 17 and later only
        // @JavascriptInterface methods such as disPatchTouchViewPager can be called.
        jsInterfaceName = key;
        addJavascriptInterface(this, jsInterfaceName);
    }

    @Override
    public void destroy() {
        super.destroy();
        //销毁时，删除js方法
        try{
            // Exceptions from removing the bridge are swallowed and never propagate from destroy.
            removeJavascriptInterface(jsInterfaceName);
        }catch (Exception e){}
    }

    //对方调用这个方法，sdk收到这个方法的请求
    //来判断是否拦截，而不能在函数内部来分发事件
    @JavascriptInterface
    public void disPatchTouchViewPager(boolean touchActive){
        // The value only affects touch events after this call, and ACTION_UP resets it, so the
        // page must call again for each gesture.
        interceptTouch = touchActive;
    }

    public boolean isInject() {
        return inject;
    }

    public boolean isUserTouched() {
        return userTouched;
    }

    public int getAudioCount() {
        return audioCount;
    }

    public WebChromeClientWrapper getChromeClientWrapper() {
        return chromeClientWrapper;
    }

    public WebLifecycleFragment getFragment() {
        return lifecycleFragment;
    }

    public String getHtmlText() {
        return htmlText;
    }

    public SerializableSparseBooleanArray getImageArray() {
        return imageArray;
    }

    public String[] getImageUrl() {
        return imageUrls;
    }

    public SerializableSparseBooleanArray getLinkImageArray() {
        return linkImageArray;
    }

    public List<Map<String, String>> getLinkImageUrl() {
        return linkImageUrls;
    }

    public BaseWebClient getStrategy() {
        return strategy;
    }

    public WebViewClientWrapper getWebClientWrapper() {
        return webClientWrapper;
    }

    public boolean isWhiteBlank() {
        return whiteBlank;
    }

    /**
     * Builds a fresh array with one entry per URL; for example, three URLs give keys 0, 1 and 2,
     * all false. With no URLs, the existing array is left as it is.
     */
    public void initImageArray() {
        if (imageUrls != null && imageUrls.length > 0) {
            imageArray = new SerializableSparseBooleanArray();
            for (int i = 0; i < imageUrls.length; i++) {
                imageArray.put(i, false);
            }
        }
    }

    /**
     * Same as initImageArray, for linkImageUrls.
     */
    public void initLinkImageArray() {
        if (linkImageUrls != null && linkImageUrls.size() > 0) {
            linkImageArray = new SerializableSparseBooleanArray();
            for (int i = 0; i < linkImageUrls.size(); i++) {
                linkImageArray.put(i, false);
            }
        }
    }

    private static String toJsStringLiteral(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length() + 2);
        sb.append('\'');
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                // A char is 16 bits, so hex has one to four digits and is left-padded to four; for
                // example, 27 becomes 0027.
                for (int p = hex.length(); p < 4; p++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        sb.append('\'');
        return sb.toString();
    }

    /**
     * Asks the page's replaceImage function to swap the image at position for src, sending
     * position as a quoted string such as '2'. post runs loadUrl on the UI thread, so callers may
     * be on any thread, and the javascript: URL leaves userTouched unchanged.
     */
    public void replaceImage(int position, String src) {
        //html中要调用replaceImage
        final String url = "javascript:replaceImage('" + position + "'," + toJsStringLiteral(src) + ")";
        this.post(new Runnable() {

            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    /**
     * Same as replaceImage, but calls the page's replaceAImage for link images.
     */
    public void replaceAImage(int position, String src) {
        //html中要调用replaceAImage
        final String url = "javascript:replaceAImage('" + position + "'," + toJsStringLiteral(src) + ")";
        this.post(new Runnable() {

            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    @Override
    public void loadData(String data, @Nullable String mimeType, @Nullable String encoding) {
        super.loadData(data, mimeType, encoding);
        // getUrl is read after the load call, so the touch-flag check uses whatever URL the view
        // reports at that moment.
        onUrlChanged(getUrl());
    }

    @Override
    public void loadDataWithBaseURL(@Nullable String baseUrl, String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        onUrlChanged(getUrl());
    }

    @Override
    public void loadUrl(String url) {
        try {
            // Every string load, including the javascript: calls from replaceImage and onPause,
            // enables touch-interception handling and re-registers the bridge under a fixed name;
            // failures are ignored so the load still runs.
            setIsRequestDisallowInterceptTouchEvent(true);
            registerJsBridge("zjxw_disPatchTouchViewPager");
        } catch (Exception e) {}
        super.loadUrl(url);
        onUrlChanged(url);
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Unlike loadUrl(String), this overload neither registers the bridge nor enables
        // touch-interception handling.
        super.loadUrl(url, additionalHttpHeaders);
        onUrlChanged(url);
    }

    @Override
    public void postUrl(String url, byte[] postData) {
        super.postUrl(url, postData);
        onUrlChanged(url);
    }

    @Override
    public void reload() {
        super.reload();
        onUrlChanged(getUrl());
    }


    protected void resetUserTouched() {
        userTouched = false;
    }

    public void setInject(boolean inject) {
        this.inject = inject;
    }

    /**
     * Returns ContentParser's result, while the listeners store what it reports. Image URLs with a
     * width query are cut at the first ? in place before setImageUrl rebuilds the flags; for
     * example, a.jpg?w=300 becomes a.jpg. Null or empty reports are skipped, so earlier values
     * stay.
     */
    public String parseContent(String url, String content) {
        return ContentParser.parse(getContext(), url, content, new ContentParser.ImageListener() {
            @Override
            public void onImageUrls(String[] imageUrl) {
                if (imageUrl != null && imageUrl.length > 0) {
                    for (int i = 0; i < imageUrl.length; i++) {
                        String src = imageUrl[i];
                        if (!TextUtils.isEmpty(src)) {
                            if (src.contains("?w=") || src.contains("?width=")) {
                                src = src.split("[?]")[0];
                                imageUrl[i] = src;
                            }
                        }
                    }
                    setImageUrl(imageUrl);
                }
            }
        }, new ContentParser.LinkImageListener() {
            @Override
            public void onLinkImageUrls(List<Map<String, String>> linkImageUrls) {
                if (linkImageUrls != null && linkImageUrls.size() > 0) {
                    setLinkImageUrl(linkImageUrls);
                }
            }
        }, new ContentParser.HtmlListener() {
            @Override
            public void onHtml(String html) {
                if (!TextUtils.isEmpty(html)) {
                    setHtmlText(html);
                }
            }
        }, new ContentParser.AudioCountListener() {
            @Override
            public void onAudioCount(int size) {
                audioCount = size;
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // Only a FragmentActivity host gets the lifecycle fragment; with any other context,
            // activity results are not forwarded.
            FragmentActivity activity = getContext() instanceof FragmentActivity ? (FragmentActivity) getContext() : null;
            if (activity != null) {
                final FragmentManager fm = activity.getSupportFragmentManager();
                if (lifecycleFragment == null) {
                    // The same instance is added again after a detach and re-attach.
                    lifecycleFragment = new WebLifecycleFragment();
                }
                if (chromeClientWrapper != null) {
                    // Only a chrome wrapper that exists at attach time is registered; one created
                    // later by setStrategy or setWebChromeClient waits until the next attach.
                    lifecycleFragment.addListener(chromeClientWrapper);
                }
                // commitAllowingStateLoss avoids the exception a plain commit throws once the
                // activity has saved its state.
                fm.beginTransaction().add(lifecycleFragment, LIFECYCLE_TAG).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            FragmentActivity activity = getContext() instanceof FragmentActivity ? (FragmentActivity) getContext() : null;
            if (activity != null) {
                FragmentManager fm = activity.getSupportFragmentManager();
                if (lifecycleFragment != null) {
                    // A destroyed activity gets no transaction, but the listener is still
                    // unregistered.
                    if (!activity.isDestroyed()) {
                        fm.beginTransaction().remove(lifecycleFragment).commitAllowingStateLoss();
                    }

                    if (chromeClientWrapper != null) {
                        lifecycleFragment.removeListener(chromeClientWrapper);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onLongClick(View v) {
        // The image source is passed on only when the strategy allows QR scanning and the press
        // lands on an image.
        if (strategy != null && strategy.isSupportQRCode()) {
            HitTestResult result = getHitTestResult();
            //如果是图片类型
            if (result.getType() == HitTestResult.IMAGE_TYPE) {
                if (!TextUtils.isEmpty(result.getExtra())) {
                    String extra = result.getExtra();
                    // The second argument is true for sources that do not start with www or http,
                    // such as a data: URI, and false for web addresses.
                    if (extra.startsWith("www") || extra.startsWith("http") || extra.startsWith("https")) {
                        strategy.onScanImage(result.getExtra(), false);
                    } else {
                        strategy.onScanImage(result.getExtra(), true);
                    }

                }
            }

        }
        // Returning false leaves the long click unconsumed, so the WebView's default handling
        // still runs.
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Pauses page audio only when the parsed content had audio and the strategy has a bridge;
        // the page must define musicPause.
        if (strategy != null && strategy.getBridge() != null && audioCount > 0) {
            loadUrl("javascript:musicPause()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //如果js调用了这个函数来禁止事件向父容器分发，禁止拦截
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Once loadUrl has set requestDisallowIntercept, every event re-sends the page's choice,
        // so false lets the parent intercept again.
        if (requestDisallowIntercept) {
            requestDisallowInterceptTouchEvent(interceptTouch);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                userTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Clearing here means the next gesture starts with the parent allowed to intercept
                // unless the page asks again.
                whiteBlank = false;
                interceptTouch = false;
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setHtmlText(String htmlText) {
        this.htmlText = htmlText;
    }

    public void setImageArray(SerializableSparseBooleanArray imageArray) {
        this.imageArray = imageArray;
    }

    /**
     * A null or empty array keeps the previous URLs, but the flags are still rebuilt, all false.
     */
    public void setImageUrl(String[] imageUrls) {
        if (imageUrls != null && imageUrls.length > 0){
            this.imageUrls = imageUrls;
        }

        initImageArray();
    }

    public void setIntercept(boolean interceptTouch){
        this.interceptTouch = interceptTouch;
    }

    public void setIsRequestDisallowInterceptTouchEvent(boolean requestDisallowIntercept){
        this.requestDisallowIntercept = requestDisallowIntercept;
    }

    public void setStrategy(BaseWebClient strategy) {

        this.strategy = strategy;
        applyStrategy(strategy);
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // The installed client is never replaced: the first call wraps with the current strategy,
        // which may still be null, and every call only swaps the delegate.
        if (chromeClientWrapper == null) {
            chromeClientWrapper = new WebChromeClientWrapper(this, strategy);
            super.setWebChromeClient(chromeClientWrapper);
        }

        chromeClientWrapper.setDelegateChromeClient(client);
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        // Same scheme as setWebChromeClient, for the WebViewClient.
        if (webClientWrapper == null) {
            webClientWrapper = new WebViewClientWrapper(strategy);
            super.setWebViewClient(webClientWrapper);
        }

        webClientWrapper.setDelegateClient(client);
    }

    public void setWhiteBlank(boolean whiteBlank) {
        this.whiteBlank = whiteBlank;
    }
}
