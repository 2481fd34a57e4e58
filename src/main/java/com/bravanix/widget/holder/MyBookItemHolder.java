/*
 * Renders one subscribed book: a cover image loaded through Glide with shared list options, the
 * title, a secondary line and an optional tag badge. The one-argument constructor inflates and
 * binds the views. The two-argument one also forces the cover frame, title and secondary text to a
 * given pixel width and requests a new layout. bindView reads only mData and sets every view's
 * content or visibility each time, so it can run again when the holder is recycled.
 */
package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.View;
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
import com.bravanix.widget.R2;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * 订阅的某一本书 item
 */
public class MyBookItemHolder extends BaseRecyclerViewHolder<BookBean> {


    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_name)
    TextView tvName;
    @BindView(R2.id.fl_ratio)
    RatioFrameLayout flRatio;
    @BindView(R2.id.tv_other)
    TextView tvOther;
    @BindView(R2.id.tv_tag)
    TextView tvTag;

    public MyBookItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_my_book);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {

        GlideApp.with(itemView.getContext())
                .load(mData.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .into(ivCover);

        tvName.setText(mData.getTitle());
        // Publisher is checked after author, so when both are non-empty the publisher wins. For
        // example, author "A" with publisher "P" shows "P", and author "A" with an empty publisher
        // shows "A".
        String other = "";
        if (!TextUtils.isEmpty(mData.getAuthor())) {
            other = mData.getAuthor();
        }
        if (!TextUtils.isEmpty(mData.getPublisher())) {
            other = mData.getPublisher();
        }
        tvOther.setText(other);

        // INVISIBLE rather than GONE keeps the line's space, so rows with and without an author or
        // publisher keep the same height.
        if (TextUtils.isEmpty(other)) {
            tvOther.setVisibility(View.INVISIBLE);
        } else {
            tvOther.setVisibility(View.VISIBLE);
        }

        // 设置 标签
        String tag = mData.getTag();
        // With no tag the badge is removed from layout entirely; its text is set only when a tag
        // exists.
        if (TextUtils.isEmpty(tag)) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setText(tag);
            tvTag.setVisibility(View.VISIBLE);
        }

    }


    /**
     * this(parent) must run first because it fills the fields whose layout params are changed
     * below; the width is in pixels.
     */
    public MyBookItemHolder(ViewGroup parent, int width) {
        this(parent);

        flRatio.getLayoutParams().width = width;
        tvOther.getLayoutParams().width = width;
        tvName.getLayoutParams().width = width;
        itemView.requestLayout();

    }
}
