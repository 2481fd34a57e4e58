/*
 * Holds one comment plus a flattened copy of the comment it replies to: every parent_ field
 * mirrors an own field of the same name and type, such as content, created_at, like_count, liked,
 * own and status. Each pair is stored separately, and no method copies one into the other or
 * checks them against each other. Fields read null, 0 or false until set.
 */
package cn.com.jalvimex.biz.core.model;

import java.io.Serializable;

public class CommentBean implements Serializable {

    /**
     * Fixed so serialized comments remain readable across compatible field changes; altering it
     * breaks deserialization of earlier serialized forms.
     */
    private static final long serialVersionUID = -2770565940995048039L;
    private String account_id;
    private String content;
    /**
     * created_at and parent_created_at are raw longs; the class does no unit conversion or
     * formatting.
     */
    private long created_at;
    private String id;
    /**
     * like_count and liked are independent: setLiked does not adjust like_count, so a caller
     * toggling a like must change both.
     */
    private int like_count;
    private boolean liked;
    private String nick_name;
    /**
     * own and parent_own default to false, so an instance never filled in reads as not owned.
     */
    private boolean own;
    private String parent_account_id;
    private String parent_content;
    private long parent_created_at;
    /**
     * Nothing here marks whether a parent exists; unset parent_ fields read null, 0 or false, and
     * callers must decide which of those means absent.
     */
    private String parent_id;
    private int parent_like_count;
    private boolean parent_liked;
    private String parent_nick_name;
    private boolean parent_own;
    private String parent_portrait_url;
    private int parent_status;
    private String portrait_url;
    private String product_id;
    /**
     * Stored only; the class never sorts by it or compares instances.
     */
    private long sort_number;
    private int status;
    private String title;
    private String url;

    public String getAccount_id() {
        return account_id;
    }

    public void setAccount_id(String account_id) {
        this.account_id = account_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreated_at() {
        return created_at;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLike_count() {
        return like_count;
    }

    public void setLike_count(int like_count) {
        this.like_count = like_count;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Changes only the flag; like_count keeps its current value.
     */
    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public boolean isOwn() {
        return own;
    }

    public void setOwn(boolean own) {
        this.own = own;
    }

    public String getParent_account_id() {
        return parent_account_id;
    }

    public void setParent_account_id(String parent_account_id) {
        this.parent_account_id = parent_account_id;
    }

    public String getParent_content() {
        return parent_content;
    }

    public void setParent_content(String parent_content) {
        this.parent_content = parent_content;
    }

    public long getParent_created_at() {
        return parent_created_at;
    }

    public void setParent_created_at(long parent_created_at) {
        this.parent_created_at = parent_created_at;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public int getParent_like_count() {
        return parent_like_count;
    }

    public void setParent_like_count(int parent_like_count) {
        this.parent_like_count = parent_like_count;
    }

    public boolean isParent_liked() {
        return parent_liked;
    }

    public void setParent_liked(boolean parent_liked) {
        this.parent_liked = parent_liked;
    }

    public String getParent_nick_name() {
        return parent_nick_name;
    }

    public void setParent_nick_name(String parent_nick_name) {
        this.parent_nick_name = parent_nick_name;
    }

    public boolean isParent_own() {
        return parent_own;
    }

    public void setParent_own(boolean parent_own) {
        this.parent_own = parent_own;
    }

    public String getParent_portrait_url() {
        return parent_portrait_url;
    }

    public void setParent_portrait_url(String parent_portrait_url) {
        this.parent_portrait_url = parent_portrait_url;
    }

    public int getParent_status() {
        return parent_status;
    }

    public void setParent_status(int parent_status) {
        this.parent_status = parent_status;
    }

    public String getPortrait_url() {
        return portrait_url;
    }

    public void setPortrait_url(String portrait_url) {
        this.portrait_url = portrait_url;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public long getSort_number() {
        return sort_number;
    }

    public void setSort_number(long sort_number) {
        this.sort_number = sort_number;
    }

    public int getStatus() {
        return status;
    }

    /**
     * status and parent_status are plain ints with no range checks.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
