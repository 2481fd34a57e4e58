/*
 * Sends results from the app back to page JavaScript. recordCallback stores a JS function name
 * under a request id, and callback(reqId, result) removes that name and calls the function once
 * with the result. exeJs turns an object into JSON first. exeJs2 builds a javascript: URL and
 * posts loadUrl to the web view.
 */
package com.common.bridge;

import android.text.TextUtils;

import com.common.CommonWebView;
import com.selrovel.core.utils.JsonUtils;

import java.io.Serializable;
import java.util.HashMap;

public final class JSCallback implements Serializable {

    private static final long serialVersionUID = -415618058441243590L;
    private CommonWebView webview;
    /**
     * Created on first record. It is only touched inside the synchronized recordCallback and
     * callback methods.
     */
    private HashMap<Integer, String> mCallback;


    public JSCallback(CommonWebView cusWebview) {
        this.webview = cusWebview;
    }


    public synchronized void callback(int reqId, String result) {

        if (mCallback == null) {
            return;
        }
        // Removing the entry makes each recorded callback run at most once. An unknown or repeated
        // id gives null, and nothing runs.
        String jsCallback = mCallback.remove(reqId);


        if (!TextUtils.isEmpty(jsCallback)) {
            exeJs2(result, jsCallback);
        }
    }


    public void exeJs(final Object obj, final String functionName) {
        String resultJson = JsonUtils.toJson(obj);
        exeJs2(resultJson, functionName);
    }


    public void exeJs2(String jsonUrl, final String functionName) {
        String format;
        // Escape the data so it stays a single-quoted JavaScript string literal
        String escaped = jsonUrl == null ? null : jsonUrl.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // The WebView percent-decodes javascript: URLs, so literal '%' signs are encoded first
        String script = functionName + "('" + escaped + "');";
        // For example, function "cb" with data "50%" becomes "javascript:cb('50%25');". If the
        // data is null, the string concatenation produces cb('null').
        format = "javascript:" + script.replace("%", "%25");

        final String finalFormat = format;
        // post puts loadUrl on the view's message queue, so exeJs2 can be called from any thread.
        webview.post(new Runnable() {
            @Override
            public void run() {
                webview.loadUrl(finalFormat);
            }
        });

    }


    public synchronized void recordCallback(int reqid, String methodName) {
        if (mCallback == null) {
            mCallback = new HashMap<Integer, String>();
        }
        // A second record with the same id overwrites the earlier function name.
        mCallback.put(reqid, methodName);
    }
}
