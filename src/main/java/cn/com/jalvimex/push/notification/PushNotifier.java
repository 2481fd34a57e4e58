/*
 * Contract for posting a PushBody in the notification bar and removing it again.
 */
package cn.com.jalvimex.push.notification;

import android.app.NotificationManager;

import cn.com.jalvimex.push.bean.PushBody;

/**
 * Shows pushes in the notification bar.
 */
public interface PushNotifier {

    NotificationManager getNotificationManager();

    void showNotification(PushBody pushBody);

    void cancelNotification();
}
