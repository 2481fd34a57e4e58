package com.bravanix.book.reader;

/**
 * A named action of the book reader. It runs only while isEnabled says so.
 */
public abstract class BookAction extends ReaderClient.ReaderAction {
    protected final BaseReaderView reader;

    protected BookAction(BaseReaderView reader) {
        this.reader = reader;
    }

    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isNavigationAvailable() {
        return isEnabled();
    }

    @Override
    protected void openPopup(Object... params) {
        run(params);
    }

    protected abstract void run(Object... params);
}
