package com.bravanix.widget.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.com.jalvimex.biz.core.image.options.RequestOptionsCache;
import cn.com.jalvimex.biz.core.model.harvest.RecommendElementBean;

import com.bravanix.widget.R;
import com.selrovel.core.common.glide.GlideApp;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * One book row of a vertical list: cover, title, author (or publisher) and summary. Taps are
 * handled by the adapter's item click listener.
 */
public class Book3VerticalItemHolder extends BaseRecyclerViewHolder<RecommendElementBean> {

    private final ImageView ivCover;
    private final TextView tvTitle;
    private final TextView tvAuthor;
    private final TextView tvSummary;

    public Book3VerticalItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_book_vertical);
        ivCover = itemView.findViewById(R.id.iv_cover);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvAuthor = itemView.findViewById(R.id.tv_author);
        tvSummary = itemView.findViewById(R.id.tv_summary);
    }

    @Override
    public void bindView() {
        GlideApp.with(itemView.getContext())
                .load(mData.getCover_url())
                .apply(RequestOptionsCache.getListOptions())
                .into(ivCover);
        tvTitle.setText(mData.getTitle());
        // The author is shown, else the publisher; the line is hidden when both are empty.
        String author = TextUtils.isEmpty(mData.getAuthor()) ? mData.getPublisher() : mData.getAuthor();
        tvAuthor.setText(author);
        tvAuthor.setVisibility(TextUtils.isEmpty(author) ? View.GONE : View.VISIBLE);
        tvSummary.setText(mData.getSummary());
    }
}
