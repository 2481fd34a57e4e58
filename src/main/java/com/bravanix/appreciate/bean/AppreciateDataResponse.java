/*
 * One page of appreciate items, with optional banner data and a has_more flag.
 */
package com.bravanix.appreciate.bean;

import java.util.List;

public class AppreciateDataResponse {
    private List<AppreciateDataBean> video_list;
    private List<AppreciateDataBean> product_list;
    public List<AppreciateFocusListBean> focus_list; // 有值是滚动轮播图数据
    public boolean has_more;

    public List<AppreciateDataBean> getVideo_list() {
        // Falls back to product_list when video_list is null, so callers read either list through
        // this one getter.
        return video_list == null ? product_list : video_list;
    }

    public void setVideo_list(List<AppreciateDataBean> video_list) {
        this.video_list = video_list;
    }
}
