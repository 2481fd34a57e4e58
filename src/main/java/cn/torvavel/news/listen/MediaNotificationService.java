/*
 * Keeps a foreground notification in step with MediaPlayerManager. The listener redraws it
 * whenever the play state, the current index or the playlist changes. Each button is a
 * PendingIntent that starts this service again with an action, and onStartCommand maps that action
 * onto manager calls before redrawing. showNotification posts nothing while the manager has no
 * player. The listener is registered in onCreate and removed in onDestroy, which also takes the
 * notification down.
 */
package cn.torvavel.news.listen;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import cn.com.jalvimex.biz.core.model.ArticleBean;

/**
 * The media notification, from the moment MediaPlayerManager has a player until it is released:
 * the current article's title with play/pause, next and close. Its buttons come back here as start
 * commands and act on MediaPlayerManager as the floating control does.
 */
public class MediaNotificationService extends Service {
    private static final String CHANNEL_ID = "listen";
    /**
     * Every startForeground call uses this one id, so each redraw replaces the same notification
     * instead of adding another.
     */
    private static final int NOTIFICATION_ID = 20001;
    /**
     * The action strings tell onStartCommand which button sent the start command.
     */
    static final String ACTION_PLAY = "cn.torvavel.news.listen.action.PLAY";
    static final String ACTION_PAUSE = "cn.torvavel.news.listen.action.PAUSE";
    static final String ACTION_NEXT = "cn.torvavel.news.listen.action.NEXT";
    static final String ACTION_CLOSE = "cn.torvavel.news.listen.action.CLOSE";

    /**
     * All three callbacks just rebuild the notification; other player events do not redraw it.
     */
    private final AudioPlayerControl.PlayerListener listener = new PlaybackListenerAdapter() {
        @Override
        public void onPlayingChanged(boolean isPlaying) {
            showNotification();
        }

        @Override
        public void onIndexChanged(int index) {
            showNotification();
        }

        @Override
        public void onPlaylistChanged() {
            showNotification();
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Notification channels exist only from Android 8.0, and IMPORTANCE_LOW posts without
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.module_listen_channel_name),
                    NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // This registration is paired with removeListener in onDestroy.
        MediaPlayerManager.getInstance().addListener(listener);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        // A null intent or an unknown action falls through to a plain redraw.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_PLAY.equals(action)) {
            manager.playWithNotification();
        } else if (ACTION_PAUSE.equals(action)) {
            manager.pauseWithNotification();
        } else if (ACTION_NEXT.equals(action)) {
            // The manager moves to the next article and then plays it, so the button also starts
            // playback when it was paused.
            manager.next();
            manager.playWithNotification();
        } else if (ACTION_CLOSE.equals(action)) {
            // Stops and releases the player, which stops this service.
            AudioFloatManager.getFloatView().hide();
            // Returning here skips the redraw below, so nothing is posted again after close.
            return START_NOT_STICKY;
        }
        // The redraw runs right after the command, so the play/pause button shows the new state at
        // once.
        showNotification();
        return START_NOT_STICKY;
    }

    private void showNotification() {
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        // When there is no player yet, or it has been released, nothing is posted and
        // startForeground is not called.
        if (manager.getPlayer() == null) {
            return;
        }
        // When the article is null, the title falls back to the app name and there is no content
        // text.
        ArticleBean article = manager.getArticle(manager.getCurrentIndex());
        boolean playing = manager.isPlaying();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.module_media_side_float_icon)
                .setContentTitle(article != null ? article.getList_title() : getString(R.string.app_name))
                .setContentText(article != null ? article.getChannel_name() : null)
                .setOngoing(playing)
                .setOnlyAlertOnce(true)
                .addAction(playing ? R.mipmap.module_media_side_float_icon_pause : R.mipmap.module_media_side_float_icon_play,
                        getString(playing ? R.string.module_listen_pause : R.string.module_listen_play),
                        command(playing ? ACTION_PAUSE : ACTION_PLAY));
        // The next button is offered only when a following article exists.
        if (manager.hasNext()) {
            builder.addAction(R.mipmap.module_media_side_float_next, getString(R.string.module_listen_next), command(ACTION_NEXT));
        }
        builder.addAction(R.mipmap.module_media_side_float_close, getString(R.string.module_listen_close), command(ACTION_CLOSE));
        // Each call replaces the notification under the same id and keeps the service in the
        // foreground.
        startForeground(NOTIFICATION_ID, builder.build());
    }

    /**
     * All the buttons use request code 0, but their intents differ by action, so each one stays a
     * distinct PendingIntent.
     */
    private PendingIntent command(String action) {
        Intent intent = new Intent(this, MediaNotificationService.class).setAction(action);
        return PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    public void onDestroy() {
        MediaPlayerManager.getInstance().removeListener(listener);
        // Passing true removes the notification together with the foreground state.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
