/*
 * Serializable entry in a rank list. It holds an account id, a nickname, a picture URL,
 * certification text, an optional article, and the rank and value for now and before. Values are
 * strings while ranks are ints, so any arithmetic on values needs the caller to parse them.
 * Nothing is derived here: changed_rank and changed_value are stored exactly as given.
 */
package zjol.com.cn.player.bean;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import java.io.Serializable;

/**
 * 具体的天目榜实体类
 */
public class RanksBean implements Serializable{

    /**
     * An int with no values defined here, 0 when unset.
     */
    private int follow_status;
    private String changed_value;
    /**
     * Serialized along with the entry, so ArticleBean's type must be Serializable for this bean to
     * serialize.
     */
    private ArticleBean article;
    /**
     * current_rank and before_rank are 0 when unset, so 0 cannot be told apart from a missing
     * rank.
     */
    private int current_rank;
    private String id;
    private String account_id;
    private String nick_name;
    private String url;
    private String cert_information;
    private String pic_url;

    private String current_value;
    private String before_value;
    private int before_rank;
    private int sort_number;
    /**
     * Stored as given, not computed: before_rank 5 and current_rank 3 do not set 2 here unless the
     * supplier does.
     */
    private int changed_rank;
    /**
     * false until set; nothing here derives it from a zero before_rank.
     */
    private boolean new_on_rank;

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public String getChanged_value() {
        return changed_value;
    }

    public void setChanged_value(String changed_value) {
        this.changed_value = changed_value;
    }

    public ArticleBean getArticle() {
        return article;
    }

    public void setArticle(ArticleBean article) {
        this.article = article;
    }

    public int getCurrent_rank() {
        return current_rank;
    }

    public void setCurrent_rank(int current_rank) {
        this.current_rank = current_rank;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getCert_information() {
        return cert_information;
    }

    public void setCert_information(String cert_information) {
        this.cert_information = cert_information;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getCurrent_value() {
        return current_value;
    }

    public void setCurrent_value(String current_value) {
        this.current_value = current_value;
    }

    public String getBefore_value() {
        return before_value;
    }

    public void setBefore_value(String before_value) {
        this.before_value = before_value;
    }

    public int getBefore_rank() {
        return before_rank;
    }

    public void setBefore_rank(int before_rank) {
        this.before_rank = before_rank;
    }

    public int getSort_number() {
        return sort_number;
    }

    public void setSort_number(int sort_number) {
        this.sort_number = sort_number;
    }

    public int getChanged_rank() {
        return changed_rank;
    }

    public void setChanged_rank(int changed_rank) {
        this.changed_rank = changed_rank;
    }

    public boolean isNew_on_rank() {
        return new_on_rank;
    }

    public void setNew_on_rank(boolean new_on_rank) {
        this.new_on_rank = new_on_rank;
    }
}
