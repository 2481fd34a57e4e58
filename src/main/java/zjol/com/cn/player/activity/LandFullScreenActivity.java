/*
 * Shows one video full screen in landscape and resumes it from the progress saved in PlayerCache
 * under its video URL. launch packs orientation, play state and the bean into extras. onCreate
 * sets up the window, reads the extras and closes at once if no bean came. onResume builds the
 * player once per instance and attaches it to the LandFullScreenPlayerManager singleton.
 * onBackPressed stores the current position back under the same URL, returns a state code to the
 * caller and releases the manager.
 */
package zjol.com.cn.player.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.DailyActivity;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;
import cn.com.jalvimex.biz.core.nav.Nav;

import com.google.android.exoplayer2.SimpleExoPlayer;

import zjol.com.cn.player.R;
import zjol.com.cn.player.R2;
import zjol.com.cn.player.manager.fullscreen.land.LandFullScreenPlayerManager;
import zjol.com.cn.player.utils.PlayerCache;
import zjol.com.cn.player.utils.media.CacheFactory;

/**
 * 描述：播放器全屏横屏
 */
public class LandFullScreenActivity extends DailyActivity {
    /**
     * Holds 0 (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) or SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
     * so the screen is landscape either way.
     */
    private int requestedOrientation;
    /**
     * Stays null until onResume first runs startPlayback; that null check is what stops a second
     * player from being built when the activity resumes again.
     */
    private SimpleExoPlayer player;
    /**
     * Its video URL is the key for every PlayerCache lookup and for the cached player.
     */
    private RecommendElementBean recommendElement;
    /**
     * State code shared with the caller through "play_state". 1 or 2 come from
     * getPlayWhenReady(). 3 means playback state 4 (ExoPlayer ended) and 4 means playback state 1
     * (idle), as written by onBackPressed.
     */
    private int playState;
    /**
     * Valid only after ButterKnife.bind in onCreate; startPlayback hands it to the manager as the
     * place to play.
     */
    @BindView(R2.id.container)
    RelativeLayout rlContainer;

    /**
     * Runs before super.onCreate and setContentView, because Android rejects requestWindowFeature
     * once content has been set.
     */
    private void setupFullScreenWindow() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With IMMERSIVE, the navigation bar stays hidden while the user touches the screen and
        // returns only after an edge swipe.
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE;
        getWindow().setAttributes(lp);
        setNeverSwipeBack();
    }

    /**
     * A null or empty URL is turned into "" so the factory and PlayerCache both receive the same
     * non-null key. The new player is stored under the URL it was built for.
     */
    private SimpleExoPlayer createPlayer(Context context, String url) {
        if (TextUtils.isEmpty(url)) url = "";
        SimpleExoPlayer player = CacheFactory.getInstance().createCachedPlayer(context, url);
        PlayerCache.getInstance().putPlayer(url, player);
        return player;
    }

    /**
     * 处理Activity启动的参数
     */
    private void readArguments(Bundle extras) {
        if (null == extras) {
            return;
        }
        // Any nonzero value picks reverse landscape (constant 8), so 1 and 2 both give 8; 0 keeps
        // plain landscape.
        requestedOrientation = extras.getInt("key_orientation", 0);
        if (requestedOrientation!=0) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        }
        // A missing key reads as 0, which matches no branch in startPlayback, so the player is
        // only seeked.
        playState = extras.getInt("play_state");
        recommendElement = (RecommendElementBean) extras.getSerializable("data");
    }

    /**
     * Reads the saved progress before it creates the player, attaches the player, applies the
     * caller's state and then seeks. The same progress value feeds both the paused progress bar
     * and the seek.
     */
    private void startPlayback() {
        long progress=0;
        progress = PlayerCache.getInstance().getSetting(recommendElement.getVideo_url()).getProgress();
        player = createPlayer(getActivity(), recommendElement.getVideo_url());
        LandFullScreenPlayerManager.Builder builder = new LandFullScreenPlayerManager.Builder(LandFullScreenActivity.this)
                .setData(recommendElement)
                .setPlayUrl(recommendElement.getVideo_url())
                .setImageUrl(recommendElement.getCover_url())
                .setPlayContainer(rlContainer);


        // Takes the bean from the intent again and sets it on the builder in place of the one
        // given above.
        if (getIntent().getExtras() != null && getIntent().getExtras().getSerializable("data") != null) {
            builder.setData((RecommendElementBean) getIntent().getExtras().getSerializable("data"));
        }
        LandFullScreenPlayerManager.getInstance().attach(builder, player);

        // 1 plays, and 2 stays paused but shows the saved position, e.g. progress 30000 with
        // duration 120000. 3 and 4 send the manager's listener ExoPlayer state 4 (ended) or 1
        // (idle), so its UI matches how the caller left playback.
        if (playState == 1) {
            player.setPlayWhenReady(true);
        } else if (playState == 2) {
            player.setPlayWhenReady(false);
            long duration = PlayerCache.getInstance().getSetting(recommendElement.getVideo_url()).getDuration();
            LandFullScreenPlayerManager.getInstance().updateProgress(progress, duration);
        } else if (playState == 3) {
            LandFullScreenPlayerManager.getInstance().getPlayerListener().onPlayerStateChanged(true, 4);
        } else if (playState == 4) {
            LandFullScreenPlayerManager.getInstance().getPlayerListener().onPlayerStateChanged(true, 1);
        }
        //从保存的进度开始播放
        player.seekTo(progress);
    }

    /**
     * The extras keys here must match readArguments. Opens with request code 357, and
     * onBackPressed returns "play_state" on the same scale. A null bean leaves "data" unset, and the
     * screen then closes at once.
     */
    public static void launch(Activity activity, RecommendElementBean bean, int playerState, int orientation) {
        Bundle bundle = new Bundle();
        bundle.putInt("key_orientation", orientation);
        bundle.putInt("play_state", playerState);
        if (bean != null) {
            bundle.putSerializable("data", bean);
        }
        Nav.forContext(activity)
                .setExtras(bundle)
                .openUrlForResult("/player/LandFullScreenActivity", 357);
    }


    @Override
    public boolean isAudioFloatDisable() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Starts from getPlayWhenReady() as 1 or 2, then is overridden to 3 for playback state 4
        // and to 4 for playback state 1.
        int playerState = player.getPlayWhenReady() ? 1 : 2;
        if (player.getPlaybackState() == 4) {
            playerState = 3;
        } else if (player.getPlaybackState() == 1) {
            playerState = 4;
        }
        // setResult has to come before super.onBackPressed finishes the activity, or the caller
        // gets no play_state.
        Intent i = new Intent();
        Bundle extras = new Bundle();
        extras.putInt("play_state", playerState);
        i.putExtras(extras);
        setResult(Activity.RESULT_OK, i);
        //存入播放进度
        PlayerCache.getInstance().getSetting(recommendElement.getVideo_url()).setProgress(player.getCurrentPosition());
        Log.e("devuser","setResult==progress=="+PlayerCache.getInstance().getSetting(recommendElement.getVideo_url()).getProgress()+"==playState=="+playerState);
        // Runs after the position has been read from the player and stored, so the next screen
        // that reads this URL's setting resumes from it.
        LandFullScreenPlayerManager.getInstance().release();

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setupFullScreenWindow();
        super.onCreate(savedInstanceState);
        readArguments(getIntent().getExtras());
        // Without a video there is nothing to play full screen.
        if (recommendElement == null) {
            finish();
            return;
        }
        // Set only after the bean check, so a screen that finishes at once never rotates.
        setRequestedOrientation(requestedOrientation);

        setContentView(R.layout.module_player_activity_daily_full_screen);
        // Must follow setContentView; until then R2.id.container does not exist and rlContainer
        // stays null.
        ButterKnife.bind(this);
    }


    /**
     * Playback starts here rather than in onCreate, and runs once per instance even though
     * onResume repeats after every pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (player == null) {
            startPlayback();
        }
    }
}
