/*
 * Every control call either forwards to the current AudioPlayerControl or, when there is none,
 * records the index and position and calls initPlayerIfNeeded. setPlaylist and setPlayer are the
 * two ways a player is installed. release tears the player down and saves its index and position
 * so a later call can resume. All listeners live in one list that is handed to every player, so
 * subscribers survive player swaps. The notification service and audio focus follow the player,
 * and init must run first because creation, services and focus all use the stored application
 * context.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide audio controller owning the current player, the playlist and shared listeners. With
 * no player, calls store the wanted index or position, then rebuild a local player from the saved
 * playlist; pause and stop leave it stopped.
 */
public class MediaPlayerManager {
    /**
     * Playlist shared with the local player. setPlayer clears it, and addArticle and
     * appendArticles change it in place, so it may be the caller's own list.
     */
    private List<ArticleBean> playlist;// 允许空数据
    /**
     * Passed by reference to each player through setListeners, so adding or removing here also
     * affects the installed player.
     */
    private List<AudioPlayerControl.PlayerListener> listeners = new ArrayList<>();
    private AudioPlayerControl player;
    /**
     * Position and index saved by release or by control calls made without a player;
     * initPlayerIfNeeded consumes them.
     */
    private long position;
    private int index;
    private static Context appContext;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener focusListener;
    private ModeListener modeListener;

    private static class SingletonHolder {
        static MediaPlayerManager INSTANCE = new MediaPlayerManager();
    }

    private void requestAudioFocus() {
        // The focus listener is created once and reused, so abandonAudioFocus later removes the
        // same instance.
        if (audioManager == null) {
            audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            focusListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    // Both permanent and transient loss pause playback, posted to the UI thread;
                    // regaining focus does not resume.
                    if (focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS || focusChange == android.media.AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        try {
                            AppEnvironment.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    pausePlayback();
                                }
                            });
                        } catch (Exception ignored) {
                        }
                    }
                }
            };
        }
        try {
            audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception ignored) {
        }
    }

    public static MediaPlayerManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private void createPlayer(List<ArticleBean> playlist) {
        // 如果当前不是本地播放器
        if (player == null || !(player instanceof ListenPlayer)) {
            player = new ListenPlayer(appContext);
            player.setListeners(listeners);
            if (modeListener != null) {
                modeListener.onModeChanged(isLocalMode());
            }
        }
        player.setArticles(playlist);
    }

    public MediaPlayerManager setPlaylist(List<ArticleBean> playlist) {
        // A local player is paused and stopped so createPlayer can reuse it, while any other
        // player is released.
        if (player != null) {
            if (player instanceof ListenPlayer) {
                player.pause();
                player.stop();
            } else {
                player.release();
            }
        }
        this.playlist = playlist;
        createPlayer(playlist);
        // Installing a playlist also shows the float on the top activity and starts the
        // notification service, even for an empty list.
        AudioFloatManager.showFloatForTopActivity();
        startService();
        return this;
    }

    private void startService() {
        Intent intent = new Intent(appContext, MediaNotificationService.class);
        appContext.startService(intent);
    }

    private void stopService() {
        Intent service = new Intent(appContext, MediaNotificationService.class);
        appContext.stopService(service);
    }

    private void initPlayerIfNeeded() {
        // Rebuilds only when no player exists and a non-empty playlist was kept. The saved index
        // is clamped, so index 5 with three items becomes 2 and -1 becomes 0, then playback
        // resumes at the saved position.
        if (player == null && playlist != null && !playlist.isEmpty()) {
            setPlaylist(playlist);
            if (index < 0) {
                index = 0;
            }
            if (index >= playlist.size()) {
                index = playlist.size() - 1;
            }
            // setPlaylist has just installed a player, so playAt and seekTo now reach it directly
            // instead of coming back here.
            playAt(index);
            seekTo(position);
            playWithNotification();
        }
    }

    public MediaPlayerManager addListener(AudioPlayerControl.PlayerListener listener) {
        listeners.add(listener);
        return this;
    }

    public MediaPlayerManager removeListener(AudioPlayerControl.PlayerListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
        return this;
    }

    public List<ArticleBean> getPlaylist() {
        return playlist;
    }

    public ArticleBean getArticle(int index) {
        // Returns an item only in local mode; with a remote player or an out-of-range index the
        // result is null, which callers treat as nothing playing.
        if (player instanceof ListenPlayer && playlist != null && index >= 0 && index < playlist.size()) {
            return playlist.get(index);
        }
        return null;
    }

    List<ArticleBean> getLocalPlaylist() {
        return player instanceof ListenPlayer ? playlist : null;
    }

    public long getPosition() {
        return player != null ? player.getPosition() : 0;
    }

    public long getDuration() {
        // -1 signals that there is no player, unlike getPosition, which falls back to 0.
        return player != null ? player.getDuration() : -1;
    }

    AudioPlayerControl getCurrentPlayer() {
        return player;
    }

    public int getCurrentIndex() {
        return player != null ? player.getCurrentIndex() : -1;
    }

    public boolean hasNext() {
        return player != null && player.hasNext();
    }

    public boolean hasPrevious() {
        return player != null && player.hasPrevious();
    }

    public void playAt(int newIndex) {
        if (player != null) {
            player.seekToIndex(newIndex);
        } else {
            // Without a player, a jump resets the saved position so the new item starts from the
            // beginning.
            position = 0;
            index = newIndex;
            initPlayerIfNeeded();
        }
    }

    void pausePlayback() {
        if (player != null) {
            player.pause();
        }
    }

    public void play() {
        if (player != null) {
            player.play();
        } else {
            initPlayerIfNeeded();
        }
        // Focus is requested only for a local player, including one just rebuilt by
        // initPlayerIfNeeded.
        if (player instanceof ListenPlayer) {
            requestAudioFocus();
        }
    }

    public void seekTo(long millSeconds) {
        if (player != null) {
            player.seekTo(millSeconds);
        } else {
            position = millSeconds;
            initPlayerIfNeeded();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public boolean isLocalMode() {
        return player instanceof ListenPlayer;
    }

    public void next() {
        if (player != null) {
            player.next();
        } else {
            // Without a player, next and previous only shift the saved index, and
            // initPlayerIfNeeded clamps it to the playlist bounds.
            index = index + 1;
            position = 0;
            initPlayerIfNeeded();
        }
    }

    public void pauseWithNotification() {
        pausePlayback();
        AudioFloatManager.getFloatView().expand();
    }

    public void playWithNotification() {
        play();
        AudioFloatManager.getFloatView().expand();
    }

    public AudioPlayerControl getPlayer() {
        return player;
    }

    public void previous() {
        if (player != null) {
            player.previous();
        } else {
            index = index - 1;
            position = 0;
            initPlayerIfNeeded();
        }
    }

    /**
     * With no player this rebuilds and starts playback rather than toggling; focus is requested
     * only when the toggle leaves a local player playing.
     */
    public void togglePlay() {
        if (player != null) {
            player.togglePlayPause();
            if (player instanceof ListenPlayer && player.isPlaying()) {
                requestAudioFocus();
            }
        } else {
            initPlayerIfNeeded();
        }
    }

    /**
     * Installs an external player. The current player is released first, which also stops the
     * service, and the local playlist is dropped so initPlayerIfNeeded cannot rebuild over it. A
     * null argument leaves no player and no service running.
     */
    public MediaPlayerManager setPlayer(AudioPlayerControl player) {
        if (this.player != null) {
            release();
        }
        playlist = null;
        this.player = player;
        if (modeListener != null) {
            modeListener.onModeChanged(isLocalMode());
        }
        if (this.player != null) {
            this.player.setListeners(listeners);
            startService();
        }
        // Only a local player keeps audio focus.
        if (!(this.player instanceof ListenPlayer)) {
            abandonAudioFocus();
        }
        return this;
    }

    public void release() {
        if (player != null) {
            // The field is cleared before release so callbacks fired during release see no player;
            // index and position are kept for a later resume.
            AudioPlayerControl localPlayer = player;
            player = null;
            position = localPlayer.getPosition();
            index = localPlayer.getCurrentIndex();
            localPlayer.release();
        }
        abandonAudioFocus();
        stopService();
    }

    private void abandonAudioFocus() {
        try {
            if (audioManager != null && focusListener != null) {
                audioManager.abandonAudioFocus(focusListener);
            }
        } catch (Exception ignored) {
        }
    }

    public void addArticle(int index, ArticleBean articleBean) {
        // With no playlist, the index is ignored here and a new one-element list is created, but
        // the player still receives the original index.
        if (playlist != null) {
            playlist.add(index, articleBean);
        } else {
            playlist = new ArrayList<>();
            playlist.add(articleBean);
        }
        AudioPlayerControl localPlayer = this.player;
        if (localPlayer != null) {
            localPlayer.insertArticle(index, articleBean);
        }
    }

    public void appendArticles(List<ArticleBean> articles) {
        if (playlist != null) {
            playlist.addAll(articles);
        } else {
            // With no playlist, the given list object itself becomes the playlist, so later
            // appends change the caller's list.
            playlist = articles;
        }
        AudioPlayerControl localPlayer = this.player;
        if (localPlayer != null) {
            localPlayer.appendArticles(articles);
        }
    }

    /**
     * 切换模式的回调，可以用来处理控件的切换
     */
    public void setModeListener(ModeListener listener) {
        modeListener = listener;
    }

    public interface ModeListener {
        void onModeChanged(boolean isLocalMode);
    }
}
