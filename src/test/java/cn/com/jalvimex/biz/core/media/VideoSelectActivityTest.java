package cn.com.jalvimex.biz.core.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubs.runner.MainLooper.await;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.R;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.runner.AppRule;

/**
 * The video picker, signed in as account 10001, against the stand-in API server: the device's
 * videos in a grid, one picked and uploaded, and its file id handed back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class VideoSelectActivityTest {

    @Rule
    public final AppRule rule = new AppRule().withServer().resetTapGuards().signedIn();

    @Test
    public void aPickedVideoIsUploadedAndItsIdHandedBack() throws Exception {
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "VID_1.mp4");
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        OneVideoMediaStore.path = video.getAbsolutePath();
        Robolectric.setupContentProvider(OneVideoMediaStore.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);

        VideoSelectActivity picker = rule.open(VideoSelectActivity.class);
        RecyclerView grid = picker.findViewById(R.id.recycler);
        await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        await(() -> grid.getChildAt(0).findViewById(R.id.biz_core_video_mask).isSelected());

        picker.findViewById(R.id.tv_complete).performClick();
        await(picker::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        String id = shadowOf(picker).getResultIntent().getStringExtra(VideoSelectActivity.KEY_DATA);
        assertEquals("01:15", shadowOf(picker).getResultIntent().getStringExtra(VideoSelectActivity.KEY_VIDEO_TIME));
        // The server keeps the file under the id handed back.
        assertTrue(rule.server().store().find("files", "id", id) != null);
    }

    /** The device's media store holding one video (id 1, 75 s) at path, and no thumbnails. */
    public static class OneVideoMediaStore extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                cursor.addRow(new Object[]{1, path, "VID_1.mp4", new File(path).length(), 75000L});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
