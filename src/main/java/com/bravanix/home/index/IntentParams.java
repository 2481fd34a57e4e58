/*
 * Reads a string parameter from an intent: an extra under the key comes first, then the data URI's
 * query parameter, and a null key returns the whole data string.
 */
package com.bravanix.home.index;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class IntentParams {

    public static String getParam(String key, Intent intent) {

        if (intent == null)
            return null;
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            if (bundle.containsKey(key)) {
                return bundle.getString(key);
            }
        }
        // Checked before the URI lookup, since getQueryParameter throws on a null key.
        if (key == null) {
            return intent.getDataString();
        }
        Uri uri = intent.getData();
        // getQueryParameter throws on opaque URIs, so only hierarchical ones are queried.
        if (uri != null && !uri.isOpaque()) {
            return uri.getQueryParameter(key);
        }
        return null;
    }

}
