/*
 * Holds one emphasis recommendation: a cover URL, a name and a jump link, each a plain String with
 * a getter and setter and no checks, so unset values stay null.
 */
package com.bravanix.widget.bean;

public class EmphasisRecommendBean {

    /**
     * emphasis_recommend_list  【重点推荐】
     cover_url	false	string	推荐封面
     recommend_name	false	string	推荐名称
     url	false	string	跳转链接
     */
    private String cover_url;
    /**
     * Field names match the keys listed in the doc comment above.
     */
    private String recommend_name;
    private String url;

    public String getCover_url() {
        return cover_url;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public String getUrl() {
        return url;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
