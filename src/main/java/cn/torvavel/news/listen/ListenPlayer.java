/*
 * Plays the audio of a list of articles in order with ExoPlayer and relays player events to
 * PlayerListener callbacks. setArticles must come first: it builds the player, its event listener,
 * the concatenated playlist and the data source factory, and while the player is null every other
 * method does nothing or returns a default. A main-looper Runnable reports position about once per
 * second while playback is wanted, and release drops the player so the next setArticles builds a
 * new one.
 */
package cn.torvavel.news.listen;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.selrovel.core.utils.ToastUtils;

import java.util.List;

public class ListenPlayer implements AudioPlayerControl {

    /**
     * Null until the first setArticles and again after release; nearly every method checks it
     * first.
     */
    private SimpleExoPlayer player;
    private ConcatenatingMediaSource playlist;
    private DataSource.Factory dataSourceFactory;
    /**
     * Kept as the list given; while it is null no notifications are sent.
     */
    private List<PlayerListener> listeners;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Context context;
    /**
     * Set by the error callback. The next play() from a non-playing state clears it and calls retry()
     * once before resuming.
     */
    private boolean playbackFailed;

    public ListenPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setArticles(List<ArticleBean> articles) {
        // Built once per player lifetime; after release the player is null again, so this branch
        // rebuilds it along with a new playlist and factory.
        if (null == player) {
            player = new SimpleExoPlayer.Builder(context).build();
            player.addAnalyticsListener(new AnalyticsListener() {
                // buffering and playing remember the last state sent so listeners hear only
                // transitions; lastIndex does the same for the current item.
                private boolean buffering;
                private boolean playing;
                private int lastIndex = -1;

                @Override
                public void onTimelineChanged(EventTime eventTime, int i) {
                    // Clearing lastIndex makes the next index event notify even if the number is
                    // unchanged. A new playlist or an update of its sources also tells listeners
                    // the playlist changed.
                    lastIndex = -1;
                    if (i == Player.TIMELINE_CHANGE_REASON_PLAYLIST_CHANGED || i == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                        notifyPlaylistChanged();
                    }
                }

                @Override
                public void onPlayerError(EventTime eventTime, ExoPlaybackException e) {
                    ToastUtils.show(context, "音频加载失败，请稍后再试");
                    // Stops playback and ends the loading state so listeners are not left in
                    // buffering after the error.
                    notifyLoadingChanged(false);
                    player.setPlayWhenReady(false);

                    // 下次播放时重试
                    playbackFailed = true;
                }

                @Override
                public void onPositionDiscontinuity(EventTime eventTime, int i) {
                    // Only automatic moves to the next item and seeks are reported, and only when
                    // the window index differs from the last one sent, so a seek within the same
                    // item sends nothing.
                    if (i == Player.DISCONTINUITY_REASON_AUTO_TRANSITION || i == Player.DISCONTINUITY_REASON_SEEK) {
                        if (lastIndex != eventTime.windowIndex) {
                            lastIndex = eventTime.windowIndex;
                            notifyIndexChanged(eventTime.windowIndex);
                        }
                    }
                }

                @Override
                public void onPlayerStateChanged(EventTime eventTime, boolean playWhenReady, int playbackState) {
                    // 2: 缓冲中, 3: 就绪, 4: 播放结束
                    if (playbackState == 2) {
                        if (!buffering) {
                            buffering = true;
                            notifyLoadingChanged(true);
                        }
                    } else if (playbackState == 3) {
                        if (buffering) {
                            buffering = false;
                            notifyLoadingChanged(false);
                        }

                        // Each ready event restarts the progress ticker.
                        progressTicker.run();
                    } else if (playbackState == 4) {
                        // At the end, rewinds the current item to its start and holds playback
                        // instead of leaving the player ended.
                        player.seekTo(0);
                        player.setPlayWhenReady(false);
                    }

                    // Play state follows playWhenReady, not whether audio is audible, so it reads
                    // true while still buffering.
                    if (playing != playWhenReady) {
                        playing = playWhenReady;
                        notifyPlayingChanged(playWhenReady);
                    }
                }
            });
            playlist = new ConcatenatingMediaSource();
            // The user agent is built from the app's label, with the class name as fallback when
            // the label cannot be read.
            dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, getAppLabel()));
        } else {
            playlist.clear();
        }
        for (ArticleBean article : articles) {
            // Each article becomes one progressive source, so playlist index i matches index i of
            // articles.
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(article.getAudio_url()));
            playlist.addMediaSource(mediaSource);
        }
        // Hands the playlist to the player; playback itself waits for play() to set playWhenReady.
        player.prepare(playlist);
    }

    @Override
    public void insertArticle(int index, ArticleBean article) {
        // Does nothing before setArticles, after release, or for a null article.
        if (null == player || null == article || null == playlist) {
            return;
        }
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(article.getAudio_url()));
        // An index equal to getSize() is accepted. Anything above it is dropped without error, and the
        // player is not given the playlist again.
        if (index <= playlist.getSize()) {
            playlist.addMediaSource(index, mediaSource);
            player.prepare(playlist);
        }
    }

    @Override
    public void appendArticles(List<ArticleBean> articles) {
        if (null == player) {
            return;
        }
        // Unlike insertArticle, this only adds sources and does not call prepare again.
        if (null == articles || null == playlist) {
            return;
        }

        for (ArticleBean article : articles) {
            MediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(article.getAudio_url()));
            playlist.addMediaSource(mediaSource);
        }
    }

    @Override
    public void seekToIndex(int index) {
        if (player != null) {
            player.seekTo(index, 0L);
        }
    }

    @Override
    public boolean hasPrevious() {
        return player != null && player.hasPrevious();
    }

    @Override
    public boolean hasNext() {
        return player != null && player.hasNext();
    }

    public void next() {
        if (player != null) {
            player.next();
        }
    }

    public void previous() {
        if (player != null) {
            player.previous();
        }

    }

    @Override
    public int getCurrentIndex() {
        if (null != player) {
            return player.getCurrentWindowIndex();
        }
        return -1;
    }

    @Override
    public float getProgress() {
        float progress = 0;
        if (null != player) {
            // Example: position 30000 ms of a 120000 ms item gives 0.25; an unknown or zero
            // duration gives 0 instead of dividing by it.
            long duration = player.getDuration();
            if (duration > 0) {
                progress = (float) player.getCurrentPosition() / duration;
            }
        }
        return progress;
    }

    @Override
    public long getDuration() {
        // -1 means no player; otherwise ExoPlayer's duration is returned unchanged, which can also
        // be negative while unknown.
        long duration = -1;
        if (null != player) {
            duration = player.getDuration();
        }
        return duration;
    }

    @Override
    public long getPosition() {
        long pos = 0;
        if (null != player) {
            pos = player.getCurrentPosition();
        }
        return pos;
    }

    @Override
    public boolean isPlaying() {
        return null != player && player.getPlayWhenReady();
    }

    @Override
    public boolean isBuffering() {
        return null != player && player.getPlaybackState() == 2;
    }

    @Override
    public void setListeners(List<PlayerListener> listeners) {
        this.listeners = listeners;
    }

    public void togglePlayPause() {
        if (null != player) {
            // Decided by playWhenReady, so a player that is still buffering counts as playing and
            // gets paused.
            if (player.getPlayWhenReady()) {
                pause();
            } else {
                play();
            }
        }
    }

    public void play() {
        if (null != player) {
            // Retries once after a failure when not already playing, or prepares a stopped (idle)
            // player again. The flag is cleared first, so retry() runs once per failure.
            if (!player.getPlayWhenReady() && playbackFailed) {
                playbackFailed = false;
                player.retry();
            } else if (player.getPlaybackState() == Player.STATE_IDLE) {
                player.retry();
            }
            // Set last so that a retried or re-prepared player starts as soon as it is ready.
            player.setPlayWhenReady(true);
        }
    }

    public void pause() {
        if (null != player) {
            player.setPlayWhenReady(false);
        }
    }

    public void stop() {
        if (null != player) {
            player.setPlayWhenReady(false);
            // Listeners are told directly that playing stopped; a later play finds the player idle
            // and calls retry.
            player.stop();
            notifyPlayingChanged(false);
        }
    }

    public void release() {
        if (null != player) {
            player.release();
            // Nulling the player turns the other methods into no-ops and stops the ticker at its
            // next run; listeners hear of it afterwards.
            player = null;
            notifyReleased();
        }

        if (null != playlist) {
            // The playlist object is kept but emptied; setArticles replaces it when it rebuilds
            // the player.
            playlist.clear();
        }
    }

    public void seekTo(long position) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /**
     * Each notify method loops over the shared listener list and does nothing until setListeners
     * gives a non-null list.
     */
    private void notifyPlayingChanged(boolean isPlaying) {
        if (null != listeners) {
            for (PlayerListener playerListener : listeners) {
                playerListener.onPlayingChanged(isPlaying);
            }
        }
    }

    private void notifyReleased() {
        if (null != listeners) {
            for (PlayerListener playerListener : listeners) {
                playerListener.onReleased();
            }
        }
    }

    private void notifyProgress(long position, long duration) {
        if (null != listeners) {
            for (PlayerListener playerListener : listeners) {
                playerListener.onProgress(position, duration);
            }
        }
    }

    private void notifyIndexChanged(int index) {
        if (null != listeners) {
            for (PlayerListener playerListener : listeners) {
                playerListener.onIndexChanged(index);
            }
        }
    }

    private void notifyLoadingChanged(boolean isLoading) {
        if (null != listeners) {
            for (PlayerListener playerListener : listeners) {
                playerListener.onLoadingChanged(isLoading);
            }
        }
    }

    private void notifyPlaylistChanged() {
        if (null != listeners) {
            for (PlayerListener playerListener : listeners) {
                playerListener.onPlaylistChanged();
            }
        }
    }

    private String getAppLabel() {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // Any failure while reading the label falls back to the class's simple name.
            CharSequence label = packageInfo.applicationInfo.loadLabel(packageManager);
            return label.toString();
        } catch (Exception e) {
            return ListenPlayer.class.getSimpleName();
        }
    }

    /**
     * Reports progress and reschedules itself so ticks land on whole seconds of position while
     * playWhenReady is true; once paused it stops rescheduling until a ready event starts it
     * again.
     */
    private final Runnable progressTicker = new Runnable() {

        @Override
        public void run() {
            if (null == player) {
                return;
            }

            long pos = player.getCurrentPosition(), duration = player.getDuration();
            // A negative position, or one past the duration such as while the duration is unknown,
            // is not reported.
            if (0 <= pos && pos <= duration) {
                notifyProgress(pos, duration);
            }

            if (player.getPlayWhenReady()) {
                // Example: at 2300 ms the next tick comes after 700 ms, at 3000; with a 2800 ms
                // duration it is cut to 500 ms so the last tick lands on the end.
                long delayMs = 1000 - (pos % 1000);
                if (duration > 0 && pos + delayMs > duration) {
                    delayMs = duration - pos;
                }
                // Removing any pending post keeps a single tick chain even when run is also
                // triggered from a ready event.
                handler.removeCallbacks(this);
                handler.postDelayed(this, delayMs);
            }
        }
    };
}
