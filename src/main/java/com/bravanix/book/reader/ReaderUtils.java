package com.bravanix.book.reader;

import android.app.Activity;
import android.text.format.DateFormat;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.bravanix.book.BookViewModel;
import com.bravanix.book.bean.BookChapter;

import java.util.Date;

/**
 * Helpers for the screens that host the reader.
 */
public final class ReaderUtils {

    private ReaderUtils() {
    }

    /**
     * Page data for a chapter of the book the activity shows: the chapter title from the book in
     * its BookViewModel (null when the chapter is not known) and the time in the user's format.
     */
    public static ReaderClient.PageData createPageData(Activity activity, String chapterId) {
        String title = null;
        if (activity instanceof ViewModelStoreOwner) {
            BookViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) activity).get(BookViewModel.class);
            if (viewModel.bookHolder != null && chapterId != null) {
                BookChapter chapter = viewModel.bookHolder.getBook().getChapter(chapterId);
                if (chapter == null) {
                    chapter = viewModel.bookHolder.getBook().getCatalogueChapter(chapterId);
                }
                title = chapter != null ? chapter.getTitle() : null;
            }
        }
        String time = DateFormat.getTimeFormat(activity).format(new Date());
        return new ReaderClient.PageData(title, time);
    }
}
