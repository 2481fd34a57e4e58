/*
 * Runs one video playback session inside a container view that the caller supplies, with a Builder
 * carrying the host Activity, the container, the data item and a start position. setup builds the
 * player view and a cached ExoPlayer, then adds the factory-made controller, a hint overlay and,
 * for unbought paid items, a pay overlay. It also registers network and login receivers and the
 * orientation and lifecycle callbacks. While playing, a one-second handler loop writes position
 * and duration into PlayerCache under the video url. Player, audio, network and rotation events
 * are routed to the controller and hint view, and release undoes what setup built, so each setup
 * must be paired with a release.
 */
package zjol.com.cn.player.manager.normal;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioListener;
import com.selrovel.core.base.LifecycleActivity;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.LogUtils;

import java.io.Serializable;
import java.lang.ref.SoftReference;
import java.util.ArrayList;

import zjol.com.cn.player.activity.LandFullScreenActivity;
import zjol.com.cn.player.manager.normal.controller.DailyHintControllerView;
import zjol.com.cn.player.manager.normal.controller.DailyPayView;
import zjol.com.cn.player.manager.normal.controller.factory.ControllerFactory;
import zjol.com.cn.player.manager.normal.controller2.Controller;
import zjol.com.cn.player.manager.normal.controller2.ScreenModeListener;
import zjol.com.cn.player.manager.normal.controller2.ViewClickListener;
import zjol.com.cn.player.manager.normal.monitor.OrientationManager;
import zjol.com.cn.player.utils.AnalyticsDurationTracker;
import zjol.com.cn.player.utils.DeviceUtils;
import zjol.com.cn.player.utils.NetworkUtils;
import zjol.com.cn.player.utils.PlayerCache;
import zjol.com.cn.player.utils.media.CacheFactory;

/**
 * Description 视频播放管理类
 * <p/>
 */
public class DailyPlayerManager {

    private static volatile SoftReference<DailyPlayerManager> instance;
    /**
     * Reposts itself every 1000 ms on handler for as long as it runs, and only saveProgress
     * removes it. While playing it stores position and duration for the current url and refreshes
     * the controller; otherwise it just keeps polling. In the idle branches removeCallbacks first
     * drops other queued copies, so only one copy stays pending there.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // Both are null before the first setup, and player becomes null after release; polling
            // continues so the loop picks up the next player.
            if (player == null || controller == null) {
                handler.removeCallbacks(this);
                handler.postDelayed(progressUpdater, 1000);
                return;
            }
            if (player.getPlayWhenReady()) {
                // Example: 12 s into a 60 s clip, the setting for that url gets progress 12000 and
                // duration 60000 (ExoPlayer reports milliseconds).
                PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setProgress(player.getCurrentPosition());
                PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setDuration(player.getDuration());
                controller.updateProgress();
                handler.postDelayed(progressUpdater, 1000);
            } else {
                handler.removeCallbacks(this);
                handler.postDelayed(progressUpdater, 1000);
            }
        }
    };
    /**
     * Read only in setup when DailyPlayerView is built, so a change applies from the next setup
     * on.
     */
    private boolean hasVideoTrack = true;
    /**
     * Replaced on every setup and handed to both the player view and the controller, so they share
     * one listener per session.
     */
    public ControllerListener controllerListener;
    private Builder builder;
    private NetworkChangeReceiver networkReceiver;
    private LoginBroadCastReceiver loginReceiver;
    private SimpleExoPlayer player;
    private DailyPlayerView playerView;
    private Controller controller;
    private DailyHintControllerView hintView;
    private DailyPayView payView;
    private PlayerEventListener playerListener;
    private LifecycleCallback lifecycleCallback;
    private AudioFocusListener audioFocusListener;
    /**
     * A Handler built without a Looper binds to the constructing thread, so progressUpdater runs
     * on that thread.
     */
    private Handler handler = new Handler();// 进度更新handler
    /**
     * Holds whether the last connected network was mobile, not whether any network is up;
     * NetworkChangeReceiver compares each fresh mobile check against it to skip repeated
     * broadcasts.
     */
    private boolean networkConnected;// 网络变化
    /**
     * Updated only after a disconnect lasts 1.5 s and more than 15 s have passed since the last
     * recorded value.
     */
    private long lastDisconnectTime;// 上次断开网络时间
    /**
     * Set when the player first reaches READY with play intent; rotation handling then allows
     * fullscreen even while the cover is shown.
     */
    private boolean hasStarted;

    /**
     * Set by pause and cleared by resume; the network receiver and every rotation callback return
     * early while it is true.
     */
    public boolean paused;
    /**
     * Set only by startWithFlag; handlePlayStart reads it on a first start.
     */
    private boolean autoPlay;
    /**
     * Written by LoginBroadCastReceiver from the top activity's class name.
     */
    private boolean inVideoDetail = false;// 是否在视频详情页
    private AudioManager audioManager;

    public void setHasVideoTrack(boolean hasVideoTrack) {
        this.hasVideoTrack = hasVideoTrack;
    }

    /**
     * Children tagged "controller" are collected first and removed afterwards, because removing
     * during the index loop would shift later children down and skip some of them.
     */
    public void removeControllerViews(ViewGroup playContainer) {
        if (playContainer == null) return;
        playContainer.setTag(null);
        ArrayList<View> arrayList = new ArrayList<>();
        for (int i = 0; i < playContainer.getChildCount(); i++) {
            View view = playContainer.getChildAt(i);
            if ("controller".equals(view.getTag())) {
                arrayList.add(view);
            }
        }
        for (int i = 0; i < arrayList.size(); i++) {
            playContainer.removeView(arrayList.get(i));
        }
    }

    public void seekTo(long position) {
        if (player == null) return;
        player.seekTo(position);
    }

    /**
     * Releases only when a player exists, then runs setup(false), so handlePlayStart takes the
     * branch that checks the network and plays at once.
     */
    public void switchBuilder(Builder builder) {
        if (player != null) {
            release();
        }
        init(builder);
    }

    /**
     * Reflects play intent only, so it is also true while buffering.
     */
    public boolean isPlaying() {
        return player != null && player.getPlayWhenReady();
    }

    /**
     * Re-registers the lifecycle callback, whose wasPlaying snapshot is taken from the player at
     * this moment.
     */
    public void attachPlayer() {
        playerView.setplayer(player);
        registerLifecycleCallback();
    }

    public void closeActivity() {
        builder.getContext().finish();
    }

    /**
     * Only DailyActivity hosts get callbacks. Any earlier callback is unregistered first, so this
     * manager keeps at most one registered. The new callback reads player in its field
     * initializer, so player must already exist.
     */
    private void registerLifecycleCallback() {
        if (builder.getContext() instanceof DailyActivity) {
            DailyActivity activity = (DailyActivity) builder.getContext();
            if (lifecycleCallback != null) {
                activity.unregisterActivityCallbacks(lifecycleCallback);
                lifecycleCallback = null;
            }
            activity.registerActivityCallbacks(lifecycleCallback = new LifecycleCallback());
        }
    }

    /**
     * The field is cleared only when the host is a DailyActivity; otherwise it is left as is.
     */
    private void unregisterLifecycleCallback() {
        if (lifecycleCallback != null && builder.getContext() != null) {
            if (builder.getContext() instanceof DailyActivity) {
                ((DailyActivity) builder.getContext()).unregisterActivityCallbacks(lifecycleCallback);
                lifecycleCallback = null;
            }
        }
    }

    /**
     * Non-start path: handlePlayStart will check the network and play directly rather than waiting
     * on the auto-play settings.
     */
    public void init(Builder builder) {
        this.builder = builder;
        setup(false);
    }

    /**
     * Posts with no delay, so the first progress write happens on the next handler turn.
     */
    public void startProgressUpdate() {
        handler.post(progressUpdater);
    }

    /**
     * The order matters. Old controller views are cleared, then the player view is added first so
     * the controller, hint and pay views added later draw above it. The player must exist before
     * those three views, since each is given it. handlePlayStart runs after the pay view is
     * decided because it branches on payView. isStartActivity is true from startWithFlag and false
     * from init.
     */
    public void setup(boolean isStartActivity) {
        removeControllerViews(builder.getPlayContainer());
        controllerListener = new ControllerListener();
        // hasVideoTrack is read only here, so setHasVideoTrack affects only the next setup. It is
        // passed to the constructor, which builds the video frame from it.
        playerView = new DailyPlayerView(builder, controllerListener, hasVideoTrack);
        // Only RelativeLayout containers get centered params; other containers get addView's
        // default layout params.
        if (builder.getPlayContainer() instanceof RelativeLayout) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT);
            playerView.setLayoutParams(params);
        }
        // The "video_container" tag marks an active container; removeControllerViews, release and
        // detachPlayer set it back to null.
        builder.getPlayContainer().setTag("video_container");
        builder.getPlayContainer().addView(playerView);
        // Requires getData() to be set, because the url also keys every PlayerCache setting and
        // player entry.
        player = createPlayer(builder.getContext(), builder.getData().getVideo_url(), playerView);
        playerListener = new PlayerEventListener();
        player.addListener(playerListener);
        player.addAudioListener(new AudioVolumeListener());
        controller = ControllerFactory.create(builder, player, controllerListener);
        builder.getPlayContainer().addView(controller.getItemView());
        hintView = new DailyHintControllerView(this, player);
        hintView.hidePlayButton();
        builder.getPlayContainer().addView(hintView);
        // The pay overlay is created only when the item is not free and has_buyed is 0; while it
        // exists, handlePlayStart keeps playback off.
        if (!builder.getData().isFree() && builder.getData().getHas_buyed() == 0) {
            payView = new DailyPayView(builder, player);
            builder.getPlayContainer().addView(payView);
        }
        registerNetworkReceivers();
        handlePlayStart(isStartActivity);
        addCallbacks();
    }

    /**
     * Builds the player through CacheFactory for the url and binds it to the view. It seeks only
     * when the start position is above 0, so 0 or a negative value keeps the default start. The
     * player is then registered in PlayerCache, which release later clears in full.
     */
    private SimpleExoPlayer createPlayer(Context context, String videoUrl, DailyPlayerView playerView) {
        SimpleExoPlayer player = CacheFactory.getInstance().createCachedPlayer(context, videoUrl);
        playerView.attachPlayer(player, null);
        if (builder.getStartPosition() > 0) {
            player.seekTo(builder.getStartPosition());
        }
        PlayerCache.getInstance().putPlayer(videoUrl, player);
        return player;
    }

    /**
     * Tears down views, receivers, orientation tracking and audio focus like release, but keeps
     * the player alive with only the listener removed. The lifecycle callback stays registered and
     * no duration is uploaded. controller must be non-null, so setup must have run.
     */
    private void detachPlayer() {
        if (player != null) {
            player.removeListener(playerListener);
        }
        OrientationManager.getInstance().release();
        saveProgress();
        abandonAudioFocus();
        if (builder != null && builder.getPlayContainer() != null) {
            builder.getPlayContainer().setTag(null);
            builder.getPlayContainer().removeView(hintView);
            builder.getPlayContainer().removeView(playerView);
            builder.getPlayContainer().removeView(controller.getItemView());
            if (payView != null) {
                builder.getPlayContainer().removeView(payView);
                payView = null;
            }
        }
        try {
            unregisterReceivers();
        } catch (Exception e) {
        }
    }

    /**
     * Progress is saved while player still exists, because saveProgress reads its position.
     * Listener removal, volume 0 and play-off all happen before player.release(). clearPlayers
     * then drops every cached player, not only this url's. Receivers go last because the login
     * receiver is unregistered through builder's context.
     */
    public void release() {
        OrientationManager.getInstance().release();
        saveProgress();
        abandonAudioFocus();
        unregisterLifecycleCallback();
        if (builder != null && builder.getPlayContainer() != null) {
            builder.getPlayContainer().setTag(null);
            builder.getPlayContainer().removeView(hintView);
            builder.getPlayContainer().removeView(playerView);
            builder.getPlayContainer().removeView(controller.getItemView());
            if (payView != null) {
                builder.getPlayContainer().removeView(payView);
                payView = null;
            }
        }
        if (player != null) {
            player.removeListener(playerListener);
            player.setVolume(0);
            player.setPlayWhenReady(false);
            player.release();
            PlayerCache.getInstance().clearPlayers();
            player = null;
        }
        AnalyticsDurationTracker.getInstance().uploadPlayDuration();
        try {
            unregisterReceivers();
        } catch (Exception e) {
        }
    }

    /**
     * player must be non-null. saveProgress also stops the progress loop before playback is turned
     * off.
     */
    public void pause() {
        paused = true;
        saveProgress();
        player.setPlayWhenReady(false);
    }

    /**
     * Called only from LifecycleCallback with the play state it recorded at pause; it restarts the
     * progress loop.
     */
    private void resume(boolean playWhenReady) {
        paused = false;
        player.setPlayWhenReady(playWhenReady);
        saveProgress();
        startProgressUpdate();
    }

    /**
     * OrientationManager gets a new FullScreenCallback on each call; detachPlayer and release stop
     * it again.
     */
    public void addCallbacks() {
        OrientationManager.getInstance().start(new FullScreenCallback(), builder.getContext());
        registerLifecycleCallback();
    }

    /**
     * The network receiver is registered once on the application context and survives setups until
     * unregisterReceivers. The login receiver is rebuilt on every call, so the previous one is
     * unregistered first to avoid a second registration on the local broadcast manager.
     */
    public void registerNetworkReceivers() {
        if (networkReceiver == null) {
            networkReceiver = new NetworkChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
            filter.addAction("android.net.wifi.STATE_CHANGE");
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            AppEnvironment.getContext().registerReceiver(networkReceiver, filter);
        }
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance(builder.getContext()).unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
        loginReceiver = new LoginBroadCastReceiver();
        final IntentFilter intentFilter = new IntentFilter("LoginDispatchActivityResumed");
        LocalBroadcastManager.getInstance(builder.getContext()).registerReceiver(loginReceiver, intentFilter);
    }

    /**
     * Always stops the progress loop, even when nothing is written. Saving is skipped while the
     * end hint is visible, which keeps the 0 progress stored on STATE_ENDED. hintView must exist
     * whenever player does.
     */
    public void saveProgress() {
        handler.removeCallbacks(progressUpdater);
        if (player != null && !hintView.isEndVisible()) {
            PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setProgress(player.getCurrentPosition());
            PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setDuration(player.getDuration());
        }
    }

    /**
     * Does nothing until requestAudioFocus has created the manager and listener; errors are
     * swallowed.
     */
    private void abandonAudioFocus() {
        try {
            if (audioManager != null && audioFocusListener != null) {
                audioManager.abandonAudioFocus(audioFocusListener);
            }
        } catch (Exception e) {
        }

    }

    /**
     * The manager and listener are created once and reused, so abandonAudioFocus releases the same
     * listener that made the request. The request is for permanent gain on the music stream.
     */
    @SuppressLint("WrongConstant")
    private void requestAudioFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) AppEnvironment.getContext().getSystemService(Context.AUDIO_SERVICE);
            audioFocusListener = new AudioFocusListener();
        }
        try {
            audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        } catch (Exception e) {
        }
    }

    /**
     * Calls showEnd on each direct child that is a DailyHintControllerView; other children are
     * left untouched.
     */
    public void resetHintViews(ViewGroup container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof DailyHintControllerView) {
                ((DailyHintControllerView) container.getChildAt(i)).showEnd();
            }
        }
    }

    /**
     * Each receiver is nulled after unregistering, so repeat calls are no-ops.
     */
    public void unregisterReceivers() {
        if (networkReceiver != null) {
            AppEnvironment.getContext().unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
        if (loginReceiver != null) {
            LocalBroadcastManager.getInstance(builder.getContext()).unregisterReceiver(loginReceiver);
            loginReceiver = null;
        }
    }

    /**
     * Acts only once setup has created a controller. It saves, refreshes the controller, then
     * restarts the loop that saveProgress stopped.
     */
    public void onResume() {
        if (controller != null) {
            saveProgress();
            controller.updateProgress();
            startProgressUpdate();
        }
    }

    public Builder getBuilder() {
        return builder;
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public PlayerEventListener getPlayerListener() {
        return playerListener;
    }

    public void start(Builder builder) {
        startWithFlag(builder, true);
    }

    /**
     * Start path: setup(true) makes handlePlayStart hold playback and show the wifi hint first.
     */
    public void startWithFlag(Builder builder, boolean autoPlay) {
        this.builder = builder;
        this.autoPlay = autoPlay;// 是否自动播放
        setup(true);
    }

    /**
     * The progress loop starts first. With a pay overlay, playback stays off. On a first start,
     * playback is off and the wifi hint shows; the hint view checks the network and plays only if
     * global auto-play is enabled and autoPlay is true. Example: start() while auto-play is
     * disabled in AppConfig leaves the video paused under the wifi hint. Other starts check the
     * network and play directly.
     */
    public void handlePlayStart(boolean isFirstStart) {
        startProgressUpdate();
        if (payView != null) {
            player.setPlayWhenReady(false);
        } else {
            if (isFirstStart) {// 首次播放，显示wifi浮层，关闭自动播放
                player.setPlayWhenReady(false);
                hintView.showWifiSwitchHint();
                if (AppConfig.getInstance().isAutoPlayEnabled()) {
                    if (autoPlay) {
                        hintView.checkNetworkAndPlay(builder.getContext());
                    }
                }
            } else {
                hintView.checkNetworkAndPlay(builder.getContext());
            }
        }
    }


    /**
     * Permanent and transient loss pause playback only when play intent is set; a focus gain is
     * ignored, so playback does not resume by itself. Exceptions are swallowed, such as
     * getPlayer() returning null after release.
     */
    private class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

        @Override
        public void onAudioFocusChange(int focusChange) {
            try {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_LOSS:// 焦点丢失
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:// 焦点暂时丢失
                        if (getPlayer().getPlayWhenReady()) {
                            pause();
                            if (controller != null) {
                                controller.showPaused();
                            }
                        }
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    public class PlayerEventListener implements Player.EventListener {

        /**
         * Set on STATE_ENDED and cleared on STATE_BUFFERING.
         */
        private boolean ended;
        /**
         * When set, the next READY calls DeviceUtils.isMobilePlayAllowed once. Both READY and IDLE
         * clear it.
         */
        private boolean pendingMobileCheck;

        public void setPendingMobileCheck(boolean pendingMobileCheck) {
            this.pendingMobileCheck = pendingMobileCheck;
        }

        /**
         * States are handled only while playWhenReady is true. The codes follow ExoPlayer's Player
         * constants, as the log lines show: 1 idle, 2 buffering, 3 ready, 4 ended. Without play
         * intent the controller shows paused, unless the mobile hint is up.
         */
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            if (playWhenReady) {
                if (playbackState == 2) {
                    LogUtils.d("PlayerTrace", "Player.STATE_BUFFERING");
                    // The buffering spinner is hidden again when the mobile hint is visible, so
                    // the two never show together.
                    saveProgress();
                    controller.showBuffering();
                    ended = false;
                    if (hintView.isMobileVisible()) {
                        controller.hideBuffering();
                    }
                } else if (playbackState == 3) {
                    LogUtils.d("PlayerTrace", "Player.STATE_READY");
                    // Rechecks the player's own flag before marking playback as started and hiding
                    // every hint.
                    if (player.getPlayWhenReady()) {
                        saveProgress();
                        startProgressUpdate();
                        controller.showPlaying();
                        hintView.hideAll();
                        hasStarted = true;
                    }
                    // Focus is requested only at full volume 1, so muted playback runs without
                    // taking focus; later volume changes go through AudioVolumeListener.
                    if (player.getVolume() == 1) {
                        requestAudioFocus();
                    }
                    if (hintView.isMobileVisible()) {
                        controller.hideBuffering();
                    }
                    if (pendingMobileCheck) {
                        DeviceUtils.isMobilePlayAllowed();
                    }
                    pendingMobileCheck = false;
                } else if (playbackState == 4) {
                    LogUtils.d("PlayerTrace", "Player.STATE_ENDED");
                    saveProgress();
                    controller.hideControlsAndReset();
                    hintView.showEnd();
                    ended = true;
                    PlayerCache.getInstance().getSetting(builder.getData().getVideo_url()).setProgress(0);
                } else if (playbackState == 1) {
                    LogUtils.d("PlayerTrace", "Player.STATE_IDLE");
                    saveProgress();
                    hintView.showErrorHint(!NetworkUtils.isConnected(builder.getContext()));
                    controller.resetControls();
                    abandonAudioFocus();
                    pendingMobileCheck = false;
                }
            } else {
                if (hintView.isMobileVisible()) {
                    controller.hideBuffering();
                    return;
                }
                controller.showPaused();
                controller.updateProgress();
            }
        }
    }

    /**
     * Matches by substring of the top activity's short class name, so any name containing one of
     * the three strings sets inVideoDetail to true.
     */
    public class LoginBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Activity activity = ActivityStack.getInstance().getTopActivity();
            if (activity != null && activity.getComponentName().getShortClassName().contains("VideoDetailActivity")
                    || activity != null && activity.getComponentName().getShortClassName().contains("EnVideoDetailActivity")
                    || activity != null && activity.getComponentName().getShortClassName().contains("LiveNativeActivity")) {
                inVideoDetail = true;
            } else {
                inVideoDetail = false;
            }
        }
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {

            // All network changes are ignored while paused.
            if (!paused) {
                if (NetworkUtils.isConnected(context)) {
                    // Compares the current mobile status with the stored one. Example: on wifi,
                    // repeated broadcasts give false == false and return; switching to mobile
                    // gives true != false and proceeds. Because the initial value is false, the
                    // first wifi broadcast also returns.
                    if (NetworkUtils.isMobileConnected(context) == networkConnected) {
                        return;
                    }
                    networkConnected = NetworkUtils.isMobileConnected(context);
                    // The new status is stored before this null check, so later broadcasts compare
                    // against the real network even when no player exists.
                    if (player == null || hintView == null || playerView == null || controller == null) {
                        return;
                    }
                    // On mobile, if mobile playback is not allowed and the hint view is
                    // wifi-switched or fully hidden, the mobile hint is shown and playback stops.
                    // If it is allowed, a toast warns about data use only while actually playing
                    // (READY with play intent).
                    if (networkConnected) {
                        if (!DeviceUtils.isMobilePlayAllowed()) {
                            if (hintView.isWifiSwitched() || hintView.isAllHidden()) {
                                hintView.showMobileHint();
                                controller.hideBuffering();
                                player.setPlayWhenReady(false);
                            }
                        } else {
                            if (builder.getContext() == null || player == null) {
                                return;
                            }
                            if (player.getPlayWhenReady() && player.getPlaybackState() == 3) {
                                ToastUtils.show(builder.getContext(), "您正在使用移动网络,继续播放会消耗流量");
                            }
                        }
                    } else {
                        // After leaving mobile, a showing mobile hint is reset to the play state.
                        if (hintView.isMobileVisible()) {
                            hintView.resetToPlay();
                        }
                    }
                } else {
                    // The check repeats after 1500 ms so short drops are ignored. A time is
                    // recorded only if more than 15000 ms passed since the last one. Example:
                    // lasting drops at 0 s and 10 s record only the first; a drop at 20 s records
                    // again.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!NetworkUtils.isConnected(context)) {
                                long curDisconnectTime = System.currentTimeMillis();
                                if (curDisconnectTime - lastDisconnectTime > 15000) {
                                    lastDisconnectTime = curDisconnectTime;
                                }
                            }
                        }
                    }, 1500);
                }
            }

        }
    }

    /**
     * 点击控件事件
     */
    private class ControllerListener implements ScreenModeListener {

        /**
         * Presses back on the host activity, whatever mode value is passed.
         */
        @Override
        public void onModeChanged(int model) {
            builder.getContext().onBackPressed();
        }

        /**
         * Uploads the watched duration, detaches the view from the window and marks the intent
         * with go_land_fullscreen. The action is 1 with play intent and 2 without, overridden by 3
         * when ended or 4 when idle. Example: ended with play intent gives 3. It then launches
         * fullscreen with 0 as the last argument.
         */
        @Override
        public void onModeSelected(int model) {
            AnalyticsDurationTracker.getInstance().uploadPlayDuration();
            playerView.onDetachedFromWindow();
            builder.getContext().getIntent().putExtra("go_land_fullscreen", true);
            int action = player.getPlayWhenReady() ? 1 : 2;
            if (player.getPlaybackState() == 4) {
                action = 3;
            } else if (player.getPlaybackState() == 1) {
                // error
                action = 4;
            }
            LandFullScreenActivity.launch(builder.getContext(), builder.getData(), action, 0);
        }
    }

    /**
     * Volume 1 requests focus and volume 0 abandons it; values in between leave focus as it is.
     */
    private class AudioVolumeListener implements AudioListener {

        @Override
        public void onVolumeChanged(float volume) {
            if (volume == 1) {
                requestAudioFocus();
            } else if (volume == 0) {
                abandonAudioFocus();
            }
        }
    }

    /**
     * Each callback acts only when not paused, when the system orientation is in use and when the
     * host activity is on top. Both landscape callbacks return after these checks without acting.
     * Both portrait callbacks open landscape fullscreen under the same gate.
     */
    private class FullScreenCallback implements OrientationManager.RotationListener {

        @Override
        public void onReversePortrait(boolean useSystemOrientation) {
            if (paused) return;
            if (!useSystemOrientation) return;
            // An empty url means there is nothing to show fullscreen.
            if (TextUtils.isEmpty(builder.getData().getVideo_url())) return;
            if (builder.getContext() != ActivityStack.getInstance().getTopActivity()) {
                return;
            }
            if (!hintView.isEndVisible()) {
                // Fullscreen is allowed when no end hint is visible and either the cover is hidden
                // or playback has started; an idle player is excluded.
                if (!hintView.isCoverShown() || hasStarted) {
                    // 1: idle
                    if (player.getPlaybackState() != 1) {
                        builder.getContext().getIntent().putExtra("go_land_fullscreen", true);
                        int action = player.getPlayWhenReady() ? 1 : 2;
                        if (player.getPlaybackState() == 4) {
                            action = 3;
                        } else if (player.getPlaybackState() == 1) {
                            // error
                            action = 4;
                        }
                        // Reverse portrait passes 8 as the last argument where onPortrait passes
                        // 0.
                        LandFullScreenActivity.launch(builder.getContext(), builder.getData(), action, 8);
                    }
                }
            }
        }

        @Override
        public void onReverseLandscape(boolean useSystemOrientation) {
            if (paused) return;
            if (!useSystemOrientation) return;
            if (builder.getContext() != ActivityStack.getInstance().getTopActivity()) {
                return;
            }
        }

        @Override
        public void onPortrait(boolean useSystemOrientation) {
            if (paused) return;
            if (TextUtils.isEmpty(builder.getData().getVideo_url())) return;
            if (!useSystemOrientation) return;
            if (builder.getContext() != ActivityStack.getInstance().getTopActivity()) {
                return;
            }
            if (!hintView.isEndVisible()) {
                if (!hintView.isCoverShown() || hasStarted) {
                    // 1: idle
                    if (player.getPlaybackState() != 1) {
                        builder.getContext().getIntent().putExtra("go_land_fullscreen", true);
                        int action = player.getPlayWhenReady() ? 1 : 2;
                        if (player.getPlaybackState() == 4) {
                            action = 3;
                        } else if (player.getPlaybackState() == 1) {
                            // error
                            action = 4;
                        }
                        LandFullScreenActivity.launch(builder.getContext(), builder.getData(), action, 0);
                    }
                }
            }
        }

        @Override
        public void onLandscape(boolean useSystemOrientation) {
            if (paused) return;
            if (!useSystemOrientation) return;
            if (builder.getContext() != ActivityStack.getInstance().getTopActivity()) {
                return;
            }
        }
    }

    /**
     * wasPlaying starts as the player's play intent when the callback is built. On pause it
     * records the current intent, forced to false when the video has ended so a finished clip does
     * not restart. On resume it returns once without resuming when the intent carries
     * on_land_fullscreen_result, and clears that flag so later resumes proceed.
     */
    public class LifecycleCallback extends LifecycleActivity.ActivityCallbacks {
        boolean wasPlaying = player.getPlayWhenReady();

        @Override
        public void onActivityResumed(LifecycleActivity activity) {
            super.onActivityResumed(activity);
            if (activity.getIntent().getBooleanExtra("on_land_fullscreen_result", false)) {
                activity.getIntent().putExtra("on_land_fullscreen_result", false);
                return;
            }
            resume(wasPlaying);
        }

        @Override
        public void onActivityPaused(LifecycleActivity activity) {
            super.onActivityPaused(activity);
            wasPlaying = player.getPlayWhenReady();
            if (player.getPlaybackState() == 4) {
                wasPlaying = false;
            }
            pause();
        }
    }

    /**
     * Both the constructor and setContext accept only an Activity and throw
     * IllegalArgumentException for any other Context.
     */
    public static class Builder implements Serializable {
        private Activity activity;
        private ViewGroup playContainer;
        private RecommendElementBean data;
        private ViewClickListener mOnControllerClickListener;
        /**
         * In milliseconds, like ExoPlayer positions; createPlayer seeks only when it is above 0.
         */
        private long startPosition;

        public Builder(Context context) {
            if (context instanceof Activity) {
                this.activity = (Activity) context;
            } else {
                throw new IllegalArgumentException("context必须是activity类型!");
            }
        }

        public Builder setContext(Context context) {
            if (context instanceof Activity) {
                this.activity = (Activity) context;
            } else {
                throw new IllegalArgumentException("context必须是activity类型!");
            }
            return this;
        }

        public Builder setData(RecommendElementBean data) {
            this.data = data;
            return this;
        }

        public Builder setStartPosition(long startPosition) {
            this.startPosition = startPosition;
            return this;
        }

        public Builder setOnControllerClickListener(ViewClickListener l) {
            this.mOnControllerClickListener = l;
            return this;
        }

        public Builder setPlayContainer(ViewGroup container) {
            this.playContainer = container;
            return this;
        }

        public Activity getContext() {
            return activity;
        }

        public RecommendElementBean getData() {
            return data;
        }

        public long getStartPosition() {
            return startPosition;
        }

        public ViewClickListener getOnControllerClickListener() {
            return mOnControllerClickListener;
        }


        public ViewGroup getPlayContainer() {
            return playContainer;
        }
    }
}
