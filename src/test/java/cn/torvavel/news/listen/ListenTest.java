package cn.torvavel.news.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.bravanix.app.App;
import com.bravanix.me.AboutActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import stubs.runner.AppRule;
import stubs.runner.Tap;
import zjol.com.cn.launcher.MainActivity;

/**
 * Listening to articles: a list page hands its list and the tapped article to AudioPlaylist, the
 * audio (the stand-in's AAC sample) plays through ExoPlayer, the floating control follows the user
 * from screen to screen, and the media notification shows and drives the same playback. The app's
 * own Application starts the player and the control.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ListenTest {

    @Rule
    public final AppRule rule = new AppRule().startingApp().resetTapGuards();

    private ServiceController<MediaNotificationService> service;

    @After
    public void tearDown() {
        MediaPlayerManager.getInstance().release();
    }

    private ArticleBean article(String id, boolean audio) {
        ArticleBean article = new ArticleBean();
        article.setId(id);
        article.setList_title("文章" + id);
        if (audio) {
            article.setAudio_url(rule.server().getBaseUrl() + "/media/sample.mp4");
        }
        return article;
    }

    /** The floating control's bar, where the activity's content shows it, or null. */
    private static View floatIn(Activity activity) {
        return activity.findViewById(android.R.id.content).findViewById(R.id.float_view);
    }

    /** The service MediaPlayerManager started, running, after its command. */
    private void runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the notification service is started", started);
        assertEquals(MediaNotificationService.class.getName(), started.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(MediaNotificationService.class, started).create();
        }
        service.withIntent(started).startCommand(0, 1);
    }

    private Notification notification() {
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    /** The notification's button labelled with the string, sent as the system does on a tap. */
    private void tapNotificationButton(int label) {
        String title = service.get().getString(label);
        for (Notification.Action action : notification().actions) {
            if (title.contentEquals(action.title)) {
                service.withIntent(shadowOf(action.actionIntent).getSavedIntent()).startCommand(0, 2);
                return;
            }
        }
        throw new AssertionError("no button " + title);
    }

    private static List<String> actionTitles(Notification notification) {
        List<String> titles = new ArrayList<>();
        for (Notification.Action action : notification.actions) {
            titles.add(action.title.toString());
        }
        return titles;
    }

    @Test
    public void listensToArticlesFromTheFloatingControlAndTheNotification() throws Exception {
        MediaPlayerManager manager = MediaPlayerManager.getInstance();
        ActivityController<MainActivity> main = rule.build(MainActivity.class).setup();

        // Tapping an article's audio: the list is offered first, so the articles after it that
        // have audio follow it; the ones before it and those without audio don't.
        ArticleBean first = article("1", true);
        ArticleBean tapped = article("2", true);
        ArticleBean next = article("4", true);
        List<Object> list = new ArrayList<>(Arrays.asList(first, tapped, article("3", false), next));
        AudioPlaylist.setPlaylistContext(list, tapped);
        AudioPlaylist.playArticle(tapped, SystemClock.uptimeMillis());
        assertEquals(Arrays.asList(tapped, next), manager.getPlaylist());
        await(() -> manager.isPlaying() && manager.getCurrentIndex() == 0 && manager.hasNext());
        assertNotNull("the floating control is on the screen", floatIn(main.get()));

        runStartedService();
        assertEquals("文章2", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Arrays.asList("暂停", "下一条", "关闭"), actionTitles(notification()));

        // Another screen: the control goes with the user.
        main.pause();
        ActivityController<AboutActivity> about = rule.build(AboutActivity.class).setup();
        main.stop();
        View bar = floatIn(about.get());
        assertNotNull("the floating control moved to the new screen", bar);
        assertNull(floatIn(main.get()));

        // Pause from the floating control; the notification offers play.
        View play = bar.findViewById(R.id.iv_play);
        Tap.tap(play);
        await(() -> !manager.isPlaying() && !play.isSelected());
        assertEquals(Arrays.asList("播放", "下一条", "关闭"), actionTitles(notification()));

        // Next from the floating control plays the next article, and the notification names it.
        Tap.tap(bar.findViewById(R.id.iv_next));
        await(() -> manager.getCurrentIndex() == 1 && manager.isPlaying() && play.isSelected()
                && "文章4".equals(notification().extras.getString(Notification.EXTRA_TITLE)));
        assertFalse("the last article has no next", actionTitles(notification()).contains("下一条"));

        // Pause and play again from the notification.
        tapNotificationButton(R.string.module_listen_pause);
        await(() -> !manager.isPlaying() && !play.isSelected());
        tapNotificationButton(R.string.module_listen_play);
        await(() -> manager.isPlaying() && play.isSelected());

        // Tapping the article being played toggles it rather than starting it again.
        AudioPlaylist.playArticle(next, SystemClock.uptimeMillis());
        await(() -> !manager.isPlaying());
        assertEquals(1, manager.getCurrentIndex());

        // Close from the notification: the player is released, the service stopped and the control gone.
        tapNotificationButton(R.string.module_listen_close);
        assertNull(manager.getPlayer());
        Intent stopped = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService();
        assertEquals(MediaNotificationService.class.getName(), stopped.getComponent().getClassName());
        service.destroy();
        await(() -> floatIn(about.get()) == null);

        // A pause or stop that comes after the close leaves the player closed.
        manager.pausePlayback();
        manager.stop();
        assertNull(manager.getPlayer());
    }
}
