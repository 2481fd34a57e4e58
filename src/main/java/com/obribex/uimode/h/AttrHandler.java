package com.obribex.uimode.h;

import android.content.res.Resources;
import android.view.View;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ResourceItem;

/**
 * Sets one view attribute from a resource: a direct one (color, drawable, mipmap, style) or a
 * theme attribute resolved against the view's theme. The day/night engine
 * ({@link com.obribex.uimode.l.NightModeManager}) calls it again after each switch.
 */
public abstract class AttrHandler {

    /**
     * Whether this handler can set a resource of the given type name ("attr", "color",
     * "drawable", "mipmap", "style"), as Resources.getResourceTypeName gives it.
     */
    public abstract boolean isSupportedType(String type);

    /**
     * Sets the item on the view; returns whether the view took it.
     */
    public abstract boolean apply(View view, ResourceItem item);

    /**
     * Sets an "attr" item. The handlers resolve it themselves; a value they cannot use ends here
     * and leaves the view as it is.
     */
    protected boolean applyAttr(View view, ResourceItem item) {
        return false;
    }

    /**
     * Whether there is a view and the item's type is one this handler takes.
     */
    protected boolean canApply(View view, ResourceItem item) {
        return view != null && isSupportedType(item.getType());
    }

    /**
     * Whether the view's context has a theme to resolve attributes against.
     */
    protected boolean isThemed(View view) {
        return themeOf(view) != null;
    }

    /**
     * Resolves the theme attribute attrId against the view's theme into
     * {@link ThemeValueHolder#value}, following references; returns whether the theme defines it.
     */
    protected boolean hasValue(View view, int attrId) {
        return themeOf(view).resolveAttribute(attrId, ThemeValueHolder.value, true);
    }

    /**
     * The theme of the view's own context (a theme overlay's wrapper theme, else the activity's).
     */
    protected Resources.Theme themeOf(View view) {
        return view.getContext().getTheme();
    }
}
