/*
 * Sets a TextView's hint colour. The colour comes either from a color or drawable resource loaded
 * as a ColorStateList, or from a theme attribute. apply checks canApply and that the view is a
 * TextView before dispatching on the item type. applyAttr uses the value left in the shared
 * ThemeValueHolder after hasValue, and falls back to the base class for other value types.
 */
package com.obribex.uimode.h;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ResourceItem;

/**
 * {@link TextView#setHintTextColor(int)} 方法处理类。
 * 
 */
public final class HintColorHandler extends AttrHandler {

    @Override
    public boolean isSupportedType(String type) {

        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "attr":
                case "color":
                case "drawable":
                    return true;
            }
        }

        return false;
    }

    @Override
    public boolean apply(View view, ResourceItem item) {

        // This TextView check is what lets applyAttr cast without checking; reaching applyAttr
        // with another view type would throw ClassCastException.
        if (canApply(view, item) && (view instanceof TextView)) {

            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "color":
                case "drawable":
                    ((TextView) view).setHintTextColor(ContextCompat.getColorStateList(view.getContext(), item.getResId()));
                    return true;
            }
        }
        return false;
    }

    @Override
    protected boolean applyAttr(View view, ResourceItem item) {

        if (isThemed(view) && hasValue(view, item.getResId())) {
            TypedValue value = ThemeValueHolder.value;
            switch (value.type) {
                // TYPE_STRING means the attribute resolved to a resource file, for example a
                // colour selector XML, which is loaded as a ColorStateList by its resourceId.
                case TypedValue.TYPE_STRING:
                    ((TextView) view).setHintTextColor(ContextCompat.getColorStateList(view.getContext(), ThemeValueHolder.value.resourceId));
                    return true;
                case TypedValue.TYPE_INT_COLOR_ARGB8:
                case TypedValue.TYPE_INT_COLOR_RGB8:
                case TypedValue.TYPE_INT_COLOR_ARGB4:
                case TypedValue.TYPE_INT_COLOR_RGB4:
                    ((TextView) view).setHintTextColor(value.data);
                    return true;
            }
        }

        return super.applyAttr(view, item);
    }
}
