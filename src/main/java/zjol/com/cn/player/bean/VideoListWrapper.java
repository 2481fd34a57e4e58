/*
 * Wraps one ArticleBean list in video_list; the list is null until set and returned by reference.
 */
package zjol.com.cn.player.bean;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.util.List;

/**
 * 用于包裹视频列表
 */
public class VideoListWrapper {
    private List<ArticleBean> video_list;

    public List<ArticleBean> getVideo_list() {
        return video_list;
    }

    public void setVideo_list(List<ArticleBean> video_list) {
        this.video_list = video_list;
    }
}
