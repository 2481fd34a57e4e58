/*
 * Recycler view holder that inflates the empty-page layout into the parent without attaching it,
 * binds its fields to that root, then calls setupViews, which has an empty body.
 */
package com.bravanix.detail.widget;

import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bravanix.detail.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

public class BookEmptyPageHolder extends LayoutViewHolder {


    public BookEmptyPageHolder(ViewGroup parent) {
        super(LayoutViewHolder.inflate(R.layout.module_detail_book_empty_pag_holder, parent, false));
        ButterKnife.bind(this, rootView);
        setupViews();
    }

    private void setupViews() {

    }
}
