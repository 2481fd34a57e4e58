/*
 * One page of a recommend list. It is the result type of the list, news, sort, type-three and
 * string-type recommend requests. It carries a has_more flag, a name and two element lists behind
 * getters and setters.
 */
package com.bravanix.home.bean;

public class RecommendListData {

    private boolean has_more;
    private String recommend_name;
    private java.util.List<cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean> elements;
    private java.util.List<cn.com.jalvimex.biz.core.model.harvest.RecommendNewsElementBean> category_elements;
    /**
     * Unlike the other fields this list is public with no accessor, and nothing in this class
     * fills it.
     */
    public java.util.List<SectionAuthor> sectionAuthors;


    public java.util.List<cn.com.jalvimex.biz.core.model.harvest.RecommendNewsElementBean> getCategory_elements() {
        return category_elements;
    }

    public java.util.List<cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean> getElements() {
        return elements;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    /**
     * False until setHas_more is called, since a boolean field starts as false.
     */
    public boolean isHas_more() {
        return has_more;
    }

    public void setCategory_elements(java.util.List<cn.com.jalvimex.biz.core.model.harvest.RecommendNewsElementBean> category_elements) {
        this.category_elements = category_elements;
    }

    public void setElements(java.util.List<cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean> elements) {
        this.elements = elements;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }
}
