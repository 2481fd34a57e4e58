/*
 * Sends requests through the app's own request classes and network stack to a local API server and
 * checks how the stack handles sessions. Requests made before any session wait for a guest session
 * and then run. A rejected session is renewed and the request is sent again. When a request needs
 * login or mobile binding, the stack opens the routed screen and holds the request until that flow
 * finishes. Recorder subclasses log what each callback was told, and journals fetches one page of
 * the journal list and waits for its outcome.
 */
package cn.com.jalvimex.biz.core.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.awaitDue;

import android.app.Application;
import android.content.Intent;

import cn.com.jalvimex.biz.core.CoreActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.color.LoginRedirectManager;
import cn.com.jalvimex.biz.core.color.MobileBindManager;
import cn.com.jalvimex.biz.core.model.SessionBean;
import cn.com.jalvimex.biz.core.network.compatible.BaseLoadCallback;
import cn.com.jalvimex.comment.api.CommentCreateRequest;
import cn.com.jalvimex.comment.model.CommentSubmitScore;

import com.bravanix.journal.bean.JournalBean;
import com.bravanix.journal.bean.JournalResponse;
import com.bravanix.journal.request.JournalListRequest;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.runner.AppRule;

/**
 * Requests of the app's own classes through the stack NetworkInitializer sets up, against the
 * stand-in API server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiStackTest {

    /** A guest start: screens of earlier tests are still in the process-wide stack; routes start from the app. */
    @Rule
    public final AppRule rule = new AppRule().withServer();

    /**
     * Started activities are read from this application's Robolectric shadow to see which screen a
     * request opened.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** What a callback was told, in order; made as an anonymous subclass, as the app does, so its type argument is known. */
    static class Recorder<T> extends BaseLoadCallback<T> {
        /**
         * Outcomes are kept as strings such as success or error plus the status, so a whole
         * sequence can be compared as one string like [error 10403].
         */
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

    private Recorder<JournalResponse> journals(Object... args) throws Exception {
        Recorder<JournalResponse> page = new Recorder<JournalResponse>() { };
        // The arguments go straight to exe. With none it fetches the first page; with a sort
        // number it fetches the page after that item.
        new JournalListRequest(page).exe(args);
        // Waits until the callback has recorded an outcome of any kind.
        awaitDue(() -> !page.events.isEmpty());
        return page;
    }

    /**
     * Saves a session holding only the given id, so later requests are sent under it whether or
     * not the server knows that id.
     */
    private void useSession(String id) {
        SessionBean session = new SessionBean();
        session.setId(id);
        UserManager.getInstance().saveSession(session);
    }

    @Test
    public void requestsMadeBeforeTheSessionAreHeldThenReplayedAfterInit() throws Exception {
        // No session exists yet, so both requests below are sent before one is made.
        assertFalse(UserManager.getInstance().isLoggedIn());
        Recorder<JournalResponse> first = new Recorder<JournalResponse>() { };
        Recorder<JournalResponse> second = new Recorder<JournalResponse>() { };
        new JournalListRequest(first).exe();
        new JournalListRequest(second).exe();
        // Both requests must reach their callbacks; neither may fail or be cancelled while the
        // session is being made.
        awaitDue(() -> !first.events.isEmpty() && !second.events.isEmpty());

        assertEquals("[success]", first.events.toString());
        assertEquals("[success]", second.events.toString());
        // After both succeed, the app holds a session id and counts as logged in.
        String session = UserManager.getInstance().getSessionId();
        assertNotNull(session);
        // One init made one guest session, and both requests ran under it.
        assertEquals(1, rule.server().store().table("sessions").stream().filter(s -> s.get("id").getAsString().equals(session)).count());
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void aRequestClassPagesThroughTheStack() throws Exception {
        // The first page, fetched with no cursor, has ten items and has_more set.
        Recorder<JournalResponse> page1 = journals();
        assertEquals("[success]", page1.events.toString());
        List<JournalBean> list = page1.data.getList();
        assertEquals(10, list.size());
        assertTrue(page1.data.isHas_more());

        // The last item's sort number is the cursor for the next page. That page holds the two
        // remaining items, sorted lower, and ends the list.
        Recorder<JournalResponse> page2 = journals(list.get(list.size() - 1).getSort_number());
        assertEquals(2, page2.data.getList().size());
        assertFalse(page2.data.isHas_more());
        assertTrue(page2.data.getList().get(0).getSort_number() < list.get(list.size() - 1).getSort_number());
    }

    @Test
    public void sessionResetRenewsTheSessionAndReplaysTheRequest() throws Exception {
        // The server does not know this id, so the first request is rejected because of its
        // session.
        useSession("no-such-session");
        Recorder<JournalResponse> page = journals();
        assertEquals("[success]", page.events.toString());
        // The request still succeeds, under a new session id that the app saved.
        assertNotEquals("no-such-session", UserManager.getInstance().getSessionId());
        assertTrue(UserManager.getInstance().isLoggedIn());
    }

    @Test
    public void loginRequiredOpensLoginAndRetriesOnceSignedIn() throws Exception {
        // Registers CoreActivity for the /login route before the request that needs it is sent.
        AppRule.route(CoreActivity.class, "/login");
        // A journal fetch first gives the app a guest session, so the comment is sent as a guest.
        journals(); // a guest session
        Recorder<CommentSubmitScore> comment = new Recorder<CommentSubmitScore>() { };
        new CommentCreateRequest(comment).exe("900001", "first!", "");
        // Peeking leaves the started intent queued, so the next line can still take it.
        awaitDue(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals("/login", login.getData().getPath());
        // The request is held, and its callback has heard nothing while the login screen is open.
        assertTrue(comment.events.isEmpty());

        // The user signs in; the login screen asks for the held request to be sent again.
        useSession("seed-session-10001");
        // With retry set, finishing login sends the held comment again under the session saved
        // just above.
        LoginRedirectManager.getInstance().setRetryOnLogin(true);
        LoginRedirectManager.getInstance().onLoginFinished();
        awaitDue(() -> !comment.events.isEmpty());
        assertEquals("[success]", comment.events.toString());
        // The stored comment carries the product id given as the first argument to exe.
        JsonObject stored = rule.server().store().find("comments", "content", "first!");
        assertEquals("900001", stored.get("product_id").getAsString());
    }

    @Test
    public void mobileBindingRequiredOpensBindingAndFailsWhenNotBound() throws Exception {
        AppRule.route(CoreActivity.class, "/login/bind/mobile");
        // The server answers this user's comment by asking for mobile binding, which opens the
        // binding route.
        useSession("seed-session-10002");
        Recorder<CommentSubmitScore> comment = new Recorder<CommentSubmitScore>() { };
        new CommentCreateRequest(comment).exe("900001", "hello", "");
        awaitDue(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("/login/bind/mobile", shadowOf(app).getNextStartedActivity().getData().getPath());

        // Binding reported as not done ends the held request with status 10403, and no comment is
        // stored.
        MobileBindManager.getInstance().onBindFinished(false);
        awaitDue(() -> !comment.events.isEmpty());
        assertEquals("[error 10403]", comment.events.toString());
        assertNull(rule.server().store().find("comments", "content", "hello"));
    }
}
