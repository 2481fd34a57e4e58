/*
 * Shows a recommendation card with a clickable title and a horizontally scrolling row of books.
 * The constructor binds the views and sets up the list layout, spacing and title click once per
 * holder. bindView then fills the title and swaps in a new adapter built from mData, so it must
 * run only after mData has been set.
 */
package com.bravanix.widget.holder.card;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.widget.R;
import com.bravanix.widget.R2;
import com.bravanix.widget.adapter.Book3HorizontalAdapter;
import com.bravanix.widget.divider.NewsSpaceDivider;
import com.bravanix.widget.holder.SuperRecommendHolder;
import com.bravanix.widget.util.AppUtils;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;

/**
 * 横向电子书三本
 */
public class Book3HorizontalHolder extends SuperRecommendHolder {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;

    public Book3HorizontalHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_editor_recommend);

        ButterKnife.bind(this, itemView);
        recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Item decorations accumulate on a RecyclerView, so adding this once here rather than in
        // bindView keeps the spacing from stacking up each time the holder is rebound.
        recycler.addItemDecoration(new NewsSpaceDivider(32, R.color.color_translucent, false));
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click that arrives before any data has been bound does nothing.
                if (mData == null) return;
                ItemClickUtils.openRecommendBook(v, mData.getType(), mData.getRecommend_id(), mData.getRecommend_name());
            }
        });
    }

    @Override
    public void bindView() {
        showRecommendName(tvRecommendTitle);
        // A new adapter on each bind replaces the previously bound card's list. The click listener
        // captures this adapter, so positions resolve against the current elements, and each click
        // opens the book before recording it.
        final Book3HorizontalAdapter adapter = new Book3HorizontalAdapter(mData.getElements());
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ItemClickUtils.openBookItem(view.getContext(), adapter.getData(position));
                AppUtils.saveRecommendBook(adapter.getData(position));
            }
        });
    }
}
