package com.bravanix.widget.holder;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bravanix.widget.R;
import com.selrovel.core.recycleView.BaseRecyclerViewHolder;

/**
 * Letter row that opens one section of the grouped author list ("A" ... "Z", "#").
 */
public class AuthorGroupItemHolder extends BaseRecyclerViewHolder<String> {

    /**
     * The section letter; the author list adapter sets it directly.
     */
    public TextView tvLetter;

    public AuthorGroupItemHolder(@NonNull ViewGroup parent) {
        super(parent, R.layout.module_widget_holder_item_author_group);
        tvLetter = itemView.findViewById(R.id.tv_letter);
    }

    @Override
    public void bindView() {
        tvLetter.setText(mData);
    }
}
