/*
 * Handles the two broadcasts raised by DownloadNotification. A finished download has its local
 * path recorded and installation launched; a retry restarts the download through a fresh
 * notification and Downloader.
 */
package cn.torvavel.news.update.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.torvavel.news.update.UpdateManager;
import cn.torvavel.news.update.download.DownloadManager;
import cn.torvavel.news.update.download.Downloader;

/**
 * 更新点击的监听
 */
public class UpdateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("download_complete".equals(intent.getAction())) {
            String downloadUrl = intent.getStringExtra("download_apk_url");
            String localPath = intent.getStringExtra("download_apk_local_path");
            DownloadManager.getInstance().saveLocalPath(downloadUrl, localPath);
            UpdateManager.installApk(context, localPath);
        } else if ("download_retry".equals(intent.getAction())) {
            String downloadUrl = intent.getStringExtra("download_apk_url");
            String downloadVersion = intent.getStringExtra("download_apk_version");
            // No dialog is attached to a retry, so the outside listener is null and progress
            // appears only in the notification.
            DownloadNotification notification = new DownloadNotification(context,
                    new Downloader(context), null, downloadVersion, downloadUrl);
            notification.start();
        }
    }
}
