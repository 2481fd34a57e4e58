/*
 * Shows a list mixing book beans and strings: each book becomes a book item holder and each string
 * an add-entry holder, chosen by the element's runtime class.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.widget.holder.MyBookAddHolder;
import com.bravanix.widget.holder.MyBookItemHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class MyBookAdapter extends BaseRecyclerAdapter {

    public static final int TYPE_BOOK = 1; //分组
    public static final int TYPE_ADD = 2; //+添加分组

    public MyBookAdapter(List list) {
        super(list);
    }


    @Override
    public int getAbsItemViewType(int position) {
        // The check goes by class, so a string element of any value counts as the add entry.
        if (getData(position) instanceof BookBean) {
            return TYPE_BOOK;
        } else if (getData(position) instanceof String) {
            return TYPE_ADD;
        } else {
            // Other element classes take the base adapter's view type.
            return super.getAbsItemViewType(position);
        }

    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_BOOK) {
            return new MyBookItemHolder(parent);
        } else if (viewType == TYPE_ADD) {
            return new MyBookAddHolder(parent);
        }

        return null;
    }
}
