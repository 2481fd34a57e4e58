/*
 * Overlay of hint panels drawn over the player: cover, play button, mobile-data warning, wifi
 * panel, end panel with replay and share, error panel and live-status text. Each show method first
 * calls hideAll and then makes its own panel and the shadow visible, so only one panel is up at a
 * time. The constructor copies URLs from the builder data, inflates and binds the layout, and then
 * wires the clicks. Starting playback goes through checkNetworkAndPlay, which plays unless the
 * device is on mobile data without the global permission kept in DeviceUtils; accepting the mobile
 * hint grants that permission. The query methods read panel visibility to report which state is
 * shown.
 */
package zjol.com.cn.player.manager.normal.controller;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selrovel.core.common.glide.GlideApp;

import zjol.com.cn.player.R;
import zjol.com.cn.player.R2;
import zjol.com.cn.player.manager.normal.DailyPlayerManager;
import zjol.com.cn.player.utils.DeviceUtils;
import zjol.com.cn.player.utils.NetworkUtils;
import zjol.com.cn.player.utils.RecommendShareHelper;

public class DailyHintControllerView extends RelativeLayout {
    @BindView(R2.id.iv_play)
    ImageView ivPlay;
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.ll_net_wifi)
    RelativeLayout llNetWifi;
    @BindView(R2.id.rl_net_mobile)
    RelativeLayout rlNetMobile;
    @BindView(R2.id.tv_hint)
    TextView tvHint;
    @BindView(R2.id.ll_replay)
    LinearLayout llReplay;
    @BindView(R2.id.ll_share)
    LinearLayout llShare;
    @BindView(R2.id.ll_end)
    LinearLayout llEnd;
    @BindView(R2.id.tv_live_status)
    TextView tvLiveStatus;
    @BindView(R2.id.ll_error)
    LinearLayout llError;
    @BindView(R2.id.tv_net_mobile)
    TextView tvNetMobile;
    @BindView(R2.id.view_shadow)
    View viewShadow;
    private SimpleExoPlayer player;
    private DailyPlayerManager playerManager;
    private String coverUrl;
    private String videoUrl;

    private DailyPlayerManager.Builder builder;

    public DailyHintControllerView(DailyPlayerManager playerManager, SimpleExoPlayer player) {
        super(playerManager.getBuilder().getContext());
        this.playerManager = playerManager;
        this.builder = playerManager.getBuilder();
        this.player = player;
        // coverUrl has to be set before initView, which loads it into the cover image.
        coverUrl = playerManager.getBuilder().getData().getCover_url();
        videoUrl = playerManager.getBuilder().getData().getVideo_url();
        // initView runs before bindListeners because ButterKnife.bind fills the view fields that
        // the listeners are attached to.
        initView(playerManager.getBuilder().getContext());
        bindListeners(playerManager.getBuilder().getContext());
    }

    private void bindListeners(Context context) {
        // Tapping play takes the same network check as any other start.
        ivPlay.setOnClickListener(view -> checkNetworkAndPlay(view.getContext()));

        // Accepting the mobile warning starts playback and records the permission, so later
        // checkNetworkAndPlay calls skip the warning.
        tvNetMobile.setOnClickListener(v -> {
            player.setPlayWhenReady(true);
            hideAll();
            DeviceUtils.setMobilePlayAllowed(true);
        });

        llNetWifi.setOnClickListener(v -> {

        });
        // Replay rewinds to zero and then lets checkNetworkAndPlay decide the final panel; both of
        // its branches call hideAll, so the wifi panel shown just before does not stay.
        llReplay.setOnClickListener(v -> {
            player.seekTo(0);
            showWifiSwitchHint();
            checkNetworkAndPlay(v.getContext());
        });
        llShare.setOnClickListener(v -> RecommendShareHelper.shareRecommendElement(v, builder.getData()));
        llEnd.setOnClickListener(view -> {
        });
        // Error retry: with no connection only a toast appears; otherwise the panels are cleared,
        // and either the mobile warning is shown or the player retries.
        llError.setOnClickListener(v -> {
            if (NetworkUtils.isConnected(v.getContext())) {
                //检测移动网络
                hideAll();
                if (NetworkUtils.isMobileConnected(context) && !DeviceUtils.isMobilePlayAllowed()) {
                    // This replaces the accept handler set in bindListeners for good, so from then
                    // on accepting the mobile hint calls retry instead of setPlayWhenReady.
                    tvNetMobile.setOnClickListener(v1 -> {
                        if (player != null) {
                            player.retry();
                        }
                        hideAll();
                        DeviceUtils.setMobilePlayAllowed(true);
                    });
                    showMobileHint();
                } else {
                    if (player != null) {
                        //在移动网络状态下继续播放会消耗流量
                        if (DeviceUtils.isMobilePlayAllowed() && NetworkUtils.isMobileConnected(context)) {
                            ToastUtils.showToast(builder.getContext(),
                                    "您正在使用移动网络,继续播放会消耗流量");
                        }
                        player.retry();
                    }
                    hideAll();

                }
            } else {
                ToastUtils.showToast(v.getContext(),
                        "网络不给力");
            }
        });

        rlNetMobile.setOnClickListener(v -> {

        });
    }

    private void initView(Context context) {
        // Inflates straight into this view, which is also the source view that ButterKnife.bind
        // searches next.
        LayoutInflater.from(context).inflate(R.layout.module_player_daily_layout_prepare, this, true);
        setTag("controller");
        ButterKnife.bind(this);
        GlideApp.with(context).load(coverUrl).into(ivCover);

    }

    /**
     * Leaves ivPlay, tvHint and the replay and share rows untouched; only the panels and the
     * shadow are hidden.
     */
    public void hideAll() {
        tvLiveStatus.setVisibility(View.GONE);
        llEnd.setVisibility(View.GONE);
        ivCover.setVisibility(View.GONE);
        rlNetMobile.setVisibility(View.GONE);
        llNetWifi.setVisibility(View.GONE);
        llError.setVisibility(View.GONE);
        viewShadow.setVisibility(View.GONE);
    }

    public void hidePlayButton() {
        if (ivPlay != null) {
            ivPlay.setVisibility(INVISIBLE);
        }
    }

    /**
     * Checks only the end, cover, mobile and wifi panels. Every show method makes at least one of
     * them visible, so this is false after any show call and true right after hideAll.
     */
    public boolean isAllHidden() {
        return llEnd.getVisibility() != View.VISIBLE && ivCover.getVisibility() != View.VISIBLE
                && rlNetMobile.getVisibility() != View.VISIBLE && llNetWifi.getVisibility() != View.VISIBLE;
    }

    /**
     * The cover is up before the first start (wifi panel) and on the end and error panels.
     */
    public boolean isCoverShown() {
        return ivCover.getVisibility() == View.VISIBLE;
    }

    public boolean isEndVisible() {
        return llEnd.getVisibility() == View.VISIBLE;
    }

    public boolean isMobileVisible() {
        return rlNetMobile.getVisibility() == View.VISIBLE;
    }

    /**
     * tvHint is never made visible and its text is never set in this class, and showWifiSwitchHint
     * hides it, so that method alone leaves this false.
     */
    public boolean isWifiSwitched() {
        return llNetWifi.getVisibility() == View.VISIBLE && tvHint.getVisibility() == View.VISIBLE &&
                TextUtils.equals("已切换至wifi", tvHint.getText().toString());
    }

    public void checkNetworkAndPlay(Context context) {
        // Plays when mobile data is not active or mobile play is allowed; for example, on mobile
        // data without permission the warning is shown and the player stays paused.
        if (!NetworkUtils.isMobileConnected(context) || DeviceUtils.isMobilePlayAllowed()) {
            player.setPlayWhenReady(true);
            hideAll();
        } else {
            showMobileHint();
        }
    }

    public void showEnd() {
        hideAll();
        ivCover.setVisibility(View.VISIBLE);
        llEnd.setVisibility(View.VISIBLE);
        viewShadow.setVisibility(View.VISIBLE);
    }

    public void showError() {
        showErrorHint(true);
    }

    /**
     * Passing false shows the error panel without the toast.
     */
    public void showErrorHint(boolean isShowToast) {
        hideAll();
        ivCover.setVisibility(View.VISIBLE);
        llError.setVisibility(View.VISIBLE);
        viewShadow.setVisibility(View.VISIBLE);
        if (isShowToast) ToastUtils.showToast(getContext(), "网络不给力");
    }

    /**
     * Same layout as showNotStarted; only the status text differs.
     */
    public void showLiveEnded() {
        hideAll();
        tvLiveStatus.setText("直播已结束");
        tvLiveStatus.setVisibility(View.VISIBLE);
        ivCover.setVisibility(View.VISIBLE);
        viewShadow.setVisibility(View.VISIBLE);
    }

    public void showNotStarted() {
        hideAll();
        tvLiveStatus.setText("暂未开始");
        tvLiveStatus.setVisibility(View.VISIBLE);
        ivCover.setVisibility(View.VISIBLE);
        viewShadow.setVisibility(View.VISIBLE);
    }

    public void showMobileHint() {
        hideAll();
        rlNetMobile.setVisibility(View.VISIBLE);
        viewShadow.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing without a player; unlike checkNetworkAndPlay, it starts playback without any
     * network check.
     */
    public void resetToPlay() {
        if (player == null) return;
        hideAll();
        player.setPlayWhenReady(true);
    }

    public void showWifiSwitchHint() {
        hideAll();
        ivCover.setVisibility(View.VISIBLE);
        llNetWifi.setVisibility(View.VISIBLE);
        viewShadow.setVisibility(View.VISIBLE);
        // The wifi panel opens with its hint text hidden.
        tvHint.setVisibility(View.GONE);
    }
}
