/*
 * Pairs a BookBean with a comment count; the three constructors build it empty, with the book
 * only, or with both.
 */
package com.bravanix.detail.bean;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

public class CommentTitleBean  {

    private BookBean bookBean;

    /**
     * A long, unlike the int count in BookCommentResponse.
     */
    private long commentCount;

    public CommentTitleBean(){};

    public BookBean getBookBean() {
        return bookBean;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setBookBean(BookBean bookBean) {
        this.bookBean = bookBean;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * Leaves commentCount at its default of 0.
     */
    public CommentTitleBean(BookBean bookBean) {
        this.bookBean = bookBean;
    }

    public CommentTitleBean(BookBean bookBean, long commentCount) {
        this.bookBean = bookBean;
        this.commentCount = commentCount;
    }
}
