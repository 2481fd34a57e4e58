/*
 * Pushes native-side values into the page loaded in a WebView by building javascript: URLs that
 * call fixed global callback functions. Each interface method escapes its string arguments with
 * escape, wraps them in single-quoted JavaScript literals, and posts a Runnable that hands the
 * finished URL to loadUrl. The methods share only the WebView given to the constructor and keep no
 * other state, so they can be called in any order and from any thread, and each call queues its
 * own script.
 */
package cn.com.jalvimex.biz.core.web;

import android.webkit.WebView;

import java.util.Arrays;

/**
 * Android调用Javascript函数
 */
public class WebViewJsCaller implements JsBridgeHandler {

    /**
     * The single target for every script; it is set once in the constructor and not null-checked,
     * so a null WebView fails at the first post.
     */
    private WebView webView;

    public WebViewJsCaller(WebView wv) {
        webView = wv;
    }

    private static String escape(String s) {
        if (s == null) {
            return "null";
        }
        // Capacity is the input length; each escaped char takes six chars instead of one, so the
        // builder grows for input with many such chars.
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Covers backslash and both quote kinds, which could end the literal early, the
            // control chars below 0x20 such as newline, and U+2028 and U+2029, which older
            // JavaScript engines treat as line breaks inside string literals.
            if (c == '\\' || c == '\'' || c == '"' || c == '%' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void shareText(String shareText) {
        // The script is built and escaped on the calling thread; only the finished string is
        // captured by the Runnable.
        final String javascriptScript = "javascript:callback_zjxw_js_startRecord('" + escape(shareText) + "');";
        // post queues the load on the WebView's UI thread, where WebView methods must be called,
        // so the script runs later and not before this method returns.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void requestPermissions(String[] permissions) {
        // Arrays.toString renders the whole array as one string such as [camera, storage], or null
        // for a null array, which is then escaped and passed as a single argument.
        final String javascriptScript = "javascript:callback_zjxw_js_selectImage('" + escape(Arrays.toString(permissions)) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void openWindow(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_login('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void callPhone(String number) {
        final String javascriptScript = "javascript:callback_zjxw_js_getRealAccountId('" + escape(number) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void setRefreshEnabled(boolean enable) {
        // The boolean is concatenated inside the quotes, so the callback receives the string
        // 'true' or 'false' rather than a boolean; these two values need no escaping.
        final String javascriptScript = "javascript:callback_zjxw_js_isAppOpenNightTheme('" + enable + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void copyText(String text) {
        final String javascriptScript = "javascript:callback_zjxw_js_bindmobile('" + escape(text) + "')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void playVideo(String videoUrl) {
        final String javascriptScript = "javascript:callback_zjxw_js_reweet('" + escape(videoUrl) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void goLogin(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_selectImage('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void setStatusBarDark(boolean enable) {
        final String javascriptScript = "javascript:callback_zjxw_js_isUserBindMobile('" + enable + "')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void setTitleBarVisible(boolean visible) {
        final String javascriptScript = "javascript:callback_zjxw_js_isUserRealLogin('" + visible + "')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void setCookie(String key, String value) {
        // Each argument is escaped separately and becomes its own quoted parameter, key first and
        // value second; a null in either position arrives as the string 'null'.
        final String javascriptScript = "javascript:callback_zjxw_js_modifyDeliveryName('" + escape(key) + "','" + escape(value) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void openImage(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_follow('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void shareWithChannel(String channel, String title, String link) {
        // Three escaped arguments are passed in the order channel, title, link.
        final String javascriptScript = "javascript:callback_zjxw_js_getDeviceId('" + escape(channel) + "','" + escape(title) + "','" + escape(link) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void openLink(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_getRealSessionId('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void saveImage(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_updateShareInfo('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void showDialog(String msg) {
        final String javascriptScript = "javascript:callback_zjxw_js_getKeyValue('" + escape(msg) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void closePage(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_getRealLoginName('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void setUserInfo(String user, String name) {
        final String javascriptScript = "javascript:callback_zjxw_js_fileUpload('" + escape(user) + "', '" + escape(name) + "')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void showToast(String text) {
        final String javascriptScript = "javascript:callback_zjxw_js_modifyMobile('" + escape(text) + "')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void setTitle(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_inputComment('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void setShareUrl(String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_getUserInfo('" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void playAudio(String audioUrl) {
        final String javascriptScript = "javascript:callback_zjxw_js_getLocationInfo('" + escape(audioUrl) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void postEvent(String name, String url) {
        final String javascriptScript = "javascript:callback_zjxw_js_modifyDeliveryAddress('" + escape(name) + "','" + escape(url) + "');";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }

    @Override
    public void callJsFunction(String name, String body) {
        // Both name and body go through escape, so a body holding quotes or newlines still reaches
        // the callback as one intact string argument instead of breaking the generated script.
        final String javascriptScript = "javascript:callback_zjxw_js_showAlert('" + escape(name) + "', '" + escape(body) + "')";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(javascriptScript);
            }
        });
    }
}
