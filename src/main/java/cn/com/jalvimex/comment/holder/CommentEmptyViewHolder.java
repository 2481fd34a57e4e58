/*
 * Placeholder row shown when there are no comments; it inflates a fixed layout and binds no data.
 */
package cn.com.jalvimex.comment.holder;

import android.view.ViewGroup;

import cn.com.jalvimex.comment.R;

import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class CommentEmptyViewHolder extends BaseRecyclerViewHolder {
    public CommentEmptyViewHolder(ViewGroup parent) {
        super(parent, R.layout.module_comment_empty_item);
    }

    @Override
    public void bindView() {

    }
}
