/*
 * Reads a named asset file into one string and parses it as JSON into a catalogue, chapter info or
 * a list of bookmarks. Each public loader gets the context from AppEnvironment and passes the text
 * straight to JsonUtils.
 */
package com.bravanix.book;

import android.content.Context;

import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.bean.DataCatalogue;
import com.bravanix.book.bean.DataChapterInfo;
import com.selrovel.core.utils.AppEnvironment;
import com.selrovel.core.utils.JsonUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class AssetDataLoader {

    /**
     * Returns whatever was read before an IOException, which may be an empty string; the reader is
     * closed in finally whether or not reading failed.
     */
    private static String readAsset(Context context, String name) {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;
        try {
            InputStream inputStream = context.getAssets().open(name);
            // No charset is given, so bytes are decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(inputStream));
            String line;

            // readLine drops line terminators, so lines are joined with no separator. This is
            // harmless for JSON structure, but a string value that spans lines loses its line
            // breaks.
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return builder.toString();
    }

    public static DataCatalogue loadCatalogue(String name) {
        return JsonUtils.parseObject(readAsset(AppEnvironment.getContext(), name), DataCatalogue.class);
    }

    public static DataChapterInfo loadChapterInfo(String name) {
        return JsonUtils.parseObject(readAsset(AppEnvironment.getContext(), name), DataChapterInfo.class);
    }

    public static List<Bookmark> loadBookmarks(String name) {
        return JsonUtils.parseList(readAsset(AppEnvironment.getContext(), name), Bookmark.class);
    }

}
