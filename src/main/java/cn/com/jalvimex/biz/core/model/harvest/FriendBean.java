/*
 * Holds one friend entry from AuthorBean.friend_list, a cover URL and a writer name, both null
 * until set.
 */
package cn.com.jalvimex.biz.core.model.harvest;

public class FriendBean {

    private String cover_url;
    private String writer_name;

    public String getCover_url() {
        return cover_url;
    }

    public String getWriter_name() {
        return writer_name;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setWriter_name(String writer_name) {
        this.writer_name = writer_name;
    }
}
