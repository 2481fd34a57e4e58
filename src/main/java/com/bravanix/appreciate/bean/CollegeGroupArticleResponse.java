/*
 * Page of articles for one group, read from the JSON key group_article_list, with has_more mapped
 * by its field name.
 */
package com.bravanix.appreciate.bean;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CollegeGroupArticleResponse {

    public boolean has_more;
    @SerializedName("group_article_list")
    public List<RecommendElementBean> articleList;
}
