/*
 * Drives the article screen's web view under Robolectric to check two device features a page
 * reaches. The first is the location a page asks for through the bridge, answered once after a
 * permission refusal and once after a grant. The second is the long-press menu on a picture: its
 * QR entry starts a screen, and its save entry writes the picture's bytes to the images folder.
 * Each test opens article 900001 from a bare host activity through the rule and waits for the
 * article page URL. It then reads the page's answers from the last URL the web view loaded.
 */
package com.bravanix.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.color.StoragePathUtil;
import cn.com.jalvimex.biz.core.web.WebJsBridge;

import com.bravanix.detail.R;
import com.bravanix.search.activity.SearchActivity;
import com.bravanix.widget.util.ItemClickUtils;
import com.common.CommonWebView;
import com.common.bridge.JsBridgeInterface;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Collections;
import java.util.Locale;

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
import stubs.runner.ShadowAMapLocationClient;
import stubs.runner.Tap;

/**
 * What the article page does with the device for the page, against the stand-in API server: the
 * location a page asks for, and a long-pressed picture's QR code and saving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp", shadows = ShadowAMapLocationClient.class)
public class WebPageDeviceTest {

    /**
     * Started with its server, which serves the article page URL the tests wait for; the rule also
     * opens the screens the host starts.
     */
    @Rule
    public final AppRule rule = new AppRule().withServer();

    /**
     * Bare launching activity: articles are opened from it, and the rule hands back the detail
     * screen it started.
     */
    private FragmentActivity host;

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * Answers to bridge calls arrive as javascript: URLs, so the last loaded URL is either the
     * page address or the latest callback.
     */
    private static String lastUrl(CommonWebView webView) {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void aPageAskingForTheLocationIsAnsweredWhenRefusedAndWhenAllowed() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);
        // A page's script runs once the page has loaded.
        await(() -> lastUrl(webView) != null && lastUrl(webView).contains("/article/page"));
        // The bridge object the view registered under WebJsBridge.NAME, called at its Java entry
        // because Robolectric runs no page script.
        JsBridgeInterface page = (JsBridgeInterface) shadowOf(webView).getJavascriptInterface(WebJsBridge.NAME);

        // The app asks the user first; a refusal still answers the page.
        page.getLocation("{}", "where");
        // Runs the queued main-thread work so the permission request has been issued before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(android.Manifest.permission.ACCESS_COARSE_LOCATION, asked.requestedPermissions[0]);
        // Feeds a denial back through the activity's own permission callback, with the request
        // code it asked with, as the system would.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal still answers the callback, with code 0 and empty data.
        assertEquals("javascript:where('{\"code\":\"0\",\"data\":{}}');", lastUrl(webView));

        // Allowed: the page gets the device's position, with the city and address of the place.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        // A last-known GPS fix. Each value comes back as a string in the page's answer; for
        // example, accuracy 20f returns as 20.0 and speed 1.5f as 1.5.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.25);
        fix.setLongitude(120.16);
        fix.setAccuracy(20f);
        fix.setSpeed(1.5f);
        fix.setTime(1765929600000L);
        LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Address place = new Address(Locale.CHINA);
        place.setLocality("杭州市");
        place.setAddressLine(0, "浙江省杭州市西湖区湖滨路");
        shadowOf(ShadowAMapLocationClient.geocoder(activity)).setFromLocation(Collections.singletonList(place));
        page.getLocation("{}", "located");
        // The located answer may need more main-thread work than one idle, so the test waits on
        // the URL prefix instead.
        await(() -> lastUrl(webView).startsWith("javascript:located("));
        assertEquals("javascript:located('{\"code\":\"1\",\"data\":{\"latitude\":\"30.25\",\"lontitude\":\"120.16\","
                + "\"accuracy\":\"20.0\",\"city\":\"杭州市\",\"address\":\"浙江省杭州市西湖区湖滨路\",\"speed\":\"1.5\","
                + "\"timestamp\":\"1765929600000\"}}');", lastUrl(webView));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLongPressedQrCodeOpensItsLinkAndTheImageCanBeSaved() throws Exception {
        ItemClickUtils.openNewsDetail(host, "900001");
        CommonDetailActivity activity = rule.openStarted(host, CommonDetailActivity.class);
        CommonWebView webView = activity.findViewById(R.id.web_view);
        await(() -> lastUrl(webView) != null && lastUrl(webView).contains("/article/page"));
        // A picture on the page, given as its data, with a QR code of an app link.
        BitMatrix code = new QRCodeWriter().encode("bravanix://app/harvest/search", BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                picture.setPixel(x, y, code.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // PNG ignores the quality value. These exact bytes are later compared by length with the
        // saved file.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Wrapped as a base64 PNG data URL with no line breaks (NO_WRAP), then set as an image
        // hit-test result, which the long-press reads.
        String data = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, data));

        // The long press offers the code's link, which opens the app screen.
        // Robolectric's web view has no touch handling: its long-click listener is called as the
        // system calls it.
        webView.onLongClick(webView);
        // The menu is a dialog fragment added under the tag scan; its dialog shows later, hence
        // the second wait.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("scan") != null);
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("scan");
        await(() -> menu.getDialog() != null && menu.getDialog().isShowing());
        // The QR entry has to be visible for this picture, which carries a code.
        assertEquals(View.VISIBLE, menu.getDialog().findViewById(R.id.tv_scaner_img).getVisibility());
        Tap.tap(menu.getDialog().findViewById(R.id.tv_scaner_img));
        shadowOf(Looper.getMainLooper()).idle();
        // The decoded link starts the search screen, which the shadow records as the next started
        // activity.
        assertEquals(SearchActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Saved to the pictures.
        webView.onLongClick(webView);
        // Waits for a different fragment under the same tag, so the first, already used menu is
        // not mistaken for the new one.
        await(() -> activity.getSupportFragmentManager().findFragmentByTag("scan") != menu
                && activity.getSupportFragmentManager().findFragmentByTag("scan") != null);
        DialogFragment again = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("scan");
        await(() -> again.getDialog() != null && again.getDialog().isShowing());
        Tap.tap(again.getDialog().findViewById(R.id.tv_save_img));
        // The save reports through a toast, so the test waits for that text before reading the
        // folder.
        await(() -> "图片已保存".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one file in the images folder, with the length of the PNG written above, shows
        // the picture's bytes were saved whole.
        File[] saved = new File(StoragePathUtil.getImagesPath()).listFiles();
        assertEquals(1, saved.length);
        assertEquals(png.size(), saved[0].length());
    }
}
