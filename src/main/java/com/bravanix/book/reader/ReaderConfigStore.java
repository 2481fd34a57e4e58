/*
 * Supplies the reader's process-wide Config with an Android context; the Config constructor makes
 * the first store built the one getInstance returns.
 */
package com.bravanix.book.reader;

import android.content.Context;

/**
 * The configuration of the running app.
 */
public final class ReaderConfigStore extends Config {
    private final Context context;

    public ReaderConfigStore(Context context) {
        // Keeps the application context when there is one, so the stored context is never null
        // unless the given one is.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public Context getContext() {
        return context;
    }
}
