/*
 * Checks route-based navigation through a login gate. setUp clears any session, builds a plain
 * host activity and maps two paths to classes. One test navigates while signed out and expects the
 * login screen first, then the held screen after a RESULT_OK. The other test navigates while
 * signed in and expects the screen to start directly. In each test the session is saved before the
 * result or navigation call that reads it.
 */
package cn.com.jalvimex.biz.core.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.CoreActivity;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.model.SessionBean;

import com.selrovel.core.utils.AppEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.runner.AppRule;

@RunWith(RobolectricTestRunner.class)
public class NavTest {

    /** A screen that needs a signed-in user. */
    public static class AccountScreen extends Activity implements Routable {
    }

    /**
     * Every navigation starts from this activity, and its shadow records the intents started.
     */
    private FragmentActivity from;

    @Before
    public void setUp() throws Exception {
        AppEnvironment.init(RuntimeEnvironment.getApplication());
        // Logging out after init makes every test start signed out, whatever an earlier test
        // saved.
        UserManager.getInstance().logout();
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppRule.route(AccountScreen.class, "/user/center/orders");
        AppRule.route(CoreActivity.class, "/login/LoginActivity");
    }

    @Test
    public void signedOutUserIsSentToLoginAndTheScreenOpensAfterSignIn() {
        assertTrue(Nav.forContext(from).toPath("/user/center/orders"));

        // The login screen is recorded as a start for result. The null check that follows shows
        // the account screen has not started yet.
        ShadowActivity.IntentForResult login = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(CoreActivity.class.getName(), login.intent.getComponent().getClassName());
        assertNull(shadowOf(from).getNextStartedActivityForResult());

        // The user signs in with an account, and the login screen closes.
        SessionBean session = new SessionBean();
        session.setId("s-1");
        session.setAccount_id("10001");
        UserManager.getInstance().saveSession(session);
        // Feeding the login intent back with RESULT_OK is what releases the held navigation.
        shadowOf(from).receiveResult(login.intent, Activity.RESULT_OK, null);

        ShadowActivity.IntentForResult held = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(AccountScreen.class.getName(), held.intent.getComponent().getClassName());
        // A plain navigation stays a plain start after the detour through login.
        assertEquals(-1, held.requestCode);
    }

    @Test
    public void signedInUserGoesStraightToTheScreen() {
        SessionBean session = new SessionBean();
        session.setId("s-2");
        session.setAccount_id("10001");
        UserManager.getInstance().saveSession(session);

        assertTrue(Nav.forContext(from).toPath("/user/center/orders"));
        // The plain started-activity record is read here, since no login detour happens.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(AccountScreen.class.getName(), started.getComponent().getClassName());
    }
}
