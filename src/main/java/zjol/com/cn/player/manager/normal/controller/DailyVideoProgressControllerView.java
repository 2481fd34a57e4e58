/*
 * Drives the on-screen controls of an ExoPlayer video: a play/pause button, a draggable seek bar
 * with position and duration text, a buffering indicator, a screen-size button and a thin bottom
 * progress bar. Player state comes in through the Controller methods (showPlaying, showPaused,
 * showBuffering, updateProgress), and user taps go back out either to the player or to the
 * ScreenModeListener. The full control panel and the bottom bar take turns: showControls reveals
 * the panel and schedules hideRunnable, which hides the panel and brings the bottom bar back. The
 * seeking flag is shared between the seek bar listener and updateProgress.
 */
package zjol.com.cn.player.manager.normal.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.selrovel.core.common.glide.GlideApp;

import zjol.com.cn.player.R;
import zjol.com.cn.player.R2;
import zjol.com.cn.player.activity.LandFullScreenActivity;
import zjol.com.cn.player.manager.normal.DailyPlayerManager;
import zjol.com.cn.player.manager.normal.controller2.Controller;
import zjol.com.cn.player.manager.normal.controller2.ScreenModeListener;
import zjol.com.cn.player.utils.AppUtils;
import zjol.com.cn.player.utils.DeviceUtils;
import zjol.com.cn.player.utils.NetworkUtils;

public class DailyVideoProgressControllerView extends RelativeLayout implements Controller {
    @BindView(R2.id.player_progress_bar_full_container)
    LinearLayout playerProgressBarFullContainer;
    @BindView(R2.id.player_seek_bar_full)
    SeekBar seekBar;
    @BindView(R2.id.tv_progress)
    TextView tvPosition;
    @BindView(R2.id.tv_duration)
    TextView tvDuration;
    @BindView(R2.id.player_bottom_progress_bar)
    ProgressBar bottomProgressBar;
    @BindView(R2.id.iv_spread)
    ImageView ivSpread;
    @BindView(R2.id.ll_buffering)
    LinearLayout llBuffering;
    @BindView(R2.id.iv_rect)
    ImageView ivRect;
    @BindView(R2.id.fl_shadow)
    FrameLayout flShadow;
    @BindView(R2.id.cb_play)
    ImageView cbPlay;
    @BindView(R2.id.fl_play)
    FrameLayout flPlay;
    @BindView(R2.id.loading_view)
    ImageView loadingView;
    /**
     * Null until setPlayer runs; the play button and pausePlayer use it without a null check.
     */
    SimpleExoPlayer player;
    /**
     * Created on the thread that builds the view, so the delayed hideRunnable runs on that
     * thread's looper.
     */
    private Handler handler = new Handler();
    /**
     * Used both as the delayed auto-hide posted by showControls and as a direct, immediate hide.
     */
    private final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            flShadow.setVisibility(GONE);
            playerProgressBarFullContainer.setVisibility(GONE);
            showBottomProgress();
        }
    };
    private DailyPlayerManager.Builder builder;
    /**
     * True while the user drags the seek bar, so that updateProgress does not move the thumb away
     * from the finger.
     */
    private boolean seeking;
    private Activity activity;
    private ScreenModeListener listener;

    public DailyVideoProgressControllerView(DailyPlayerManager.Builder builder, SimpleExoPlayer player, ScreenModeListener listener) {
        super(builder.getContext());
        this.builder = builder;
        this.listener = listener;
        this.activity = builder.getContext();
        // initView must run before setPlayer, because setPlayer attaches listeners to the views
        // that initView binds.
        initView(activity);
        setPlayer(player);
    }

    private void bindListeners() {

        ivSpread.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The value 2 is passed on as it stands; the listener decides what it means.
                    listener.onModeSelected(2);
                }
            }
        });

        ivRect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onRectClick();
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //seekbar的拖动事件
                if (fromUser) {
                    // While dragging, only the position text follows the thumb; the player itself
                    // is not moved until the finger lifts.
                    String position = AppUtils.formatDuration(seekBar.getProgress());
                    tvPosition.setText(position);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //开始拖动事件
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //停止拖动事件
                seeking = false;
                if (player != null) {
                    // Progress is kept in player time units (milliseconds in ExoPlayer), so it can
                    // be passed to seekTo unchanged.
                    player.seekTo(seekBar.getProgress());
                }
            }
        });

        cbPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected marks the paused state (showPaused sets it, showPlaying clears it), so a
                // click while paused plays and a click while playing pauses.
                player.setPlayWhenReady(v.isSelected());
            }
        });
        flPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The larger frame forwards its taps to the play button, so both toggle play in
                // the same way.
                cbPlay.performClick();
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (playerProgressBarFullContainer.getVisibility() == View.VISIBLE) {
                    // Drops the pending auto-hide and posts the hide to run on the next loop pass,
                    // which collapses the visible panel at once.
                    handler.removeCallbacks(hideRunnable);
                    handler.post(hideRunnable);
                } else {
                    showControls();
                }
            }
        });
    }

    private void initView(Context context) {

        // The layout is inflated straight into this view, so the bound ids are looked up among its
        // own children.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.module_player_daily_layout_hint, this, true));
        setTag("controller");
        // Inside LandFullScreenActivity only the rect button is shown; anywhere else only the
        // spread button is shown.
        if (activity instanceof LandFullScreenActivity) {
            ivSpread.setVisibility(GONE);
            ivRect.setVisibility(VISIBLE);
        } else {
            ivSpread.setVisibility(VISIBLE);
            ivRect.setVisibility(GONE);
        }
        // Loads the loading GIF resource into the spinner with Glide's GIF mode.
        GlideApp.with(loadingView).asGif().load(R.mipmap.module_player_vertical_footer_loadmore_loading).into(loadingView);
    }

    /**
     * 大小屏切换
     */
    private void onRectClick() {
        if (listener != null) {
            listener.onModeChanged(2);
        }
    }


    @Override
    public void hideControlsAndReset() {
        // hideBuffering already runs hideRunnable, so the buffering indicator and the panel both
        // end up hidden.
        hideBuffering();
        hideRunnable.run();
    }

    @Override
    public void pausePlayer() {
        player.setPlayWhenReady(false);
    }

    @Override
    public void showPlaying() {
        // hideBuffering first hides everything, then showControls reveals the panel again and
        // restarts its 3-second timer.
        hideBuffering();
        cbPlay.setSelected(false);
        showControls();
    }

    @Override
    public void setProgressValues(long current, long duration) {
        // Only the seek bar and the texts change; the bottom progress bar and the buffered amounts
        // are left alone.
        seekBar.setMax((int) duration);
        seekBar.setProgress((int) current);
        String durStr = AppUtils.formatDuration(duration);
        tvDuration.setText(durStr);
        String posStr = AppUtils.formatDuration(current);
        tvPosition.setText(posStr);
    }

    @Override
    public void showPaused() {
        hideBuffering();
        cbPlay.setSelected(true);
        showControls();
    }

    @Override
    public void resetControls() {
        hideBuffering();
        hideRunnable.run();
    }

    @Override
    public void showBuffering() {
        // Resets first and then turns the indicator on, so showControls sees isBuffering as true.
        hideBuffering();
        llBuffering.setVisibility(VISIBLE);
        showControls();
    }

    @Override
    public void hideBuffering() {
        llBuffering.setVisibility(GONE);
        hideRunnable.run();
    }

    @Override
    public boolean isBuffering() {
        // Whether the buffering indicator is visible is the only record of the buffering state.
        return llBuffering.getVisibility() == VISIBLE;
    }

    @Override
    public void updateProgress() {
        // Skipped during a drag so that the user's chosen position is not overwritten before the
        // seek happens.
        if (seeking || player == null) {
            return;
        }
        try {
            long duration = player.getDuration();
            long position = player.getCurrentPosition();
            long bufPosition = player.getBufferedPosition();
            // When the duration is not yet known or is zero, both bars show empty. For a real
            // duration of 90000 ms at position 30000, the bars get max 90000 and progress 30000.
            if (duration <= 0) {
                position = bufPosition = 0;
            }
            // Positions are narrowed from long to int because the widgets take int values.
            seekBar.setMax((int) duration);
            bottomProgressBar.setMax((int) duration);
            seekBar.setProgress((int) position);
            bottomProgressBar.setProgress((int) position);
            seekBar.setSecondaryProgress((int) bufPosition);
            bottomProgressBar.setSecondaryProgress((int) bufPosition);
            String durStr = AppUtils.formatDuration(duration);
            tvDuration.setText(durStr);
            String posStr = AppUtils.formatDuration(position);
            tvPosition.setText(posStr);
        } catch (Exception e) {
            // Any failure while reading the player or updating the widgets is printed and
            // otherwise ignored.
            e.printStackTrace();
        }
    }

    @Override
    public View getItemView() {
        // The controller is itself the view that callers add to the layout.
        return this;
    }


    void showBottomProgress() {
        bottomProgressBar.setVisibility(VISIBLE);
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
        // Listeners are attached here rather than in initView, so they refer to the player that
        // was just set.
        bindListeners();
        // On mobile data on a phone the controls start hidden; otherwise the result of
        // player.getPlayWhenReady() picks the playing (true) or paused (false) state.
        if (NetworkUtils.isMobileConnected(getContext()) && !DeviceUtils.isTablet()) {
            hideBuffering();
            hideRunnable.run();
        } else {
            if (player.getPlayWhenReady()) {
                showPlaying();
            } else {
                showPaused();
            }
        }

    }

    protected void showControls() {
        if (player == null) {
            return;
        }
        // Removing the earlier callback first keeps only one auto-hide pending, so every call
        // restarts the full delay.
        handler.removeCallbacks(hideRunnable);
        playerProgressBarFullContainer.setVisibility(View.VISIBLE);
        if (!isBuffering()) {
            player.getPlayWhenReady();
        }
        flShadow.setVisibility(VISIBLE);
        // The thin bottom bar and the full panel are never shown together; hideRunnable turns the
        // bottom bar back on.
        bottomProgressBar.setVisibility(GONE);
        // hide the controls again after 3 seconds
        handler.postDelayed(hideRunnable, 3000L);
    }

}
