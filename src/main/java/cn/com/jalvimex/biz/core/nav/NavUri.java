/*
 * Parses a navigation uri and answers Nav's questions about it: whether it is an inner, detail,
 * native live or vertical video page, which language it asks for, and which flags its zjxw_control
 * string sets. Inner hosts and paths come from string-array resources that are read once, when the
 * class is first used. replaceScheme and applyChannelScheme return the new uri and also keep it,
 * so later calls on the same instance see it. path, nativeMode and controlValue stay as the
 * constructor parsed them.
 */
package cn.com.jalvimex.biz.core.nav;

import android.net.Uri;
import android.text.TextUtils;

import cn.com.jalvimex.biz.core.R;

import com.selrovel.core.utils.AppEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class NavUri {
    public final static String channelCodeParam="home_page_channel_code";
    private final static String nativeFlagValue = "1";
    private final static String livePath = "/live.html";
    private static final String languageParam = "language";
    private static List<String> innerHosts;
    private static List<String> innerPaths;
    public static final String daguanScheme = "daguan";
    private final static CharSequence topicPageValue = "topic_page";
    static {
        innerHosts = Arrays.asList(AppEnvironment.getResources().getStringArray(R.array.inner_host));
        innerPaths = Arrays.asList(AppEnvironment.getResources().getStringArray(R.array.inner_path));
    }

    /**
     * Stays true when uri is null or its query cannot be read. Otherwise it is true only when the
     * native parameter equals 1.
     */
    private boolean nativeMode = true;
    private String path, controlValue;
    private Uri uri;

    public NavUri(Uri uri) {
        this.uri = uri;
        if (uri != null) {
            path = uri.getPath();
            try {
                // native mode only applies to live.html path
                nativeMode = TextUtils.equals(uri.getQueryParameter("native"), nativeFlagValue);
            } catch (Exception e) {
            }
            try {
                controlValue = uri.getQueryParameter("zjxw_control");
            } catch (Exception e) {
            }

        }
    }


    /**
     * 根据当前 uri 参数去掉指定的参数,返回新的 Uri.Builder
     */
    public static Uri.Builder buildUriWithout(Uri uri, String exclude) {
        // Names are collected before clearQuery. Each kept name is re-added once with
        // getQueryParameter, which yields its first value, so a repeated parameter keeps only that
        // value. uri must be non-null and hierarchical.
        Set<String> paramSet = uri.getQueryParameterNames();
        // clear all params
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String param : paramSet) {
            if (!TextUtils.equals(exclude, param)) {
                builder.appendQueryParameter(param, uri.getQueryParameter(param));
            }
        }
        return builder;
    }


    private boolean flagAt(int index, char defaultVal) {
        // Reads one character of controlValue, falling back to defaultVal when the value is
        // missing or too short. The result is true only when that character is '0'. Example for
        // 0100: needsLogin true (index 0), isWebAllowed true (1), needsJumpDialog false (2),
        // isPromptSkipped false (3). With no control value, isWebAllowed gives true and the other
        // three give false.
        char flag = !TextUtils.isEmpty(controlValue) && index < controlValue.length() ? controlValue.charAt(index) : defaultVal;
        return flag == '0';
    }

    /**
     * 替换当前 uri 的 scheme
     * 并去掉语言参数
     */
    public Uri replaceScheme(String scheme) {
        Uri.Builder builder = buildUriWithout(uri,languageParam);
        return uri = builder.scheme(scheme).build();
    }

    public Uri applyChannelScheme() {
        // Precedence: channel code daguan keeps that scheme, then topic_page maps to topic, then
        // an existing en scheme becomes envertical, and anything else becomes vertical. uri must
        // be non-null.
        String channel=uri.getQueryParameter(channelCodeParam);
        if(TextUtils.equals(channel,daguanScheme)){
            return uri = uri.buildUpon().scheme(daguanScheme).build();
        }
        if(TextUtils.equals(channel,topicPageValue)){
            return uri = uri.buildUpon().scheme("topic").build();
        }
        if(TextUtils.equals(uri.getScheme(),"en")){
            return uri = uri.buildUpon().scheme("envertical").build();
        }
        return uri = uri.buildUpon().scheme("vertical").build();
    }

    public boolean hasControlValue() {
        return !TextUtils.isEmpty(controlValue);
    }

    public boolean isWebAllowed() {
        return !flagAt(1, '1');
    }

    public boolean isDetailPage() {
        if (uri!=null) {

            String host = uri.getHost();
            // True only for a host in the inner list, exactly one path segment ending in .html,
            // and an id query parameter. /a.html?id=1 qualifies; /a/b.html?id=1 does not.
            if (!TextUtils.isEmpty(host)&&innerHosts.contains(host) ) {
                List<String> segments = uri.getPathSegments();
                if (segments != null && segments.size() == 1 ) {
                    if(uri.getPath().endsWith(".html")) {
                        if(uri.getQueryParameterNames() != null && uri.getQueryParameterNames().contains("id")){
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }


    public boolean isPromptSkipped() {
        return !flagAt(3, '0');
    }


    /**
     * host 在内站配置中, 且 path 在内站配置中或以 /native 开头时
     * 是内站页面
     */
    public boolean isInnerPage() {
        return uri != null && !TextUtils.isEmpty(uri.getHost()) && !TextUtils.isEmpty(uri.getPath()) && innerHosts.contains(uri.getHost()) && (innerPaths.contains(uri.getPath())||uri.getPath().startsWith("/native"));
    }
    /**
     * Same test as isInnerPage, applied to the given uri instead of the held one.
     */
    public boolean isInnerUri(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getHost()) && !TextUtils.isEmpty(uri.getPath()) && innerHosts.contains(uri.getHost()) && (innerPaths.contains(uri.getPath())||uri.getPath().startsWith("/native"));
    }

    public boolean isLiveNative() {
        // Compares the path parsed in the constructor, so a later scheme rewrite does not change
        // the result.
        return TextUtils.equals(livePath, path) && nativeMode;
    }

    public boolean needsJumpDialog() {
        return !flagAt(2, '0');
    }

    public boolean needsLogin() {

        return flagAt(0, '1');
    }

    public String getLanguage() {
        // Opaque uris such as "tel:123" have no query and would throw.
        return uri != null && uri.isHierarchical() ? uri.getQueryParameter(languageParam) : null;
    }

    public boolean isVideoVertical(){
        // The path is checked first: an opaque uri has none, and its query would throw.
        return TextUtils.equals("/video.html",uri.getPath()) &&(
                TextUtils.equals("1",uri.getQueryParameter("isVertical")) ||TextUtils.equals("1",uri.getQueryParameter("video_jump_mode")) );
    }
}
