/*
 * Applies a style onto a theme, either from a "style" item directly or from an attribute whose
 * theme value references a style. The attribute is resolved against the Activity's theme when one
 * is found from the view's context, otherwise against the context's own theme. The style is then
 * applied, with force, to the theme that themeOf returns. Unlike its siblings, this class is not
 * final and resolves the attribute itself instead of calling hasValue.
 */
package com.obribex.uimode.h;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ContextHelper;
import com.obribex.uimode.k.ResourceItem;

/**
 * style 及指向 style 的 attr 处理，将 style 应用到主题上。
 *
 */
public class StyleHandler extends AttrHandler {

    /**
     * Prefers the theme of the Activity that ContextHelper finds from the view's context, and
     * falls back to the context's own theme when none is found.
     */
    private Resources.Theme resolveTheme(View view) {

        Context context = view.getContext();
        Activity activity = ContextHelper.findActivity(context);
        if (activity != null) {
            return activity.getTheme();
        } else {
            return context.getTheme();
        }
    }

    @Override
    public boolean isSupportedType(String type) {

        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "attr":
                case "style":
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean apply(View view, ResourceItem item) {

        if (canApply(view, item)) {
            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "style":
                    // force=true makes the style's values overwrite attributes already present in
                    // the theme.
                    themeOf(view).applyStyle(item.getResId(), true);
                    return true;
            }
        }

        return false;
    }

    @Override
    protected boolean applyAttr(View view, ResourceItem item) {

        // resolveAttribute writes into the shared ThemeValueHolder.value and returns false when
        // the attribute is absent, which sends control to the base class.
        if (isThemed(view) && resolveTheme(view).resolveAttribute(item.getResId(), ThemeValueHolder.value, true)) {
            switch (ThemeValueHolder.value.type) {
                // With reference resolution on, an attribute that points at a style stays
                // TYPE_REFERENCE, and its resourceId is the style to apply.
                case TypedValue.TYPE_REFERENCE:
                    themeOf(view).applyStyle(ThemeValueHolder.value.resourceId, true);
                    return true;
            }
        }
        return super.applyAttr(view, item);
    }

}
