/*
 * Activity-scoped state shared by the reader screens. LiveData channels carry the book, chapters
 * to load, chapter jump targets, the reader state, the inset rect, removed bookmarks and a
 * finished signal from producers to observers. Plain fields hold the paging provider, the reader
 * view and the chapter last paired with a reader state. Every method uses setValue, so each must
 * be called on the main thread.
 */
package com.bravanix.book;

import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.BookDetail;
import com.bravanix.book.bean.Bookmark;
import com.bravanix.book.bean.TaggedValue;
import com.bravanix.book.paging.BookPagingProvider;
import com.bravanix.book.widget.BookReaderView;

public class BookViewModel extends ViewModel {
    public BookDetail detail;
    public final MutableLiveData<Book> bookLiveData = new MutableLiveData<>();
    public final MutableLiveData<TaggedValue<BookChapter>> chapterLiveData = new MutableLiveData<>();
    public final MutableLiveData<TaggedValue<BookChapter>> chapterPositionLiveData = new MutableLiveData<>();
    public final MutableLiveData<ReaderState> readerStateLiveData = new MutableLiveData<>();
    public final MutableLiveData<Rect> rectLiveData = new MutableLiveData<>();
    public final MutableLiveData<Bookmark> bookmarkLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> finishedLiveData = new MutableLiveData<>();
    /**
     * Marked non-null but never assigned in this class. BookReaderFragment reads it when the first
     * chapter position arrives, and ReaderEndFragment reads it in onActivityCreated, so it must be
     * set before either.
     */
    @NonNull
    public BookPagingProvider bookHolder;
    public BookReaderView readerView;
    public BookChapter currentChapter;

    public void postBookmark(Bookmark bookmark) {
        bookmarkLiveData.setValue(bookmark);
    }

    public void notifyChapterFinished() {
        finishedLiveData.setValue(true);
    }

    public void setBook(Book value) {
        this.bookLiveData.setValue(value);
    }

    public void postChapter(BookChapter value) {
        this.chapterLiveData.setValue(new TaggedValue<>(value));
    }

    public void postChapterResult(TaggedValue<BookChapter> value) {
        this.chapterLiveData.setValue(value);
    }

    // tag 2 asks the reader to rebuild its pages
    public void postChapterReset(BookChapter value) {
        this.chapterLiveData.setValue(new TaggedValue<>(value, 2));
    }

    /**
     * chapterLiveData carries chapters to load, while chapterPositionLiveData carries places to
     * jump to. The Reset variant tags the value with 2, which BookReaderFragment answers with a
     * page rebuild instead of a refresh.
     */
    public void postChapterPosition(BookChapter value) {
        this.chapterPositionLiveData.setValue(new TaggedValue<>(value));
    }

    public void postChapterPositionReset(BookChapter value) {
        this.chapterPositionLiveData.setValue(new TaggedValue<>(value, 2));
    }

    /**
     * The chapter is stored on every call, but the state is re-emitted only when it differs, so a
     * repeated TRY_READ_END does not switch the layouts again. ReaderEndFragment reads
     * currentChapter when a payment succeeds.
     */
    public void setReaderState(ReaderState value, BookChapter chapter) {
        this.currentChapter = chapter;
        if (value != readerStateLiveData.getValue()) {
            this.readerStateLiveData.setValue(value);
        }
    }

    public void setReadRect(Rect rect) {
        this.rectLiveData.setValue(rect);
    }
}
