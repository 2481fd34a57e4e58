/*
 * Runs landscape full-screen playback for one video. It places a player view, a progress
 * controller and the hint overlay in the builder's container. attach wires everything up in order:
 * it adds the views, registers the network receiver and player listener, then calls start, which
 * begins progress polling, rotation tracking and activity lifecycle callbacks. Player state
 * changes drive both overlays and store position and duration in PlayerCache each second. The
 * paused flag, set by pause and cleared by applyPlayWhenReady, mutes rotation and network
 * reactions while the activity is paused. release undoes these steps and frees the player.
 */
package zjol.com.cn.player.manager.fullscreen.land;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selrovel.core.base.LifecycleActivity;
import com.selrovel.core.utils.AppEnvironment;

import java.io.Serializable;
import java.lang.ref.SoftReference;

import zjol.com.cn.player.manager.normal.controller2.Controller;
import zjol.com.cn.player.manager.normal.monitor.OrientationManager;
import zjol.com.cn.player.manager.normal.controller.DailyHintControllerView;
import zjol.com.cn.player.utils.DeviceUtils;
import zjol.com.cn.player.utils.NetworkUtils;
import zjol.com.cn.player.utils.PlayerCache;

public class LandFullScreenPlayerManager {
    /**
     * Held softly, so the garbage collector may drop the manager under memory pressure, and the
     * next getInstance then returns a fresh instance with none of the old state.
     */
    private static volatile SoftReference<LandFullScreenPlayerManager> instance;
    private Handler handler = new Handler();
    //--播放数据--//
    private SimpleExoPlayer player;
    private Controller progressView;
    private LandFullScreenPlayerView playerView;
    private LandFullScreenHintView hintView;
    private LifecycleActivity.LifecycleCallback activityCallback;
    private NetworkChangeReceiver networkReceiver;
    private PlayerEventListener playerListener;
    private Builder builder;
    /**
     * Last observed mobile-data state. It starts false, so the first broadcast that arrives while
     * on mobile data counts as a change.
     */
    boolean onMobileNetwork;
    boolean paused;
    /**
     * Time of the last offline toast, used to show at most one every 15 seconds.
     */
    private long lastToastTime;

    /**
     * Double-checked locking: the lock is taken only when the reference is empty or cleared, and
     * the referent is read again inside the lock so two threads cannot both create a manager.
     */
    public static LandFullScreenPlayerManager getInstance() {
        LandFullScreenPlayerManager bean = instance != null ? instance.get() : null;
        if (bean == null) {
            synchronized (LandFullScreenPlayerManager.class) {
                if (instance == null || (bean = instance.get()) == null) {
                    bean = new LandFullScreenPlayerManager();
                    instance = new SoftReference<>(bean);
                }
            }
        }
        return bean;
    }

    public Builder getBuilder() {
        return builder;
    }

    public PlayerEventListener getPlayerListener() {
        return playerListener;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    /**
     * Only reacts while playWhenReady is true, apart from reporting a pause; buffering, ready,
     * ended and idle each map to one controller state and one hint state.
     */
    public class PlayerEventListener implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (player == null)
                return;
            if (playWhenReady) {
                if (playbackState == Player.STATE_BUFFERING) {
                    progressView.showBuffering();   // 缓冲时显示缓冲指示器
                } else if (playbackState == Player.STATE_READY) {
                    if (player.getPlayWhenReady()) {
                        // 视频准备好了的时候，立即开始计时，隐藏提示信息、封面图片，隐藏缓冲指示器
                        handler.removeCallbacks(progressUpdater);
                        handler.post(progressUpdater);
                        progressView.onPlaying();
                        hintView.hideAll();
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    handler.removeCallbacks(progressUpdater);
                    // The cached position for this URL is reset to 0, so a later reader of
                    // PlayerCache starts from the beginning instead of the end.
                    PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setProgress(0);
                    progressView.hideAll();
                    hintView.showEnd();
                    // After the end panel is shown, the activity's back action is triggered to
                    // leave full screen.
                    builder.getContext().onBackPressed();
                } else if (playbackState == Player.STATE_IDLE) {
                    // 停止状态
                    progressView.onPlayError();
                    // The toast is shown only when the device is offline.
                    hintView.showError(!NetworkUtils.isConnected(builder.getContext()));
                }
            } else {
                // 暂停状态
                progressView.onPaused();
            }
        }
    }



    /**
     * Polls every second. While the player is missing or not playing, it just reschedules itself;
     * otherwise it writes position and duration to PlayerCache before refreshing the controller.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (player == null || progressView == null || !player.getPlayWhenReady()) {
                handler.removeCallbacks(this);
                handler.postDelayed(progressUpdater, 1000L);
                return;
            }
            PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setProgress(player.getCurrentPosition());
            PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setDuration(player.getDuration());
            progressView.updateProgress();
            handler.postDelayed(progressUpdater, 1000L);
        }
    };

    /**
     * Portrait readings re-request a landscape orientation (portrait gives landscape, reverse
     * portrait gives reverse landscape). Either landscape reading triggers the back action. All of
     * them are ignored while paused.
     */
    private class PlaybackControlListener implements OrientationManager.RotationListener {
        @Override
        public void onReverseLandscape(boolean landscape) {
            if (paused) return;
            if (!landscape) return;
            builder.getContext().onBackPressed();
        }

        @Override
        public void onReversePortrait(boolean portrait) {
            if (paused) return;
            if (!portrait) return;
            builder.getContext().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }

        @Override
        public void onPortrait(boolean portrait) {
            if (paused) return;
            if (!portrait) return;
            builder.getContext().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        @Override
        public void onLandscape(boolean landscape) {
            if (paused) return;
            if (!landscape) return;
            builder.getContext().onBackPressed();
        }
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            if (paused)
                return;
            final boolean isConnected = NetworkUtils.isConnected(context);
            if (!isConnected) {
                // The check runs again 1.5 s later so brief drops give no toast. With a toast at
                // t=0, a drop at t=10 s stays silent and one at t=16 s shows again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // if network still not connected
                        if (!NetworkUtils.isConnected(context) && System.currentTimeMillis() - lastToastTime > 15 * 1000) {
                            ToastUtils.show(context, "网络不给力");
                            lastToastTime = System.currentTimeMillis();
                        }
                    }
                }, 1500L);        // 延迟查网络
                return;
            }

            boolean onMobileNetwork = NetworkUtils.isMobileConnected(context);
            // Broadcasts that keep the same mobile/non-mobile state are ignored, so repeated Wi-Fi
            // or connectivity events for one network do nothing.
            if (onMobileNetwork == LandFullScreenPlayerManager.this.onMobileNetwork)     // network unchanged
                return;

            // network change
            LandFullScreenPlayerManager.this.onMobileNetwork = NetworkUtils.isMobileConnected(context);
            // The stored state is updated before this check, so a change seen before attach is not
            // replayed later.
            if (player == null || hintView == null || playerView == null || progressView == null)
                return;

            if (LandFullScreenPlayerManager.this.onMobileNetwork) {      // 1.变成移动网络
                // 已允许使用移动网络播放
                if (DeviceUtils.isMobilePlayAllowed()) {
                    if (builder.getContext() != null && player != null && player.getPlayWhenReady()) {
                        ToastUtils.show(builder.getContext(), "您正在使用移动网络,继续播放会消耗流量");
                    }
                    return;
                }

                // The prompt replaces only a clear screen or the Wi-Fi-switched hint; end, error,
                // replay and live-status states stay as they are.
                if (hintView.isWifiSwitchedShown() || hintView.isNothingShown()) {
                    // 显示移动网络提示页面
                    hintView.showMobileNetHint();
                    // 暂停视频播放
                    player.setPlayWhenReady(false);
                }
            } else {   // 2.变成非移动网络
                // Moving off mobile data resumes only if the mobile prompt is up; other states are
                // left alone.
                if (hintView.isMobileNetShown()) {
                    hintView.resumePlayback();
                }
            }
        }
    }

    /**
     * Requires attach to have run, since progressView is used without a null check.
     */
    public void updateProgress(long current, long duration) {
        progressView.setPlayProgress(current, duration);
    }

    public void refreshProgressView() {
        if (progressView != null) {
            progressView.updateProgress();
        }
    }

    private void attachPlayerListener(SimpleExoPlayer player) {
        playerListener = new PlayerEventListener();
        player.addListener(playerListener);
    }

    private void registerLifecycleCallback() {
        if (builder.getContext() instanceof DailyActivity) {
            ((DailyActivity) builder.getContext()).registerActivityCallbacks(activityCallback = new LifecycleActivity.LifecycleCallback() {
                // Captured when start registers the callback, then overwritten on each onPause, so
                // onResume restores the play state from just before the pause.
                boolean wasPlaying = player.getPlayWhenReady();

                @Override
                public void onResume(LifecycleActivity activity) {
                    super.onResume(activity);
                    applyPlayWhenReady(wasPlaying);
                }

                @Override
                public void onPause(LifecycleActivity activity) {
                    super.onPause(activity);
                    wasPlaying = player.getPlayWhenReady();
                    // pause() also sets paused, which mutes rotation and network handling while
                    // in the background.
                    pause();
                }
            });
        }
    }

    private void unregisterLifecycleCallback() {
        // Only DailyActivity contexts were registered, so only they are unregistered; clearing the
        // field makes repeat calls no-ops.
        if (activityCallback != null && builder.getContext() != null && builder.getContext() instanceof DailyActivity) {
            ((DailyActivity) builder.getContext()).unregisterActivityCallbacks(activityCallback);
            activityCallback = null;
        }
    }

    public void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            // Registered and unregistered on the application context from AppEnvironment, so the
            // receiver does not depend on the activity.
            AppEnvironment.getContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    /**
     * Clears paused before resuming so rotation and network handling work again.
     */
    private void applyPlayWhenReady(boolean play) {
        paused = false;
        player.setPlayWhenReady(play);
    }

    /**
     * Lifecycle callbacks are removed first because that step needs builder.getContext(), which
     * returns null once activity is cleared below.
     */
    public void release() {
        unregisterLifecycleCallback();
        OrientationManager.getInstance().release();
        handler.removeCallbacks(progressUpdater);
        if (builder != null && builder.getPlayContainer() != null) {
            builder.activity = null;
            // Clears the container tag set in attach before the three views added there are
            // removed.
            builder.getPlayContainer().setTag(null);
            builder.getPlayContainer().removeView(hintView);
            builder.getPlayContainer().removeView(playerView);
            builder.getPlayContainer().removeView(progressView.getItemView());
        }
        if (player != null) {
            // Listeners are detached before release so no callback reaches this manager for a
            // released player; player is nulled so isPlaying and seekTo become no-ops.
            player.removeListener(playerListener);
            if (playerView != null)
                player.removeVideoListener(playerView.getVideoListener());
            player.release();      // 释放资源
            player = null;
        }
        try {
            unregisterNetworkReceiver();
        } catch (Exception ignored) {

        }
    }

    /**
     * Requires a non-null player, so it must not be called after release.
     */
    public void pause() {
        paused = true;
        player.setPlayWhenReady(false);
    }

    /**
     * Runs the updater once right away; it then reschedules itself every second. Needs builder and
     * progressView, so it runs only from attach.
     */
    public void start() {
        progressView.updateProgress();
        progressUpdater.run();
        OrientationManager.getInstance().start(new PlaybackControlListener(), builder.getContext());
        registerLifecycleCallback();
    }

    /**
     * Children are added in order player view, progress view, hint view; later children draw on
     * top, so the hint overlay covers the other two.
     */
    public void attach(Builder b, SimpleExoPlayer player) {
        builder = b;
        this.player = player;

        playerView = new LandFullScreenPlayerView(builder);
        if (builder.getPlayContainer() instanceof RelativeLayout) {
            // 播放视图居中显示
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup
                    .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
            playerView.setLayoutParams(layoutParam);
        }
        // Gives the container a tag; release clears it.
        builder.getPlayContainer().setTag("video_container");
        builder.getPlayContainer().addView(playerView);
        playerView.setplayer(player);
        // 视频进度界面
        progressView = new LandFullScreenProgressView(builder, player);
        builder.getPlayContainer().addView(progressView.getItemView());
        // 视频提示界面
        hintView = new LandFullScreenHintView(builder, player);
        builder.getPlayContainer().addView(hintView);
        // 注册监听网络变化的广播
        registerNetworkReceiver();
        // 添加播放器的事件监听器
        attachPlayerListener(player);
        // 开始播放
        start();
    }

    public void registerNetworkReceiver() {
        // Registers at most once until unregisterNetworkReceiver clears the field; the filter
        // covers Wi-Fi state, Wi-Fi network and general connectivity changes.
        if (networkReceiver == null) {
            networkReceiver = new NetworkChangeReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            AppEnvironment.getContext().registerReceiver(networkReceiver, intentFilter);
        }
    }

    public void seekTo(long millis) {
        if (player == null) return;
        player.seekTo(millis);
    }

    /**
     * Only direct children are checked; each DailyHintControllerView found is switched to its end
     * state.
     */
    public void hideHintControllers(ViewGroup containers) {
        for (int i = 0; i < containers.getChildCount(); i++) {
            if (containers.getChildAt(i) instanceof DailyHintControllerView) {
                ((DailyHintControllerView) containers.getChildAt(i)).showEnd();
            }
        }
    }

    /**
     * Carries the video data, URLs, container and host Activity shared by the manager and its
     * views.
     */
    public static class Builder implements Serializable {
        private RecommendElementBean data;
        private String playUrl;
        private String imageUrl;
        private ViewGroup playContainer;
        private Activity activity;

        /**
         * Both this constructor and setContext reject any context that is not an Activity, because
         * the manager later calls onBackPressed and setRequestedOrientation on it.
         */
        public Builder(Context listContext) {
            if (!(listContext instanceof Activity))
                throw new IllegalArgumentException("context必须是activity类型!");
            this.activity = (Activity) listContext;
        }


        public Activity getContext() {
            return activity;
        }

        public RecommendElementBean getData() {
            return data;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public ViewGroup getPlayContainer() {
            return playContainer;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public Builder setContext(Context context) {
            if (!(context instanceof Activity))
                throw new IllegalArgumentException("context必须是activity类型!");
            this.activity = (Activity) context;
            return this;
        }

        public Builder setData(RecommendElementBean data) {
            this.data = data;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setPlayContainer(ViewGroup playContainer) {
            this.playContainer = playContainer;
            return this;
        }

        public Builder setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
            return this;
        }
    }
}
