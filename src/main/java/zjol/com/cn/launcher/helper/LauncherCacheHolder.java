/*
 * Holds one process-wide HobbyRepository behind an eagerly created singleton; getCache builds the
 * repository on first use and reset replaces it with a new instance.
 */
package zjol.com.cn.launcher.helper;

import zjol.com.cn.launcher.user.HobbyRepository;

public class LauncherCacheHolder {
    private static final LauncherCacheHolder INSTANCE = new LauncherCacheHolder();
    private HobbyRepository cache = null;

    private LauncherCacheHolder() {
    }

    public static LauncherCacheHolder getInstance() {
        return INSTANCE;
    }

    public HobbyRepository getCache() {
        if (cache == null) cache = new HobbyRepository();
        return this.cache;
    }

    public void reset() {
        // Callers already holding the previous repository keep that reference; only later getCache
        // calls see the new one.
        cache = new HobbyRepository();
    }
}
