package cn.com.jalvimex.biz.core.utils.download.task;

import android.net.Uri;

import cn.com.jalvimex.biz.core.color.HttpClientFactory;
import cn.com.jalvimex.biz.core.download.request.DownloadRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download of DownloadManager, run on its executor: fetches the URL and writes the body to
 * path/name (name defaults to the URL's last path segment; a name that is a folder gets the file
 * inside it under that segment), reporting progress in percent, then the file path or an error to the request's listener on the executor thread. A cancelled download
 * reports nothing.
 */
public class DownloadTask implements Runnable {
    private final DownloadRequest request;
    private final Call call;

    public DownloadTask(DownloadRequest request) {
        this.request = request;
        this.call = HttpClientFactory.getHttpClient().newCall(new Request.Builder().url(request.url).build());
    }

    public Call getCall() {
        return call;
    }

    @Override
    public void run() {
        String name = request.name != null ? request.name : Uri.parse(request.url).getLastPathSegment();
        File file = new File(request.path, name);
        // A name that is a folder (QrDecoder gives its cache folder) takes the URL's file name.
        if (file.isDirectory()) {
            file = new File(file, Uri.parse(request.url).getLastPathSegment());
        }
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                error("HTTP " + response.code());
                return;
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            long total = body.contentLength();
            long written = 0;
            int percent = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    written += len;
                    // Progress is known only when the server sends the length.
                    if (total > 0 && request.listener != null) {
                        int now = (int) (written * 100 / total);
                        if (now != percent) {
                            percent = now;
                            request.listener.onProgress(percent);
                        }
                    }
                }
            }
            if (request.listener != null) {
                request.listener.onSuccess(file.getAbsolutePath());
            }
        } catch (IOException e) {
            if (!call.isCanceled()) {
                error(e.toString());
            }
        }
    }

    private void error(String message) {
        if (request.listener != null) {
            request.listener.onError(message);
        }
    }
}
