/*
 * Replaces an ImageView's image from a resource item. Color, drawable and mipmap ids go straight
 * to setImageResource. Attribute items resolve through hasValue and the shared ThemeValueHolder: a
 * file reference is set by resourceId, an inline colour becomes a ColorDrawable, and other value
 * types fall back to the base class.
 */
package com.obribex.uimode.h;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ResourceItem;

/**
 * {@link ImageView#setImageResource(int)} 修改处理。
 *
 */
public final class ImageResourceHandler extends AttrHandler {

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

        // The ImageView check here is the precondition for the unchecked casts in applyAttr.
        if (canApply(view, item) && (view instanceof ImageView)) {

            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "color":
                case "drawable":
                case "mipmap":
                    ((ImageView) view).setImageResource(item.getResId());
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
                // A file-backed attribute value, such as a drawable XML, is set through its
                // resourceId.
                case TypedValue.TYPE_STRING:
                    ((ImageView) view).setImageResource(value.resourceId);
                    return true;
                case TypedValue.TYPE_INT_COLOR_ARGB8:
                case TypedValue.TYPE_INT_COLOR_RGB8:
                case TypedValue.TYPE_INT_COLOR_ARGB4:
                case TypedValue.TYPE_INT_COLOR_RGB4:
                    ((ImageView) view).setImageDrawable(new ColorDrawable(ThemeValueHolder.value.data));
                    return true;
            }
        }

        return super.applyAttr(view, item);
    }
}
