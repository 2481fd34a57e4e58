package com.bravanix.book.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of bookmarks, of a book or of one chapter. has_more tells whether the bookmark list has
 * a page after this one.
 */
public class DataBookmarks implements Serializable {

    public boolean has_more;

    private List<Bookmark> bookmarks;

    public List<Bookmark> getBookmarks() {
        return bookmarks;
    }
}
