package cn.com.jalvimex.biz.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;

import app.network.callback.ApiCallback;

import cn.com.jalvimex.biz.core.CoreActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.LoginRedirectManager;
import cn.com.jalvimex.biz.core.color.MobileBindManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.model.SessionBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.comment.api.CommentCreateRequest;
import cn.com.jalvimex.comment.model.CommentSubmitScore;

import com.bravanix.journal.bean.JournalBean;
import com.bravanix.journal.bean.JournalResponse;
import com.bravanix.journal.request.JournalListRequest;
import com.google.gson.JsonObject;
import com.selrovel.core.utils.ActivityStack;
import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubs.server.ApiServer;

/**
 * Requests of the app's own classes through the stack NetworkInitializer sets up, against the
 * stand-in API server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiStackTest {

    private ApiServer server;
    private Application app;

    /** What a callback was told, in order; made as an anonymous subclass, as the app does, so its type argument is known. */
    static class Recorder<T> extends BaseLoadCallback<T> {
        final List<String> events = new ArrayList<>();
        T data;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            events.add("success");
        }

        @Override
        public void onError(String errorMsg, int status) {
            events.add("error " + status);
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }
    }

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A debug build, pointed at the stand-in the way the debug page does it.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppEnvironment.init(app);
        NetworkInitializer.init(app);
        server = new ApiServer(0).start();
        AppConfig.getInstance().setEnvHost(server.getHost());
        AppConfig.getInstance().setOpenHttps(false);
        UserManager.getInstance().logout();
        // Screens of earlier tests are still in the process-wide stack; routes start from the app.
        ActivityStack.getInstance().getStack().clear();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!done.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
    }

    private Recorder<JournalResponse> journals(Object... args) throws Exception {
        Recorder<JournalResponse> page = new Recorder<JournalResponse>() { };
        new JournalListRequest(page).exe(args);
        await(() -> !page.events.isEmpty());
        return page;
    }

    private void useSession(String id) {
        SessionBean session = new SessionBean();
        session.setId(id);
        UserManager.getInstance().saveSession(session);
    }

    /** Registers a screen for an app route, as the manifest's intent filters do. */
    private void route(String path) {
        ComponentName screen = new ComponentName(app, CoreActivity.class);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(screen);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(app.getString(cn.com.jalvimex.biz.core.R.string.default_scheme));
        filter.addDataAuthority(app.getString(cn.com.jalvimex.biz.core.R.string.default_host), null);
        filter.addDataPath(path, 0);
        try {
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(screen, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void requestsMadeBeforeTheSessionAreHeldThenReplayedAfterInit() throws Exception {
        assertFalse(UserManager.getInstance().isLoggedIn());
        Recorder<JournalResponse> first = new Recorder<JournalResponse>() { };
        Recorder<JournalResponse> second = new Recorder<JournalResponse>() { };
        new JournalListRequest(first).exe();
        new JournalListRequest(second).exe();
        await(() -> !first.events.isEmpty() && !second.events.isEmpty());

        assertEquals("[success]", first.events.toString());
        assertEquals("[success]", second.events.toString());
        String session = UserManager.getInstance().getSessionId();
        assertNotNull(session);
        // One init made one guest session, and both requests ran under it.
        assertEquals(1, server.store().table("sessions").stream().filter(s -> s.get("id").getAsString().equals(session)).count());
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void aRequestClassPagesThroughTheStack() throws Exception {
        Recorder<JournalResponse> page1 = journals();
        assertEquals("[success]", page1.events.toString());
        List<JournalBean> list = page1.data.getList();
        assertEquals(10, list.size());
        assertTrue(page1.data.isHas_more());

        Recorder<JournalResponse> page2 = journals(list.get(list.size() - 1).getSort_number());
        assertEquals(2, page2.data.getList().size());
        assertFalse(page2.data.isHas_more());
        assertTrue(page2.data.getList().get(0).getSort_number() < list.get(list.size() - 1).getSort_number());
    }

    @Test
    public void sessionResetRenewsTheSessionAndReplaysTheRequest() throws Exception {
        useSession("no-such-session");
        Recorder<JournalResponse> page = journals();
        assertEquals("[success]", page.events.toString());
        assertNotEquals("no-such-session", UserManager.getInstance().getSessionId());
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void loginRequiredOpensLoginAndRetriesOnceSignedIn() throws Exception {
        route("/login");
        journals(); // a guest session
        Recorder<CommentSubmitScore> comment = new Recorder<CommentSubmitScore>() { };
        new CommentCreateRequest(comment).exe("900001", "first!", "");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("/login", login.getData().getPath());
        assertTrue(comment.events.isEmpty());

        // The user signs in; the login screen asks for the held request to be sent again.
        useSession("seed-session-10001");
        LoginRedirectManager.getInstance().setRetryOnLogin(true);
        LoginRedirectManager.getInstance().onLoginFinished();
        await(() -> !comment.events.isEmpty());
        assertEquals("[success]", comment.events.toString());
        JsonObject stored = server.store().find("comments", "content", "first!");
        assertEquals("900001", stored.get("product_id").getAsString());
    }

    @Test
    public void mobileBindingRequiredOpensBindingAndFailsWhenNotBound() throws Exception {
        route("/login/bind/mobile");
        useSession("seed-session-10002");
        Recorder<CommentSubmitScore> comment = new Recorder<CommentSubmitScore>() { };
        new CommentCreateRequest(comment).exe("900001", "hello", "");
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("/login/bind/mobile", shadowOf(app).getNextStartedActivity().getData().getPath());

        MobileBindManager.getInstance().onBindFinished(false);
        await(() -> !comment.events.isEmpty());
        assertEquals("[error 10403]", comment.events.toString());
        assertNull(server.store().find("comments", "content", "hello"));
    }
}
