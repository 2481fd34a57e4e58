/*
 * Checks face verification for a signed-in user against the local API server. Starting it saves a
 * certify id in shared preferences and opens the verification page in BrowserActivity. Each
 * verifyCertify call then reports the server's verdict to the callback: 0 before the server marks
 * the verification passed, and 1 after.
 */
package cn.com.jalvimex.biz.core.color;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.content.Intent;

import com.bravanix.detail.browser.BrowserActivity;
import com.selrovel.core.prefs.SharedPrefsManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.runner.AppRule;
import stubs.server.FaceVerifyEndpoints;

/**
 * Face verification for account 10001 against the stand-in, which issues a verification with its
 * page and passes none unless the test says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AliCertifyManagerTest {

    @Rule
    public final AppRule rule = new AppRule().withServer().signedIn();

    @Test
    public void theVerificationPageOpensAndOnlyAPassedVerificationIsReportedPassed() throws Exception {
        List<Integer> results = new ArrayList<>();
        // setCallback returns the manager, and each reported result is appended to the list in the
        // order it arrives.
        AliCertifyManager manager = AliCertifyManager.getInstance().setCallback(results::add);

        manager.startAliAuth();
        // The id is stored without blocking the call, so the test waits until the stored value is
        // no longer the empty default.
        await(() -> !SharedPrefsManager.getInstance().getString(AliCertifyManager.ALI_CERTIFY_ID_KEY, "").isEmpty());
        String certifyId = SharedPrefsManager.getInstance().getString(AliCertifyManager.ALI_CERTIFY_ID_KEY, "");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the server's base URL plus the id just stored, so the opened page
        // belongs to this verification.
        assertEquals(rule.server().getBaseUrl() + "/face_verify/page?certify_id=" + certifyId, page.getDataString());

        // Back from the page: not passed yet, then passed.
        manager.verifyCertify(certifyId);
        // Each verifyCertify call adds one result, so counting the results keeps the two checks in
        // order.
        await(() -> results.size() == 1);
        // Marking the verification passed in the server's store is the only change between the two
        // calls.
        FaceVerifyEndpoints.markPassed(rule.server().store(), certifyId);
        manager.verifyCertify(certifyId);
        await(() -> results.size() == 2);
        assertEquals(List.of(0, 1), results);
    }
}
