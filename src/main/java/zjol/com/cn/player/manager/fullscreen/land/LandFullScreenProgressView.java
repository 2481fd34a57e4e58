/*
 * Drives landscape full-screen playback controls over an ExoPlayer: a seek bar with position and
 * duration text, a play/pause button, a buffering row, a top bar and a thin bottom progress bar.
 * The constructor inflates and binds the layout before attaching the player, because setPlayer
 * immediately calls onPlaying or onPaused, which touch bound views. Callers report playback state
 * through the Controller methods and call updateProgress to refresh the bars. showControls reveals
 * the overlay and schedules hideControlsTask three seconds later on the shared handler, which
 * swaps the overlay for the bottom bar.
 */
package zjol.com.cn.player.manager.fullscreen.land;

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
import zjol.com.cn.player.activity.LandFullScreenActivity;
import zjol.com.cn.player.manager.normal.controller2.Controller;
import zjol.com.cn.player.utils.AppUtils;

public class LandFullScreenProgressView extends RelativeLayout implements Controller
{
	private LandFullScreenPlayerManager.Builder builder;
	private Activity activity;

	@BindView(R.id.player_progress_bar_full_container)
	LinearLayout playerProgressBarFullContainer;
	@BindView(R.id.player_seek_bar_full)
	SeekBar seekBar;
	@BindView(R.id.tv_progress)
	TextView tvPosition;
	@BindView(R.id.tv_duration)
	TextView tvDuration;
	@BindView(R.id.player_bottom_progress_bar)
	ProgressBar bottomProgressBar;
	@BindView(R.id.ll_buffering)
	LinearLayout llBuffering;

	@BindView(R.id.iv_rect)
	ImageView ivRect;
	@BindView(R.id.ll_top)
	RelativeLayout llTop;
	@BindView(R.id.iv_back)
	ImageView ivBack;
	@BindView(R.id.fl_shadow)
	FrameLayout flShadow;
	@BindView(R.id.cb_play)
	ImageView cbPlay;
	@BindView(R.id.fl_play)
	FrameLayout flPlay;
	@BindView(R.id.loading_view)
	ImageView loadingView;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	SimpleExoPlayer player;
	/**
	 * Bound to the looper of the thread that constructs the view; used only to schedule and cancel
	 * hideControlsTask.
	 */
	private Handler handler = new Handler();
	/**
	 * True between onStartTrackingTouch and onStopTrackingTouch; while set, updateProgress leaves
	 * the bars and texts alone so a drag is not overwritten.
	 */
	private boolean isSeeking;

	public LandFullScreenProgressView(LandFullScreenPlayerManager.Builder builder, SimpleExoPlayer player) {
		super(builder.getContext());
		this.builder = builder;
		this.activity = builder.getContext();
		initViews(activity);
		setPlayer(player);
	}

	/**
	 * Returns the overlay to its resting state: shadow, controls and top bar hidden, with the thin
	 * bottom progress bar shown in their place.
	 */
	private final Runnable hideControlsTask = new Runnable() {
		@Override
		public void run() {
			flShadow.setVisibility(GONE);
			playerProgressBarFullContainer.setVisibility(GONE);
			llTop.setVisibility(GONE);
			showBottomProgress();
		}
	};

	private void bindListeners() {
		ivRect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackClicked();
			}
		});
		ivBack.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackClicked();
			}
		});
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Only user drags update the position text live; updateProgress sets the text
				// itself when it moves the bar.
				if (fromUser) {
					String duration = AppUtils.formatDuration(seekBar.getProgress());
					tvPosition.setText(duration);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				isSeeking=true;
				builder.getData();
			}

			// The seek happens once, on release, to the dragged position in milliseconds, and
			// clearing isSeeking lets updateProgress resume.
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				isSeeking=false;
				if(player !=null){
					player.seekTo(seekBar.getProgress());
				}
			}
		});
		cbPlay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Selected means paused, because onPaused selects and onPlaying deselects. So a
				// click on the paused icon resumes and otherwise pauses. The click itself does not
				// change the selection.
				if(cbPlay.isSelected()){
					player.setPlayWhenReady(true);
				}else {
					player.setPlayWhenReady(false);
				}
			}
		});
		flPlay.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The larger frame forwards to the play button so both share one handler.
				cbPlay.performClick();
			}
		});
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the view toggles the overlay. Visible controls are hidden at once by
				// cancelling the pending timeout and posting the task now. Otherwise the controls
				// are shown with a fresh timeout.
				if(playerProgressBarFullContainer.getVisibility()==VISIBLE){
					handler.removeCallbacks(hideControlsTask);
					handler.post(hideControlsTask);
				}else {
					showControls();
				}

			}
		});
	}

	private void initViews(Context context) {
		// Inflates into this view with attachToRoot true and binds the annotated fields, which are
		// null until this returns.
		ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout
				.module_player_daily_layout_progress_land_full_screen, this, true));
		setTag("controller");

		tvTitle.setText(builder.getData().getList_title());

		tvDuration.setVisibility(VISIBLE);
		tvPosition.setVisibility(VISIBLE);
		seekBar.setVisibility(VISIBLE);
		// The back arrow and top bar start visible only inside LandFullScreenActivity; elsewhere
		// they start hidden.
		if(activity instanceof LandFullScreenActivity){
			ivRect.setVisibility(VISIBLE);
			llTop.setVisibility(VISIBLE);
		}else {
			ivRect.setVisibility(GONE);
			llTop.setVisibility(GONE);
		}
		GlideApp.with(loadingView).asGif().load(R.mipmap.module_player_vertical_footer_loadmore_loading).into(loadingView);
	}

	private void onBackClicked() {
		// Back actions do something only when the host is LandFullScreenActivity; in any other
		// host both buttons do nothing.
		if(builder.getContext() instanceof LandFullScreenActivity){
			((LandFullScreenActivity) builder.getContext()).onBackPressed();
		}
	}

	@Override
	public void onPlayError() {
		// Cancels the pending auto-hide first so it cannot bring the bottom bar back after
		// everything has been hidden.
		handler.removeCallbacks(hideControlsTask);
		flShadow.setVisibility(GONE);
		llBuffering.setVisibility(GONE);
		llTop.setVisibility(GONE);
		playerProgressBarFullContainer.setVisibility(GONE);
		bottomProgressBar.setVisibility(GONE);

	}

	@Override
	public void updateProgress() {
		if(!isSeeking){
			if (player != null) {
				try {
					long duration =player.getDuration();
					long position = player.getCurrentPosition();
					long buffer =player.getBufferedPosition();
					// unknown duration: duration, position and buffer are reset
					if (duration <= 0) {
						duration = 0;
						position = 0;
						buffer = 0;
					}

					// Bars use raw milliseconds cast to int, so a two-minute clip gives a max of
					// 120000 and a position of 30 seconds gives progress 30000.
					seekBar.setMax((int) duration);
					bottomProgressBar.setMax((int) duration);

					seekBar.setProgress((int) position);
					bottomProgressBar.setProgress((int) position);

					seekBar.setSecondaryProgress((int) buffer);
					bottomProgressBar.setSecondaryProgress((int) buffer);;

					String duration1 = AppUtils.formatDuration(duration);
					tvDuration.setText(duration1);

					String duration2 = AppUtils.formatDuration(position);
					tvPosition.setText(duration2);

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean isBuffering() {
		return llBuffering.getVisibility()==VISIBLE;
	}

	@Override
	public void hideBuffering() {
		llBuffering.setVisibility(GONE);
	}

	@Override
	public void showBuffering() {
		// The buffering row ends up visible; showControls then also restarts the three-second hide
		// timer.
		hideBuffering();
		llBuffering.setVisibility(VISIBLE);
		showControls();
	}

	@Override
	public void hideAll() {
		handler.removeCallbacks(hideControlsTask);
		flShadow.setVisibility(GONE);
		llBuffering.setVisibility(GONE);
		llTop.setVisibility(GONE);
		playerProgressBarFullContainer.setVisibility(GONE);
		bottomProgressBar.setVisibility(GONE);
	}

	@Override
	public void onPlaying() {
		hideBuffering();
		cbPlay.setSelected(false);
		showControls();
	}

	/**
	 * Unlike updateProgress, this updates only the seek bar and the texts. It leaves the bottom
	 * bar and the buffered secondary progress untouched and ignores isSeeking.
	 */
	@Override
	public void setPlayProgress(long progress, long maxProgress) {
		seekBar.setMax((int) maxProgress);
		seekBar.setProgress((int) progress);
		String duration1 = AppUtils.formatDuration(maxProgress);
		tvDuration.setText(duration1);

		String duration2 = AppUtils.formatDuration(progress);
		tvPosition.setText(duration2);
	}

	@Override
	public void onPaused() {
		hideBuffering();
		cbPlay.setSelected(true);
		showControls();
	}

	@Override
	public void pause() {
		onPaused();
		player.setPlayWhenReady(false);
	}

	@Override
	public View getItemView() {
		return this;
	}
	
	/**
	 * Shown only by hideControlsTask; showControls hides it again.
	 */
	void showBottomProgress(){
		bottomProgressBar.setVisibility(View.VISIBLE);
	}

	/**
	 * Listeners are bound here, so they refer to the new player. The current playWhenReady value
	 * then picks the initial play or paused state, and either path also shows the controls.
	 */
	public void setPlayer(SimpleExoPlayer player) {
		this.player = player;
		bindListeners();
		if(player.getPlayWhenReady()){
			onPlaying();
		}else {
			onPaused();
		}
	}

	protected void showControls() {
		// Without a player the overlay stays as it is and no auto-hide is scheduled.
		if (player == null) {
			return;
		}
		// Cancelling first keeps at most one pending hide, so each call restarts the full three
		// seconds.
		handler.removeCallbacks(hideControlsTask);
		playerProgressBarFullContainer.setVisibility(VISIBLE);
		if(activity instanceof LandFullScreenActivity){
			llTop.setVisibility(VISIBLE);
		}else {
			ivBack.setVisibility(GONE);
			llTop.setVisibility(VISIBLE);
		}
		flShadow.setVisibility(View.VISIBLE);
		bottomProgressBar.setVisibility(View.GONE);
		handler.postDelayed(hideControlsTask, 3000);
	}
}
