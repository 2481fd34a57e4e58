/*
 * Keeps a single process-wide wrapper around one private SharedPreferences file and writes each
 * value synchronously with commit.
 */
package b.f.account.support;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {

    private static SharedPreferences prefs;
    private static SharedPreferences.Editor editor;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance; the
     * Context is used only on the first call and ignored afterwards.
     */
    private static volatile PrefsStore instance;

    private PrefsStore(Context context) {
        prefs = context.getSharedPreferences("com.selrovel.passport", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static PrefsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (PrefsStore.class) {
                if (instance == null) {
                    instance = new PrefsStore(context);
                }
            }
        }
        return instance;
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Absent keys read as the empty string, and as zero in getLong, rather than null.
     */
    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }
}
