/*
 * Comment row for the book detail page that reuses DetailCommentHolder unchanged and only sets the
 * row's left and right padding to 20dp, whichever of the three constructors builds it.
 */
package com.bravanix.detail.holder;

import android.view.View;
import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.comment.holder.DetailCommentHolder;

import com.selrovel.core.utils.AppEnvironment;

public class BookCommentHolder extends DetailCommentHolder {
    public BookCommentHolder(View itemView, String source, String channelId, BookBean bookBean) {
        super(itemView, source, channelId, bookBean);
        applyHorizontalPadding();
    }

    /**
     * setPadding replaces all four sides, so top and bottom are read first and passed back
     * unchanged; each constructor calls this after super so this padding replaces whatever was set
     * before.
     */
    private void applyHorizontalPadding() {
        int paddingTop = itemView.getPaddingTop();
        int paddingBottom = itemView.getPaddingBottom();
        int horizontalPadding = AppEnvironment.dp2px(20.0F);

        itemView.setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom);
    }

    public BookCommentHolder(ViewGroup parent, String channelId, BookBean bookBean) {
        super(parent, channelId, bookBean);
        applyHorizontalPadding();
    }

    protected BookCommentHolder(View itemView) {
        super(itemView);
        applyHorizontalPadding();
    }
}
