/*
 * Mutable holder for one writer's profile, with a getter and setter per field and no other logic.
 * It nests lists of BookBean and FriendBean, so one instance carries the writer together with
 * their books and friends. The list setters keep the passed reference, so the caller and this
 * object share one list.
 */
package cn.com.jalvimex.biz.core.model.harvest;

import java.util.List;

public class AuthorBean {

    private String id;
    private String identity;
    private String writer_name;
    /**
     * writings_num and writers_num are plain ints with no check, so negative or mismatched values
     * pass through unchanged.
     */
    private int writings_num;
    private int writers_num;
    private String cover_url;
    private String url;
    private String introduction;
    /**
     * Left false when never set; the int counts above likewise start at 0.
     */
    private boolean has_more;
    /**
     * Both lists stay null until set, and the getters return them as stored with no empty-list
     * substitution.
     */
    private List<BookBean> book_list;
    private List<FriendBean> friend_list;

    public String getId() {
        return id;
    }

    public String getIdentity() {
        return identity;
    }

    public String getWriter_name() {
        return writer_name;
    }

    public int getWritings_num() {
        return writings_num;
    }

    public int getWriters_num() {
        return writers_num;
    }

    public String getCover_url() {
        return cover_url;
    }

    public String getUrl() {
        return url;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public List<BookBean> getBook_list() {
        return book_list;
    }

    public List<FriendBean> getFriend_list() {
        return friend_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public void setWriter_name(String writer_name) {
        this.writer_name = writer_name;
    }

    public void setWritings_num(int writings_num) {
        this.writings_num = writings_num;
    }

    public void setWriters_num(int writers_num) {
        this.writers_num = writers_num;
    }

    public void setCover_url(String cover_url) {
        this.cover_url = cover_url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public void setBook_list(List<BookBean> book_list) {
        this.book_list = book_list;
    }

    public void setFriend_list(List<FriendBean> friend_list) {
        this.friend_list = friend_list;
    }

}
