/*
 * Holds one process-wide AccountSignRepository behind a singleton. The field starts null and
 * getPrefs does not create it, so getPrefs returns null until reset has run at least once.
 */
package zjol.com.cn.launcher.helper;

import zjol.com.cn.launcher.user.AccountSignRepository;

public class LauncherPrefsHolder {
    private static final LauncherPrefsHolder INSTANCE = new LauncherPrefsHolder();
    private AccountSignRepository prefs;

    private LauncherPrefsHolder() {
    }

    public static LauncherPrefsHolder getInstance() {
        return INSTANCE;
    }

    public AccountSignRepository getPrefs() {
        return prefs;
    }

    public void reset() {
        prefs = new AccountSignRepository();
    }
}
