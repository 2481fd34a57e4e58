/*
 * Holds one recommendation block: its header fields, a list of RecommendElementBean and a separate
 * list of RecommendNewsElementBean. The category id lives in two fields, first_category_id and
 * category_id. getCategory_id reads category_id first and falls back to first_category_id, while
 * setCategory_id writes both. Not Serializable, unlike BookBean.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.util.List;

public class RecommendBean {

    private String cover_url;
    private String recommend_id;
    private String recommend_name;
    private int recommend_nums;
    private int type;
    private int style;
    private String url;
    /**
     * elements and category_elements are separate lists; setting one leaves the other unchanged.
     */
    private List<RecommendElementBean> elements;
    /**
     * Kept as text, unlike the long sort_number in FocusBean.
     */
    private String sort_number;
    private String color_code;
    /**
     * Public, so it can be set directly without touching category_id; it is only returned when
     * category_id is null.
     */
    public String first_category_id;
    private String category_id;
    private List<RecommendNewsElementBean> category_elements;
    public List<RecommendNewsElementBean> getCategory_elements() {
        return category_elements;
    }

    public void setCategory_elements(List<RecommendNewsElementBean> category_elements) {
        this.category_elements = category_elements;
    }

    /**
     * E.g. category_id null and first_category_id "7" gives "7"; once setCategory_id("5") runs,
     * both fields hold "5" and the getter returns "5".
     */
    public String getCategory_id() {
        return category_id==null?first_category_id:category_id;
    }

    /**
     * Passing null clears both fields, so getCategory_id then returns null.
     */
    public void setCategory_id(String category_id) {
        this.first_category_id=category_id;
        this.category_id = category_id;
    }




    public String getCover_url() {
        return cover_url;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public int getRecommend_nums() {
        return recommend_nums;
    }

    public int getType() {
        return type;
    }

    public int getStyle() {
        return style;
    }

    public String getUrl() {
        return url;
    }

    public List<RecommendElementBean> getElements() {
        return elements;
    }

    public String getSort_number() {
        return sort_number;
    }

    public String getColor_code() {
        return color_code;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public void setRecommend_nums(int recommend_nums) {
        this.recommend_nums = recommend_nums;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setElements(List<RecommendElementBean> elements) {
        this.elements = elements;
    }

    public void setSort_number(String sort_number) {
        this.sort_number = sort_number;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

}
