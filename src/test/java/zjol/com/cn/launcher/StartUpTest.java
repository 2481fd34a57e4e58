/*
 * Drives SplashActivity from a launcher intent and follows each screen it starts by reading the
 * next started intent from its shadow and building that activity itself. Consent is reset by
 * removing the privacy key, and the server's ad table is cut to one ad of a set duration. warmUp
 * runs one splash request ahead so a launch's one-second request is not spent on first-time setup.
 * Time passes only as the tests idle the main looper, which lets the ad's duration be checked to
 * within 100 ms.
 */
package zjol.com.cn.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.awaitDue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.com.jalvimex.biz.core.config.AppConfig;

import com.bravanix.app.App;

import com.google.gson.JsonObject;
import com.selrovel.core.prefs.SharedPrefsManager;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.runner.AppRule;
import stubs.runner.Tap;
import zjol.com.cn.launcher.ad.SplashRepository;
import zjol.com.cn.launcher.widget.dialog.PrivacyDialog;

/**
 * Start-up from the launcher intent against the stand-in API server: the first start asks for
 * privacy consent and goes through the guide; later starts show the splash ad, then the main
 * screen (route /launcher/main, declared by the manifest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartUpTest {

    private static final String MAIN_URI = "bravanix://app/launcher/main";

    /** A debug build, pointed at the stand-in the way the debug page does it; the splash counts the clock itself. */
    @Rule
    public final AppRule rule = new AppRule().withServer().keepStack();

    private SplashActivity launch() {
        // Uses the same action and category that the home launcher sends, so the splash takes its
        // launch path.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** As on a fresh install: the user has not agreed to the privacy policy (AppConfig's key). */
    private static void forgetConsent() {
        // With the key gone, isShowPrivacyDialog reads true, as the refusal test checks.
        SharedPrefsManager.getNamedInstance("app_config").remove(PrivacyDialog.SHOW_PRIVACY_KEY);
    }

    private static PrivacyDialog privacyDialog(GuideActivity guide) {
        return (PrivacyDialog) guide.getSupportFragmentManager().findFragmentByTag(PrivacyDialog.class.getName());
    }

    /** The enter button of the guide page that shows it. */
    private static View enterButton(GuideActivity guide) {
        // A pager keeps the views of neighbouring pages too, each with its own enter button, so
        // only a visible one is returned. A null result means no page shows one.
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            View button = page.getView() == null ? null : page.getView().findViewById(R.id.guide_into_app);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                return button;
            }
        }
        return null;
    }

    /** Leaves the stand-in one image ad, shown for the given milliseconds. */
    private void onlyImageAd(long duration) {
        List<JsonObject> pages = rule.server().store().table("app_start_pages");
        // Keeps only rows whose view_type is 0. get(0) below throws if no such row is left.
        pages.removeIf(page -> page.get("view_type").getAsInt() != 0);
        // The splash takes its countdown length, in ms, from this field of the row.
        pages.get(0).addProperty("show_ad_duration", duration);
    }

    /**
     * Runs the splash request once, so the session exists and the network classes are loaded
     * before a launch, whose request has one second to answer.
     */
    private void warmUp() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        // done is set on success and on error alike, so the wait ends whichever way the request
        // goes.
        new SplashRepository().loadSplash().subscribe(rsp -> done.set(true), error -> done.set(true));
        awaitDue(done::get);
    }

    /** Waits until the splash shows an ad page. */
    private static void awaitAd(SplashActivity splash) throws Exception {
        awaitDue(() -> splash.findViewById(R.id.iv) != null);
    }

    @Test
    public void firstStartAsksForConsentThenGoesThroughTheGuideToTheMainScreen() {
        forgetConsent();
        SplashActivity splash = launch();
        // Without consent, the splash opens the guide and finishes without showing an ad.
        Intent toGuide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), toGuide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, toGuide).setup().get();
        // Lets the guide's posted work run so that the privacy dialog is attached before it is
        // looked up.
        ShadowLooper.idleMainLooper();
        PrivacyDialog privacy = privacyDialog(guide);
        assertTrue(privacy.getDialog().isShowing());

        Tap.tap(privacy.getDialog().findViewById(R.id.btn_agree));
        ShadowLooper.idleMainLooper();
        // Agreeing stores the consent and removes the dialog, so the lookup by tag finds nothing.
        assertFalse(AppConfig.getInstance().isShowPrivacyDialog());
        assertNull(privacyDialog(guide));

        ViewPager pager = (ViewPager) guide.findViewById(R.id.container);
        // Passing false skips the page animation, so the last page, the one with the enter button,
        // is current at once.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        ShadowLooper.idleMainLooper();
        Tap.tap(enterButton(guide));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MAIN_URI, main.getDataString());
        assertTrue(guide.isFinishing());
    }

    @Test
    public void refusingConsentKeepsTheDialogUpAndGoesNoFurther() {
        forgetConsent();
        SplashActivity splash = launch();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();
        PrivacyDialog privacy = privacyDialog(guide);

        // Disagree leads to the dialog's second step, and pressing back there does not close it.
        Tap.tap(privacy.getDialog().findViewById(R.id.btn_disagree));
        ShadowLooper.idleMainLooper();
        privacy.getDialog().onBackPressed();
        ShadowLooper.idleMainLooper();

        assertTrue(privacy.getDialog().isShowing());
        // The second step only offers to go back to the first.
        TextView button = privacy.getDialog().findViewById(R.id.btn_agree);
        assertEquals(guide.getString(R.string.iknow), button.getText().toString());
        assertTrue(AppConfig.getInstance().isShowPrivacyDialog());
        assertNull(enterButton(guide));
        assertNull(shadowOf(guide).getNextStartedActivity());
    }

    @Test
    public void laterStartShowsTheAdForItsTimeThenOpensTheMainScreen() throws Exception {
        AppConfig.getInstance().setPrivacyAgreed();
        onlyImageAd(2000);
        warmUp();
        SplashActivity splash = launch();
        awaitAd(splash);
        assertEquals(View.GONE, splash.findViewById(R.id.iv_cover).getVisibility());
        TextView label = (TextView) splash.findViewById(R.id.tv_ad_tag);
        assertEquals("广告", label.getText().toString());

        // At 1800 ms of a 2000 ms ad nothing has started yet. 300 ms more brings the time to 2100,
        // past the end, and the main screen opens.
        ShadowLooper.idleMainLooper(1800, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(MAIN_URI, shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void skipCutsTheAdShort() throws Exception {
        AppConfig.getInstance().setPrivacyAgreed();
        onlyImageAd(5000);
        warmUp();
        SplashActivity splash = launch();
        awaitAd(splash);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The countdown circle also works as skip: tapping it at 1000 ms of a 5000 ms ad opens the
        // main screen at once.
        Tap.tap(splash.findViewById(R.id.splash_circle_progress));
        assertEquals(MAIN_URI, shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(splash.isFinishing());
        // The countdown's end opens nothing more.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void withTheServerUnreachableTheLastSavedAdIsShown() throws Exception {
        AppConfig.getInstance().setPrivacyAgreed();
        onlyImageAd(2000);
        warmUp();
        SplashActivity online = launch();
        awaitAd(online);
        Tap.tap(online.findViewById(R.id.splash_circle_progress));
        // By the time the first launch is skipped, the ad data from the server's row has been
        // saved in AppConfig.
        assertTrue(AppConfig.getInstance().getSplashData().contains("春季读书节"));

        // With the server stopped, the second launch's request fails and the splash shows the
        // saved ad data instead.
        rule.server().stop();
        SplashActivity offline = launch();
        awaitAd(offline);
        TextView label = (TextView) offline.findViewById(R.id.tv_ad_tag);
        assertEquals("广告", label.getText().toString());
        // 2100 ms passes the saved ad's 2000 ms, so the main screen opens as it does online.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        assertEquals(MAIN_URI, shadowOf(offline).getNextStartedActivity().getDataString());
    }
}
