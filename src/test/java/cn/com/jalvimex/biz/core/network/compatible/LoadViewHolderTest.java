package cn.com.jalvimex.biz.core.network.compatible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static stubs.runner.MainLooper.awaitDue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.com.jalvimex.biz.core.R;
import cn.com.jalvimex.biz.core.UserManager;
import cn.com.jalvimex.biz.core.config.AppConfig;
import cn.com.jalvimex.biz.core.model.SessionBean;

import com.bravanix.journal.bean.JournalResponse;
import com.bravanix.journal.request.JournalListRequest;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * The load page of a request against the stand-in API server: loading over the content, the
 * network error page when the server can't be reached, a retry from that page, then the content.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadViewHolderTest {

    /** The test points the app at a dead port first, then at the server. */
    @Rule
    public final AppRule rule = new AppRule().withServer().keepStack();

    @Before
    public void setUp() {
        SessionBean session = new SessionBean();
        session.setId(AppRule.SEED_SESSION);
        UserManager.getInstance().saveSession(session);
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    @Test
    public void showsLoadingThenTheErrorPageThenRetriesIntoTheContent() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        TextView content = new TextView(activity);
        page.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.setContentView(page);
        LoadViewHolder loadPage = new LoadViewHolder(content);

        final List<String> events = new ArrayList<>();
        BaseLoadCallback<JournalResponse> callback = new BaseLoadCallback<JournalResponse>() {
            @Override
            public void onSuccess(JournalResponse data) {
                events.add("success " + data.getList().size());
            }

            @Override
            public void onError(String errorMsg, int status) {
                events.add("error " + status);
            }
        };

        // Nothing listens on the host yet: loading covers the content, then the network error page.
        AppConfig.getInstance().setEnvHost("127.0.0.1:" + freePort());
        new JournalListRequest(callback).bindLoadViewHolder(loadPage).exe();
        View loading = activity.findViewById(R.id.layout_loading);
        assertNotSame(page, content.getParent());
        assertTrue(loading.isShown());
        awaitDue(() -> !events.isEmpty());
        assertEquals("[error 400502]", events.toString());
        View networkError = activity.findViewById(R.id.layout_network_error);
        assertTrue(networkError.isShown());
        assertFalse(loading.isShown());

        // The server is up now: a tap on the error page sends the request again, under loading.
        AppConfig.getInstance().setEnvHost(rule.server().getHost());
        Tap.tap(networkError);
        assertTrue(loading.isShown());
        assertFalse(networkError.isShown());
        awaitDue(() -> events.size() > 1);
        assertEquals("[error 400502, success 10]", events.toString());

        // The content is back in its place and the load page fades out of the page.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertSame(page, content.getParent());
        assertEquals(1, page.getChildCount());
    }

    @Test
    public void aLoadPageDismissedWhileNotShowingLeavesTheContentInPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout page = new FrameLayout(activity);
        TextView content = new TextView(activity);
        page.addView(content);
        activity.setContentView(page);
        LoadViewHolder loadPage = new LoadViewHolder(content);

        // As the home tab drops its first load page for a reload: before it shows, or once gone.
        loadPage.dismiss();
        assertSame(page, content.getParent());
        loadPage.showLoading();
        loadPage.dismiss();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        loadPage.dismiss();
        assertSame(page, content.getParent());
    }
}
