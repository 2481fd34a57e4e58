package com.bravanix.book;

import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;

import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.DataChapterInfo;

class ChapterInfoCallback extends EmptyLoadListener<DataChapterInfo> {

    final BookReaderActivity activity;
    final BookChapter chapter;

    ChapterInfoCallback(BookReaderActivity activity, BookChapter chapter) {
        this.activity = activity;
        this.chapter = chapter;
    }

    @Override
    public void onSuccess(DataChapterInfo info) {
        // A locked chapter is not stored. A stored chapter is posted again, so the reader now finds
        // it in the book and opens it; a locked one is not, since posting it would request it
        // again. The reading guide is shown either way.
        if (!info.getChapter_info().isLock()) {
            activity.book.addDetailedChapter(info.getChapter_info());
            activity.viewModel.postChapter(chapter);
        }
        activity.showReadingGuide();
    }
}
