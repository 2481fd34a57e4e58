/*
 * Result type of CommonRecommendDetailRequest: a category id, introduction text, the category
 * list, the category's elements, a channel name and a url.
 */
package com.bravanix.home.bean;

import cn.com.jalvimex.biz.core.model.harvest.RecommendNewsElementBean;

import java.util.List;

public class RecommendCommonDetailListData {


    public String category_id;
    public String introduction;
    public List<RecommendCommonDetailCategory> category_list;
    public List<RecommendNewsElementBean> category_elements;
    public String channel_name;
    public String url;
}
