package zjol.com.cn.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import cn.com.jalvimex.biz.core.update.CheckUpdateRequest;
import cn.torvavel.news.update.UpdateManager;
import cn.torvavel.news.update.download.DownloadManager;
import cn.torvavel.news.update.download.Downloader;
import cn.torvavel.news.update.ui.NonWiFiUpdateDialog;

import com.bravanix.app.App;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

import stubs.runner.AppRule;
import stubs.runner.Tap;
import zjol.com.cn.launcher.widget.HarvestForceUpdateDialogFragment;
import zjol.com.cn.launcher.widget.HarvestPreloadUpdateDialogFragment;
import zjol.com.cn.launcher.widget.HarvestUpdateDialogFragment;

/**
 * The update check of the main screen against the stand-in server's versions (the app is version
 * code 1): a newer version shows the launcher's update dialog of its kind, and the package goes
 * to the system installer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UpdateTest {

    /**
     * The MIME type of an Android package; nextInstall only accepts a started intent of this type,
     * which picks out the hand-over to the installer.
     */
    private static final String APK = "application/vnd.android.package-archive";

    /**
     * startingApp also starts the server and sets a pre-onCreate hook, so the app's own start-up
     * requests already go to this server.
     */
    @Rule
    public final AppRule rule = new AppRule().startingApp();

    private Application app;
    @Before
    public void setUp() {
        // By now the rule's before() has already asked for the application, so this is the same
        // instance, with the server host in its settings.
        app = RuntimeEnvironment.getApplication();
    }

    /** Puts a version on the server; it becomes the latest. */
    private String publish(int versionCode, String version, boolean forced) {
        // The id and version_code both take versionCode, so a test can look the row up again by
        // id, as with "2" for version 2.
        JsonObject row = new JsonObject();
        row.addProperty("id", versionCode);
        row.addProperty("version_code", versionCode);
        row.addProperty("device_type", 1);
        row.addProperty("version", version);
        row.addProperty("force_upgraded", forced);
        // The remark is stored as HTML; the offer dialog is expected to show only its text,
        // compared after trimming.
        row.addProperty("remark", "<p>新功能：听新闻</p>");
        row.addProperty("pkg_url", "/media/app-update.apk");
        rule.server().store().insert("app_versions", row);
        // Joins the base URL to the same path as pkg_url, so this matches the URL the tests pass
        // to DownloadManager's local-path lookup.
        return rule.server().getBaseUrl() + "/media/app-update.apk";
    }

    private MainActivity start() {
        return rule.open(MainActivity.class);
    }

    private static DialogFragment updateDialog(MainActivity main) {
        Fragment dialog = main.getSupportFragmentManager().findFragmentByTag("updateDialog");
        // Yields null while a fragment is being removed or has no view yet, so await keeps polling
        // until the next dialog is fully shown, and text() can rely on getView.
        return dialog instanceof DialogFragment && dialog.getView() != null && !dialog.isRemoving() ? (DialogFragment) dialog : null;
    }

    private static String text(DialogFragment dialog, int id) {
        // Assumes the id names a TextView inside the dialog's view.
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    private Intent nextInstall() {
        // getNextStartedActivity takes the intent off the shadow's queue, so a second install
        // check needs a second start, and an intent that doesn't match is still used up.
        Intent started = shadowOf(app).getNextStartedActivity();
        return started != null && Intent.ACTION_VIEW.equals(started.getAction()) && APK.equals(started.getType()) ? started : null;
    }

    @Test
    public void anUpToDateAppShowsNoDialog() throws Exception {
        MainActivity main = start();
        // The server's one version is the installed one; a check by hand says so.
        CheckUpdateRequest.checkUpdate(main);
        // The toast is the up-to-date message, shown after the manual check.
        await(() -> "当前已经是最新版本!".equals(ShadowToast.getTextOfLatestToast()));
        // Uses findFragmentByTag directly, so even a dialog with no view, or one being removed,
        // fails the test.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("updateDialog"));
    }

    @Test
    public void aNewerVersionIsDownloadedOverMobileDataAndHandedToTheInstaller() throws Exception {
        // Code 2 is newer than the installed code 1, and the update is not forced.
        String url = publish(2, "2.0", false);
        MainActivity main = start();
        await(() -> updateDialog(main) instanceof HarvestUpdateDialogFragment);
        DialogFragment offer = updateDialog(main);
        assertEquals("发现新版本2.0", text(offer, R.id.update_title));
        assertEquals("新功能：听新闻", text(offer, R.id.update_remark).trim());
        // For an update that isn't forced, the cancel button stays on the offer.
        assertEquals(View.VISIBLE, offer.getView().findViewById(R.id.update_cancel).getVisibility());

        // The device is on mobile data: the app warns before downloading.
        Tap.tap(offer.getView().findViewById(R.id.update_ok));
        // The warning takes over the same tag from the offer.
        await(() -> updateDialog(main) instanceof NonWiFiUpdateDialog);
        DialogFragment warning = updateDialog(main);
        assertEquals(main.getString(R.string.text_non_wifi_update), text(warning, R.id.update_ok));
        Tap.tap(warning.getView().findViewById(R.id.update_ok));

        // The download shows in a notification and in the dialog, then goes to the installer.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(11111));
        // The warning dialog itself then shows the download, so the test polls for its button
        // turning into the install label, not for a new dialog.
        await(() -> main.getString(R.string.update_install).equals(text(warning, R.id.update_ok)));
        assertEquals(View.VISIBLE, warning.getView().findViewById(R.id.update_download_finish).getVisibility());
        Intent install = nextInstall();
        assertNotNull("the finished download goes to the installer", install);
        // The package goes out as a content URI of the app's FileProvider, not as a file path.
        assertEquals("com.bravanix.app.fileprovider", install.getData().getAuthority());
        File apk = new File(DownloadManager.getInstance().getLocalPath(url));
        // The whole body must be on disk: 64 * 1024 = 65536 bytes.
        assertEquals(64 * 1024, apk.length());
        assertTrue(new String(Files.readAllBytes(apk.toPath()), "UTF-8").startsWith("package of version 2.0"));

        // The install button hands the same package on again, without a new download.
        Tap.tap(warning.getView().findViewById(R.id.update_ok));
        // Since the first intent was already taken off the queue, this one can only come from the
        // second tap.
        install = nextInstall();
        assertNotNull(install);
    }

    @Test
    public void aFailedDownloadGivesTheButtonBack() throws Exception {
        publish(2, "2.0", false);
        // A package the server does not serve.
        rule.server().store().find("app_versions", "id", "2").addProperty("pkg_url", "/media/missing-update.apk");
        MainActivity main = start();
        await(() -> updateDialog(main) instanceof HarvestUpdateDialogFragment);
        Tap.tap(updateDialog(main).getView().findViewById(R.id.update_ok));
        await(() -> updateDialog(main) instanceof NonWiFiUpdateDialog);
        DialogFragment warning = updateDialog(main);
        Tap.tap(warning.getView().findViewById(R.id.update_ok));

        await(() -> main.getString(R.string.text_tip_fail).equals(text(warning, R.id.update_remark)));
        assertEquals(View.VISIBLE, warning.getView().findViewById(R.id.update_ok).getVisibility());
        // After the failure the button is back and the progress tip is hidden, so the user can try
        // again.
        assertEquals(View.GONE, warning.getView().findViewById(R.id.update_download_tip).getVisibility());
    }

    @Test
    public void aForcedUpdateCannotBeDeclined() throws Exception {
        // Version 3 with the forced flag set.
        publish(3, "3.0", true);
        MainActivity main = start();
        await(() -> updateDialog(main) instanceof HarvestForceUpdateDialogFragment);
        DialogFragment forced = updateDialog(main);
        assertEquals("发现新版本3.0", text(forced, R.id.update_title));
        assertEquals(View.GONE, forced.getView().findViewById(R.id.update_cancel).getVisibility());
        // A dialog that isn't cancelable can't be dismissed with back or an outside tap.
        assertFalse(forced.isCancelable());
        // The mobile-data warning of a forced update can't be declined either.
        Tap.tap(forced.getView().findViewById(R.id.update_ok));
        await(() -> updateDialog(main) instanceof NonWiFiUpdateDialog);
        assertEquals(View.GONE, updateDialog(main).getView().findViewById(R.id.update_cancel).getVisibility());
    }

    @Test
    public void aPackageDownloadedEarlierIsOfferedForInstall() throws Exception {
        String url = publish(2, "2.0", false);
        // A file already in the cache, registered with DownloadManager under the update's URL,
        // makes the check offer the preload dialog instead of a download.
        File apk = new File(app.getCacheDir(), "update/app-update.apk");
        apk.getParentFile().mkdirs();
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        DownloadManager.getInstance().saveLocalPath(url, apk.getAbsolutePath());

        MainActivity main = start();
        await(() -> updateDialog(main) instanceof HarvestPreloadUpdateDialogFragment);
        DialogFragment preload = updateDialog(main);
        assertEquals(main.getString(R.string.text_title_preload) + "2.0", text(preload, R.id.update_title));
        Tap.tap(preload.getView().findViewById(R.id.update_ok));
        // No await: the tap starts the install intent at once.
        assertNotNull("the package goes to the installer at once", nextInstall());
    }

    @Test
    public void aDownloadCutShortLeavesNoPackageToInstall() throws Exception {
        // Port 0 gets a free port, and the try block closes the listener at the end.
        try (ServerSocket server = new ServerSocket(0)) {
            String url = "http://localhost:" + server.getLocalPort() + "/media/app-update.apk";
            File apk = new File(app.getCacheDir(), "update/app-update.apk");
            apk.getParentFile().mkdirs();
            // An earlier package is recorded for this URL, so the cut-short download has to take
            // that record away.
            Files.write(apk.toPath(), new byte[]{1, 2, 3});
            DownloadManager.getInstance().saveLocalPath(url, apk.getAbsolutePath());
            // The same package again, whose connection drops after 4 of its 1000 bytes.
            new Thread(() -> {
                try (Socket client = server.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream(), "UTF-8"));
                    // Reads the request's header lines up to the blank line that ends them before
                    // answering.
                    while (!request.readLine().isEmpty()) {
                    }
                    // Promises 1000 bytes but sends only the 4 bytes of "part"; closing the socket
                    // then ends the stream early.
                    client.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000\r\n\r\npart".getBytes("UTF-8"));
                } catch (IOException ignored) {
                }
            }).start();
            // A one-element array, so the anonymous listener can store the message the awaiting
            // lambda reads.
            String[] error = new String[1];
            new Downloader(app).setListener(new Downloader.DownloadListener() {
                public void onProgress(int progress) {
                }

                public void onError(String msg) {
                    error[0] = msg;
                }

                public void onSuccess(String path) {
                }

                public void onDownloadStart(long fileSize) {
                }
            }).download(url);
            await(() -> error[0] != null);
            // After the error, the URL no longer counts as downloaded, even though a file was
            // recorded for it before.
            assertFalse(UpdateManager.isApkDownloaded(url));
        }
    }
}
