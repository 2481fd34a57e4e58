package cn.torvavel.news.update;

/**
 * Helpers for the update dialogs.
 */
public final class UpdateUtils {

    private UpdateUtils() {
    }

    /**
     * Whether the package at the URL was downloaded already, so the dialog offers its install.
     */
    public static boolean isPreloadPackage(String url) {
        return UpdateManager.isApkDownloaded(url);
    }
}
