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
        // A locked chapter is not stored. The view model is still told it loaded, and the reading
        // guide is still shown.
        if (!info.getChapter_info().isLock()) {
            activity.book.addDetailedChapter(info.getChapter_info());
        }
        activity.viewModel.onChapterLoaded(chapter);
        activity.showReadingGuide();
    }
}
