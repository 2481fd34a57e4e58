/*
 * The MediaPlayer lives only while the dialog is showing: onStart calls preparePlayer, which
 * builds a fresh player and prepares it asynchronously, and onStop releases it. The prepared and
 * playWhenPrepared flags gate every action, so a tap made before preparation only toggles a
 * pending start, which the prepared listener then carries out. While the clip plays, progressTask
 * reposts itself on the seek bar every interval to move the bar and the elapsed time, and pause,
 * completion and release each remove it. An error or a failed setup releases the player and leaves
 * it null, so the next tap prepares it again.
 */
package cn.com.jalvimex.biz.core.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.R2;

import java.util.Locale;

/**
 * Bottom dialog that plays one audio clip: a description, play/pause, a seek bar with the elapsed
 * time and the length, a submit button and an arrow that closes it. The clip is prepared each time
 * the dialog shows and released when it hides.
 */
public class AudioDialog extends Dialog {

    /**
     * How often the seek bar and elapsed time follow the playback, in ms.
     */
    private static final int PROGRESS_INTERVAL = 500;

    @BindView(R2.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R2.id.tv_des_text)
    TextView mTvDesText;
    @BindView(R2.id.tv_time_1)
    TextView mTvTime1;
    @BindView(R2.id.tv_time_2)
    TextView mTvTime2;
    @BindView(R2.id.iv_play_pause)
    ImageView mIvPlayPause;
    @BindView(R2.id.pb_bar)
    SeekBar mPbBar;

    private final String audioUrl;
    private final CharSequence desText;

    private View.OnClickListener submitListener;

    private MediaPlayer player;
    private boolean prepared;
    /**
     * Set when play is tapped before the clip is ready; playback then starts once it is.
     */
    private boolean playWhenPrepared;

    /**
     * Stops rescheduling itself as soon as the clip is no longer playing, so a single post from
     * start() drives the whole update loop.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared && player.isPlaying()) {
                showProgress(player.getCurrentPosition());
                mPbBar.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public AudioDialog(@NonNull Context context, String audioUrl, CharSequence desText) {
        super(context, R.style.BottomDialog);
        this.audioUrl = audioUrl;
        this.desText = desText;
    }

    /**
     * Runs after the dialog has closed itself; view is the submit button.
     */
    public void setOnSubmitListener(View.OnClickListener listener) {
        submitListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_biz_core_dialog_audio);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        mTvDesText.setText(desText);
        mPbBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags update the elapsed label here, because playback-driven progress
                // already sets it through showProgress.
                if (fromUser) {
                    mTvTime1.setText(formatTime(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the thumb is released, and the progress is in ms because the
                // bar's max is the clip duration; before preparation the drag is ignored.
                if (player != null && prepared) {
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        preparePlayer();
    }

    @Override
    protected void onStop() {
        // Releasing before super.onStop frees the player whenever the dialog hides, and onStart
        // builds a new one, so the clip starts again from zero on each show.
        releasePlayer();
        super.onStop();
    }

    @OnClick({R2.id.tv_submit, R2.id.iv_play_pause, R2.id.iv_arrow})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_play_pause) {
            togglePlay();
        } else if (id == R.id.tv_submit) {
            dismiss();
            if (submitListener != null) {
                submitListener.onClick(view);
            }
        } else if (id == R.id.iv_arrow) {
            dismiss();
        }
    }

    private void preparePlayer() {
        // Resets all state and the views first, so a reshow or a retry after an error starts from
        // a disabled bar at 00:00 with the play icon.
        prepared = false;
        playWhenPrepared = false;
        mPbBar.setProgress(0);
        mPbBar.setEnabled(false);
        mTvTime1.setText(formatTime(0));
        mTvTime2.setText(formatTime(0));
        showPlaying(false);

        player = new MediaPlayer();
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                int duration = mp.getDuration();
                // getDuration returns -1 when no duration is available, as for live streams;
                // clamping keeps the bar's max at 0 rather than negative.
                mPbBar.setMax(Math.max(duration, 0));
                mPbBar.setEnabled(true);
                mTvTime2.setText(formatTime(duration));
                // A tap during preparation set this flag, so playback starts here without a second
                // tap.
                if (playWhenPrepared) {
                    start();
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Back to the start, paused, so another tap plays the clip again.
                mPbBar.removeCallbacks(progressTask);
                showPlaying(false);
                mp.seekTo(0);
                showProgress(0);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                releasePlayer();
                // Returning true marks the error as handled, so the player does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(audioUrl);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer();
        }
    }

    private void togglePlay() {
        if (player == null) {
            // An earlier error released the player; a tap tries the clip once more.
            preparePlayer();
            // Still null only if the retry threw during setup, in which case the tap is dropped.
            if (player == null) {
                return;
            }
        }
        if (!prepared) {
            // Toggling lets a second tap during preparation cancel the pending start, and the icon
            // shows whether a start is pending.
            playWhenPrepared = !playWhenPrepared;
            showPlaying(playWhenPrepared);
            return;
        }
        if (player.isPlaying()) {
            player.pause();
            mPbBar.removeCallbacks(progressTask);
            showPlaying(false);
        } else {
            start();
        }
    }

    private void start() {
        player.start();
        showPlaying(true);
        // Removing the task first keeps a repeated start from running two update loops at once.
        mPbBar.removeCallbacks(progressTask);
        mPbBar.post(progressTask);
    }

    private void releasePlayer() {
        mPbBar.removeCallbacks(progressTask);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        playWhenPrepared = false;
        mPbBar.setEnabled(false);
        showPlaying(false);
    }

    private void showPlaying(boolean playing) {
        mIvPlayPause.setImageResource(playing
                ? R.mipmap.module_media_side_float_icon_pause
                : R.mipmap.module_media_side_float_icon_play);
    }

    private void showProgress(int position) {
        mPbBar.setProgress(position);
        mTvTime1.setText(formatTime(position));
    }

    /**
     * mm:ss, e.g. 65000 ms gives "01:05"; minutes go past 59 rather than adding hours.
     */
    private static String formatTime(int timeMs) {
        // Integer division drops the millisecond remainder, so 65999 ms still shows 01:05.
        int totalSeconds = Math.max(timeMs, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
    }
}
