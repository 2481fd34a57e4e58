/*
 * Holds configuration data as public fields: version details, URL and script lists, string
 * patterns, a constants holder and a feature list that featureEnabledByName searches by name.
 */
package cn.com.jalvimex.biz.core.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class ResourceBiz implements Serializable {

    private static final long serialVersionUID = -4012867399491693855L;
    public LatestVersionBean latest_version;
    public List<String> video_background_url;
    public List<FeatureListBean> feature_list;
    public List<String> black_uri_list;

    public String subject_comment_tag;
    public String comment_pattern;

    public ConstanceBean constance;
    public List<String> article_detail_js;
    public String background_url;
    public List<String> css;
    public List<String> js;
    public String ar_scan_url;
    public String sign_img_url;

    /**
     * Uses false as the default, so a missing list or an unmatched name reads as disabled.
     */
    public boolean featureEnabledByName(String name) {
        return featureEnabledByName(name, false);
    }

    // Returns the "enabled" flag of the first feature with the given name, or defaultValue if none matches
    public boolean featureEnabledByName(String name, boolean defaultValue) {
        // A null feature_list skips the loop and returns defaultValue.
        if (feature_list != null) {
            for (FeatureListBean featureListBean : feature_list) {
                // TextUtils.equals accepts nulls, so a null name matches an entry whose name is
                // also null; matching is exact and case-sensitive. Example: with entries (x,
                // false) then (x, true), asking for x returns false because the first match wins.
                if (TextUtils.equals(featureListBean.name, name)) {
                    return featureListBean.enabled;
                }
            }
        }
        return defaultValue;
    }


    public static class LatestVersionBean implements Serializable {
        private static final long serialVersionUID = -5165330454830239498L;

        public boolean isNeedUpdate;
        public String preloadPath;
        public int id;
        public long publish_time;
        public int version_code;
        public String pkg_url;
        public String version;
        public boolean force_upgraded;
        public int device_type;
        public String remark;
    }

    public static class FeatureListBean implements  Serializable {
        private static final long serialVersionUID = -1740820096896926621L;
        public String name;

        public String desc;
        /**
         * Defaults to false, so an entry whose flag was never set counts as disabled, unlike a
         * missing entry, which yields the caller's default.
         */
        public boolean enabled;
    }

    public static class ConstanceBean implements Serializable {
        private static final long serialVersionUID = -8632877175889685315L;
        public String duiba_url;
    }
}
