/*
 * Drives a single ad video through one static instance. show() stores the builder and adds an
 * AdPlayerView and an AdControllerView to the builder's container. It also creates a cached player
 * for the play URL and starts background preloading when that URL is not cached yet. A handler
 * loop reports progress to an optional ProgressListener every updateInterval ms, and a player
 * event listener reports start and end. release() stops the player, ends the progress loop and
 * detaches both views. A second show() without release() overwrites the player and view references
 * without releasing the earlier ones.
 */
package zjol.com.cn.player.manager.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.selrovel.core.utils.AppEnvironment;

import java.io.Serializable;
import java.lang.ref.SoftReference;

import zjol.com.cn.player.R;
import zjol.com.cn.player.utils.media.CacheFactory;
import zjol.com.cn.player.utils.DeviceUtils;

/**
 * Plays one ad video at a time in the single shared instance. show attaches a player view and a
 * controller to the builder's container. release stops the player and removes the player and controller views.
 */
public class AdPlayerManager {
    private static volatile SoftReference<AdPlayerManager> instanceRef;
    private AdControllerView controllerView;
    /**
     * Eagerly created instance returned by getInstance().
     */
    private static AdPlayerManager instance = new AdPlayerManager();
    private AdPlayerView playerView;
    private SimpleExoPlayer player;
    private ProgressListener listener;
    /**
     * Bound to the looper of the thread that initialises this class, which therefore needs a
     * Looper; progressTask and urlTask run on it.
     */
    private Handler handler = new Handler();
    /**
     * Milliseconds between progress callbacks: 300 by default, changed by setListenerWithInterval.
     */
    private int updateInterval = 300;
    private Builder builder;


    private PlayerEventListener playerListener;


    /**
     * Requires show() to have set builder and playerView first. setplayer attaches the player and
     * starts playback. Posting progressTask starts a loop that keeps rescheduling itself until
     * release() removes it.
     */
    private void initPlayer() {

        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(AppEnvironment.getContext(),
                        Util.getUserAgent(AppEnvironment.getContext(), AppEnvironment.getContext().getString(R.string.app_name)));
        player = CacheFactory.getInstance().createCachedPlayer(builder.getContext(), builder.getPlayUrl());

        playerView.setplayer(player);
        handler.post(progressTask);

    }

    /**
     * 获取单例实例
     */
    public static AdPlayerManager getInstance() {
        return instance;
    }

    /**
     * Called by show() right after initPlayer, so player is non-null here.
     */
    private void addPlayerListener(SimpleExoPlayer player) {
        playerListener = new PlayerEventListener();
        player.addListener(playerListener);
    }

    public Builder getBuilder() {
        return builder;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Closes the builder's activity. Before any show() the builder is null and this throws
     * NullPointerException.
     */
    public void finish() {
        builder.getContext().finish();
    }

    /**
     * 释放播放器
     */
    public void release() {
        if (player != null) {
            player.setVolume(0);
            player.release();
            player = null;

        }

        // Stops the self-rescheduling progress loop; without this it keeps posting every
        // updateInterval ms even after the player is gone.
        handler.removeCallbacks(progressTask);

        if (builder != null && builder.getPlayContainer() != null) {
            // Clears the tag show() put on the container.
            builder.getPlayContainer().setTag(null);
            builder.getPlayContainer().removeView(playerView);
            builder.getPlayContainer().removeView(controllerView);

        }

    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Pauses without releasing; progressTask then skips callbacks because it checks
        // getPlayWhenReady().
        if (player != null) player.setPlayWhenReady(false);
    }

    /**
     * 恢复播放
     */
    public void resume() {
        if (player != null) player.setPlayWhenReady(true);
    }

    /**
     * 设置监听器，更新进度
     */
    public void setListener(ProgressListener l) {
        // Uses the 300 ms default interval.
        setListenerWithInterval(l, 300);
    }

    /**
     * 监听接口
     */
    public interface ProgressListener {
        /**
         * 播放进度回调
         */
        void onProgress(long progress, long duration);

        /**
         * 开始播放回调
         */
        void onPlayStart(String url);

        /**
         * 播放结束
         */
        void onEnded();
    }


    /**
     * 设置监听器，更新间隔
     */
    public void setListenerWithInterval(ProgressListener l, int updateInMilliseconds) {
        // Takes effect at the next reschedule, since progressTask reads updateInterval on every
        // run. A null listener suppresses progress, start and end callbacks.
        this.updateInterval = updateInMilliseconds;
        this.listener = l;
    }

    /**
     * Once posted, it runs forever on handler. If the player, view or listener is missing, it only
     * reschedules. Otherwise, while playback is wanted, it reports position and duration in ms. At
     * 300 ms, for example, a playing 15 s ad gives about 15000 / 300 = 50 callbacks.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player == null || playerView == null || listener == null) {
                handler.postDelayed(progressTask, updateInterval);
                return;
            }
            if (listener != null && player != null
                    && player.getPlayWhenReady()) {
                listener.onProgress(player.getCurrentPosition(), player.getDuration());
            }
            handler.postDelayed(progressTask, updateInterval);
        }
    };
    /**
     * Reads the builder's play URL when it runs, not when it is posted.
     */
    private Runnable urlTask = new Runnable() {
        @Override
        public void run() {
            if (listener != null) {
                listener.onPlayStart(builder.getPlayUrl());
            }
        }
    };

    class PlayerEventListener implements Player.EventListener {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Buffering and paused states are ignored. READY posts urlTask to report the start;
            // ENDED, and IDLE (reached only after a playback error), report the end.
            if (playWhenReady && playbackState != Player.STATE_BUFFERING) {
                // Nothing is reported while playWhenReady is false, including ENDED and IDLE.
                switch (playbackState) {
                    case Player.STATE_READY:
                        // Removing any pending copy first means repeated READY events queue at
                        // most one start callback.
                        handler.removeCallbacks(urlTask);
                        handler.post(urlTask);
                        break;
                    case Player.STATE_ENDED:
                        if (listener != null) {
                            listener.onEnded();
                        }
                        break;
                    case Player.STATE_IDLE:
                        if (listener != null) {
                            listener.onEnded();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Holds the parameters for show(). The activity is required at construction. The container
     * must be set before show(), which calls addView on it. An empty link path turns off
     * tap-through in AdControllerView.
     */
    public static class Builder implements Serializable {
        private Activity activity;
        private ViewGroup playContainer;
        private String linkPath;
        private String playUrl;
        private boolean isFromStory;

        public Builder(Context context) {
            // An Activity is required because the controller finishes it and starts navigation
            // from it.
            if (!(context instanceof Activity)) {
                throw new IllegalArgumentException("context必须是activity类型!");
            }
            this.activity = (Activity) context;
        }

        public Activity getContext() {
            return activity;
        }

        public Builder setContext(Context context) {
            if (!(context instanceof Activity)) {
                throw new IllegalArgumentException("context必须是activity类型!");
            }
            this.activity = (Activity) context;
            return this;
        }

        public ViewGroup getPlayContainer() {
            return playContainer;
        }

        public Builder setPlayContainer(ViewGroup playContainer) {
            this.playContainer = playContainer;
            return this;
        }

        public String getLinkPath() {
            return linkPath;
        }

        public Builder setLinkPath(String linkPath) {
            this.linkPath = linkPath;
            return this;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public Builder setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
            return this;
        }

        public boolean isFromStory() {
            return isFromStory;
        }

        public Builder setFromStory(boolean fromStory) {
            isFromStory = fromStory;
            return this;
        }
    }

    /**
     * Order matters. playerView must exist before initPlayer hands the player to it, and player
     * must exist before AdControllerView, which keeps its own reference.
     */
    public void show(Builder builder) {
        this.builder = builder;
        playerView = new AdPlayerView(this.builder);
        // Only RelativeLayout containers get the centred layout params; other containers keep
        // their defaults for the player view.
        if (this.builder.getPlayContainer() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            playerView.setLayoutParams(params);
        }
        this.builder.getPlayContainer().setTag("video_container");
        this.builder.getPlayContainer().addView(playerView);
        initPlayer();
        addPlayerListener(player);

        controllerView = new AdControllerView(this.builder, player);
        this.builder.getPlayContainer().addView(controllerView);

        // Setting the box goes through VolumeListener, so a stored mute state is applied to the
        // new player. If the stored state is false, the box is already unchecked, no listener runs
        // and the volume stays as it was.
        controllerView.mVolume.setChecked(DeviceUtils.isMute());

        // Preloading starts only for URLs the cache does not yet report as cached.
        if (!CacheFactory.getInstance().isCached(this.builder.getPlayUrl())) {
            CacheFactory.getInstance().preloadInBackground(this.builder.getPlayUrl());
        }
    }
}
