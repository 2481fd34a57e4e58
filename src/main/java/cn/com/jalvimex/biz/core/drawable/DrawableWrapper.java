/*
 * Forwards almost every Drawable call to one wrapped drawable, so a subclass can override single
 * methods, such as the size getters, and keep the rest. The wrapper registers itself as the
 * wrapped drawable's callback. Invalidation and animation scheduling raised by the inner drawable
 * are therefore re-raised through the wrapper's own callback to whatever hosts it. Bounds reach
 * the inner drawable through onBoundsChange and level through onLevelChange, which keeps both in
 * step with the wrapper. Tint, hotspot and auto-mirroring calls go through DrawableCompat so they
 * also work on older platform versions.
 */
package cn.com.jalvimex.biz.core.drawable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A drawable that forwards its calls to a wrapped drawable.
 */

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * The forwarding methods dereference this field, so it must be non-null whenever they are
     * called, even though the constructor and the setter accept null.
     */
    private Drawable wrappedDrawable;

    public DrawableWrapper(Drawable wrappedDrawable) {
        setWrappedDrawable(wrappedDrawable);
    }

    public Drawable getWrappedDrawable() {
        return wrappedDrawable;
    }

    /**
     * Detaches the old drawable's callback first, so it can no longer invalidate or schedule
     * through this wrapper, then attaches the new one.
     */
    public void setWrappedDrawable(Drawable drawable) {
        if (wrappedDrawable != null) {
            wrappedDrawable.setCallback(null);
        }
        wrappedDrawable = drawable;

        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        wrappedDrawable.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return wrappedDrawable.getChangingConfigurations();
    }

    @Override
    public Drawable getCurrent() {
        return wrappedDrawable.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrappedDrawable.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrappedDrawable.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrappedDrawable.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrappedDrawable.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return wrappedDrawable.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrappedDrawable.getPadding(padding);
    }

    @Override
    public int[] getState() {
        // Returns the wrapped drawable's state, not the state stored on the wrapper itself.
        return wrappedDrawable.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return wrappedDrawable.getTransparentRegion();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        // The who argument is ignored: any invalidation from the inner drawable redraws the whole
        // wrapper.
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrappedDrawable);
    }

    @Override
    public boolean isStateful() {
        return wrappedDrawable.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        DrawableCompat.jumpToCurrentState(wrappedDrawable);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Runs after Drawable.setBounds stores the new rect, which keeps the inner drawable at
        // exactly the wrapper's bounds.
        wrappedDrawable.setBounds(bounds);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return wrappedDrawable.setLevel(level);
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        // Re-posts the inner drawable's animation frame through the wrapper's callback, because
        // the host only knows the wrapper.
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        wrappedDrawable.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrappedDrawable, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrappedDrawable.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        wrappedDrawable.setColorFilter(cf);
    }

    @Override
    public void setDither(boolean dither) {
        wrappedDrawable.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filter) {
        wrappedDrawable.setFilterBitmap(filter);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(wrappedDrawable, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrappedDrawable, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] stateSet) {
        return wrappedDrawable.setState(stateSet);
    }

    @Override
    public void setTint(int tint) {
        DrawableCompat.setTint(wrappedDrawable, tint);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrappedDrawable, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrappedDrawable, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // super runs first so the wrapper's own visibility flag updates too. The wrapped call sits
        // on the left of || and so always runs. The result is true if either drawable changed.
        boolean changed = super.setVisible(visible, restart);
        return wrappedDrawable.setVisible(visible, restart) || changed;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
