/*
 * Sets the thumb drawable of an AbsSeekBar from a color or drawable resource, or from a theme
 * attribute that resolves to a resource file. apply sets a thumb only for "color" and "drawable"
 * items; "attr" goes to applyAttr and any other type returns false. applyAttr reads the shared
 * ThemeValueHolder.value after hasValue and leaves inline colours to the base class.
 */
package com.obribex.uimode.h;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsSeekBar;

import androidx.core.content.ContextCompat;

import com.obribex.uimode.j.ThemeValueHolder;
import com.obribex.uimode.k.ResourceItem;

/**
 * {@link AbsSeekBar#setThumb(android.graphics.drawable.Drawable)} 修改处理。
 *
 */
public final class SeekBarThumbHandler extends AttrHandler {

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

        // The AbsSeekBar check is what makes the cast in applyAttr hold.
        if (canApply(view, item) && (view instanceof AbsSeekBar)) {
            switch (item.getType()) {
                case "attr":
                    return applyAttr(view, item);
                case "color":
                case "drawable":
                    ((AbsSeekBar) view).setThumb(ContextCompat.getDrawable(view.getContext(), item.getResId()));
                    return true;
                default:
                    break;
            }
        }

        return false;
    }

    @Override
    protected boolean applyAttr(View view, ResourceItem item) {

        if (isThemed(view) && hasValue(view, item.getResId())) {

            // Only TYPE_STRING, an attribute pointing at a resource file, sets the thumb; every
            // other type falls to super.applyAttr.
            switch (ThemeValueHolder.value.type) {
                case TypedValue.TYPE_STRING:
                    ((AbsSeekBar) view).setThumb(ContextCompat.getDrawable(view.getContext(), ThemeValueHolder.value.resourceId));
                    return true;
            }
        }
        return super.applyAttr(view, item);
    }

}
