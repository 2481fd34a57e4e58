/*
 * Shows one category name as a clickable row. A tap passes the bound category's name and id to the
 * CategoryListener supplied at construction.
 */
package com.bravanix.journal.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravanix.journal.R;
import com.bravanix.journal.R2;
import com.bravanix.journal.bean.JournalDetailResponse;
import com.bravanix.journal.callback.CategoryListener;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

public class JournalCategoryHolder extends BaseRecyclerViewHolder<JournalDetailResponse.CategoryBean> {
    @BindView(R2.id.journal_category_item_tv)
    protected TextView tvCategory;

    /**
     * Set only by the two-argument constructor, and the single-argument constructor leaves it
     * null.
     */
    private CategoryListener listener;

    public JournalCategoryHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_journal_category);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindView() {
        tvCategory.setText(mData.name);
        tvCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is read when the tap happens, so the listener gets the category bound at
                // that moment, not the one from when the click listener was set.
                listener.onCategoryClick(mData.name, mData.id);
            }
        });
    }

    /**
     * Chains to the one-argument constructor, so the layout is inflated and the views are bound
     * before the listener is stored.
     */
    public JournalCategoryHolder(@NonNull ViewGroup parent, CategoryListener categoryListener) {
        this(parent);
        listener = categoryListener;
    }


}
