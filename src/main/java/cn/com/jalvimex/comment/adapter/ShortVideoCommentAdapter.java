/*
 * Variant of the comment adapter for short videos that leaves out hot comments. Because the base
 * constructor calls addComments, the narrower override already applies to the first response.
 */
package cn.com.jalvimex.comment.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;
import cn.com.jalvimex.comment.model.CommentResponse;

public class ShortVideoCommentAdapter extends CommentAdapter {

    public ShortVideoCommentAdapter(ViewGroup viewGroup, BookBean bookBean, CommentResponse commentResponse) {
        super(viewGroup, bookBean, commentResponse);
    }

    @Override
    public void addComments(CommentResponse commentResponse) {
        // Unlike the base adapter, hot comments are dropped, here and in the initial fill.
        if (commentResponse.getComments() != null && commentResponse.getComments().size() > 0) {
            getData().addAll(commentResponse.getComments());
        }
    }

    @Override
    protected String getProductId(BookBean book) {
        // Load-more pages use the same product id as the first page, empty without a book.
        return book == null ? "" : book.getProduct_id();
    }
}
