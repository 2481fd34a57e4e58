/*
 * Reads a raw resource into a String as UTF-8 text. The method is private and has no caller in
 * this class.
 */
package com.bravanix.home.resource;

import androidx.annotation.RawRes;

import com.selrovel.core.utils.AppEnvironment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class RawResourceReader {
    @SuppressWarnings("unused")
    private static String readRawResource(@RawRes int resId) {
        InputStream inputStream = AppEnvironment.getResources()
                .openRawResource(resId);
        InputStreamReader inputreader = null;
        try {
            inputreader = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader buffReader = new BufferedReader(inputreader);
        String line;
        StringBuffer text = new StringBuffer("");

        try {
            // Each line loses its terminator and gets "\n" back, so "a\r\nb" comes out as
            // "a\nb\n", while an empty resource yields "".
            while ((line = buffReader.readLine()) != null) {
                text.append(line);
                text.append("\n");
            }
        } catch (IOException e) {
            // A read error is only printed, and the text gathered so far is still returned.
            e.printStackTrace();
        } finally {
            try {
                buffReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return text.toString();
    }

}
