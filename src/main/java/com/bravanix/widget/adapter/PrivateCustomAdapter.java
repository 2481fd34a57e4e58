/*
 * Lists recommendation elements as three-across book tiles, using the same holder and width rule
 * as the horizontal three-book adapter.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.holder.MyBook3Plus1ItemHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

/**
 * 我的 订阅 已添加推荐
 */
public class PrivateCustomAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    public PrivateCustomAdapter(List<RecommendElementBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        //屏宽减去 104dp 后三等分
        int itemWidth = (AppEnvironment.getScreenWidth() - AppEnvironment.dpToPx(104.0F)) / 3;
        // The width is recomputed for each new holder, so all tiles share it; with a 1080-px
        // screen and 312 px for 104dp, each tile is 256 px.
        return new MyBook3Plus1ItemHolder(parent, itemWidth);
    }
}
