/*
 * Builds a book detail page from one mixed list holding the book row, a description, a comment
 * title and comments, told apart by their class. getAbsItemViewType maps an item's class to one of
 * the TYPE_ constants, and onAbsCreateViewHolder maps that constant back to a holder, so the two
 * must change together. The book given to the constructor gives every comment holder its product
 * id.
 */
package com.bravanix.detail.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.CommentBean;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.detail.bean.BookDesBean;
import com.bravanix.detail.bean.CommentTitleBean;
import com.bravanix.detail.bridge.PositionListener;
import com.bravanix.detail.holder.BookCommentHolder;
import com.bravanix.detail.holder.BookInfoDesHolder;
import com.bravanix.detail.holder.BookInfoTopHolder;
import com.bravanix.detail.holder.CommentTitleHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class BookDetailAdapter extends BaseRecyclerAdapter {
    /**
     * These values are matched by onAbsCreateViewHolder; any other view type makes it return null.
     */
    public static final int TYPE_BOOK_DESCRIPTION = 3;
    public static final int TYPE_BOOK_INFO = 1;
    public static final int TYPE_COMMENT_TITLE = 4;
    public static final int TYPE_COMMENT = 2;
    private BookBean book;
    private PositionListener listener;


    public BookDetailAdapter(List datas, BookBean book, PositionListener positionListener) {
        super(datas);
        this.book = book;
        this.listener = positionListener;
    }

    /**
     * The data list is indexed through cleanPosition(position), while the notification gets
     * position itself, so callers pass the adapter position.
     */
    public void removeItem(int position) {
        getData().remove(cleanPosition(position));
        notifyItemRemoved(position);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BOOK_INFO) {
            return new BookInfoTopHolder(parent);
        } else if (viewType == TYPE_BOOK_DESCRIPTION) {
            return new BookInfoDesHolder(parent, listener);
        } else if (viewType == TYPE_COMMENT_TITLE) {
            return new CommentTitleHolder(parent);
        } else if (viewType == TYPE_COMMENT) {
            // Every comment row gets the same book and its product id.
            return new BookCommentHolder(parent, book.getProduct_id(), book);
        } else {
            return null;
        }
    }


    @Override
    public int getAbsItemViewType(int cleanPosition) {
        // BookDesBean is tested before BookBean, so an item matching both gets the description
        // type; an item matching none falls back to the base class's type.
        if (getData(cleanPosition) instanceof BookDesBean) {
            return TYPE_BOOK_DESCRIPTION;
        } else if (getData(cleanPosition) instanceof BookBean) {
            return TYPE_BOOK_INFO;
        } else if (getData(cleanPosition) instanceof CommentBean) {
            return TYPE_COMMENT;
        } else if (getData(cleanPosition) instanceof CommentTitleBean) {
            return TYPE_COMMENT_TITLE;
        }
        return super.getAbsItemViewType(cleanPosition);
    }


}
