/*
 * Plain data for one banner entry; the banner holder uses cover_url for the image and url as the
 * tap target.
 */
package com.bravanix.appreciate.bean;

public class AppreciateFocusListBean {

    public String sort_number;
    public String url;
    public String recommend_name;
    public String recommend_id;
    public String style;
    public int type;
    public String cover_url;
    public int recommend_nums;

}
