/*
 * Listener whose callbacks all do nothing, so callers override only the events they care about.
 */
package cn.com.jalvimex.biz.core.download.callback;

public class SimpleDownloadListener implements DownloadListener {

    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onError(String msg) {

    }

    @Override
    public void onSuccess(String file) {

    }

}
