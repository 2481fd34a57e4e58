/*
 * Fragment that shows one URL in a CommonWebView, with a JavaScript bridge and an image-click
 * hook. After each page finishes, injected script makes large images clickable and reports the
 * full image list and the tapped source to a Java interface, which opens an image browser at the
 * tapped index. Links followed while a page is still loading stay in the web view; later link taps
 * leave it through Nav, carrying the newspaper flag when it is set. The URL and the flag come from
 * saved state or from the arguments built by newInstance.
 */
package com.bravanix.detail.browser;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.com.jalvimex.biz.core.DailyFragment;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.web.WebJsBridge;
import cn.com.jalvimex.biz.core.web.WebLoadStrategy;

import com.common.CommonWebView;
import com.common.SerializableSparseBooleanArray;
import com.bravanix.detail.R;
import com.bravanix.detail.bridge.ImageOpener;
import com.selrovel.core.utils.throttle.ThrottleGuard;

import java.util.ArrayList;
import java.util.List;

public class DetailBrowserFragment extends DailyFragment {

    private static final String URL_KEY = "key_url";
    CommonWebView webView;
    private String url;
    private boolean fromNewsPaper;

    /**
     * 点击图片
     */
    private void injectImageClick(WebView mWebView) {
        // Collects the src of every img wider than 80 px whose src contains none of the three
        // filter strings into one comma-separated string with a trailing comma, and gives each
        // such image a click handler. The handlers read imgUrl only when clicked, so every image
        // receives the complete list even though the list is built in the same loop.
        mWebView.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "var imgUrl = \"\";" +
                "var filter = [\"img//EventHead.png\",\"img//kong.png\",\"hdtz//button.png\"];" +
                "var isShow = true;" +
                "for(var i=0;i<objs.length;i++){" +
                "isShow = true;" +
                "for(var j=0;j<filter.length;j++){" +
                "if(objs[i].src.indexOf(filter[j])>=0) {isShow = false; break;}" +
                "}" +
                "if(isShow && objs[i].width>80){" +
                "imgUrl += objs[i].src + ',';" +
                "isShow = true;" +
                "    objs[i].onclick=function() " +
                "     { " +
                "         window.imageListener.openImage(imgUrl,this.src);" +
                "    }" +
                "}}})()");
    }


    private void addImageInterface() {
        // Registers the receiver for the injected script under the name imageListener, which the
        // script calls as window.imageListener.
        webView.addJavascriptInterface(new ImageOpener() {
            @Override
            @JavascriptInterface
            public void openImage(String img, String image) {
                // String.split drops trailing empty strings, so "a,b,c," becomes three URLs.
                String[] imgs = img.split(",");
                List<String> imgUrlList = new ArrayList<>();
                for (String s : imgs) {
                    imgUrlList.add(s);
                }
                // Position of the tapped URL. A later duplicate wins, and no match leaves 0: for
                // "a,b,a," with a tapped, index is 2.
                int index = 0;
                for (int i = 0; i < imgUrlList.size(); i++) {
                    if (image.equals(imgUrlList.get(i))) {
                        index = i;
                    }
                }
                for (int i = 0; i < imgUrlList.size(); i++) {
                    Log.e("jdoe", "imgUrlList==" + imgUrlList.get(i));
                    Log.e("jdoe", "image==" + imgUrlList.get(index));
                }

                // The list and the index go to the image browser together with an empty
                // SerializableSparseBooleanArray.
                if (imgUrlList.size() > 0) {
                    String[] urlArray = new String[imgUrlList.size()];
                    for (int i = 0; i < imgUrlList.size(); i++) {
                        urlArray[i] = imgUrlList.get(i);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putStringArray("image_urls", urlArray);
                    bundle.putInt("image_index", index);
                    bundle.putSerializable("image_srcs", new SerializableSparseBooleanArray());
                    Nav.forContext(getActivity()).setExtras(bundle).toPathForResult("/detail/ImageBrowseActivity", 21);
                }
            }
        }, "imageListener");

    }


    /**
     * Defaults the newspaper flag to false.
     */
    public static Fragment newInstance(String url) {
        return newInstance(url, false);
    }

    public static Fragment newInstance(String url, boolean fromNewsPaper) {
        Fragment fragment = new DetailBrowserFragment();
        Bundle argument = new Bundle();
        argument.putString(URL_KEY, url);
        argument.putBoolean("from_news_paper", fromNewsPaper);
        fragment.setArguments(argument);
        return fragment;
    }

    /**
     * Saved state is read first; the arguments fill in only when that leaves the URL empty, as on
     * a first creation.
     */
    private void restoreArguments(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.url = savedInstanceState.getString(URL_KEY);
            this.fromNewsPaper = savedInstanceState.getBoolean("from_news_paper");
        }
        if (TextUtils.isEmpty(url)) {
            Bundle argument = getArguments();
            if (argument != null) {
                url = argument.getString(URL_KEY);
                fromNewsPaper = argument.getBoolean("from_news_paper");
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

        // Saves both values so that restoreArguments can read them back after recreation.
        outState.putString(URL_KEY, url);
        outState.putBoolean("from_news_paper", fromNewsPaper);
    }

    private WebLoadStrategy webStrategy;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        webView = view.findViewById(R.id.web_view);

        restoreArguments(savedInstanceState);
        // Disables the cache, so every load comes from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        this.webStrategy = new WebLoadStrategy();

        // Following code enable JavaScript Bridge.
        WebJsBridge javascriptBridge = new WebJsBridge(webView);
        this.webStrategy.setBridge(javascriptBridge);

        webView.setStrategy(this.webStrategy);
        webView.loadUrl(url);
        addImageInterface();
        webView.setWebViewClient(new WebViewClient() {
            // Redirects during page loading stay in this web view
            private boolean loading;

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loading = false;
                // Runs on every finished load, so the images of each new page get handlers too.
                injectImageClick(webView);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                loading = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any non-empty URL is handled here and true is returned, so the web view does not
                // navigate to it by itself; only an empty URL goes to the default handling.
                if (!TextUtils.isEmpty(url)) {
                    // Between onPageStarted and onPageFinished, the URL loads in place. After that
                    // it counts as a link tap and is opened through Nav, unless ThrottleGuard
                    // reports a repeat.
                    if (loading) {
                        view.loadUrl(url);
                    } else {
                        if (!ThrottleGuard.isRepeated()) {
                            // Passes from_news_paper as true to the opened target.
                            if (fromNewsPaper) {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("from_news_paper", true);
                                Nav.forFragment(DetailBrowserFragment.this).setExtras(bundle).toUrl(url);
                            } else {
                                Nav.forFragment(DetailBrowserFragment.this).toUrl(url);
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
