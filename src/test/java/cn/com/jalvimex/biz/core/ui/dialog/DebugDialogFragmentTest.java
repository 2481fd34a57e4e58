package cn.com.jalvimex.biz.core.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static stubs.runner.MainLooper.await;

import androidx.fragment.app.FragmentActivity;

import cn.com.jalvimex.biz.core.R;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.Tap;

/**
 * The debug sheet's crash-log upload, signed in as account 10001, against the stand-in API
 * server: the log's last entries go up as a file, and its URL is reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DebugDialogFragmentTest {

    @Rule
    public final AppRule rule = new AppRule().withServer().resetTapGuards().withProfile();

    @Test
    public void theCrashLogIsTrimmedUploadedAndReported() throws Exception {
        File log = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "crash.txt");
        StringBuilder crashes = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            crashes.append("crash ").append(i).append("数据分割线");
        }
        Files.write(log.toPath(), crashes.toString().getBytes(StandardCharsets.UTF_8));

        FragmentActivity host = rule.open(FragmentActivity.class);
        DebugDialogFragment sheet = new DebugDialogFragment();
        sheet.show(host.getSupportFragmentManager(), "debug");
        await(() -> sheet.getView() != null);
        assertEquals("用户ID\n10001", ((android.widget.TextView) sheet.getView().findViewById(R.id.biz_core_user_id)).getText().toString());

        Tap.tap(sheet.getView().findViewById(R.id.biz_core_upload_log));
        await(() -> rule.server().store().table("error_logs").size() == 1 && !sheet.isAdded());
        JsonObject report = rule.server().store().table("error_logs").get(0);
        assertEquals("10001", report.get("_account_id").getAsString());
        // The file at the reported URL holds the last ten entries only.
        String id = report.get("crash_url").getAsString().replaceAll(".*id=", "");
        String kept = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(kept.startsWith("crash 3") && !kept.contains("crash 2数据"));
        // Each kept entry still ends with the separator, so a later trim counts them again.
        assertEquals(crashes.substring(crashes.indexOf("crash 3")), kept);
        assertTrue(rule.server().store().find("files", "id", id) != null);
    }
}
