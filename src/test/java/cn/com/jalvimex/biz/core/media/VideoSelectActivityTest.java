/*
 * Drives the video picker end to end. The putVideo helper writes a small cache file and registers
 * it as a row in a media-store content provider. Each test then opens the picker, waits for the
 * grid rows, taps them and checks selection through each row's mask view. The first test taps
 * complete and checks that the result intent carries a duration string and a file id that the
 * rule's server has stored. The second test uses a provider subclass that appends an oversized
 * row, and checks that the size warning clears both selections.
 */
package cn.com.jalvimex.biz.core.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.Manifest;
import android.app.Activity;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;
import stubs.runner.DeviceMediaStore;
import stubs.runner.Tap;

/**
 * The video picker, signed in as account 10001, against the stand-in API server: the device's
 * videos in a grid, one picked and uploaded, and its file id handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoSelectActivityTest {

    /**
     * Each test gets the API server, reset tap guards and a signed-in session from this rule.
     * Checks on the server side go through rule.server().store().
     */
    @Rule
    public final AppRule rule = new AppRule().withServer().resetTapGuards().signedIn();

    /**
     * Puts one 75 s video, without thumbnails, in the media store that the given provider serves,
     * and grants reading it.
     */
    private static void putVideo(Class<? extends DeviceMediaStore> store) throws Exception {
        // The file sits in the app's cache dir, so its absolute path and real length can go into
        // the media row.
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "VID_1.mp4");
        // Eight bytes are written, so video.length() passed below is 8, not zero.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Registers the given provider class under the "media" authority, which MediaStore URIs
        // use. Passing WithBigVideo here is what brings its query override into play.
        Robolectric.setupContentProvider(store, "media");
        // Passes id 1, the path, the display name, the size in bytes and a duration of 75000 ms.
        // The first test expects that duration shown as 01:15, since 75 s is 1 min 15 s.
        DeviceMediaStore.put(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, 1, video.getAbsolutePath(), "VID_1.mp4", video.length(), 75000L);
        // Grants the storage read permission on the shadow application, so a check for it passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void aPickedVideoIsUploadedAndItsIdHandedBack() throws Exception {
        // The base provider holds exactly one video, so the grid below waits for one child.
        putVideo(DeviceMediaStore.class);

        VideoSelectActivity picker = rule.open(VideoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.recycler);
        // The grid fills later than the activity opens, so the row count is awaited before the
        // first tap.
        await(() -> grid.getChildCount() == 1);
        Tap.tap(grid.getChildAt(0));
        // Selection is read from the row's mask view, not from the row itself.
        await(() -> grid.getChildAt(0).findViewById(R.id.biz_core_video_mask).isSelected());

        Tap.tap(picker.findViewById(R.id.tv_complete));
        await(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String id = shadowOf(picker).getResultIntent().getStringExtra(VideoSelectActivity.KEY_DATA);
        // 75000 ms formatted as minutes and seconds gives 01:15.
        assertEquals("01:15", shadowOf(picker).getResultIntent().getStringExtra(VideoSelectActivity.KEY_VIDEO_TIME));
        // The server keeps the file under the id handed back.
        assertTrue(rule.server().store().find("files", "id", id) != null);
    }

    @Test
    public void aVideoOver100MbIsWarnedAboutAndClearsTheEarlierPick() throws Exception {
        // This store returns VID_1 and then the appended 3,000,000,000-byte VID_2; the test treats
        // grid child 1 as the big one.
        putVideo(WithBigVideo.class);

        VideoSelectActivity picker = rule.open(VideoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.recycler);
        await(() -> grid.getChildCount() == 2);
        Tap.tap(grid.getChildAt(0));
        await(() -> grid.getChildAt(0).findViewById(R.id.biz_core_video_mask).isSelected());
        Tap.tap(grid.getChildAt(1));
        // Idling the main looper for one second lets the warning be added before it is looked up
        // by its fragment tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertNotNull("no size warning", picker.getSupportFragmentManager().findFragmentByTag("提示"));
        assertFalse("the 3 GB video is selected", grid.getChildAt(1).findViewById(R.id.biz_core_video_mask).isSelected());
        assertFalse("the earlier pick still looks selected", grid.getChildAt(0).findViewById(R.id.biz_core_video_mask).isSelected());
    }

    /** The device's media store with a second video of 3,000,000,000 bytes after the one put in it. */
    public static class WithBigVideo extends DeviceMediaStore {
        /**
         * Only the external video URI gets the extra row; any other URI returns the base cursor
         * unchanged.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cast relies on DeviceMediaStore returning a MatrixCursor, so that a row can be
            // appended to it.
            MatrixCursor rows = (MatrixCursor) super.query(uri, projection, selection, args, sortOrder);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                // The values follow put's order: id, path, name, size, duration. 3,000,000,000
                // needs a long literal because it exceeds int's maximum of 2,147,483,647.
                rows.addRow(new Object[]{2, "/sdcard/VID_2.mp4", "VID_2.mp4", 3_000_000_000L, 60000L});
            }
            return rows;
        }
    }
}
