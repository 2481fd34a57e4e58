package com.bravanix.book.reader;

import java.io.IOException;
import java.io.InputStream;

/**
 * A file among the app's assets, such as a built-in wallpaper.
 */
public final class BuiltInFile extends ReaderFile {

    BuiltInFile(String path) {
        super(path);
    }

    /**
     * False also while no Config gives the app's context.
     */
    @Override
    public boolean exists() {
        try (InputStream ignored = openStream()) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    InputStream openStream() throws IOException {
        Config config = Config.getInstance();
        if (config == null) {
            throw new IOException("no app context for " + path);
        }
        return config.getContext().getAssets().open(path);
    }
}
