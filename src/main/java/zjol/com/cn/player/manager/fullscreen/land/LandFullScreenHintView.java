/*
 * Draws the overlay states of the landscape full-screen player (cover image, end panel, replay
 * panel, error panel, mobile-data prompt, live-status text and a shadow) and turns taps on them
 * into calls on the shared SimpleExoPlayer. Every show method starts with hideAll and then turns
 * on its own views, so the previous state is cleared first. The is… queries let the manager's
 * network receiver decide whether a mobile-data prompt may replace what is on screen. Starting
 * playback goes through onPlayClicked, which checks the mobile-data permission before playing.
 */
package zjol.com.cn.player.manager.fullscreen.land;

import android.content.Context;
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
import zjol.com.cn.player.utils.DeviceUtils;
import zjol.com.cn.player.utils.NetworkUtils;
import zjol.com.cn.player.utils.RecommendShareHelper;

public class LandFullScreenHintView extends RelativeLayout {
    private String imageUrl;
    private String playUrl;
    private SimpleExoPlayer player;
    private LandFullScreenPlayerManager.Builder builder;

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

    /**
     * Fields are assigned before initViews because initViews loads imageUrl into the cover, and
     * views must be bound before setClickListeners touches them.
     */
    public LandFullScreenHintView(LandFullScreenPlayerManager.Builder builder, SimpleExoPlayer player) {
        super(builder.getContext());
        this.builder = builder;
        this.player = player;
        imageUrl = builder.getImageUrl();
        playUrl = builder.getPlayUrl();
        initViews(builder.getContext());
        setClickListeners(builder.getContext());
    }

    private void setClickListeners(Context context) {
        ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClicked(v.getContext());
            }
        });
        // Accepting mobile data sets a global flag in DeviceUtils, so later onPlayClicked calls
        // and the manager's network receiver stop showing this prompt.
        tvNetMobile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                player.setPlayWhenReady(true);
                hideAll();
                DeviceUtils.setMobilePlayAllowed(true);
            }
        });
        // The empty listener still makes the panel clickable, so Android lets it consume taps
        // instead of passing them to the views underneath; the same applies to llEnd below.
        llNetWifi.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        llReplay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rewinds to the start first; onPlayClicked then replaces the replay panel with
                // either playback or the mobile-data prompt.
                player.seekTo(0);
                showReplay();
                onPlayClicked(v.getContext());
            }
        });
        llShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RecommendShareHelper.shareRecommendElement(v, builder.getData());
            }
        });
        llEnd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        llError.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // On a live connection the panels are cleared, onPlayClicked may still swap in the
                // mobile prompt, and retry asks the player to prepare again after its error.
                if (NetworkUtils.isConnected(v.getContext())) {
                    hideAll();
                    onPlayClicked(v.getContext());
                    if (player != null)
                        player.retry();
                } else {
                    ToastUtils.show(v.getContext(), "网络不给力");
                }
            }
        });
    }

    private void initViews(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Inflating with attachToRoot true returns this view itself, so ButterKnife searches this
        // view's own hierarchy; the bound fields are null until this line runs.
        ButterKnife.bind(this, layoutInflater.inflate(R.layout.module_player_daily_layout_hint_full_screen, this, true));
        setTag("controller");
        GlideApp.with(context).load(imageUrl).into(ivCover);
    }

    public void hideAll() {
        tvLiveStatus.setVisibility(GONE);
        llEnd.setVisibility(GONE);
        ivCover.setVisibility(GONE);
        rlNetMobile.setVisibility(GONE);
        llNetWifi.setVisibility(GONE);
        llError.setVisibility(GONE);
        viewShadow.setVisibility(GONE);
    }

    /**
     * Only the end panel, cover, replay panel and mobile prompt are checked. The error and
     * live-status states still count as shown because both also make the cover visible.
     */
    public boolean isNothingShown() {
        return !(llEnd.getVisibility() == VISIBLE || ivCover.getVisibility() == VISIBLE || rlNetMobile.getVisibility() == VISIBLE || llNetWifi.getVisibility() == VISIBLE);
    }

    public boolean isEndShown() {
        return llEnd.getVisibility() == VISIBLE;
    }

    public boolean isMobileNetShown() {
        return rlNetMobile.getVisibility() == VISIBLE;
    }

    /**
     * The replay state shows llNetWifi but hides tvHint, so this returns false for it and the
     * network receiver will not cover a replay panel with the mobile prompt.
     */
    public boolean isWifiSwitchedShown() {
        return llNetWifi.getVisibility() == VISIBLE && tvHint.getVisibility() == VISIBLE
                && "已切换至wifi".equals(tvHint.getText().toString());
    }

    /**
     * Shows the prompt instead of playing only when the device is on mobile data and the user has
     * not yet allowed it; in every other case playback starts and the overlays are cleared.
     */
    public void onPlayClicked(Context context) {
        if (NetworkUtils.isMobileConnected(context) && !DeviceUtils.isMobilePlayAllowed())
            // 如果不允许流量继续播放，则提示流量使用
            showMobileNetHint();
        else {
            player.setPlayWhenReady(true);
            hideAll();
        }
    }

    public void showEnd() {
        hideAll();
        ivCover.setVisibility(VISIBLE);
        llEnd.setVisibility(VISIBLE);
        viewShadow.setVisibility(VISIBLE);
    }

    public void showError() {
        showError(true);
    }

    /**
     * The manager passes false while a connection exists, so the toast appears only when the
     * failure happened offline.
     */
    public void showError(boolean showToast) {
        hideAll();
        ivCover.setVisibility(VISIBLE);
        llError.setVisibility(VISIBLE);
        if (showToast)
            ToastUtils.show(getContext(), "网络不给力");
    }

    public void showLiveEnded() {
        hideAll();
        tvLiveStatus.setText("直播已结束");
        tvLiveStatus.setVisibility(VISIBLE);
        ivCover.setVisibility(VISIBLE);
        viewShadow.setVisibility(VISIBLE);
    }

    public void showNotStarted() {
        hideAll();
        tvLiveStatus.setText("暂未开始");
        tvLiveStatus.setVisibility(VISIBLE);
        ivCover.setVisibility(VISIBLE);
        viewShadow.setVisibility(VISIBLE);
    }

    /**
     * Only changes views; callers that need playback stopped, such as the manager's network
     * receiver, pause the player themselves.
     */
    public void showMobileNetHint() {
        hideAll();
        rlNetMobile.setVisibility(VISIBLE);
        viewShadow.setVisibility(VISIBLE);
    }

    /**
     * Does nothing if the player is gone. Like the other play paths, this leaves the shadow hidden.
     */
    public void resumePlayback() {
        if (player == null){
            return;
        }
        hideAll();
        player.setPlayWhenReady(true);
        viewShadow.setVisibility(GONE);
    }

    /**
     * tvHint is hidden here, which is what keeps isWifiSwitchedShown false while this panel is up.
     */
    public void showReplay() {
        hideAll();
        ivCover.setVisibility(VISIBLE);
        llNetWifi.setVisibility(VISIBLE);
        tvHint.setVisibility(GONE);
        viewShadow.setVisibility(VISIBLE);
    }
}
