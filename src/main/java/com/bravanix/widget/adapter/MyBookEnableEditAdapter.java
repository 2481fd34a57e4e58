/*
 * Reuses the parent's class-based view types but builds editable book holders and add holders
 * sized to a third of the screen width left after 104dp.
 */
package com.bravanix.widget.adapter;

import android.view.ViewGroup;

import com.bravanix.widget.holder.EnableEditBookItemHolder;
import com.bravanix.widget.holder.MyBookAddHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.utils.AppEnvironment;

import java.util.List;

/**
 * 我的订阅 可编辑样式
 */
public class MyBookEnableEditAdapter extends MyBookAdapter {
    public MyBookEnableEditAdapter(List list) {
        super(list);
    }


    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // Computed once per call and passed to both holder kinds, so book and add tiles match in
        // width.
        int itemWidth = (AppEnvironment.getScreenWidth() - AppEnvironment.dpToPx(104.0F)) / 3;
        if (viewType == TYPE_BOOK) {
            return new EnableEditBookItemHolder(parent, itemWidth);
        } else if (viewType == TYPE_ADD) {
            return new MyBookAddHolder(parent, itemWidth);
        } else {
            return super.onAbsCreateViewHolder(parent, viewType);
        }
    }
}
