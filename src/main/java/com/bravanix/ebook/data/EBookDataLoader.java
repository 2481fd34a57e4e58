/*
 * Reads the bundled raw JSON resource ebook_data and turns it into a HomeData object with Gson.
 * readRawResource streams the resource through a UTF-8 reader, and loadHomeData logs the resulting
 * text before parsing it. The reader is closed in a finally block whether reading succeeds or
 * fails.
 */
package com.bravanix.ebook.data;

import android.util.Log;

import androidx.annotation.RawRes;

import com.google.gson.Gson;
import com.bravanix.ebook.R;
import com.bravanix.widget.bean.HomeData;
import com.selrovel.core.utils.AppEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class EBookDataLoader {

    private static String readRawResource(@RawRes int id) {
        InputStream inputStream = AppEnvironment.getResources().openRawResource(id);
        InputStreamReader in = null;
        try {
            in = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader buffreader = new BufferedReader(in);
        String line = "";
        StringBuffer text = new StringBuffer();
        try {
            // Each line gets a trailing newline, so a resource holding "a" and "b" on two lines
            // comes back as "a\nb\n". A read error ends the loop, and the text read so far is
            // still returned.
            while ((line = buffreader.readLine()) != null)
                text.append(line).append("\n");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                buffreader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return text.toString();
    }

    public static HomeData loadHomeData() {
        String s = readRawResource(R.raw.ebook_data);
        Log.e("ebookdev",s);
        Gson gson = new Gson();
        return gson.fromJson(s, HomeData.class);
    }
}
