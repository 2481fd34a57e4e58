/*
 * Holds one focus-image entry's display data through plain accessors with no logic, and unlike
 * BookBean it is not Serializable.
 */
package cn.com.jalvimex.biz.core.model.harvest;

/**
 * 焦点图对应列表里的bean
 */

public class FocusBean {

    /**
     * color_code is stored as given with no format check.
     */
    private String color_code;
    private String cover_url;
    /**
     * recommend_id is an int here, while RecommendBean keeps the same name as a String, so values
     * do not pass between them without conversion.
     */
    private int recommend_id;
    private String recommend_name;
    private int recommend_nums;
    /**
     * A long, so ordering by it is numeric, whereas RecommendBean keeps sort_number as text.
     */
    private long sort_number;
    /**
     * style and type accept any int; nothing here ties them to the ListStyle or ListType
     * constants.
     */
    private int style;
    private int type;
    private String url;

    public String getColor_code() {
        return color_code;
    }

    public String getCover_url() {
        return cover_url;
    }

    public int getRecommend_id() {
        return recommend_id;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public int getRecommend_nums() {
        return recommend_nums;
    }

    public long getSort_number() {
        return sort_number;
    }

    public int getStyle() {
        return style;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setRecommend_id(int recommend_id) {
        this.recommend_id = recommend_id;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public void setRecommend_nums(int recommend_nums) {
        this.recommend_nums = recommend_nums;
    }

    public void setSort_number(long sort_number) {
        this.sort_number = sort_number;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
