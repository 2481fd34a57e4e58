/*
 * Lists journal categories and gives each row a JournalCategoryHolder that carries the current
 * CategoryListener.
 */
package com.bravanix.journal.adapter;

import android.view.ViewGroup;

import com.bravanix.journal.callback.CategoryListener;
import com.bravanix.journal.holder.JournalCategoryHolder;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;
import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;

import java.util.List;

public class JournalCategoryAdapter extends BaseRecyclerAdapter {

    private CategoryListener categoryListener;

    public JournalCategoryAdapter(List pList) {
        super(pList);
    }

    public void setCategoryListener(CategoryListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    @Override
    public BaseRecyclerViewHolder onAbsCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is read only when a holder is created, so set it before rows bind; holders
        // that already exist keep the reference they received.
        return new JournalCategoryHolder(parent, categoryListener);
    }
}
