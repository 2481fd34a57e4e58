/*
 * Renders each recommendation element as a book item holder, the same holder class the book-list
 * adapter uses for its book rows.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.holder.MyBookItemHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class EditorRecommendAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    /**
     * Takes a raw List, so the compiler does not check that its elements are recommendation
     * elements.
     */
    public EditorRecommendAdapter(List datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyBookItemHolder(parent);
    }
}
