/*
 * Turns a PushBody into a system notification through one lazily created PushNotifier.
 * showNotification skips null input, ensures the channel exists on Android O and later through
 * cancelNotification, builds the notification, records the time and posts it under an incrementing
 * id. Tapping the notification broadcasts to PushClickReceiver with the PushBody under
 * "push_data". Channel names, the id counter, the last post time and the NotificationManager are
 * static, so every caller shares them.
 */
package cn.com.jalvimex.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;

import cn.com.jalvimex.push.bean.PushBody;
import cn.com.jalvimex.push.notification.PushNotifier;

/**
 * @describe 推送实现类
 */
public class NotificationHelper implements PushNotifier {

    private Context context;
    private static NotificationManager notificationManager;
    private static String channelId = "default_id";
    private static String channelName = "default_name";
    /**
     * Starts at 0 and is used first as the PendingIntent request code and then as the notify id
     * before being incremented, so both match: the first push uses 0 for both, the next uses 1.
     */
    private static int notificationId;
    /**
     * Window for quiet posts: if the last post was at uptime 10,000 ms, a post at 11,000 ms (gap
     * 1,000) gets lights only, while one at 12,000 ms (gap 2,000) gets full defaults.
     */
    private static final long DEFAULTS_INTERVAL_MS = 1500;
    private static long lastNotifyTime = 0;


    private NotificationHelper(Context context) {
        // Only the application context is kept, so the singleton does not hold on to the Activity
        // or Service that first asked for it.
        this.context = context.getApplicationContext();
        // Replaces the static defaults with resource values, which is why the channel id must be
        // read only after an instance exists.
        channelId = this.context.getString(R.string.notification_channel_id);
        channelName = this.context.getString(R.string.notification_channel_name);
    }

    private static volatile PushNotifier instance;

    private Notification buildNotification(PushBody pushData) {
        PendingIntent contentIntent = createContentIntent(pushData);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        builder.setContentIntent(contentIntent)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setOngoing(false)
                .setSmallIcon(R.drawable.push_small)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setContentTitle(pushData.getTitle())
                .setContentText(pushData.getContent());

        if (pushData.isBigTextStyle()) {
            builder.setStyle(new NotificationCompat.BigTextStyle())
            ;
        }
        // 短时间内连续通知时只亮灯，不响铃不震动
        if (SystemClock.uptimeMillis() - lastNotifyTime < DEFAULTS_INTERVAL_MS) {
            builder.setDefaults(Notification.DEFAULT_LIGHTS);
        } else {
            builder.setDefaults(Notification.DEFAULT_ALL);
        }
        return builder.build();
    }

    /**
     * Double-checked locking over the volatile field creates one instance; the context passed on
     * later calls is ignored.
     */
    public static PushNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (NotificationHelper.class) {
                if (instance == null) {
                    instance = new NotificationHelper(context);
                }
            }
        }
        return instance;
    }

    private PendingIntent createContentIntent(PushBody pushBody) {
        Intent intent = new Intent(context, PushClickReceiver.class);
        intent.setAction(context.getString(R.string.intent_action_push_receiver));
        intent.putExtra("push_data", pushBody);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code, so the
        // new push_data extra is always the one delivered.
        return PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    @Override
    public NotificationManager getNotificationManager() {
        // Fetched once and cached in a static field shared by every caller.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    @Override
    public void showNotification(PushBody pushData) {
        if (pushData == null) {
            return;
        }
        // Despite its name, this creates the notification channel, which must exist before notify
        // on Android O and later.
        cancelNotification();
        Notification notification = buildNotification(pushData);
        if (notification != null) {
            // Set only when a notification is actually posted, so the next call measures its gap
            // from this post.
            lastNotifyTime = SystemClock.uptimeMillis();
            getNotificationManager().notify(notificationId++, notification);
        }
    }

    @Override
    public void cancelNotification() {
        // Below API 26 nothing happens, since channels do not exist there. Re-creating a channel
        // with the same id leaves settings the user changed in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel defaultChannel = new NotificationChannel(channelId,
                    channelName,
                    // Min以上有声音
                    NotificationManager.IMPORTANCE_DEFAULT);
            //呼吸灯
            defaultChannel.enableLights(true);
            //是否显示角标
            defaultChannel.setShowBadge(true);
            //震动
            defaultChannel.enableVibration(true);
            //通知灯颜色
            defaultChannel.setLightColor(Color.YELLOW);
            //锁屏可见
            defaultChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            getNotificationManager().createNotificationChannel(defaultChannel);
        }
    }
}
