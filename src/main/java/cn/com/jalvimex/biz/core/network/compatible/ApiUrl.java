/*
 * Holds API path constants and the base URL, and classifies request urls for signing and comment
 * handling. Debug builds assemble the base URL from AppConfig; other builds use a fixed one.
 */
package cn.com.jalvimex.biz.core.network.compatible;

import android.net.Uri;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.config.AppConfig;

import com.selrovel.core.utils.AppEnvironment;

import java.util.Arrays;

public class ApiUrl {

    /**
     * Paths treated as unsigned. isUnsignedPath matches them exactly, either bare or prefixed with
     * the base URL.
     */
    private static String[] unsignedPaths = {ApiPath.clientId, "/api/account/first_login", "/api/account/log_out", ApiPath.shareNews};
    private static String[] commentPaths = {ApiPath.createComment};

    public final static String skipSignatureKey = "_skip_signature";
    public static final class ApiPath {
        public final static String clientId = "/api/account/client_id";
        public final static String init = "/api/account/init";

        public final static String getAccessToken = "/api/account/get_access_token";
        public final static String authLogin = "/api/account/auth_login";
        public final static String accountDetail = "/api/account/account_detail";

        public final static String createComment = "/api/comment/create";
        public final static String collect = "/api/favorite/collect";
        public final static String shareNews = "/api/favorite/share_news";

        public final static String urlCheck = "/api/white_list/url_check";
        public final static String uploadReadDuration = "/api/article/upload_read_duration";
        public static final String uploadRedPacketDuration = "/api/red_packet/upload_duration";

        public final static String faceVerify = "/api/face_verify/face_verify";
        public final static String faceVerifyQuery = "/api/face_verify/face_verify_query";
        public final static String faceVerifyAuthUrl = "/api/face_verify/auth_url";
        public final static String faceVerifyAuthInfo = "/api/face_verify/auth_info";

    }

    private static final class BaseUrlHolder {
        private static final String baseUrl = "https://api.newsapp.example";
    }

    public static final String getBaseUrl() {
        // In debug builds, isHttps() picks the scheme and getApiHost() the host, so changing those
        // settings changes every later withBaseUrl result.
        return AppEnvironment.isDebug() ? (AppConfig.getInstance().isHttps() ? "https" : "http") + "://" + AppConfig.getInstance().getApiHost() : BaseUrlHolder.baseUrl;
    }

    public static boolean isUnsignedPath(String url) {
        if (!TextUtils.isEmpty(url)) {
            for (String path : unsignedPaths
                    ) {
                // Exact string match only: a url with a query, a trailing slash or another host
                // never matches. Example: the log_out path, bare or after the base URL, gives
                // true; the same path with ?x=1 gives false. Null or empty gives false.
                if (url.equals(path) || url.equals(withBaseUrl(path))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isCommentPath(String url) {
        if (!TextUtils.isEmpty(url)) {
            // Unlike isUnsignedPath, only the parsed path is compared. Any host or query matches
            // as long as the path is /api/comment/create.
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String path = uri.getPath();
                if (Arrays.asList(commentPaths).contains(path)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String withBaseUrl(String path) {
        return getBaseUrl() + path;
    }
}
