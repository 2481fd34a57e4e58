/*
 * Holds the reader's font size and screen brightness as one lazily created instance. Values are
 * loaded from a named preference store, and each change is written back. Observers added through
 * observe receive this same instance via LiveData whenever a setter changes a value. Setting the
 * current value again neither saves nor notifies, and setters return this so calls chain.
 */
package com.bravanix.book;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.selrovel.core.prefs.SharedPrefsManager;

public final class ReaderSettings {

    private static final String FONT_SIZE_KEY = "FontSize";
    private static final String SCREEN_BRIGHTNESS_KEY = "ScreenBrightness";

    private final MutableLiveData<ReaderSettings> liveData = new MutableLiveData<>();

    private SharedPrefsManager preferences;
    private int brightness;
    private int fontSize;

    public static ReaderSettings getInstance() {
        return SettingsHolder.INSTANCE;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getBrightness() {
        return brightness;
    }

    public ReaderSettings observe(LifecycleOwner owner, @NonNull Observer<ReaderSettings> observer) {
        liveData.observe(owner, observer);
        return this;
    }

    public ReaderSettings setFontSize(int fontSize) {
        if (this.fontSize != fontSize) {
            this.fontSize = fontSize;
            preferences.put(FONT_SIZE_KEY, fontSize).apply();
            // LiveData.setValue must run on the main thread. That applies to these setters and to
            // the first getInstance call, since the constructor also calls setValue.
            liveData.setValue(this);
        }
        return this;
    }

    public ReaderSettings setBrightness(int brightness) {
        if (this.brightness != brightness) {
            this.brightness = brightness;
            preferences.put(SCREEN_BRIGHTNESS_KEY, brightness).apply();
            liveData.setValue(this);
        }
        return this;
    }

    /**
     * Initial value.
     */
    private ReaderSettings() {
        // The store is named after BookParser's simple name, so renaming that class would point at
        // a different store and lose saved values.
        preferences = SharedPrefsManager.getNamedInstance(BookParser.class.getSimpleName());
        // These defaults apply only when nothing was saved.
        brightness = preferences.getInt(SCREEN_BRIGHTNESS_KEY, -100);
        fontSize = preferences.getInt(FONT_SIZE_KEY, 16);
        liveData.setValue(this);
    }

    /**
     * Lazy initialize.
     */
    private static class SettingsHolder {
        /**
         * JVM class initialization creates the instance once, on the first getInstance call.
         */
        private static final ReaderSettings INSTANCE = new ReaderSettings();
    }

}
