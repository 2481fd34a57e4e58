/*
 * Reads the device's MediaStore through the app context's ContentResolver and turns image, video
 * and audio rows into MediaEntity lists, newest first. Image and video queries first load a
 * separate thumbnail table into a SparseArray keyed by media id, then look up each row's thumbnail
 * path in it while walking the main cursor; audio has no thumbnail step. Each method opens its own
 * cursor, walks it from first to last row and closes it, so calls share only the fixed URI and
 * projection fields and can run in any order. The queries do blocking I/O, and VideoSelectActivity
 * calls getVideos from a background task.
 */
package cn.com.jalvimex.biz.core.media;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.SparseArray;

import com.selrovel.core.utils.AppEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地媒体查询
 */
public class LocalMediaQuery {

    /**
     * Holds the images media table URI; getImages queries it and appends row ids to it.
     */
    private final Uri audioUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    /**
     * Image thumbnails table, read only by getImageThumbnails.
     */
    private final Uri imageUri = MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI;
    /**
     * Video thumbnails table, read only by getVideoThumbnails.
     */
    private final Uri imageThumbUri = MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI;

    private final Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    /**
     * Audio media table; getAudios queries it and appends row ids to it.
     */
    private final Uri videoThumbUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;

    /**
     * Column order matters: getImages looks the columns up by positions 0 to 3 of this array.
     */
    private final String[] imageProjection = {
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.SIZE
    };

    /**
     * Position 1, the owning image id, becomes the SparseArray key, and position 2 becomes the
     * thumbnail path.
     */
    private final String[] imageThumbProjection = {
            MediaStore.Images.Thumbnails._ID,
            MediaStore.Images.Thumbnails.IMAGE_ID,
            MediaStore.Images.Thumbnails.DATA
    };

    /**
     * Same layout as the image projection plus DURATION at position 4, which getVideos reads.
     */
    private final String[] videoProjection = {
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.DURATION
    };

    private final String[] videoThumbProjection = {
            MediaStore.Video.Thumbnails._ID,
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.DATA
    };

    private final String[] audioProjection = {
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.SIZE
    };

    /**
     * Maps each image id to its thumbnail file path. When the table has several thumbnails for one
     * id, put replaces the earlier value, so the last row read wins. An empty table gives an empty
     * array.
     */
    private SparseArray<String> getImageThumbnails() {
        SparseArray<String> sparseArray = new SparseArray<>();
        ContentResolver cr = AppEnvironment.getContext().getContentResolver();
        Cursor cursor = cr.query(imageUri, imageThumbProjection, null, null, null);
        // moveToFirst returns false on an empty result; the cursor is closed before the early
        // return.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return sparseArray;
        }
        int imageId = cursor.getColumnIndex(imageThumbProjection[1]);
        int thumbData = cursor.getColumnIndex(imageThumbProjection[2]);
        while (!cursor.isAfterLast()) {
            sparseArray.put(cursor.getInt(imageId), cursor.getString(thumbData));
            cursor.moveToNext();
        }
        cursor.close();
        return sparseArray;
    }

    /**
     * Same walk as getImageThumbnails, keyed by VIDEO_ID from the video thumbnails table.
     */
    private SparseArray<String> getVideoThumbnails() {
        SparseArray<String> sparseArray = new SparseArray<>();
        ContentResolver cr = AppEnvironment.getContext().getContentResolver();
        Cursor cursor = cr.query(imageThumbUri, videoThumbProjection, null, null, null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return sparseArray;
        }
        int videoId = cursor.getColumnIndex(videoThumbProjection[1]);
        int thumbData = cursor.getColumnIndex(videoThumbProjection[2]);
        while (!cursor.isAfterLast()) {
            sparseArray.put(cursor.getInt(videoId), cursor.getString(thumbData));
            cursor.moveToNext();
        }
        cursor.close();
        return sparseArray;
    }

    /**
     * Builds one MediaEntity per audio row. A null or empty cursor yields an empty list.
     */
    public List<MediaEntity> getAudios() {
        List<MediaEntity> list = new ArrayList<>();
        ContentResolver cr = AppEnvironment.getContext().getContentResolver();
        // Sorting by date_added descending puts the most recently added files first.
        Cursor cursor = cr.query(videoThumbUri, audioProjection, null, null, "date_added DESC");
        if (cursor == null) {
            return list;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return list;
        }
        // Column indexes are resolved once, before the loop, in projection order.
        int id = cursor.getColumnIndex(audioProjection[0]);
        int data = cursor.getColumnIndex(audioProjection[1]);
        int displayNameId = cursor.getColumnIndex(audioProjection[2]);
        int sizeId = cursor.getColumnIndex(audioProjection[3]);
        String path, displayName;
        Uri uri;
        int audioId;
        long size;
        while (!cursor.isAfterLast()) {
            audioId = cursor.getInt(id);
            path = cursor.getString(data);
            displayName = cursor.getString(displayNameId);
            size = cursor.getLong(sizeId);
            // Content URI for the single row; for example, id 42 gives the table URI followed by
            // /42.
            uri = Uri.withAppendedPath(videoThumbUri, Integer.toString(audioId));
            // Audio rows get a null thumbnail and pass 3 as the type argument.
            list.add(new MediaEntity(path, null, uri, displayName, 3, size));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<MediaEntity> getImages() {
        // Thumbnails are loaded before the main query so each row can look its path up by id.
        SparseArray<String> sparseArray = getImageThumbnails();
        List<MediaEntity> list = new ArrayList<>();
        ContentResolver cr = AppEnvironment.getContext().getContentResolver();
        Cursor cursor = cr.query(audioUri, imageProjection, null, null, "date_added DESC");
        if (cursor == null) {
            return list;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return list;
        }
        int id = cursor.getColumnIndex(imageProjection[0]);
        int data = cursor.getColumnIndex(imageProjection[1]);
        int displayNameId = cursor.getColumnIndex(imageProjection[2]);
        int sizeId = cursor.getColumnIndex(imageProjection[3]);
        String path, displayName, thumb;
        Uri uri;
        int imageId;
        long size;
        while (!cursor.isAfterLast()) {
            imageId = cursor.getInt(id);
            path = cursor.getString(data);
            displayName = cursor.getString(displayNameId);
            size = cursor.getLong(sizeId);
            // Null when the thumbnail table has no entry for this image id.
            thumb = sparseArray.get(imageId);
            uri = Uri.withAppendedPath(audioUri, Integer.toString(imageId));
            list.add(new MediaEntity(path, thumb, uri, displayName, 1, size));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    // 视频列表带上 时长
    public List<MediaEntity> getVideos() {
        // Thumbnail map for the lookup at the row loop, loaded before the video cursor is opened.
        SparseArray<String> sparseArray = getVideoThumbnails();
        List<MediaEntity> list = new ArrayList<>();
        ContentResolver cr = AppEnvironment.getContext().getContentResolver();
        Cursor cursor = cr.query(videoUri, videoProjection, null, null, "date_added DESC");
        if (cursor == null) {
            return list;
        }
        if (!cursor.moveToFirst()) {
            cursor.close();
            return list;
        }
        int id = cursor.getColumnIndex(videoProjection[0]);
        int data = cursor.getColumnIndex(videoProjection[1]);
        int displayNameId = cursor.getColumnIndex(videoProjection[2]);
        int sizeId = cursor.getColumnIndex(videoProjection[3]);
        int durationId = cursor.getColumnIndex(videoProjection[4]);
        String path, displayName, thumb;
        Uri uri;
        int videoId;
        long size;
        long duration;
        while (!cursor.isAfterLast()) {
            videoId = cursor.getInt(id);
            path = cursor.getString(data);
            displayName = cursor.getString(displayNameId);
            size = cursor.getLong(sizeId);
            // Read as a long. VideoSelectActivity treats it as milliseconds when it formats the
            // time.
            duration = cursor.getLong(durationId);
            thumb = sparseArray.get(videoId);
            uri = Uri.withAppendedPath(videoUri, Integer.toString(videoId));
            // Uses the constructor that also takes the duration, with 2 as the type argument for
            // video rows.
            list.add(new MediaEntity(path, thumb, uri, displayName, 2, size, duration));
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }
}
