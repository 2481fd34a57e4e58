package com.selrovel.daily.db.bean;

/**
 * One searched word kept in the search history; the word itself is the key.
 */
public class HistorySearchBean {
    private String keyword;

    public HistorySearchBean(String keyword) {
        this.keyword = keyword;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public HistorySearchBean() {
    }
}
