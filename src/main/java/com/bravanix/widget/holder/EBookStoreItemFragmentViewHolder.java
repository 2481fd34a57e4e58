package com.bravanix.widget.holder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

/**
 * One book cell of a book-store category: the same cell as a shelf book (cover, title, author or
 * publisher, tag).
 */
public class EBookStoreItemFragmentViewHolder extends MyBookItemHolder {

    public EBookStoreItemFragmentViewHolder(@NonNull ViewGroup parent) {
        super(parent);
    }
}
