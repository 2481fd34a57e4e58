/*
 * Builds ExoPlayer media sources and data-source factories, and hands out a shared background
 * executor. The static createMediaSource picks the source type from the URI. Instance methods need
 * init to have run, because they rely on the stored application context and user agent. Data
 * sources created through createDataSourceFactory use an HTTP factory that carries the same
 * transfer listener.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import java.lang.ref.SoftReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PlayerSourceFactory {

    /**
     * The executor is held only softly, so the garbage collector may clear it, and getExecutor
     * then makes a new one.
     */
    private static SoftReference<ExecutorService> executorRef;

    public static MediaSource createMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
        // Util.inferContentType maps the uri to C.TYPE_DASH, TYPE_SS, TYPE_HLS, TYPE_RTSP or
        // TYPE_OTHER (a plain file).
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                // Any URI that is not DASH, SmoothStreaming or HLS is loaded progressively, with
                // the continue-loading check interval set to 0 bytes.
                return new ProgressiveMediaSource.Factory(dataSourceFactory).setContinueLoadingCheckIntervalBytes(0).createMediaSource(uri);
            default:
                // RTSP (no module here) throws instead of returning null.
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private Context context;
    private String userAgent;

    /**
     * Returns the app label from the package manager. It falls back to "Player" when there is no
     * context or the package lookup fails.
     */
    private String getAppName() {
        if (context != null) {
            try {
                PackageManager pm = context.getPackageManager();
                return pm.getPackageInfo(context.getPackageName(), 0).applicationInfo.loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
        }
        return "Player";
    }

    public DataSource.Factory createDataSourceFactory(TransferListener listener) {
        // DefaultDataSourceFactory handles local URIs itself and sends network URIs to the HTTP
        // factory, which gets the same listener.
        return new DefaultDataSourceFactory(context, listener, createHttpDataSourceFactory(listener));
    }

    public HttpDataSource.Factory createHttpDataSourceFactory(TransferListener listener) {
        return new DefaultHttpDataSourceFactory(getUserAgent(), listener);
    }

    public MediaSource createDefaultMediaSource(Uri uri) {
        // This path uses the user-agent constructor and attaches no transfer listener.
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, getUserAgent());
        return createMediaSource(uri, dataSourceFactory);
    }


    /**
     * While the soft reference still holds an executor, every call returns that same single-thread
     * executor. Once it has been cleared, a new one is created and cached.
     */
    public static ExecutorService getExecutor() {
        ExecutorService executor = null;
        if (executorRef != null) {
            executor = executorRef.get();
            if (executor != null) return executor;
        }
        executor = Executors.newSingleThreadExecutor();
        executorRef = new SoftReference<>(executor);
        return executor;
    }

    public PlayerSourceFactory() {

    }

    /**
     * A null context is ignored. Only the application context is kept. The user agent is computed
     * on the first successful init and never recomputed, so later calls with other contexts do not
     * change it.
     */
    public void init(Context context) {
        if (context == null) return;
        this.context = context.getApplicationContext();
        if (userAgent == null) {
            userAgent = Util.getUserAgent(context, getAppName());
        }
    }

    public Context getContext() {
        return context;
    }

    public String getUserAgent() {
        return userAgent;
    }
}
