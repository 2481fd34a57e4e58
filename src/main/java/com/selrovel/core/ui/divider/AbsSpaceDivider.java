/*
 * Base item decoration for the spacing dividers. It holds either a literal colour or a colour
 * resource id, resolves whichever applies at draw time, and converts dp sizes to pixels.
 */
package com.selrovel.core.ui.divider;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbsSpaceDivider extends RecyclerView.ItemDecoration {

    protected static final int DEFAULT_COLOR = -1;

    /**
     * 颜色值，colorResId为-1（未设置颜色资源）时使用
     */
    protected int color = 0;
    /**
     * -1 means no resource id was given, and getDividerColor then returns color.
     */
    private int colorResId = DEFAULT_COLOR;

    protected AbsSpaceDivider(@ColorInt int color) {
        this.color = color;
    }

    protected AbsSpaceDivider(@ColorInt @ColorRes int color, boolean isColorRes) {
        if (isColorRes) {
            colorResId = color;
        } else {
            this.color = color;
        }
    }

    protected int dpToPx(float dp) {
        // Adds 0.5 before truncating to round to the nearest pixel, for example 0.5 dp at density
        // 3 gives 1.5 + 0.5, which becomes 2 px. It uses the system display metrics rather than a
        // context's.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                Resources.getSystem().getDisplayMetrics()) + 0.5f);
    }

    public int getDividerColor(Context context) {
        // Needs a non-null context to resolve the resource. With a null context it falls back to
        // color, which stays 0 when the constructor received a resource id.
        return (context != null && colorResId != -1) ? ContextCompat.getColor(context, colorResId) : color;
    }
}
