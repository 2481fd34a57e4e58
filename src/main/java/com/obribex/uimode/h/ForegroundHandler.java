/*
 * Sets a view's foreground drawable from a resource item. The item is either a color, drawable or
 * mipmap resource id used directly, or a theme attribute resolved first. apply screens the view
 * and item with the inherited canApply, then dispatches on the item type. Attribute items go
 * through applyAttr, which reads the shared ThemeValueHolder.value after hasValue and hands any
 * value that is neither a file reference nor an inline colour to the base class. On API 23 and up
 * any View accepts a foreground; below that only a FrameLayout does.
 */
package com.obribex.uimode.h;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ResourceItem;

/**
 * 前景色修改
 *
 */
public final class ForegroundHandler extends AttrHandler {

    @Override
    public boolean isSupportedType(String type) {

        // The emptiness check guards the switch, because switching on a null String throws; both
        // null and "" give false.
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
        if (canApply(view, item)) {
            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "color":
                case "drawable":
                case "mipmap":
                    // View.setForeground exists only from API 23, so on earlier platforms
                    // FrameLayout's own setForeground is the only route.
                    if (Build.VERSION.SDK_INT >= 23) {
                        view.setForeground(ContextCompat.getDrawable(view.getContext(), item.getResId()));
                        return true;
                    } else if (view instanceof FrameLayout) {
                        ((FrameLayout) view).setForeground(ContextCompat.getDrawable(view.getContext(), item.getResId()));
                        return true;
                    }
                    // Reached on a pre-23 device when the view is not a FrameLayout; nothing is
                    // changed and false is returned.
                    break;
            }
        }
        return false;
    }

    @Override
    protected boolean applyAttr(View view, ResourceItem item) {

        if (isThemed(view) && hasValue(view, item.getResId())) {

            if (Build.VERSION.SDK_INT >= 23) {

                // The shared holder is read immediately after hasValue above, so no other lookup
                // may run between the two.
                switch (ThemeValueHolder.value.type) {
                    // An attribute that resolves to a resource file, such as a drawable XML,
                    // arrives as TYPE_STRING with resourceId set, so the drawable is loaded by
                    // that id.
                    case TypedValue.TYPE_STRING:
                        view.setForeground(ContextCompat.getDrawable(view.getContext(), ThemeValueHolder.value.resourceId));
                        return true;
                    // All four inline colour formats carry the packed colour in data, which is
                    // wrapped in a ColorDrawable.
                    case TypedValue.TYPE_INT_COLOR_ARGB8:
                    case TypedValue.TYPE_INT_COLOR_RGB8:
                    case TypedValue.TYPE_INT_COLOR_ARGB4:
                    case TypedValue.TYPE_INT_COLOR_RGB4:
                        view.setForeground(new ColorDrawable(ThemeValueHolder.value.data));
                        return true;
                }

            } else if (view instanceof FrameLayout) {
                switch (ThemeValueHolder.value.type) {
                    case TypedValue.TYPE_STRING:
                        ((FrameLayout) view).setForeground(ContextCompat.getDrawable(view.getContext(), ThemeValueHolder.value.resourceId));
                        return true;
                    case TypedValue.TYPE_INT_COLOR_ARGB8:
                    case TypedValue.TYPE_INT_COLOR_RGB8:
                    case TypedValue.TYPE_INT_COLOR_ARGB4:
                    case TypedValue.TYPE_INT_COLOR_RGB4:
                        ((FrameLayout) view).setForeground(new ColorDrawable(ThemeValueHolder.value.data));
                        return true;
                }
            }
        }

        // An unthemed view, a missing value or any other value type is passed to the base
        // implementation.
        return super.applyAttr(view, item);
    }
}
