/*
 * Adapts a list of BookBean to a recycler view. The list goes to BaseRecyclerAdapter, and every
 * view type gets an EBookStoreItemFragmentViewHolder built on the parent.
 */
package com.bravanix.ebook.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.bravanix.widget.holder.EBookStoreItemFragmentViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class EBookStoreItemFragmentAdapter extends BaseRecyclerAdapter<BookBean> {

    public EBookStoreItemFragmentAdapter(List<BookBean> list) {
        super(list);
    }

    @Override
    public EBookStoreItemFragmentViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new EBookStoreItemFragmentViewHolder(parent);
    }
}
