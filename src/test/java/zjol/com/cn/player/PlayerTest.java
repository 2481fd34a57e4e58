package zjol.com.cn.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.detail.activity.VideoDetailActivity;
import com.bravanix.payment.HarvestPaymentDialog;
import com.bravanix.widget.util.ItemClickUtils;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;
import zjol.com.cn.player.manager.normal.controller.DailyPayView;
import zjol.com.cn.player.utils.PlayerCache;
import zjol.com.cn.player.utils.media.CacheFactory;

/**
 * The video page's inline player against the stand-in API server, whose videos are a small file
 * it serves: ExoPlayer decodes nothing under Robolectric, while the player's own states,
 * controls, pay view and full-screen hand-over run as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PlayerTest {

    /**
     * Signed in as the seed account 10001, which the short-video and follow requests act as; tap
     * guards are reset because every test taps.
     */
    @Rule
    public final AppRule rule = new AppRule().withDatabase().withServer().resetTapGuards().signedIn();

    /**
     * A plain activity, used only as the context whose started activities are read back.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        // The mobile-data go-on is kept for the process; each test starts as a fresh launch.
        zjol.com.cn.player.utils.DeviceUtils.setMobilePlayAllowed(false);
        // Opened through the rule, so it is destroyed after the test like every other screen it
        // opens.
        host = rule.open(FragmentActivity.class, new Intent());
    }

    private VideoDetailActivity videoPage(String id, String title) throws Exception {
        // Only the product id is set; the page loads the rest from the server, so videoPage waits
        // until the title matches.
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id(id);
        ItemClickUtils.openVideoDetail(host, element);
        VideoDetailActivity page = rule.open(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity());
        // The null check comes first, so the cast and getText never run on a missing view.
        await(() -> page.findViewById(com.bravanix.detail.R.id.tv_title) != null
                && title.contentEquals(((TextView) page.findViewById(com.bravanix.detail.R.id.tv_title)).getText()));
        return page;
    }

    private String videoUrl() {
        // The tests expect the page's player, its cached setting and the full-screen player to be
        // keyed by this URL.
        return rule.server().getBaseUrl() + "/media/sample.mp4";
    }

    @Test
    public void playPauseAndFullScreenComeBackAtTheSamePosition() throws Exception {
        VideoDetailActivity page = videoPage("950001", "江边的清晨");
        Tap.tap(page.findViewById(com.bravanix.detail.R.id.iv_play));
        // On mobile data (Robolectric's network) the player asks first; going on plays.
        await(() -> PlayerCache.getInstance().getPlayer(videoUrl()) != null);
        View goOn = page.findViewById(R.id.tv_net_mobile);
        assertTrue(goOn.isShown());
        Tap.tap(goOn);
        await(() -> PlayerCache.getInstance().getPlayer(videoUrl()).getPlayWhenReady());
        SimpleExoPlayer player = PlayerCache.getInstance().getPlayer(videoUrl());

        // The play button pauses.
        View playButton = page.findViewById(R.id.cb_play);
        Tap.tap(playButton);
        assertFalse(player.getPlayWhenReady());
        // A selected play button marks the paused state.
        assertTrue(playButton.isSelected());
        Tap.tap(playButton);
        assertTrue(player.getPlayWhenReady());

        // At 2 s the spread button hands the video to full screen, which starts from the progress
        // the inline player keeps each second, and comes back there.
        player.seekTo(2000);
        // 1100 ms of looper time covers more than one of the per-second progress saves after the
        // seek, so the kept progress is at least 2000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        long kept = PlayerCache.getInstance().getSetting(videoUrl()).getProgress();
        assertTrue(kept >= 2000);
        Tap.tap(page.findViewById(R.id.iv_spread));
        org.robolectric.shadows.ShadowActivity.IntentForResult toFull = shadowOf(page).getNextStartedActivityForResult();
        assertEquals("/player/LandFullScreenActivity", toFull.intent.getData().getPath());
        assertEquals(357, toFull.requestCode);

        zjol.com.cn.player.activity.LandFullScreenActivity full = rule.open(zjol.com.cn.player.activity.LandFullScreenActivity.class, toFull.intent);
        // The full-screen manager is a singleton with its own player, separate from the inline
        // one.
        SimpleExoPlayer fullPlayer = zjol.com.cn.player.manager.fullscreen.land.LandFullScreenPlayerManager.getInstance().getPlayer();
        // It plays on from there (the clock runs while the screen is built).
        assertTrue(fullPlayer.getCurrentPosition() - kept >= 0 && fullPlayer.getCurrentPosition() - kept < 500);
        full.onBackPressed();
        // Going back ends the full-screen screen with RESULT_OK and its progress.
        assertEquals(Activity.RESULT_OK, shadowOf(full).getResultCode());
        long back = PlayerCache.getInstance().getSetting(videoUrl()).getProgress();
        assertTrue(back >= kept);
        // Robolectric doesn't deliver results between activities, so the test hands the result to
        // the page, which moves its inline player to the returned progress.
        shadowOf(page).receiveResult(toFull.intent, shadowOf(full).getResultCode(), shadowOf(full).getResultIntent());
        assertTrue(player.getCurrentPosition() - back >= 0 && player.getCurrentPosition() - back < 500);
    }

    @Test
    public void aFullScreenErrorLeavesNoProgressBarOrShadowBehind() throws Exception {
        VideoDetailActivity page = videoPage("950001", "江边的清晨");
        Tap.tap(page.findViewById(com.bravanix.detail.R.id.iv_play));
        await(() -> PlayerCache.getInstance().getPlayer(videoUrl()) != null);
        Tap.tap(page.findViewById(R.id.tv_net_mobile));
        await(() -> PlayerCache.getInstance().getPlayer(videoUrl()).getPlayWhenReady());
        Tap.tap(page.findViewById(R.id.iv_spread));
        zjol.com.cn.player.activity.LandFullScreenActivity full = rule.open(zjol.com.cn.player.activity.LandFullScreenActivity.class,
                shadowOf(page).getNextStartedActivityForResult().intent);
        // The shadow overlay is up while the controls show.
        assertEquals(View.VISIBLE, full.findViewById(R.id.fl_shadow).getVisibility());

        // Stopped while playing, the player goes idle (the error state) with the controls up: the
        // pending hide of the controls must not bring the bottom progress bar back.
        zjol.com.cn.player.manager.fullscreen.land.LandFullScreenPlayerManager.getInstance().getPlayer().stop();
        // 3.1 s of looper time lets the delayed hide of the controls run after the error.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(View.GONE, full.findViewById(R.id.player_bottom_progress_bar).getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.fl_shadow).getVisibility());
    }

    @Test
    public void aClosedVideoPageStopsTheRotationSensor() throws Exception {
        RecommendElementBean element = new RecommendElementBean();
        element.setProduct_id("950001");
        ItemClickUtils.openVideoDetail(host, element);
        org.robolectric.android.controller.ActivityController<VideoDetailActivity> controller =
                Robolectric.buildActivity(VideoDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        VideoDetailActivity page = controller.get();
        // Waits for the play button instead of the title before tapping.
        await(() -> page.findViewById(com.bravanix.detail.R.id.iv_play) != null && page.findViewById(com.bravanix.detail.R.id.iv_play).isShown());
        Tap.tap(page.findViewById(com.bravanix.detail.R.id.iv_play));
        await(() -> PlayerCache.getInstance().getPlayer(videoUrl()) != null);
        Tap.tap(page.findViewById(R.id.tv_net_mobile));
        await(() -> PlayerCache.getInstance().getPlayer(videoUrl()).getPlayWhenReady());
        org.robolectric.shadows.ShadowSensorManager sensors = shadowOf((android.hardware.SensorManager) page.getSystemService(android.content.Context.SENSOR_SERVICE));
        // Once playing, the page has a sensor listener registered.
        assertFalse(sensors.getListeners().isEmpty());
        controller.pause().stop().destroy();
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void fullScreenWithoutAVideoClosesAtOnce() {
        zjol.com.cn.player.activity.LandFullScreenActivity.launch(host, null, 1, 0);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // Only created: in onCreate, with no video, the activity already calls finish; the rule's
        // closer destroys it.
        assertTrue(rule.build(zjol.com.cn.player.activity.LandFullScreenActivity.class, intent).create().get().isFinishing());
    }

    @Test
    public void aPaidVideoShowsThePayViewAndDoesNotPlay() throws Exception {
        // 950002 is the paid video in the store.
        VideoDetailActivity page = videoPage("950002", "老街修表匠");
        Tap.tap(page.findViewById(com.bravanix.detail.R.id.iv_play));
        await(() -> PlayerCache.getInstance().getPlayer(videoUrl()) != null);
        ViewGroup container = page.findViewById(com.bravanix.detail.R.id.video_container);
        DailyPayView payView = null;
        // Keeps the last DailyPayView among the container's children.
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof DailyPayView) {
                payView = (DailyPayView) container.getChildAt(i);
            }
        }
        assertNotNull(payView);
        // It stays paused, the pay view on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(PlayerCache.getInstance().getPlayer(videoUrl()).getPlayWhenReady());
        // The last child is drawn on top of the others.
        assertEquals(container.getChildAt(container.getChildCount() - 1), payView);

        // Its buy button opens the payment dialog.
        Tap.tap(payView.findViewById(R.id.tv_buy));
        // Runs the pending fragment transaction so the dialog can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("dialog") instanceof HarvestPaymentDialog);
    }

    @Test
    public void aPreloadedVideoIsInTheCache() throws Exception {
        // The nanoTime query gives a URL nothing has cached, so the check starts out false.
        String url = videoUrl() + "?preload=" + System.nanoTime();
        assertFalse(CacheFactory.getInstance().isCached(url));
        CacheFactory.getInstance().preloadInBackground(url);
        await(() -> CacheFactory.getInstance().isCached(url));
    }

    @Test
    public void theShortVideoRequestsHandBackTheServersAnswers() throws Exception {
        // The account's own videos.
        List<String> mine = new ArrayList<>();
        zjol.com.cn.player.bean.MineShortVideoParam param = new zjol.com.cn.player.bean.MineShortVideoParam();
        param.setAccount_id("10001");
        new zjol.com.cn.player.request.MineShortVideoRequest(new cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback<zjol.com.cn.player.bean.MineShortVideoBean>() {
            @Override
            public void onSuccess(zjol.com.cn.player.bean.MineShortVideoBean data) {
                for (cn.com.jalvimex.biz.core.model.ArticleBean video : data.getElements()) {
                    mine.add(video.getId());
                }
                // A closing marker, so await knows the callback ran even when there are no
                // elements, and both lists end the same way.
                mine.add("done");
            }
        }).exe(param);
        await(() -> mine.contains("done"));
        List<String> expected = new ArrayList<>();
        // The expected ids come in the order findAll gives them; the request must return that same
        // order.
        for (com.google.gson.JsonObject row : rule.server().store().findAll("articles", "_account_id", "10001")) {
            expected.add(row.get("id").getAsString());
        }
        expected.add("done");
        assertEquals(expected, mine);

        // Following a creator is kept and answered.
        int[] status = {-1};
        new zjol.com.cn.player.request.FollowRequest(new cn.com.jalvimex.biz.core.network.compatible.EmptyLoadCallback<zjol.com.cn.player.bean.FocusBean>() {
            @Override
            public void onSuccess(zjol.com.cn.player.bean.FocusBean data) {
                status[0] = data.getFollow_status();
            }
        }).exe("880003");
        await(() -> status[0] != -1);
        assertTrue(status[0] > 0);
        // The store keeps the followed creator under account_id and the follower under
        // _account_id.
        assertTrue(rule.server().store().findAll("follows", "account_id", "880003").stream()
                .anyMatch(row -> "10001".equals(row.get("_account_id").getAsString())));
    }

    /** Shows an ad video of the given URL, linking to article 900002, in the container as the host's content. */
    private zjol.com.cn.player.manager.ad.AdPlayerManager showAd(android.widget.FrameLayout container, String url) {
        // The container becomes the host's content, so the ad's views are attached to a window.
        host.setContentView(container);
        zjol.com.cn.player.manager.ad.AdPlayerManager manager = new zjol.com.cn.player.manager.ad.AdPlayerManager();
        manager.show(new zjol.com.cn.player.manager.ad.AdPlayerManager.Builder(host)
                .setPlayContainer(container)
                .setPlayUrl(url)
                .setLinkPath("https://www.newsapp.example/article/900002"));
        return manager;
    }

    @Test
    public void anAdVideoMutesAndItsTapOpensTheMainScreenAndTheLink() throws Exception {
        android.widget.FrameLayout container = new android.widget.FrameLayout(host);
        zjol.com.cn.player.manager.ad.AdPlayerManager manager = showAd(container, videoUrl());
        SimpleExoPlayer player = manager.getPlayer();
        View controller = null;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof zjol.com.cn.player.manager.ad.AdControllerView) {
                controller = container.getChildAt(i);
            }
        }

        // The mute setting outlives a test, so its current state is read first and a tap must flip
        // it.
        boolean muted = zjol.com.cn.player.utils.DeviceUtils.isMute();
        Tap.tap(controller.findViewById(R.id.fl_cb_container));
        assertEquals(!muted, zjol.com.cn.player.utils.DeviceUtils.isMute());
        // A muted player has volume 0 and an unmuted one volume 1.
        assertEquals(muted ? 1f : 0f, player.getVolume(), 0f);

        Tap.tap(controller);
        // The main screen first, the link above it (the shadow hands back the latest first).
        assertEquals("https://www.newsapp.example/article/900002", shadowOf(host).getNextStartedActivity().getDataString());
        assertEquals("/launcher/main", shadowOf(host).getNextStartedActivity().getData().getPath());
        // The host finishes after starting both screens.
        assertTrue(host.isFinishing());
        manager.release();
    }

    @Test
    public void anAdVideoThatFailsEndsTheAdAndReleaseEmptiesTheContainer() throws Exception {
        android.widget.FrameLayout container = new android.widget.FrameLayout(host);
        zjol.com.cn.player.manager.ad.AdPlayerManager manager = showAd(container,
                rule.server().getBaseUrl() + "/media/missing-" + System.nanoTime() + ".mp4");
        List<String> events = new ArrayList<>();
        manager.setListener(new zjol.com.cn.player.manager.ad.AdPlayerManager.ProgressListener() {
            @Override
            public void onProgress(long progress, long duration) {
            }

            @Override
            public void onPlayStart(String url) {
                events.add("start");
            }

            @Override
            public void onEnded() {
                events.add("ended");
            }
        });
        // The test starts playback itself; the failure is reported through onEnded, never
        // onPlayStart, so the first event is "ended".
        manager.getPlayer().setPlayWhenReady(true);
        await(() -> !events.isEmpty());
        assertEquals("ended", events.get(0));

        manager.release();
        // Release takes out every view the manager added to the container.
        assertEquals(0, container.getChildCount());
    }
}
