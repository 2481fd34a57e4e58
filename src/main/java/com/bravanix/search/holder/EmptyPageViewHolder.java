/*
 * Inflates the empty-page layout as a holder; the result fragments hand its rootView to their
 * adapters as the empty view. The layout takes its layout params from parent but is not attached
 * to it.
 */
package com.bravanix.search.holder;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bravanix.search.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

/**
 *功能：空页面
 */
public class EmptyPageViewHolder extends LayoutViewHolder {

    public EmptyPageViewHolder(ViewGroup parent) {
        super(LayoutViewHolder.inflate(R.layout.module_search_empty_page_holder, parent,false));
        ButterKnife.bind(this, rootView);
        initLayout();//有需求时自定义布局，没有则不需要修改
    }

    private void initLayout() {

    }
}
