/*
 * Checks the article detail screen and the in-app browser under Robolectric. The cases are the
 * page URL an article loads, a mailto link with no handler, and an http link routed to the
 * browser. They also cover the page bridge's stored values, user info, app-link and camera calls.
 * openArticle opens article 900001 from a bare host and waits for its page. Tests then call the
 * bridge object the web view registered and read each answer from the javascript: URL loaded last.
 * Answers carry code 1 when the app has something to give and code 0 when it has not.
 */
package com.bravanix.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.web.WebJsBridge;

import com.bravanix.detail.R;
import com.bravanix.detail.browser.BrowserActivity;
import com.bravanix.search.activity.SearchActivity;
import com.bravanix.widget.util.ItemClickUtils;
import com.common.CommonWebView;
import com.common.bridge.JsBridgeInterface;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.runner.AppRule;

/**
 * The article page, the in-app browser and the page bridge, against the stand-in API server.
 * Robolectric's WebView runs no script, so the bridge is called at its Java entry as a page's
 * script calls it, and the page's answers are read from the javascript: URLs the web view loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WebPagesTest {

    /**
     * Runs the server whose host the loaded page URLs carry; the rule also opens the screens the
     * host starts.
     */
    @Rule
    public final AppRule rule = new AppRule().withServer();

    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * The page address after a load, or the latest javascript: callback after a bridge call.
     */
    private static String lastUrl(CommonWebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    /**
     * Opens article 900001 from the list and waits until its page has loaded, so that its script
     * runs.
     */
    private CommonDetailActivity openArticle() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);
        // Both checks are needed, because the last URL is null until the first load.
        await(() -> lastUrl(webView) != null && lastUrl(webView).contains("/article/page"));
        return activity;
    }

    @Test
    public void articleFromTheListLoadsTheServersArticlePage() throws Exception {
        CommonDetailActivity activity = openArticle();
        CommonWebView webView = activity.findViewById(R.id.web_view);
        // The article id from the list becomes the id query parameter on the server's page path.
        assertEquals("http://" + rule.server().getHost() + "/article/page?id=900001", lastUrl(webView));
    }

    @Test
    public void aMailLinkWithNoMailAppOpensNothingAndKeepsThePage() throws Exception {
        CommonDetailActivity activity = openArticle();
        CommonWebView webView = activity.findViewById(R.id.web_view);

        // No app on the device takes mailto links.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent no activity resolves throws
        // ActivityNotFoundException. The client still returns true, claiming the link, and the
        // screen stays open.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:editor@example.com"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void anHttpLinkOpensInTheAppsBrowser() throws Exception {
        String link = "http://" + rule.server().getHost() + "/article/page?id=900002";
        // Nav reports the http link as handled, and the started screen is the browser showing that
        // exact link.
        assertTrue(Nav.forContext(host).toUrl(link));
        BrowserActivity browser = rule.openStarted(host, BrowserActivity.class);
        assertEquals(link, lastUrl(browser.findViewById(R.id.web_view)));
    }

    @Test
    public void bridgeCallsReachTheAppAndTheirAnswersReachThePage() throws Exception {
        CommonDetailActivity activity = openArticle();
        CommonWebView webView = activity.findViewById(R.id.web_view);
        JsBridgeInterface page = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);

        // A value the page keeps is there when it asks again.
        page.saveValueToLocal("{\"key\":\"font\",\"value\":\"large\"}", "saved");
        // Idled so the queued answer reaches the web view before its URL is read; each bridge call
        // below does the same.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:saved('{\"code\":\"1\"}');", lastUrl(webView));
        page.getValueFromLocal("{\"key\":\"font\"}", "read");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:read('{\"code\":\"1\",\"data\":{\"key\":\"font\",\"value\":\"large\"}}');", lastUrl(webView));
        // A key never saved answers code 0 but still echoes the key in its data.
        page.getValueFromLocal("{\"key\":\"never-kept\"}", "read");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:read('{\"code\":\"0\",\"data\":{\"key\":\"never-kept\"}}');", lastUrl(webView));

        // A guest has no user info to give.
        page.getUserInfo("{}", "user");
        shadowOf(Looper.getMainLooper()).idle();
        // No user is logged in under this rule, so the user call answers code 0.
        assertEquals("javascript:user('{\"code\":\"0\"}');", lastUrl(webView));

        // The page opens an app screen by its link.
        page.openAppMobile("{\"url\":\"bravanix://app/harvest/search\"}", "opened");
        shadowOf(Looper.getMainLooper()).idle();
        // The app link starts the search screen, and the call still answers the page with code 1.
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("javascript:opened('{\"code\":\"1\"}');", lastUrl(webView));
    }

    @Test
    public void aCameraPhotoGoesBackToThePageThatAskedForIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        CommonDetailActivity activity = openArticle();
        CommonWebView webView = activity.findViewById(R.id.web_view);
        JsBridgeInterface page = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);

        // With CAMERA granted before the screen opened, sourceType camera leads straight to the
        // capture intent; the request code is pinned to the value the screen uses.
        page.selectImage("{\"sourceType\":\"camera\"}", "photo");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(26, camera.requestCode);

        // The camera app writes the photo where it was told, then reports success.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output URI's path starts with /external/. Dropping that prefix maps it under
        // external storage; for example, /external/x/p.jpg becomes <storage>/x/p.jpg.
        File photo = new File(android.os.Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        assertTrue(photo.getParentFile().exists() || photo.getParentFile().mkdirs());
        // An empty file is enough, because the answer lists the path, not the contents.
        assertTrue(photo.createNewFile());
        // Delivers RESULT_OK with no data intent, as camera apps writing to EXTRA_OUTPUT do, so
        // the path must come from the file the screen asked for.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:photo('{\"code\":\"1\",\"data\":{\"imageList\":[\"" + photo.getAbsolutePath() + "\"]}}');", lastUrl(webView));
    }
}
