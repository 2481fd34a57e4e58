/*
 * Serializable holder for one RecommendElementBean, kept in the snake-case field article_detail
 * with getter and setter names to match.
 */
package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import java.io.Serializable;

public class DraftDetailBean implements Serializable {
    private RecommendElementBean article_detail;

    public RecommendElementBean getArticle_detail() {
        return article_detail;
    }

    public void setArticle_detail(RecommendElementBean article_detail) {
        this.article_detail = article_detail;
    }
}
