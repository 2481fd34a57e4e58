/*
 * Static entry point holding the app context, the RequestConfig and the shared OkHttpClient that
 * every ApiRequest uses. initWithConfig keeps the application context once, reads the debug flag
 * from FLAG_DEBUGGABLE and registers an activity listener that hooks fragments on create and
 * cancels the activity's requests on destroy. Config is set by whichever comes first,
 * initWithConfig with a builder or the default build in getConfig, and the client is built lazily
 * from it. A builder passed after getConfig has run is ignored.
 */
package app.request;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;

import app.network.cache.CacheInterceptor;
import app.network.progress.ProgressInterceptor;

import okhttp3.OkHttpClient;

public class HttpClient {
    private static boolean debuggable;
    private static OkHttpClient okHttp;
    private static Context appContext;
    private static RequestConfig config;
    public static final String LOG_TAG = "API_LOG";

    public static RequestConfig getConfig() {
        // Falls back to a default-built config, so callers get one even without init.
        if (config == null) {
            synchronized (HttpClient.class) {
                if (config == null) {
                    config = RequestConfig.builder().build();
                }
            }
        }
        return config;
    }

    public static OkHttpClient getOkHttp() {
        if (okHttp == null) {
            synchronized (HttpClient.class) {
                // Returns null while no config exists; ApiRequest.execute calls getConfig before
                // this, which ensures one. The provider's builder gets CacheInterceptor and then
                // ProgressInterceptor added.
                if (okHttp == null && config != null) {
                    okHttp = config.getDnsProvider()
                            .createClientBuilder()
                            .addInterceptor(new CacheInterceptor())
                            .addInterceptor(new ProgressInterceptor())
                            .build();
                }
            }
        }
        return okHttp;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static void init(Context context) {
        initWithConfig(context, null);
    }

    /***
     * 初始化HttpClient
     */
    public static void initWithConfig(Context context, RequestConfig.Builder builder) {
        // Only the first non-null context takes effect; a later call can still supply a config if
        // none exists yet.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
            if (appContext instanceof Application) {
                ((Application) appContext).registerActivityLifecycleCallbacks(new ActivityListener());
            }
            try {
                PackageInfo info = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
                // A failed lookup leaves debuggable false.
                debuggable = (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Exception e) {
                /* do nothing */
            }
        }
        if (builder != null && config == null) {
            config = builder.build();
        }
    }

    public static boolean isNetworkAvailable() {
        // Without a context the check cannot be made, so the network is reported as available.
        if (appContext == null) {
            return true;
        }
        final ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        //noinspection ConstantConditions
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        //noinspection RedundantIfStatement
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return false;
        }
        return true;
    }

    public static boolean isDebug() {
        return debuggable;
    }

    /**
     * One shared instance serves every bound view; attaching does nothing.
     */
    private static class AttachListener implements View.OnAttachStateChangeListener {

        @Override
        public void onViewAttachedToWindow(View view) {

        }

        @Override
        public void onViewDetachedFromWindow(View view) {
            RequestManager.getInstance().cancelRequests(view);
        }
    }

    private static AttachListener attachListener;

    static void bindDetachListener(View view) {
        if (view != null) {
            if (attachListener == null) {
                attachListener = new AttachListener();
            }
            // Removing first keeps the listener registered once per view, however many requests
            // carry that view as tag.
            view.removeOnAttachStateChangeListener(attachListener);
            view.addOnAttachStateChangeListener(attachListener);
        }
    }

    private static class ActivityListener implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            FragmentBinder.register(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The activity instance is the tag, so its requests are canceled here.
            RequestManager.getInstance().cancelRequests(activity);
        }
    }
}
