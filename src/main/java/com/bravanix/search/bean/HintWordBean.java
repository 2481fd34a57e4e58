package com.bravanix.search.bean;

import java.io.Serializable;

/**
 * One search word, hot or recent; kept in the saved RecentSearchResponse, so it is Serializable.
 */
public class HintWordBean implements Serializable {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
