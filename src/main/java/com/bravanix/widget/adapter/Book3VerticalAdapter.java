/*
 * Shows recommendation elements in a recycler list, each in a vertical three-book item holder that
 * is created from the parent alone.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.holder.Book3VerticalItemHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * 纵向三联
 */
public class Book3VerticalAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    public Book3VerticalAdapter(List<RecommendElementBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {

        // Unlike the horizontal variant, no width is computed or passed, so the holder keeps
        // whatever size its own layout gives it.
        return new Book3VerticalItemHolder(parent);
    }
}
