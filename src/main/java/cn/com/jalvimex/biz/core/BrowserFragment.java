/*
 * Shows a single web page in a CommonWebView inside a DailyFragment. The URL and a from-newspaper
 * flag travel through fragment arguments and saved state, and restoreArguments reads them in
 * onViewCreated before the page loads. A WebViewClient tracks whether a page is loading. Redirects
 * during loading stay in this WebView, while taps after loading open through Nav, throttled by
 * ThrottleGuard, and carry the flag onward when it is set. The lifecycle callbacks forward pause,
 * resume and destroy to the WebView.
 */
package cn.com.jalvimex.biz.core;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.web.WebJsBridge;
import cn.com.jalvimex.biz.core.web.WebLoadStrategy;

import com.common.CommonWebView;
import com.selrovel.core.utils.throttle.ThrottleGuard;

public class BrowserFragment extends DailyFragment {

    /**
     * Bundle key for the URL, used by both the arguments and the saved state; the flag uses the
     * literal "from_news_paper" in both places.
     */
    private static final String URL_KEY = "key_url";
    private String url;
    private boolean fromNewsPaper;
    /**
     * Assigned in onViewCreated; onPause, onResume and onDestroy dereference it, so they rely on
     * the view having been created.
     */
    CommonWebView webView;
    private WebLoadStrategy strategy;

    /**
     * Same as newInstanceFromNewsPaper with the flag set to false.
     */
    public static Fragment newInstance(String url) {
        return newInstanceFromNewsPaper(url, false);
    }

    public static Fragment newInstanceFromNewsPaper(String url, boolean fromNewsPaper) {
        Fragment browserFragment = new BrowserFragment();
        Bundle params = new Bundle();
        params.putString(URL_KEY, url);
        params.putBoolean("from_news_paper", fromNewsPaper);
        browserFragment.setArguments(params);
        return browserFragment;
    }

    /**
     * Saved state wins, and the arguments are read only when it left url empty, for example on
     * first creation when savedInstanceState is null. An empty saved URL also falls back to the
     * arguments, and the flag is then taken from them too.
     */
    private void restoreArguments(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(URL_KEY);
            fromNewsPaper = savedInstanceState.getBoolean("from_news_paper");
        }

        if (TextUtils.isEmpty(url)) {
            Bundle args = getArguments();
            if (args != null){
                url = args.getString(URL_KEY);
                fromNewsPaper = args.getBoolean("from_news_paper");
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_biz_fragment_browser, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(URL_KEY, url);
        outState.putBoolean("from_news_paper", fromNewsPaper);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        webView = view.findViewById(R.id.web_view);
        restoreArguments(savedInstanceState);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(2);
        strategy = new WebLoadStrategy();
        strategy.setJsBridge(new WebJsBridge(webView));
        webView.setStrategy(strategy);
        webView.loadUrl(url);
        // The client is installed after loadUrl is called; loading starts false and is toggled by
        // the page start and finish callbacks.
        webView.setWebViewClient(new WebViewClient() {
            private boolean loading;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading = false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any non-empty URL is consumed by returning true, even when the throttle drops
                // the click; only an empty one falls through to default handling.
                if (!TextUtils.isEmpty(url)) {
                    // 页面加载中的跳转留在当前 WebView，加载完成后的点击交给路由打开
                    if (loading) {
                        view.loadUrl(url);
                    } else {
                        if (!ThrottleGuard.isRepeated()) {
                            // Newspaper pages pass the flag on, so the next page receives
                            // from_news_paper true in its extras.
                            if (fromNewsPaper){
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("from_news_paper", true);
                                Nav.forFragment(BrowserFragment.this).setExtras(bundle).open(url);
                            }else {
                                Nav.forFragment(BrowserFragment.this).open(url);
                            }
                        }
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
}
