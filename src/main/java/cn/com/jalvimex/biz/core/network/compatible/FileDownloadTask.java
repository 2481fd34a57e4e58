package cn.com.jalvimex.biz.core.network.compatible;

import app.network.callback.ApiCallback;
import app.network.core.BaseRequest;

import com.core.network.api.ApiType;

/**
 * Downloads a URL to a file; the callback gets null data once the file is complete. Needs no
 * session, so it is not held back like LoadableApi.
 */
public class FileDownloadTask extends BaseRequest {
    private final String url;

    public FileDownloadTask(String url, String savePath, ApiCallback<Void> callback) {
        super(callback, ApiType.DOWNLOAD);
        this.url = url;
        setFilePath(savePath);
    }

    @Override
    public String getApi() {
        return url;
    }

    @Override
    public void onSetupParams(Object... args) {
    }
}
