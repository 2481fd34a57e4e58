/*
 * Holds an ArticleBean list and a has_more flag that is false until set. The list is null until
 * set and is stored and returned by reference.
 */
package zjol.com.cn.player.bean;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.util.List;

public class VerticalVideoBean {
    private boolean has_more;
    private List<ArticleBean> article_list;

    public List<ArticleBean> getArticle_list() {
        return article_list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setArticle_list(List<ArticleBean> article_list) {
        this.article_list = article_list;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
