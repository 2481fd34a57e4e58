/*
 * Gson-mapped response for a college page: the university record, its list of classes, and its
 * article groups. Each group carries a semester id and name, a has-more flag and its own article
 * list.
 */
package com.bravanix.appreciate.bean;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollegeClassResponse {

    @SerializedName("university_info")
    public UniversityBean universityInfo;
    @SerializedName("class_list")
    public List<ClassListBean> classList;
    @SerializedName("article_groups")
    public List<ArticleGroupsBean> articleGroups;

    public static class ArticleGroupsBean implements Serializable {

        @SerializedName("semester_id")
        public int semesterId;
        @SerializedName("has_more")
        public boolean hasMore;
        @SerializedName("semester_name")
        public String semesterName;
        @SerializedName("article_list")
        public List<RecommendElementBean> articleList;
    }
}
