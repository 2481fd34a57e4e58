/*
 * Host support for running the app under Robolectric (stubs/runner); not part of the app.
 */
package stubs.runner;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * The device's media store for a test (Robolectric.setupContentProvider(DeviceMediaStore.class,
 * "media")): one row in each table a test puts one in, its values in the order of the app's
 * projection; every other table, thumbnails included, is empty.
 */
public class DeviceMediaStore extends ContentProvider {

    private static final Map<Uri, Object[]> rows = new HashMap<>();

    public static void put(Uri table, Object... row) {
        rows.put(table, row);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        if (rows.containsKey(uri)) {
            cursor.addRow(rows.get(uri));
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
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
