package com.bravanix.me.bean;

import java.io.Serializable;

/**
 * One push message of the message list: its text, the page it opens and when it was sent (ms).
 */
public class PushMessageBean implements Serializable {

    private String content;
    private String url;
    private long created_at;

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public long getCreated_at() {
        return created_at;
    }
}
