package cn.torvavel.news.update.download;

import com.selrovel.core.prefs.SharedPrefsManager;

/**
 * Remembers, by package URL, where a finished download was saved and the size the server gave.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private final SharedPrefsManager prefs = SharedPrefsManager.getNamedInstance("module_update_download");

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void saveLocalPath(String url, String path) {
        prefs.put("path_" + url, path).commit(false);
    }

    /**
     * The saved path, or null when the package at the URL was never downloaded to the end.
     */
    public String getLocalPath(String url) {
        return prefs.getString("path_" + url, null);
    }

    public void saveFileSize(String url, long size) {
        prefs.put("size_" + url, size).commit(false);
    }
}
