/*
 * Plain holder for a page of results: a has_more flag, an ArticleBean list and a UserInfoBean
 * list, each behind a getter and setter with no logic.
 */
package zjol.com.cn.player.bean;

import cn.com.jalvimex.biz.core.model.ArticleBean;
import cn.com.jalvimex.biz.core.model.UserInfoBean;

import java.util.List;

public class FashionFocusBean {

    private boolean has_more;
    /**
     * Both lists are null until set, and the getters return the stored list itself, so callers
     * share it.
     */
    private List<ArticleBean> article_list;
    private List<UserInfoBean> fan_list;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<ArticleBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleBean> article_list) {
        this.article_list = article_list;
    }

    public List<UserInfoBean> getFan_list() {
        return fan_list;
    }

    public void setFan_list(List<UserInfoBean> fan_list) {
        this.fan_list = fan_list;
    }


}
