package cn.com.jalvimex.comment.model;

import cn.com.jalvimex.biz.core.web.WebViewJsCaller;

import java.io.Serializable;

/**
 * Serializable bean carrying the comment being replied to. Only the two-argument constructor or
 * setCallback sets callback. Beans made through the Builder always start with a null callback.
 */
public final class CommentDialogBean implements Serializable {

    /**
     * 评论id
     */
    public String id;

    /**
     * 父评论id
     */
    public String parent_id;

    /**
     * 被回复人
     */
    public String replayer;

    public WebViewJsCaller callback;

    public static Builder newBuilder() {
        return new Builder();
    }

    public WebViewJsCaller getCallback() {
        return callback;
    }

    public String getId() {
        return id;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getReplayer() {
        return replayer;
    }

    public void setCallback(WebViewJsCaller callback) {
        this.callback = callback;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setReplayer(String replayer) {
        this.replayer = replayer;
    }

    public CommentDialogBean(String id, WebViewJsCaller callback) {
        this.id = id;
        this.callback = callback;
    }

    public CommentDialogBean(String id) {
        this.id = id;
    }

    /**
     * parent_id and replayer are set only here, by the setters or by the Builder. The other
     * constructors leave them null.
     */
    public CommentDialogBean(String id, String parent_id, String replayer) {
        this.id = id;
        this.parent_id = parent_id;
        this.replayer = replayer;
    }

    /**
     * Copies only id, parent_id and replayer, so callback stays null and must be set afterwards
     * with setCallback.
     */
    private CommentDialogBean(Builder builder) {
        setId(builder.id);
        setParent_id(builder.parent_id);
        setReplayer(builder.replayer);
    }

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 5747222825576947203L;

    /**
     * {@code CommentDialogBean} builder static inner class.
     */
    public static final class Builder {

        private String id;
        private String parent_id;
        private String replayer;

        private Builder() {
        }

        /**
         * Returns a {@code CommentDialogBean} built from the parameters previously set.
         *
         * @return a {@code CommentDialogBean} built with parameters of this {@code CommentDialogBean.Builder}
         */
        public CommentDialogBean build() {
            return new CommentDialogBean(this);
        }

        /**
         * Sets the {@code id} and returns a reference to this Builder enabling method chaining.
         *
         * @param id the {@code id} to set
         * @return a reference to this Builder
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        /**
         * Sets the {@code parent_id} and returns a reference to this Builder enabling method chaining.
         *
         * @param parent_id the {@code parent_id} to set
         * @return a reference to this Builder
         */
        public Builder parent_id(String parent_id) {
            this.parent_id = parent_id;
            return this;
        }

        /**
         * Sets the {@code replayer} and returns a reference to this Builder enabling method chaining.
         *
         * @param replayer the {@code replayer} to set
         * @return a reference to this Builder
         */
        public Builder replayer(String replayer) {
            this.replayer = replayer;
            return this;
        }
    }
}
