/*
 * Callback through which a download reports progress, failure and the resulting file.
 */
package cn.com.jalvimex.biz.core.download.callback;

public interface DownloadListener {

    void onProgress(int progress);

    void onError(String msg);

    void onSuccess(String file);

}
