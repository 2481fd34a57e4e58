package com.bravanix.book.widget.popup;

import com.obribex.adapter.d.b_2;
import com.bravanix.book.R;

/**
 * Layout handed to the bookmark adapter in showBookmarks.
 */
public class BookmarkEmptyPage extends b_2 {

    public BookmarkEmptyPage() {
        super(R.layout.book_reader_bookmark_empty_page);
    }
}
