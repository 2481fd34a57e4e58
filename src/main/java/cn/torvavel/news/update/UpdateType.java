package cn.torvavel.news.update;

/**
 * The kind of update dialog: a normal offer, a forced update, the mobile-data warning, or the
 * install of a package already downloaded.
 */
public enum UpdateType {
    NORMAL, FORCE, NON_WIFI, PRELOAD
}
