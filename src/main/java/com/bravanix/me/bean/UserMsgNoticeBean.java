/*
 * One notice record of public fields: text content, a single image_url plus an image_url_list, a
 * red_flag boolean and a long created_at.
 */
package com.bravanix.me.bean;

import java.io.Serializable;
import java.util.List;

public class UserMsgNoticeBean implements Serializable {

    public String link_url;
    public String time_line;
    public String content;
    public String image_url;
    public List<String> image_url_list;
    public String reply_content;
    public boolean red_flag;
    public long created_at;

}
