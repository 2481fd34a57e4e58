/*
 * Sets a Toolbar's navigation icon from a color, drawable or mipmap resource id, or from a theme
 * attribute that resolves to a resource file. apply checks canApply and the Toolbar type before
 * dispatching on the item type. applyAttr handles only TYPE_STRING values from the shared
 * ThemeValueHolder, so inline colours fall back to the base class. Unlike most of its siblings,
 * this class is not final.
 */
package com.obribex.uimode.h;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ResourceItem;

/**
 * {@link androidx.appcompat.widget.Toolbar#setNavigationIcon(int)} 处理类。
 *
 */
public class ToolbarIconHandler extends AttrHandler {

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

        // The Toolbar check is what makes the cast in applyAttr hold.
        if (canApply(view, item) && (view instanceof Toolbar)) {

            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "color":
                case "drawable":
                case "mipmap":
                    ((Toolbar) view).setNavigationIcon(item.getResId());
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
                // Only a file-backed value has a resourceId usable as an icon; colour literals go
                // to super.applyAttr.
                case TypedValue.TYPE_STRING:
                    ((Toolbar) view).setNavigationIcon(value.resourceId);
                    return true;
            }

        }
        return super.applyAttr(view, item);
    }
}
