/*
 * Builds response objects from JSON files bundled as raw resources, for use without a server.
 * readRawResource loads a raw file as UTF-8 text line by line. Each load method then hands that
 * text to a fresh Gson instance to parse into one response class. Each call re-reads and re-parses
 * its file; nothing is cached.
 */
package com.bravanix.detail.mock;

import androidx.annotation.RawRes;

import com.google.gson.Gson;
import com.bravanix.detail.R;
import com.bravanix.detail.bean.AuthorDetailResponse;
import com.bravanix.detail.bean.BookChapterResponse;
import com.bravanix.detail.bean.BookCommentResponse;
import com.bravanix.detail.bean.BookDetailResponse;
import com.selrovel.core.utils.AppEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class MockDataLoader {

    /**
     * A newline is appended after every line, the last one included, so the text "a" then "b" on
     * two lines comes back as "a\nb\n". A read error is printed and the text gathered so far is
     * returned.
     */
    private static String readRawResource(@RawRes int res_url) {
        //打开raw资源
        InputStream inputStream = AppEnvironment.getResources().openRawResource(res_url);
        //创建一个Reader
        InputStreamReader inputreader = null;
        try {
            // Decodes the file as UTF-8 regardless of the device's default charset.
            inputreader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        //创建一个缓冲的字符输入流
        BufferedReader buffreader = new BufferedReader(inputreader);
        String line;
        //分行读取
        StringBuffer Result = new StringBuffer("");
        try {
            while ((line = buffreader.readLine()) != null) {
                Result.append(line);
                Result.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Closing the buffered reader also closes the wrapped reader and the raw resource
                // stream, and the finally block runs even after a read error.
                buffreader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return Result.toString();
    }

    /**
     * Parses the author detail file; the other load methods follow the same read-then-parse steps
     * with their own file and class.
     */
    public static AuthorDetailResponse loadAuthorDetail() {
        String data = readRawResource(R.raw.mock_author_detail);
        Gson gson = new Gson();
        return gson.fromJson(data, AuthorDetailResponse.class);
    }

    public static BookChapterResponse loadChapter() {
        String data = readRawResource(R.raw.mock_chapter);
        Gson gson = new Gson();
        return gson.fromJson(data, BookChapterResponse.class);
    }

    public static BookCommentResponse loadComment() {
        String data = readRawResource(R.raw.mock_comment);
        Gson gson = new Gson();
        return gson.fromJson(data, BookCommentResponse.class);
    }

    public static BookDetailResponse loadBookDetail() {
        String data = readRawResource(R.raw.mock_detail);
        Gson gson = new Gson();
        return gson.fromJson(data, BookDetailResponse.class);
    }
}
