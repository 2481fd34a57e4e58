package cn.com.jalvimex.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;



import com.bravanix.app.App;
import com.bravanix.detail.browser.BrowserActivity;
import com.bravanix.me.PushNoticeActivity;
import com.google.gson.JsonObject;
import com.igexin.sdk.PushManager;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

import stubs.runner.AppRule;
import zjol.com.cn.launcher.MainActivity;

/**
 * Push messages through the Getui stand-in into the app as it starts itself: a pass-through
 * message becomes a notification, and its tap opens what it carries, starting the main screen
 * first when the app isn't running.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PushTest {

    private static final String ARTICLE = "https://www.newsapp.example/article/900002";

    @Rule
    public final AppRule rule = new AppRule().startingApp();

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The notifier keeps the first test's app, and each test has its own.
        Field notifier = NotificationHelper.class.getDeclaredField("instance");
        notifier.setAccessible(true);
        notifier.set(null, null);
    }

    /** Push notice 2 of the stand-in, carrying the given article links. */
    private boolean deliver(String... urls) {
        StringBuilder news = new StringBuilder();
        for (String url : urls) {
            news.append(news.length() == 0 ? "" : ",").append("{\"url\": \"").append(url).append("\"}");
        }
        String payload = "{\"id\": 2, \"title\": \"春季读书节\", \"content\": \"春季读书节今天开幕\", \"news\": [" + news + "]}";
        return PushManager.getInstance().deliverTransmitMessage(app, "task-1", "message-1", payload.getBytes(StandardCharsets.UTF_8));
    }

    private List<Notification> notifications() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    /** Taps the newest notification: its broadcast goes to the app's receiver. */
    private void tapLatest() throws Exception {
        List<Notification> shown = notifications();
        shown.get(shown.size() - 1).contentIntent.send();
        ShadowLooper.idleMainLooper();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private int opened() {
        JsonObject notice = rule.server().store().find("push_notices", "id", "2");
        return notice.has("_opened") ? notice.get("_opened").getAsInt() : 0;
    }

    @Test
    public void aTappedPushStartsTheAppOnTheMainScreenAndOpensItsArticle() throws Exception {
        assertTrue("the app turned push on at start", PushManager.getInstance().isPushTurnedOn(app));
        assertTrue(deliver(ARTICLE));
        assertEquals(1, notifications().size());
        Notification notification = notifications().get(0);
        assertEquals("春季读书节", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("春季读书节今天开幕", notification.extras.getString(Notification.EXTRA_TEXT));

        // The app isn't running: the tap starts the main screen with the push.
        tapLatest();
        Intent launch = nextStarted();
        assertNotNull(launch);
        assertEquals("/launcher/main", launch.getData().getPath());
        MainActivity main = rule.open(MainActivity.class, launch.setClassName(app, MainActivity.class.getName()));

        // The main screen opens the article in the app's browser, and the server hears of the opening.
        Intent article = nextStarted();
        assertEquals(BrowserActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(ARTICLE, article.getDataString());
        await(() -> opened() == 1);
        assertFalse("handled once", main.getIntent().hasExtra("push_data"));
    }

    @Test
    public void aPushWithSeveralNewsOpensTheMessageCenterOverTheRunningApp() throws Exception {
        rule.open(MainActivity.class);
        assertTrue(deliver(ARTICLE, "https://www.newsapp.example/article/900003"));
        tapLatest();
        Intent center = nextStarted();
        assertEquals(PushNoticeActivity.class.getName(), center.getComponent().getClassName());
        await(() -> opened() == 1);
    }

    @Test
    public void noNotificationWhilePushIsSwitchedOff() {
        PushHelper.disablePush(app);
        assertFalse(deliver(ARTICLE));
        assertTrue(notifications().isEmpty());

        PushHelper.enablePush(app);
        assertTrue(deliver(ARTICLE));
        assertEquals(1, notifications().size());
    }
}
