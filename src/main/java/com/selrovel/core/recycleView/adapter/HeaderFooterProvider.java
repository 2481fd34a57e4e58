/*
 * Declares what an adapter exposes to show extra header and footer layouts around its items: their
 * counts, overlay view-type checks, overlay holder creation, and two position queries whose
 * mapping is left to implementers.
 */
package com.selrovel.core.recycleView.adapter;

import android.view.ViewGroup;

import com.selrovel.core.recycleView.OverlayViewHolder;

/**
 * 主要用于RecycleView在列表顶部和底部显示不同类型的布局的标记
 */
public interface HeaderFooterProvider {
    int getHeaderCount();

    int getFooterCount();

    /**
     * 是否为悬浮
     */
    boolean isOverlayViewType(int viewType);

    /**
     * 是否为两会声音
     *
     * @param currPosition
     * @return
     */
    boolean isVoiceOfMassType(int currPosition);

    OverlayViewHolder onCreateOverlayViewHolder(ViewGroup viewGroup, int viewType);

    boolean isInnerPosition(int position);

    int cleanPosition(int position);
}
