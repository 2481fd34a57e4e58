/*
 * Holds a list of ArticleBean elements with an account image string, a nickname and a has_more
 * flag, through accessors that have no logic.
 */
package zjol.com.cn.player.bean;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.util.List;

public class MineShortVideoBean {

    private boolean has_more;
    private String account_img;
    private String nick_name;
    /**
     * Null until set; the getter returns the stored list itself, so changes made through it show
     * up here.
     */
    private List<ArticleBean> elements;

    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public String getAccount_img() {
        return account_img;
    }

    public void setAccount_img(String account_img) {
        this.account_img = account_img;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public List<ArticleBean> getElements() {
        return elements;
    }

    public void setElements(List<ArticleBean> elements) {
        this.elements = elements;
    }

}
