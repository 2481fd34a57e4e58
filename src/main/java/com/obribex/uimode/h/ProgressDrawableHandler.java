/*
 * Sets a ProgressBar's progress drawable from a color, drawable or mipmap resource, or from a
 * theme attribute that resolves to a resource file. apply guards with canApply and a ProgressBar
 * type check before dispatching on the item type. Unlike the colour handlers, applyAttr accepts
 * only TYPE_STRING values, so an attribute holding an inline colour literal goes to the base
 * class.
 */
package com.obribex.uimode.h;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ResourceItem;

/**
 * {@link ProgressBar#setProgressDrawable(android.graphics.drawable.Drawable)} 修改处理。
 * 
 */
public final class ProgressDrawableHandler extends AttrHandler {

    @Override
    public boolean isSupportedType(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "attr":
                case "color":
                case "drawable":
                case "mipmap":
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean apply(View view, ResourceItem item) {

        // The ProgressBar check is the precondition for the unchecked cast in applyAttr.
        if (canApply(view, item) && (view instanceof ProgressBar)) {
            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "color":
                case "drawable":
                case "mipmap":
                    ((ProgressBar) view).setProgressDrawable(ContextCompat.getDrawable(view.getContext(), item.getResId()));
                    return true;
            }
        }
        return false;

    }

    @Override
    protected boolean applyAttr(View view, ResourceItem item) {
        if (isThemed(view) && hasValue(view, item.getResId())) {

            // Only file-backed values are handled here; colour literals and other types reach
            // super.applyAttr below.
            switch (ThemeValueHolder.value.type) {
                case TypedValue.TYPE_STRING:
                    ((ProgressBar) view).setProgressDrawable(ContextCompat.getDrawable(view.getContext(), ThemeValueHolder.value.resourceId));
                    return true;
            }
        }
        return super.applyAttr(view, item);
    }

}
