/*
 * Holds one page of comments for a book: a total count, a flag telling whether more comments
 * remain, and the comment list itself.
 */
package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.CommentBean;

import java.io.Serializable;
import java.util.List;

public class BookCommentResponse implements Serializable {

    private int comment_count;
    private boolean has_more;
    /**
     * Null until setComment_list is called; nothing in this class replaces it with an empty list.
     */
    private List<CommentBean> comment_list;

    public int getComment_count() {
        return comment_count;
    }

    public List<CommentBean> getComment_list() {
        return comment_list;
    }

    public boolean isHas_more() {
        return has_more;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    public void setComment_list(List<CommentBean> comment_list) {
        this.comment_list = comment_list;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }
}
