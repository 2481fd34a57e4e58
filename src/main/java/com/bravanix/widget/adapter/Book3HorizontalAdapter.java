/*
 * Shows recommendation elements in a recycler list, sizing each item holder to a third of the
 * screen width that remains after a fixed 104dp margin.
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
 * 横向三联
 */
public class Book3HorizontalAdapter extends BaseRecyclerAdapter<RecommendElementBean> {

    public Book3HorizontalAdapter(List<RecommendElementBean> datas) {
        super(datas);
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Integer division drops the remainder: on a 1080-px screen where 104dp is 312 px, (1080 -
        // 312) / 3 gives 256 px per item.
        int itemWidth = (AppEnvironment.getScreenWidth() - AppEnvironment.dpToPx(104.0F)) / 3;
        return new MyBook3Plus1ItemHolder(parent, itemWidth);
    }
}
