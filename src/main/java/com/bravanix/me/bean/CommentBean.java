/*
 * Carries one comment record through getter and setter pairs with no logic or validation: each
 * setter overwrites its field and each getter returns it unchanged. Primitive fields default to 0
 * or false and String fields to null until set, so callers that read before filling must handle
 * those defaults.
 */
package com.bravanix.me.bean;

/**
 * Plain holder, Serializable like the response classes around it. The parent_
 * fields describe another comment and are stored with the same types as this comment's own fields.
 */
public class CommentBean implements java.io.Serializable {

    /**
     * Integer status codes; the class attaches no meaning to the values, and 0 is also what an
     * unset field returns.
     */
    private int record_status;
    private int parent_status;

    /**
     * Stored as a long with no unit or conversion applied; getCreated_at returns it exactly as
     * given.
     */
    private long created_at;
    /**
     * Plain flag with no link to nick_name or any other field; the class never derives it.
     */
    private boolean own;
    private String content;
    private boolean liked;
    private boolean parent_own;
    /**
     * Identifies the other comment; it stays null when never set, even if the other parent_ fields
     * are filled.
     */
    private String parent_id;
    private String title;
    private String nick_name;
    private String product_id;
    private String url;
    private String parent_content;
    /**
     * This comment's own identifier, kept as a String beside parent_id with no check that the two
     * differ.
     */
    private String comment_id;
    private String parent_nick_name;
    private String liked_nick_name;

    public int getRecord_status() {
        return record_status;
    }

    public void setRecord_status(int record_status) {
        this.record_status = record_status;
    }

    public int getParent_status() {
        return parent_status;
    }

    public void setParent_status(int parent_status) {
        this.parent_status = parent_status;
    }


    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isParent_own() {
        return parent_own;
    }

    public void setParent_own(boolean parent_own) {
        this.parent_own = parent_own;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getParent_content() {
        return parent_content;
    }

    public void setParent_content(String parent_content) {
        this.parent_content = parent_content;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getParent_nick_name() {
        return parent_nick_name;
    }

    public void setParent_nick_name(String parent_nick_name) {
        this.parent_nick_name = parent_nick_name;
    }

    /**
     * isLiked and setLiked sit on either side of the liked_nick_name accessors, and both act only
     * on the liked field.
     */
    public boolean isLiked() {
        return liked;
    }
    /**
     * Independent of liked: setting one never changes the other, so a name can remain while liked
     * is false.
     */
    public String getLiked_nick_name() {
        return liked_nick_name;
    }

    public void setLiked_nick_name(String liked_nick_name) {
        this.liked_nick_name = liked_nick_name;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
