/*
 * Binds a list of recommendation elements to a recycler list where every row, whatever its view
 * type, is rendered by an author-recommendation horizontal item holder.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.holder.AuthorRecommendHorizontalItemHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class AuthorRecommendAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    public AuthorRecommendAdapter(List<RecommendElementBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // There is no view-type switch here, so each position gets a new holder of this one class.
        return new AuthorRecommendHorizontalItemHolder(parent);
    }
}
