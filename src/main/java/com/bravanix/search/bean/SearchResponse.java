/*
 * Holds search results: the elements to list and has_more. When parsed with Gson, the underscored
 * field names match the JSON keys, and has_more stays false if its key is absent.
 */
package com.bravanix.search.bean;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import java.util.List;

/**
 * 全局搜索的返回结果
 */
public class SearchResponse {

    private List<RecommendElementBean> elements;
    private boolean has_more;


    public List<RecommendElementBean> getElements() {
        return elements;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setElements(List<RecommendElementBean> elements) {
        this.elements = elements;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
