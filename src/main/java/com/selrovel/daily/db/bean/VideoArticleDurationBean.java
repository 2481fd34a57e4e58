/*
 * Serializable record of video watch data for one account and article: the article's duration, a
 * duration already uploaded, the most recent watched duration, a date string and an id. It only
 * stores values; nothing here computes or checks how the three durations relate.
 */
package com.selrovel.daily.db.bean;

import java.io.Serializable;

public class VideoArticleDurationBean implements Serializable {
    /**
     * Version number for Java serialization; changing it makes instances serialized before the
     * change unreadable.
     */
    private static final long serialVersionUID = 2631779259480760950L;
    private String accountId;
    private String articleId;
    /**
     * All durations and the id are boxed Long, so any of them can be null, and unboxing a null
     * into a long throws NullPointerException.
     */
    private Long articleDuration;
    private Long alreadyUploadDuration;
    private Long latelyWatchDuration;
    /**
     * Held as a String, with no parsing or format check anywhere in this class.
     */
    private String date;
    private Long id;

    public VideoArticleDurationBean(String accountId, String articleId, Long articleDuration, Long alreadyUploadDuration, Long latelyWatchDuration, String date, Long id) {
        this.accountId = accountId;
        this.articleId = articleId;
        this.articleDuration = articleDuration;
        this.alreadyUploadDuration = alreadyUploadDuration;
        this.latelyWatchDuration = latelyWatchDuration;
        this.date = date;
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public Long getAlreadyUploadDuration() {
        return alreadyUploadDuration;
    }

    public Long getArticleDuration() {
        return articleDuration;
    }

    public String getArticleId() {
        return articleId;
    }

    public String getDate() {
        return date;
    }

    public Long getId() {
        return id;
    }

    public Long getLatelyWatchDuration() {
        return latelyWatchDuration;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setAlreadyUploadDuration(Long alreadyUploadDuration) {
        this.alreadyUploadDuration = alreadyUploadDuration;
    }

    public void setArticleDuration(Long articleDuration) {
        this.articleDuration = articleDuration;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLatelyWatchDuration(Long latelyWatchDuration) {
        this.latelyWatchDuration = latelyWatchDuration;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public VideoArticleDurationBean() {
    }
}
