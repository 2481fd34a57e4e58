/*
 * Carries a list of tag entries, each with an id, tag text and a public isChecked flag that starts
 * false.
 */
package cn.com.jalvimex.biz.core.model;

import cn.com.jalvimex.biz.core.http.ResponseMarker;

import java.util.List;

public class ReportResponse implements ResponseMarker {
    public List<TagListBean> tag_list;
    public static class TagListBean implements ResponseMarker {

        public long id;
        public String tag;
        public boolean isChecked;

    }
}
