/*
 * Forces a redraw of any non-null view for every item type, ignoring the item itself; returns
 * false only when the view is null.
 */
package com.obribex.uimode.h;

import android.view.View;

import com.obribex.uimode.k.ResourceItem;

/**
 * 刷新
 *
 */
public final class InvalidateHandler extends AttrHandler {

    @Override
    public boolean isSupportedType(String type) {
        // All types are supported.
        return true;
    }

    @Override
    public boolean apply(View view, ResourceItem item) {
        if (view != null) {
            view.invalidate();
            return true;
        }
        return false;
    }
}
