package zjol.com.cn.player.utils.media;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSink;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads a range of a media file into a cache, on the calling thread, reporting progress as it
 * goes. A set cancel flag stops it at the next progress step.
 */
public class CacheDownloader {

    private CacheWriter writer;

    /**
     * Caches the data spec's range from the upstream source; returns when it is cached, and
     * throws when the download fails or is cancelled. A null key factory uses the URL as the key.
     */
    public void download(DataSpec dataSpec, Cache cache, @Nullable CacheKeyFactory keyFactory,
                         DataSource upstream, final DownloadProgressListener listener,
                         @Nullable final AtomicBoolean isCanceled)
            throws IOException, InterruptedException {
        CacheDataSource dataSource = new CacheDataSource(cache, upstream, new FileDataSource(),
                new CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE), 0, null, keyFactory);
        writer = new CacheWriter(dataSource, dataSpec, null, new CacheWriter.ProgressListener() {
            @Override
            public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
                if (isCanceled != null && isCanceled.get()) {
                    writer.cancel();
                }
                if (listener != null) {
                    listener.onProgress(CacheDownloader.this, requestLength, bytesCached, newBytesCached);
                }
            }
        });
        writer.cache();
    }

    /**
     * Sets the flag and stops the running download.
     */
    public void cancel(AtomicBoolean isCanceled) {
        isCanceled.set(true);
        if (writer != null) {
            writer.cancel();
        }
    }

    /**
     * Progress of a download: the length asked for (C.LENGTH_UNSET while unknown), the bytes
     * cached so far and the bytes just added.
     */
    public interface DownloadProgressListener {
        void onProgress(CacheDownloader downloader, long contentLength, long bytesCached, long newBytesCached);
    }
}
