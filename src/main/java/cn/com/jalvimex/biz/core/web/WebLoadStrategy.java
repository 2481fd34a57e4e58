package cn.com.jalvimex.biz.core.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import cn.com.jalvimex.biz.core.constants.SharedPrefKeys;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.common.BaseWebClient;
import com.selrovel.core.prefs.SharedPrefsManager;

/**
 * The app's web client for a CommonWebView: attaches the app's JS bridge, opens the app's own
 * links (other schemes than http(s)) through Nav, and leaves images out while the save-traffic
 * setting is on, unless the page was exempted with setEnabled(false).
 */
public class WebLoadStrategy extends BaseWebClient {

    private boolean enabled = true;

    public void setJsBridge(WebJsBridge bridge) {
        attachBridge(bridge);
        setBridgeReady();
    }

    public void setBridge(WebJsBridge bridge) {
        setJsBridge(bridge);
    }

    /**
     * Whether traffic saving applies to this page; on by default.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean shouldNavToThirdApp(WebView view, String url) {
        return Nav.forContext(view.getContext()).toUrl(url);
    }

    @Override
    public boolean isSaveTrafficMode() {
        return SharedPrefsManager.getInstance().getBoolean(SharedPrefKeys.SAVEFLOW_MODE, false);
    }

    @Override
    public boolean isSaveTrafficExempt() {
        return !enabled;
    }

    /**
     * Images are answered empty; everything else loads.
     */
    @Override
    public WebResourceResponse doSaveTraffic(String url) {
        String path = TextUtils.isEmpty(url) ? null : Uri.parse(url).getPath();
        if (path != null && path.toLowerCase().matches(".*\\.(png|jpe?g|gif|webp|bmp)$")) {
            return new WebResourceResponse("image/png", "UTF-8", null);
        }
        return null;
    }

    /**
     * Nothing is added to the web view's user agent.
     */
    @Override
    public String getUrl() {
        return null;
    }
}
