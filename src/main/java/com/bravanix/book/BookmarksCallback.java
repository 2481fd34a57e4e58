/*
 * On a successful load, adds the received bookmarks to the book held by the given reader activity;
 * only onSuccess is overridden.
 */
package com.bravanix.book;

import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;

import com.bravanix.book.bean.DataBookmarks;

class BookmarksCallback extends EmptyLoadListener<DataBookmarks> {

    final BookReaderActivity activity;

    BookmarksCallback(BookReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(DataBookmarks info) {
        activity.book.addBookmarks(info.getBookmarks());
    }

}
