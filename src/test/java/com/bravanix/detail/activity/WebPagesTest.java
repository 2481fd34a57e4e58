package com.bravanix.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.color.StoragePathUtil;
import cn.com.jalvimex.biz.core.nav.Nav;
import cn.com.jalvimex.biz.core.web.WebJsBridge;

import com.bravanix.detail.R;
import com.bravanix.detail.browser.BrowserActivity;
import com.bravanix.search.activity.SearchActivity;
import com.bravanix.widget.util.ItemClickUtils;
import com.common.CommonWebView;
import com.common.bridge.JsBridgeInterface;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import stubs.runner.AppRule;

/**
 * The article page, the in-app browser and the page bridge, against the stand-in API server.
 * Robolectric's WebView runs no script, so the bridge is called at its Java entry as a page's
 * script calls it, and the page's answers are read from the javascript: URLs the web view loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class WebPagesTest {

    @Rule
    public final AppRule rule = new AppRule().withServer();

    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static String lastUrl(CommonWebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void articleFromTheListLoadsTheServersArticlePage() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);

        await(() -> lastUrl(webView) != null && lastUrl(webView).contains("/article/page"));
        assertEquals("http://" + rule.server().getHost() + "/article/page?id=900001", lastUrl(webView));
    }

    @Test
    public void anHttpLinkOpensInTheAppsBrowser() throws Exception {
        String link = "http://" + rule.server().getHost() + "/article/page?id=900002";
        assertTrue(Nav.forContext(host).toUrl(link));
        BrowserActivity browser = rule.openStarted(host, BrowserActivity.class);
        assertEquals(link, lastUrl(browser.findViewById(R.id.web_view)));
    }

    @Test
    public void bridgeCallsReachTheAppAndTheirAnswersReachThePage() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);
        JsBridgeInterface page = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);

        // A value the page keeps is there when it asks again.
        page.saveValueToLocal("{\"key\":\"font\",\"value\":\"large\"}", "saved");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:saved('{\"code\":\"1\"}');", lastUrl(webView));
        page.getValueFromLocal("{\"key\":\"font\"}", "read");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:read('{\"code\":\"1\",\"data\":{\"key\":\"font\",\"value\":\"large\"}}');", lastUrl(webView));
        page.getValueFromLocal("{\"key\":\"never-kept\"}", "read");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:read('{\"code\":\"0\",\"data\":{\"key\":\"never-kept\"}}');", lastUrl(webView));

        // A guest has no user info to give.
        page.getUserInfo("{}", "user");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:user('{\"code\":\"0\"}');", lastUrl(webView));

        // The page opens an app screen by its link.
        page.openAppMobile("{\"url\":\"bravanix://app/harvest/search\"}", "opened");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("javascript:opened('{\"code\":\"1\"}');", lastUrl(webView));
    }

    @Test
    public void aPageAskingForTheLocationIsAnsweredWhenRefusedAndWhenAllowed() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);
        JsBridgeInterface page = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);

        // The app asks the user first; a refusal still answers the page.
        page.getLocation("{}", "where");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:where('{\"code\":\"0\",\"data\":{}}');", lastUrl(webView));

        // Allowed: AMap locates through Android's location service. Its fix carries no city here,
        // where AMap's own service can't be reached, so the page gets "0" without a position.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        page.getLocation("{}", "located");
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        await(() -> !shadowOf(locations).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()
                || lastUrl(webView).startsWith("javascript:located("));
        await(() -> lastUrl(webView).startsWith("javascript:located("));
        assertEquals("javascript:located('{\"code\":\"0\",\"data\":{}}');", lastUrl(webView));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongPressedQrCodeOpensItsLinkAndTheImageCanBeSaved() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);
        // A picture on the page, given as its data, with a QR code of an app link.
        BitMatrix code = new QRCodeWriter().encode("bravanix://app/harvest/search", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        String data = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, data));

        // The long press offers the code's link, which opens the app screen.
        // Robolectric's web view has no touch handling: its long-click listener is called as the
        // system calls it.
        webView.onLongClick(webView);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("scan") != null);
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("scan");
        await(() -> menu.getDialog() != null && menu.getDialog().isShowing());
        assertEquals(View.VISIBLE, menu.getDialog().findViewById(R.id.tv_scaner_img).getVisibility());
        menu.getDialog().findViewById(R.id.tv_scaner_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Saved to the pictures.
        webView.onLongClick(webView);
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("scan") != menu
                && activity.getSupportFragmentManager().findFragmentByTag("scan") != null);
        DialogFragment again = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("scan");
        await(() -> again.getDialog() != null && again.getDialog().isShowing());
        again.getDialog().findViewById(R.id.tv_save_img).performClick();
        await(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        File[] saved = new File(StoragePathUtil.getImagesPath()).listFiles();
        assertEquals(1, saved.length);
        assertEquals(png.size(), saved[0].length());
    }

    @Test
    public void aCameraPhotoGoesBackToThePageThatAskedForIt() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);
        JsBridgeInterface page = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);

        page.selectImage("{\"sourceType\":\"camera\"}", "photo");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(26, camera.requestCode);

        // The camera app writes the photo where it was told, then reports success.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File photo = new File(android.os.Environment.getExternalStorageDirectory(), output.getPath().substring("/external/".length()));
        assertTrue(photo.getParentFile().exists() || photo.getParentFile().mkdirs());
        assertTrue(photo.createNewFile());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:photo('{\"code\":\"1\",\"data\":{\"imageList\":[\"" + photo.getAbsolutePath() + "\"]}}');", lastUrl(webView));
    }
}
