package com.obribex.uimode.l;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import cn.com.jalvimex.biz.core.config.ConfigFlags;
import cn.com.jalvimex.biz.core.constants.SharedPrefKeys;

import com.obribex.uimode.R;
import com.obribex.uimode.h.AttrHandler;
import com.obribex.uimode.h.ForegroundHandler;
import com.obribex.uimode.h.HintColorHandler;
import com.obribex.uimode.h.ImageResourceHandler;
import com.obribex.uimode.h.InvalidateHandler;
import com.obribex.uimode.h.ProgressDrawableHandler;
import com.obribex.uimode.h.SeekBarThumbHandler;
import com.obribex.uimode.h.StyleHandler;
import com.obribex.uimode.h.TextColorHandler;
import com.obribex.uimode.h.ToolbarIconHandler;
import com.obribex.uimode.k.ContextHelper;
import com.obribex.uimode.k.ResourceItem;
import com.selrovel.core.prefs.SharedPrefsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Day/night engine. Views get their themed attributes through {@link #applyAttr}, which sets them with
 * the attribute's handler and keeps them per view; {@link #setNightMode} puts the day or night
 * values (styles UiModeDay / UiModeNight) into the views' themes and sets every kept attribute
 * again. The mode is the ConfigFlags night flag. Main thread only.
 */
public final class NightModeManager {

    /**
     * The handler of each attribute name (as in layout XML) that applyAttr accepts.
     */
    private static final Map<String, AttrHandler> HANDLERS = new HashMap<>();

    static {
        HANDLERS.put("textColor", new TextColorHandler());
        HANDLERS.put("textColorHint", new HintColorHandler());
        HANDLERS.put("src", new ImageResourceHandler());
        HANDLERS.put("foreground", new ForegroundHandler());
        HANDLERS.put("progressDrawable", new ProgressDrawableHandler());
        HANDLERS.put("thumb", new SeekBarThumbHandler());
        HANDLERS.put("navigationIcon", new ToolbarIconHandler());
        HANDLERS.put("theme", new StyleHandler());
        HANDLERS.put("invalidate", new InvalidateHandler());
    }

    /**
     * Attributes set through applyAttr, per view (held weakly), in the order first set.
     */
    private static final Map<View, Map<String, ResourceItem>> RECORDS = new WeakHashMap<>();

    private NightModeManager() {
    }

    /**
     * Sets attribute attr (a name of HANDLERS) of view to resId (an attr, color, drawable, mipmap
     * or style id) and keeps it, so that each day/night switch sets it again. A theme attribute
     * resolves against the view's theme, which first gets the current mode's values.
     */
    public static void applyAttr(View view, String attr, int resId) {
        AttrHandler handler = HANDLERS.get(attr);
        if (handler == null) {
            throw new IllegalArgumentException("No night-mode handler for attribute " + attr);
        }
        ResourceItem item = new ResourceItem(view.getResources().getResourceTypeName(resId), resId);
        followMode(view, ConfigFlags.isNightMode());
        handler.apply(view, item);

        Map<String, ResourceItem> items = RECORDS.get(view);
        if (items == null) {
            items = new LinkedHashMap<>();
            RECORDS.put(view, items);
        }
        items.put(attr, item);
    }

    /**
     * Switches to night (true) or day: saves the flag (SharedPrefKeys.NIGHT_MODE), gives the
     * themes of every kept view the mode's values and sets each kept attribute again.
     */
    public static void setNightMode(boolean night) {
        SharedPrefsManager.getInstance().put(SharedPrefKeys.NIGHT_MODE, night).apply();
        for (View view : new ArrayList<>(RECORDS.keySet())) {
            followMode(view, night);
            for (Map.Entry<String, ResourceItem> attr : RECORDS.get(view).entrySet()) {
                HANDLERS.get(attr.getKey()).apply(view, attr.getValue());
            }
        }
    }

    /**
     * Brings the view's theme, and that of its activity (which later views and dialogs copy), to
     * the given mode.
     */
    private static void followMode(View view, boolean night) {
        Activity activity = ContextHelper.findActivity(view.getContext());
        if (activity != null) {
            followMode(activity.getTheme(), night);
        }
        followMode(view.getContext().getTheme(), night);
    }

    /**
     * Applies UiModeNight or UiModeDay over the theme unless its uiMode_night flag already says
     * that mode. Both styles set the same attributes, so each one overwrites the other.
     */
    private static void followMode(Resources.Theme theme, boolean night) {
        TypedValue flag = new TypedValue();
        if (!theme.resolveAttribute(R.attr.uiMode_night, flag, true) || (flag.data != 0) != night) {
            theme.applyStyle(night ? R.style.UiModeNight : R.style.UiModeDay, true);
        }
    }
}
