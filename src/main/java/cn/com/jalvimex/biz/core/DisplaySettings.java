/*
 * Holds the font scale and a use-system-config switch as a lazily created singleton, loaded from
 * shared preferences once and written back on change.
 */
package cn.com.jalvimex.biz.core;

import cn.com.jalvimex.biz.core.constants.SharedPrefKeys;
import cn.com.jalvimex.biz.core.network.compatible.ApiRegistry;

import com.selrovel.core.prefs.SharedPrefsManager;

public class DisplaySettings {
    private float fontSize;
    private boolean enabledFlag = true;
    private static volatile DisplaySettings instance;

    /**
     * Defaults apply when nothing is stored: font size 1.0 and the switch enabled.
     */
    private DisplaySettings() {
        SharedPrefsManager config = SharedPrefsManager.getInstance();
        this.fontSize = config.getFloat("fontsize", 1.0F);
        this.enabledFlag = config.getBoolean(SharedPrefKeys.USE_SYSTEM_CONFIG, true);
    }

    /**
     * Double-checked locking over the volatile field creates a single instance even if several
     * threads call this first.
     */
    public static DisplaySettings getInstance() {
        if (instance == null) {
            synchronized (ApiRegistry.class) {
                if (instance == null) {
                    instance = new DisplaySettings();
                }
            }
        }
        return instance;
    }

    public static DisplaySettings getDefaultInstance() {
        return getInstance();
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public boolean isEnabledFlag() {
        return this.enabledFlag;
    }

    /**
     * Setting the same value writes nothing; a new value is saved with apply, which stores it
     * asynchronously.
     */
    public void setFontSize(float fontSize) {
        if (fontSize != this.fontSize) {
            SharedPrefsManager.getInstance().put("fontsize", fontSize).apply();
            this.fontSize = fontSize;
        }
    }

    public void setEnabledFlag(boolean enabledFlag) {
        if (enabledFlag != this.enabledFlag) {
            this.enabledFlag = enabledFlag;
            SharedPrefsManager.getInstance().put(SharedPrefKeys.USE_SYSTEM_CONFIG, enabledFlag).apply();
        }
    }
}
