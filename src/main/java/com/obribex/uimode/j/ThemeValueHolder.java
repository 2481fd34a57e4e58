package com.obribex.uimode.j;

import android.util.TypedValue;

/**
 * The one TypedValue that theme attributes are resolved into (AttrHandler.hasValue) and that
 * the handlers read right after. Main thread only.
 */
public final class ThemeValueHolder {

    public static final TypedValue value = new TypedValue();

    private ThemeValueHolder() {
    }
}
