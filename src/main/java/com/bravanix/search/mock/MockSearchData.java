/*
 * Reads bundled JSON from raw resources and parses it with Gson into the search beans. This gives
 * local data, such as the hot-word fallback that RecentSearchFragment uses when its request fails.
 * Each load reopens and rereads the resource.
 */
package com.bravanix.search.mock;

import androidx.annotation.RawRes;

import com.google.gson.Gson;
import com.bravanix.search.R;
import com.bravanix.search.bean.HotSearchResponse;
import com.bravanix.search.bean.RecentSearchResponse;
import com.bravanix.search.bean.SearchResponse;
import com.selrovel.core.utils.AppEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class MockSearchData {

    /**
     * Reads the whole resource as UTF-8 text, line by line, and ends every line with a newline, so
     * lines a and b come back as a, newline, b, newline; on an IOException the text read so far is
     * returned.
     */
    private static String readRawResource(@RawRes int res) {
        InputStream is = AppEnvironment.getResources().openRawResource(res);
        InputStreamReader inputStreamReader = null;
        try {
            inputStreamReader = new InputStreamReader(is, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuffer sb = new StringBuffer("");
        String line;
        try {
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the BufferedReader also closes the wrapped reader and the resource stream.
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static HotSearchResponse loadHotWords() {
        String json = readRawResource(R.raw.mock_hot_word);
        return new Gson().fromJson(json, HotSearchResponse.class);
    }

    public static RecentSearchResponse loadRecentWords() {
        String json = readRawResource(R.raw.mock_recent_word);
        return new Gson().fromJson(json, RecentSearchResponse.class);
    }

    public static SearchResponse loadSearchResults() {
        String json = readRawResource(R.raw.mock_search_works);
        return new Gson().fromJson(json, SearchResponse.class);
    }
}
