/*
 * Inner list adapter for the articles of one semester group, used inside each CollegeClassAdapter
 * row. It creates a CollegeClassItemAdapterViewHolder for every view type and leaves data
 * handling, footers and click dispatch to BaseRecyclerAdapter.
 */
package com.bravanix.appreciate.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.appreciate.adapter.viewholder.CollegeClassItemAdapterViewHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class CollegeClassItemAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    public CollegeClassItemAdapter(List<RecommendElementBean> data) {
        super(data);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollegeClassItemAdapterViewHolder(parent);
    }
}
