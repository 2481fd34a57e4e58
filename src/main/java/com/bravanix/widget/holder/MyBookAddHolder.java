/*
 * Placeholder cell for adding a book: it binds only the ratio frame and has no data to show, so
 * bindView does nothing. The width constructor sets the frame's width in a runnable posted to the
 * parent.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.model.ArticleBean;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class MyBookAddHolder extends BaseRecyclerViewHolder<ArticleBean> {

    @BindView(1922)
    RatioFrameLayout flRatio;

    public MyBookAddHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_my_book_add);
        ButterKnife.bind(this, itemView);
    }

    public MyBookAddHolder(ViewGroup parent, final int width) {
        super(parent, R.layout.module_widget_holder_item_my_book_add);
        ButterKnife.bind(this, itemView);
        // The width is applied only when the parent's queue runs this runnable, after the
        // constructor has returned.
        parent.post(new Runnable() {
            @Override
            public void run() {
                flRatio.getLayoutParams().width = width;
                itemView.requestLayout();
            }
        });
    }

    @Override
    public void bindView() {

    }
}
