/*
 * Displays recommendation elements in a recycler list as video grid item holders, one holder class
 * for every position.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.holder.RecommendVideoGirdItemHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class RecommendVideoAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    public RecommendVideoAdapter(List<RecommendElementBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the same holder class the common adapter builds for video recommendations under
        // code 401.
        return new RecommendVideoGirdItemHolder(parent);
    }
}
