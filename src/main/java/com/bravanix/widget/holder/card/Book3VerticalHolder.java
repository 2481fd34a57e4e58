/*
 * Shows a recommendation card with a clickable title and a vertical list of books. The constructor
 * binds the views, wires the title click and sets a vertical layout manager once. bindView fills
 * the title from mData and attaches a fresh adapter for its elements. Unlike the horizontal cards,
 * no spacing decoration is added.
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
import com.bravanix.widget.adapter.Book3VerticalAdapter;
import com.bravanix.widget.holder.SuperRecommendHolder;
import com.bravanix.widget.util.AppUtils;
import com.bravanix.widget.util.ItemClickUtils;
import com.selrovel.core.recycleView.listener.ItemClickListener;

/**
 * 垂直电子书
 */
public class Book3VerticalHolder extends SuperRecommendHolder {
    @BindView(R2.id.recycler)
    RecyclerView recycler;
    @BindView(R2.id.tv_recommend_title)
    TextView tvRecommendTitle;
    @BindView(R2.id.rl_title)
    RelativeLayout rlTitle;

    public Book3VerticalHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_e_book_vertical);

        ButterKnife.bind(this, itemView);
        rlTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores clicks that arrive before any data is bound, and otherwise opens the
                // recommendation using mData's type, id and name.
                if (mData == null) return;
                ItemClickUtils.openRecommendBook(v, mData.getType(), mData.getRecommend_id(), mData.getRecommend_name());
            }
        });
        recycler.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void bindView() {
        showRecommendName(tvRecommendTitle);
        // Replacing the adapter on every bind drops the previous card's books. The listener reads
        // items from this adapter, then opens the book before recording it.
        final Book3VerticalAdapter adapter = new Book3VerticalAdapter(mData.getElements());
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
