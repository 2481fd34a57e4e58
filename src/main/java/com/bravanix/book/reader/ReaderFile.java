package com.bravanix.book.reader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file the reader reads, such as a wallpaper: a path on the device, or a built-in one.
 */
public class ReaderFile {
    protected final String path;

    protected ReaderFile(String path) {
        this.path = path;
    }

    /**
     * An absolute path names a device file; any other path a file built into the app. Null for an
     * empty path.
     */
    public static ReaderFile fromPath(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return path.startsWith("/") ? new ReaderFile(path) : new BuiltInFile(path);
    }

    public boolean exists() {
        return new File(path).isFile();
    }

    InputStream openStream() throws IOException {
        return new FileInputStream(path);
    }

    String getPath() {
        return path;
    }
}
