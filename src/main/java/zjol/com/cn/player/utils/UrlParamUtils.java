/*
 * Reads one query parameter from a URL string or a Uri.
 */
package zjol.com.cn.player.utils;

import android.net.Uri;
import android.text.TextUtils;

public class UrlParamUtils {

    public static String getQueryParamFromUrl(String url, String paramName) {
        if (TextUtils.isEmpty(url))
            return "";
        // An empty URL gives "", but an absent parameter gives null, and values come back decoded.
        // Opaque URIs such as mailto: make getQueryParameter throw.
        return Uri.parse(url).getQueryParameter(paramName);
    }

    public static String getQueryParam(Uri uri, String paramName) {
        if (uri == null)
            return null;
        return uri.getQueryParameter(paramName);
    }
}
