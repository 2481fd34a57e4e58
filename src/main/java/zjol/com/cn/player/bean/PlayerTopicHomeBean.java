/*
 * Holds a topic label, a has_more flag, an ArticleBean list and an int sort_by, with no logic.
 */
package zjol.com.cn.player.bean;

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.model.TopicLabelBean;

import java.util.List;

/**
 * 描述：短视频专题的实体类
 */
public class PlayerTopicHomeBean {

    private TopicLabelBean topic_label;
    private boolean has_more;
    private List<ArticleBean> article_list;
    /**
     * An int code, 0 when unset; no values for it are defined here.
     */
    private int sort_by;


    public TopicLabelBean getTopic_label() {
        return topic_label;
    }

    public void setTopic_label(TopicLabelBean topic_label) {
        this.topic_label = topic_label;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    /**
     * The field is article_list, but its getter and setter are named getArticles and setArticles.
     */
    public List<ArticleBean> getArticles() {
        return article_list;
    }

    public void setArticles(List<ArticleBean> article_list) {
        this.article_list = article_list;
    }

    public int getSort_by() {
        return sort_by;
    }

    public void setSort_by(int sort_by) {
        this.sort_by = sort_by;
    }
}
