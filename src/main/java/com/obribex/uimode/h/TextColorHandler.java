/*
 * Sets a TextView's text colour. The colour comes either from a color or drawable resource loaded
 * as a ColorStateList, or from a theme attribute. apply checks canApply and the TextView type,
 * then dispatches on the item type. applyAttr reads the shared ThemeValueHolder.value after
 * hasValue and sends unhandled value types to the base class.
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
 * {@link TextView#setTextColor(int)} 修改处理。
 *
 */
public final class TextColorHandler extends AttrHandler {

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

        // The TextView check is the precondition for the unchecked cast in applyAttr.
        if (canApply(view, item) && (view instanceof TextView)) {
            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "color":
                case "drawable":
                    ((TextView) view).setTextColor(ContextCompat.getColorStateList(view.getContext(), item.getResId()));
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
                // TYPE_STRING means the attribute resolved to a resource file, such as a colour
                // selector XML, loaded as a ColorStateList by its resourceId.
                case TypedValue.TYPE_STRING:
                    ((TextView) view).setTextColor(ContextCompat.getColorStateList(view.getContext(), ThemeValueHolder.value.resourceId));
                    return true;
                case TypedValue.TYPE_INT_COLOR_ARGB8:
                case TypedValue.TYPE_INT_COLOR_RGB8:
                case TypedValue.TYPE_INT_COLOR_ARGB4:
                case TypedValue.TYPE_INT_COLOR_RGB4:
                    ((TextView) view).setTextColor(value.data);
                    return true;
            }
        }
        return super.applyAttr(view, item);
    }

}
