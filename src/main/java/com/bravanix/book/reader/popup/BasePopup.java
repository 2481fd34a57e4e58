package com.bravanix.book.reader.popup;

import com.bravanix.book.reader.BaseReaderView;
import com.bravanix.book.reader.ReaderClient;

/**
 * Base of the panels shown over the reader. Building one registers it with its reader under
 * getName(); the reader then shows, refreshes and hides it.
 */
public abstract class BasePopup extends ReaderClient.BasePopup {
    /**
     * The reader this popup belongs to.
     */
    protected final BaseReaderView readerView;

    protected BasePopup(BaseReaderView readerView) {
        super(readerView);
        this.readerView = readerView;
    }
}
