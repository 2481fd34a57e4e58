/*
 * Grid cell for a BookBean that loads the cover url into the image with the shared list options
 * and sets the title text. Views are bound in the constructor, and bindView reads mData, so mData
 * must be set before it is called.
 */
package com.bravanix.widget.holder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.BookBean;

import com.obribex.view.ratio.RatioFrameLayout;
import com.bravanix.widget.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class MyBookGridItemHolder extends BaseRecyclerViewHolder<BookBean> {

    @BindView(1974)
    ImageView ivCover;
    @BindView(2281)
    TextView tvName;
    @BindView(2250)
    TextView tvAuthor;
    @BindView(1922)
    RatioFrameLayout flRatio;


    public MyBookGridItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_my_book_grid);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        // The image loads asynchronously; the title below is set without waiting for it.
        GlideApp.with(itemView.getContext())
                .load(mData.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .into(ivCover);
        tvName.setText(mData.getTitle());
    }
}
