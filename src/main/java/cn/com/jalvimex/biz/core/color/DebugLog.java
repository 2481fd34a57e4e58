package cn.com.jalvimex.biz.core.color;

import android.util.Log;

/**
 * Writes long debug text to logcat in pieces, since logcat cuts a single entry at about 4 KB.
 */
public class DebugLog {

    private static final int CHUNK_SIZE = 3000;

    /**
     * Logs the text under the tag; every piece is prefixed with the mode label, e.g. "start".
     */
    public static void write(String tag, String text, String mode) {
        for (int start = 0; start < text.length(); start += CHUNK_SIZE) {
            Log.d(tag, mode + ": " + text.substring(start, Math.min(text.length(), start + CHUNK_SIZE)));
        }
    }
}
