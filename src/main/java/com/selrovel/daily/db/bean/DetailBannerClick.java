/*
 * Records one banner click as an article id with a creation time and an update time, in a plain
 * mutable bean that does no checks on its values.
 */
package com.selrovel.daily.db.bean;

public class DetailBannerClick {
    //banner的articleId
    private String articleId;
    //会更新的时间
    private long updateTime;
    //记录点击的时间
    private long createTime;

    public DetailBannerClick(String articleId, long updateTime, long createTime) {
        this.articleId = articleId;
        this.updateTime = updateTime;
        this.createTime = createTime;
    }

    public String getArticleId() {
        return articleId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Leaves articleId null and both times at zero until the setters are called.
     */
    public DetailBannerClick() {
    }
}
