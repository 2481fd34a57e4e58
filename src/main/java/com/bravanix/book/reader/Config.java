package com.bravanix.book.reader;

import android.content.Context;

/**
 * The reader's process-wide configuration. There is none until a store is made; the first one
 * made is the one getInstance returns.
 */
public abstract class Config {
    private static volatile Config instance;

    public static Config getInstance() {
        return instance;
    }

    protected Config() {
        synchronized (Config.class) {
            if (instance == null) {
                instance = this;
            }
        }
    }

    /**
     * The application context, for the files built into the app.
     */
    public abstract Context getContext();
}
