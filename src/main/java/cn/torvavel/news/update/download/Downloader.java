/*
 * download() works out the target file, enqueues an OkHttp call, and the callback streams the body
 * into that file on OkHttp's thread. Every event goes through post(), which hands it to the main
 * handler, and the listener field is read again when the event runs. Set the listener before
 * calling download; with none set, no event is posted. A failed call or an unsuccessful response
 * posts only onError. An IOException while writing deletes the partial file first.
 */
package cn.torvavel.news.update.download;

import android.content.Context;
import android.net.Uri;

import cn.com.jalvimex.biz.core.color.HttpClientFactory;

import com.selrovel.core.utils.AppEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a package into the app's cache (update/, named after the URL's last path segment),
 * telling the listener on the main thread: the size, each whole percent, then the file's path or
 * the error.
 */
public class Downloader {
    private final Context context;
    private DownloadListener listener;

    public Downloader(Context context) {
        // Keeping the application context means the Downloader never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public Downloader setListener(DownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public void download(final String url) {
        // For example, a URL ending in /app/news.apk is saved as cacheDir/update/news.apk, and a
        // later download with the same name overwrites it.
        final File file = new File(new File(context.getCacheDir(), "update"), Uri.parse(url).getLastPathSegment());
        HttpClientFactory.getHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                error(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The try-with-resources closes the body on every path, including the early return
                // on an error.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        error("HTTP " + response.code());
                        return;
                    }
                    // contentLength is -1 when the size is unknown; then the check below posts no
                    // progress.
                    final long total = body.contentLength();
                    post(() -> listener.onDownloadStart(total));
                    file.getParentFile().mkdirs();
                    long written = 0;
                    int percent = 0;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            written += len;
                            // Progress is posted only when the whole percent changes. For example,
                            // with total 200000, the first 8192 bytes give 819200/200000 = 4, and
                            // the next read gives 8, so steps can skip values.
                            if (total > 0 && written * 100 / total != percent) {
                                // This keeps the last percent and gives the lambda a final copy to
                                // capture.
                                final int now = percent = (int) (written * 100 / total);
                                post(() -> listener.onProgress(now));
                            }
                        }
                    }
                    // Success is posted only after the output stream is closed, so the file is
                    // complete on disk.
                    post(() -> listener.onSuccess(file.getAbsolutePath()));
                } catch (IOException e) {
                    // A package cut short is no package: the saved path must not find it.
                    file.delete();
                    error(e.toString());
                }
            }
        });
    }

    private void error(String msg) {
        post(() -> listener.onError(msg));
    }

    private void post(Runnable callback) {
        if (listener != null) {
            // Posting to the main handler runs the listener calls on the UI thread in the order
            // they were posted.
            AppEnvironment.getMainHandler().post(callback);
        }
    }

    /**
     * A download's start with the package size (-1 when unknown), its progress in percent, and its
     * end.
     */
    public interface DownloadListener {
        void onProgress(int progress);

        void onError(String msg);

        void onSuccess(String path);

        void onDownloadStart(long fileSize);
    }
}
