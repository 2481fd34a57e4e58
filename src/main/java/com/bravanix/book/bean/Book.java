/*
 * Holds one book's in-memory reading state: its id, name and cover, a catalogue list with an id
 * index, a separate map of chapters loaded in detail, per-chapter bookmark lists and a shelf flag.
 * setCatalogues replaces the catalogue and rebuilds its index. addDetailedChapter fills the
 * detailed map and, on its first call, seeds the word count. Lookups by id read one map or the
 * other, and the two maps are never merged or compared.
 */
package com.bravanix.book.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Book implements Serializable {

    private String mId;
    private String mName;
    private String mCoverUrl;

    /** 目录章节. */
    private List<BookChapter> mCatalogues;

    /** 完整的所有列表 key 为 章节id  value为章节. */
    private Map<String, BookChapter> mChapterMap = new HashMap<>();
    /** 目录章节列表. */
    private Map<String, BookChapter> mCatalogueChapter = new HashMap<>();


    /**
     * Bookmarks grouped by chapter id; each list keeps insertion order and may hold equal
     * bookmarks, since addBookMark does not check for duplicates.
     */
    private Map<String, List<Bookmark>> mBookMarkMap = new HashMap<>();

    /**
     * 是否增加到书架 .
     */
    private boolean isBookcase;

    public Book(String id, String name, String coverUrl) {
        this.mId = id;
        this.mName = name;
        this.mCoverUrl = coverUrl;
    }

    public boolean isBookcase() {
        return isBookcase;
    }

    public void setBookcase(boolean bookcase) {
        this.isBookcase = bookcase;
    }

    /**
     * Scans every detailed chapter and keeps the one with the smallest sort number; on ties the
     * first met in HashMap order wins, and an empty map gives null. Catalogue chapters are not
     * considered.
     */
    public BookChapter getMinChapter() {
        BookChapter minChapter = null;
        Collection<BookChapter> chapters = mChapterMap.values();
        for (BookChapter chapter : chapters) {
            if (minChapter == null || minChapter.getSort_number() > chapter.getSort_number()) {
                minChapter = chapter;
            }
        }
        return minChapter;
    }

    /**
     * Only the detailed map is searched, so a chapter that is present in the catalogue alone
     * reports false.
     */
    public boolean containsChapter(String chapterId) {
        return chapterId != null && mChapterMap.containsKey(chapterId);
    }

    public boolean containsChapter(BookChapter chapter) {
        return chapter != null && containsChapter(chapter.getChapter_id());
    }

    public BookChapter getChapter(String chapterId) {
        return mChapterMap.get(chapterId);
    }

    /**
     * Replaces any earlier chapter with the same id. The first chapter added copies its book total
     * into wordNumber; later ones leave it as is, because the field no longer equals
     * Integer.MAX_VALUE.
     */
    public void addDetailedChapter(BookChapter chapter) {
        mChapterMap.put(chapter.getChapter_id(), chapter);
        if (wordNumber == Integer.MAX_VALUE) {
            wordNumber = chapter.getBook_total_count();
        }
    }

    public static boolean checkChapterValid(BookChapter chapter) {
        return chapter != null && chapter.checkValid();
    }

    public BookChapter getCatalogueChapter(String chapterId) {
        return mCatalogueChapter.get(chapterId);
    }


    public BookChapter getCatalogueChapter(BookChapter chapter) {
        return chapter != null ? getCatalogueChapter(chapter.getChapter_id()) : null;
    }

    /**
     * Keeps the given list itself and rebuilds the id index from it; a null list leaves the index
     * empty, and a repeated id maps to its last chapter.
     */
    public void setCatalogues(List<BookChapter> catalogues) {
        this.mCatalogues = catalogues;

        mCatalogueChapter.clear();
        if (this.mCatalogues != null) {
            for (BookChapter chapter : mCatalogues) {
                mCatalogueChapter.put(chapter.getChapter_id(), chapter);
            }
        }
    }

    public List<BookChapter> getCatalogues() {
        return mCatalogues;
    }

    public BookChapter getCatalogueFirstChapter() {
        return mCatalogues == null || mCatalogues.isEmpty() ? null : mCatalogues.get(0);
    }

    public String getName() {
        return mName;
    }

    public String getCoverUrl() {
        return mCoverUrl;
    }

    public String getId() {
        return mId;
    }

    /**
     * Integer.MAX_VALUE marks the count as not yet known until the first detailed chapter arrives.
     */
    int wordNumber = Integer.MAX_VALUE;

    public int getWordNumber() {
        return wordNumber;
    }


    /**
     * 增加书签
     *
     * @param mark 书签
     */
    public void addBookMark(Bookmark mark) {
        // A new list is created and stored the first time a chapter id is seen, so later marks for
        // that chapter join the same list.
        List<Bookmark> marks = mBookMarkMap.get(mark.getChapter_id());
        if (marks == null) {
            marks = new ArrayList<>();
            mBookMarkMap.put(mark.getChapter_id(), marks);
        }

        marks.add(mark);
    }

    /**
     * 增加书签
     *
     * @param marks 书签
     */
    public void addBookmarks(List<Bookmark> marks) {
        if (marks != null) {
            for (Bookmark mark : marks) {
                addBookMark(mark);
            }
        }
    }

    /**
     * Removes from that chapter's list by Bookmark.equals, which compares product id, chapter id
     * and position.
     */
    public void removeBookmark(Bookmark mark) {
        getChapterBookmarks(mark.getChapter_id()).remove(mark);
    }

    /**
     * Returns the stored list itself, so changes made by the caller change this book's bookmarks;
     * a chapter with none gets the shared immutable empty list.
     */
    public List<Bookmark> getChapterBookmarks(String chapterId) {
        List<Bookmark> marks = mBookMarkMap.get(chapterId);
        return marks == null ? Collections.<Bookmark>emptyList() : marks;
    }
}
