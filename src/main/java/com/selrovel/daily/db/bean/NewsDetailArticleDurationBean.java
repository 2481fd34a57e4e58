/*
 * Serializable record of a duration tied to an account and an article, plus an id; it only holds
 * values and does no arithmetic on them.
 */
package com.selrovel.daily.db.bean;

import java.io.Serializable;

public class NewsDetailArticleDurationBean implements Serializable {
    /**
     * Fixed version number for Java serialization; if it changes, instances serialized before the
     * change fail to deserialize.
     */
    private static final long serialVersionUID = 2631779259480760950L;
    private String accountId;
    private String articleId;
    /**
     * Boxed Long, so duration and id can be null, and unboxing either into a long throws
     * NullPointerException.
     */
    private Long duration;
    private Long id;

    public NewsDetailArticleDurationBean(String accountId, String articleId, Long duration, Long id) {
        this.accountId = accountId;
        this.articleId = articleId;
        this.duration = duration;
        this.id = id;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getArticleId() {
        return articleId;
    }

    public Long getDuration() {
        return duration;
    }

    public Long getId() {
        return id;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public NewsDetailArticleDurationBean() {
    }
}
