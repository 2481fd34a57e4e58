package com.bravanix.book.widget.popup;

import android.view.ViewGroup;

import com.bravanix.book.R;
import com.selrovel.core.recycleView.LayoutViewHolder;

/**
 * Empty page handed to the bookmark adapter in showBookmarks.
 */
public class BookmarkEmptyPage extends LayoutViewHolder {

    public BookmarkEmptyPage(ViewGroup parent) {
        super(parent, R.layout.book_reader_bookmark_empty_page);
    }
}
