/*
 * Prepares the reader: it creates a ReaderConfigStore from the app context only while
 * Config.getInstance() returns null, then always calls ReaderPageManager.initialize().
 */
package com.bravanix.book;

import com.bravanix.book.reader.Config;
import com.bravanix.book.reader.ReaderConfigStore;
import com.bravanix.book.reader.ReaderPageManager;
import com.selrovel.core.utils.AppEnvironment;

/**
 * 阅读器启动助手。
 */
public abstract class ReaderBootstrap {

    /**
     * 防止构造。
     */
    private ReaderBootstrap() {
    }

    /**
     * 初始化阅读器。
     */
    public static void init() {
        Config config = Config.getInstance();
        if (config == null) {
            new ReaderConfigStore(AppEnvironment.getContext());
        }
        ReaderPageManager.initialize();
    }
}
