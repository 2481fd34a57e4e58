/*
 * Reads a whole file from the app's assets into one string, using UTF-8 by default or a given
 * encoding. It never throws: I/O and encoding errors are printed and whatever was read before the
 * failure is returned, possibly an empty string.
 */
package com.common.util;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class AssetTextReader {

    private static String DEFAULT_ENCODING = "UTF-8";

    public static String readAssetUtf8(Context context, String fileName)
    {
        return readAsset(context, fileName, DEFAULT_ENCODING);
    }

    /**
     * Builds the result line by line; the asset is opened through the context's AssetManager and
     * closed in the finally block even when reading fails.
     */
    public static String readAsset(Context context, String fileName, String encoding) {
        StringBuilder sb = new StringBuilder();
        InputStream in = null;
        try {
            in = context.getAssets().open(fileName);
            InputStreamReader inputReader = new InputStreamReader(in, encoding);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            // readLine strips line terminators and nothing is added back, so an asset holding
            // "a\nb" yields "ab".
            while((line = bufReader.readLine()) != null){
                sb.append(line);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    // Only the underlying stream is closed; the reader and buffered reader wrap it
                    // and hold no other resource.
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached on both success and error, so an empty result may mean either an empty asset or
        // a failed read.
        return sb.toString();
    }
}
