/*
 * Feeds whole recommendation beans, not their elements, to a recycler list in which each row is an
 * emphasis holder.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendBean;

import com.bravanix.widget.holder.EmphasisHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class EmphasisAdapter extends BaseRecyclerAdapter<RecommendBean> {

    public EmphasisAdapter(List<RecommendBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position, regardless of view type, gets an emphasis holder built from the parent.
        return new EmphasisHolder(parent);
    }
}
