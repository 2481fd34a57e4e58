/*
 * Runs one APK download while mirroring it in a single system notification and passing each event
 * on to an optional outside listener. start() posts an indeterminate notification, then gives the
 * Downloader an inner listener. That listener throttles progress redraws, turns the notification
 * into a retry or install action on error or success, and records the file size and local path in
 * DownloadManager. The outer and inner classes share the builder, the manager and lastNotifyTime.
 * cancel() only works after start(), because it detaches the inner listener that start() creates.
 */
package cn.torvavel.news.update.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.torvavel.news.update.R;
import cn.torvavel.news.update.download.DownloadManager;
import cn.torvavel.news.update.download.Downloader;

/**
 * Function:处理Notification的通知
 */
public class DownloadNotification {
    /**
     * A fixed id means each notify call replaces the one notification instead of adding another.
     */
    private static final int NOTIFICATION_ID = 11111;
    private NotificationManager notificationManager;
    private Context context;
    private String apkUrl;
    private String versionName;
    private long lastNotifyTime;
    private static final long MIN_NOTIFY_INTERVAL_MS = 500;
    private NotificationCompat.Builder builder;
    private DownloadProgressListener progressListener;
    private Downloader downloader;
    private Downloader.DownloadListener externalListener;

    public DownloadNotification(Context context, Downloader downloader, Downloader.DownloadListener externalListener, String versionName, String apkUrl) {
        this.downloader = downloader;
        this.versionName = versionName;
        this.apkUrl = apkUrl;
        this.context = context;
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channel id "1" must match the id given to the builder below. Low importance with no
            // lights, vibration or badge keeps the frequent updates quiet.
            NotificationChannel channel = new NotificationChannel("1", this.context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
        builder = new NotificationCompat.Builder(this.context, "1");
        builder.setSmallIcon(android.R.drawable.stat_sys_download);
        this.externalListener = externalListener;
    }

    public void cancel() {
        // Stops forwarding to the outside listener, both for the running download and for any
        // later start(). The download and its notification keep going.
        externalListener = null;
        progressListener.detach();
    }

    public void start() {
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText("更新" + context.getString(R.string.app_name) + "到" + versionName);
        // The bar stays indeterminate until the first progress update gets past the throttle.
        builder.setProgress(0, 0, true);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
        // Because timing starts here, progress arriving within 500 ms of start is not shown.
        lastNotifyTime = System.currentTimeMillis();
        progressListener = new DownloadProgressListener(context, externalListener);
        downloader.setListener(progressListener).download(apkUrl);
    }

    private class DownloadProgressListener implements Downloader.DownloadListener {
        private Context context;
        private Downloader.DownloadListener listener;

        public DownloadProgressListener(Context context, Downloader.DownloadListener listener) {
            this.context = context;
            this.listener = listener;
        }

        @Override
        public void onProgress(int progress) {
            // If the last notify was at 0 ms, progress at 300 ms is dropped, progress at 600 ms is
            // shown and becomes the new reference, and progress at 900 ms is dropped again.
            // Dropped events are not forwarded either.
            if ((System.currentTimeMillis() - lastNotifyTime) < MIN_NOTIFY_INTERVAL_MS) {
                return;
            }
            lastNotifyTime = System.currentTimeMillis();
            builder.setAutoCancel(false);
            builder.setProgress(100, progress, false);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            if (listener != null) {
                listener.onProgress(progress);
            }
        }

        @Override
        public void onError(String msg) {
            Intent intent = new Intent(context, UpdateReceiver.class);
            intent.setAction("download_retry");
            intent.putExtra("download_apk_url", apkUrl);
            intent.putExtra("download_apk_version", versionName);
            // The success intent also uses request code 100, but its different action keeps the
            // two pending intents apart. FLAG_UPDATE_CURRENT refreshes the extras of an existing
            // one.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentText(context.getString(R.string.download_error_tip))
                    .setProgress(0, 0, false);
            builder.setContentIntent(pendingIntent);
            builder.setSmallIcon(android.R.drawable.stat_notify_error);
            // Tapping clears the notification and broadcasts download_retry to UpdateReceiver,
            // which restarts the download.
            builder.setAutoCancel(true);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            if (listener != null) {
                listener.onError(msg);
            }
        }

        @Override
        public void onSuccess(String path) {
            Intent intent = new Intent(context, UpdateReceiver.class);
            intent.setAction("download_complete");
            intent.putExtra("download_apk_url", apkUrl);
            intent.putExtra("download_apk_local_path", path);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            builder.setContentIntent(pendingIntent);
            builder.setContentText(context.getString(R.string.download_complete_tip))
                    .setProgress(0, 0, false);
            builder.setSmallIcon(android.R.drawable.stat_sys_download_done);
            builder.setAutoCancel(true);
            notificationManager.notify(NOTIFICATION_ID, builder.build());
            // The install broadcast is sent immediately as well as attached to the notification,
            // so installation starts without a tap; a later tap sends it again.
            context.sendBroadcast(intent);
            // The path is stored under the APK URL, which is the key the dialogs use to find and
            // install the file.
            DownloadManager.getInstance().saveLocalPath(apkUrl, path);
            if (listener != null) {
                listener.onSuccess(path);
            }
        }

        @Override
        public void onDownloadStart(long totalSize) {
            DownloadManager.getInstance().saveFileSize(apkUrl, totalSize);
            if (listener != null) {
                listener.onDownloadStart(totalSize);
            }
        }

        public void detach() {
            listener = null;
        }
    }
}
