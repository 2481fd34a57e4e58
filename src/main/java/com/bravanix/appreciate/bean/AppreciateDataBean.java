/*
 * Serializable data for one appreciate item. It has public fields for price, media and purchase
 * details, plus getters that fall back from one field to another.
 */
package com.bravanix.appreciate.bean;

import java.io.Serializable;
import java.util.List;

public class AppreciateDataBean implements Serializable {

    public String url;
    public String source;
    public String price;
    public String instructor;
    public int type;
    public String product_id;
    public String del_price;
    public String summary;

    public int has_buyed;

    public String setmeal_rel_order; // 在系列课内的排序号
    private String sort_number;
    public String video_url;
    public int video_duration;
    public List<String> list_pics;

    public int list_style;
    private String title;
    public boolean free;

    /**
     * Returns list_title, or title when list_title is null.
     */
    public String getList_title() {
        return list_title == null ? title : list_title;
    }

    // 优先使用sort_number，为空时取系列课内排序号
    public String getSort_number() {
        return sort_number == null ? setmeal_rel_order : sort_number;
    }


    private String list_title;

}
