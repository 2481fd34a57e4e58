package com.bravanix.me.bean;

import java.io.Serializable;

/**
 * One entry of the help list: its title, the answer, the page it opens and its paging cursor.
 */
public class FeedbackBean implements Serializable {

    private String title;
    private String content;
    private String url;
    private long sort_number;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public long getSort_number() {
        return sort_number;
    }
}
