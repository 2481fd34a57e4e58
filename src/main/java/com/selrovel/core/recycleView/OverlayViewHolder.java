/*
 * Recycler holder that rebinds only when handed a different object, and after a rebind switches
 * off the drawing cache of its root view. getOverlayMode and getRootView are defaults for
 * subclasses to override.
 */
package com.selrovel.core.recycleView;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

@SuppressWarnings({"UnusedParameters", "WeakerAccess"})
public abstract class OverlayViewHolder<T> extends
        BaseRecyclerViewHolder<T> {
    public OverlayViewHolder(@NonNull View view) {
        super(view);
    }

    public OverlayViewHolder(@NonNull ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    public int getOverlayMode() {
        return 0;
    }

    public View getRootView() {
        return itemView;
    }

    @Override
    public void setData(T data) {
        // The check uses identity, not equals, so setting the same reference again skips bindView.
        if (mData != data) {
            super.setData(data);
            View view = getRootView();
            if (view != null) {
                if (view.isDrawingCacheEnabled()) {
                    view.setDrawingCacheEnabled(false);
                }
            }
        }
    }

}
