package com.obribex.uimode.k;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Context lookups for the night-mode handlers.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /**
     * The Activity that context is or wraps (through ContextWrappers such as theme overlays), or
     * null when there is none (application or service context).
     */
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
