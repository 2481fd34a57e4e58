/*
 * Forwards drawing, sizing, state, tint and visibility calls to a wrapped Drawable. The wrapper
 * registers itself as the wrapped drawable's callback and passes invalidation and scheduling
 * requests on as its own, so the inner drawable can animate through whatever host holds the
 * wrapper. Tint, hotspot, auto-mirroring and jump-to-state calls go through DrawableCompat, which
 * handles API levels that lack those Drawable methods.
 */
package com.bravanix.book.widget;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Can be null after construction or after setWrapped(null), but every delegating method
     * dereferences it, so a drawable must be set before use.
     */
    protected Drawable wrapped;

    public DrawableWrapper(Drawable drawable) {
        setWrapped(drawable);
    }

    public Drawable getWrapped() {
        return wrapped;
    }

    /**
     * The old drawable's callback is cleared first so its invalidations stop reaching this
     * wrapper; the new drawable then reports to it.
     */
    public void setWrapped(Drawable drawable) {
        if (wrapped != null) {
            wrapped.setCallback(null);
        }
        wrapped = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        wrapped.draw(canvas);
    }

    @Override
    public int getChangingConfigurations() {
        return wrapped.getChangingConfigurations();
    }

    /**
     * Returns the wrapped drawable's current drawable, so state-list selection reports the inner
     * drawable rather than the wrapper.
     */
    @Override
    public Drawable getCurrent() {
        return wrapped.getCurrent();
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped.getIntrinsicHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return wrapped.getIntrinsicWidth();
    }

    @Override
    public int getMinimumHeight() {
        return wrapped.getMinimumHeight();
    }

    @Override
    public int getMinimumWidth() {
        return wrapped.getMinimumWidth();
    }

    @Override
    public int getOpacity() {
        return wrapped.getOpacity();
    }

    @Override
    public boolean getPadding(Rect padding) {
        return wrapped.getPadding(padding);
    }

    @Override
    public int[] getState() {
        return wrapped.getState();
    }

    @Override
    public Region getTransparentRegion() {
        return wrapped.getTransparentRegion();
    }

    /**
     * who is ignored: any invalidation from the wrapped drawable becomes an invalidation of the
     * wrapper and reaches the wrapper's own callback.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public boolean isAutoMirrored() {
        return DrawableCompat.isAutoMirrored(wrapped);
    }

    @Override
    public boolean isStateful() {
        return wrapped.isStateful();
    }

    @Override
    public void jumpToCurrentState() {
        DrawableCompat.jumpToCurrentState(wrapped);
    }

    /**
     * Keeps the wrapped drawable's bounds equal to the wrapper's on every setBounds call.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        wrapped.setBounds(bounds);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return wrapped.setLevel(level);
    }

    /**
     * Schedules on the wrapper's own callback, so the host sees the wrapper and not the inner
     * drawable; unscheduleDrawable mirrors this.
     */
    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void setAlpha(int alpha) {
        wrapped.setAlpha(alpha);
    }

    @Override
    public void setAutoMirrored(boolean mirrored) {
        DrawableCompat.setAutoMirrored(wrapped, mirrored);
    }

    @Override
    public void setChangingConfigurations(int configs) {
        wrapped.setChangingConfigurations(configs);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        wrapped.setColorFilter(colorFilter);
    }

    @Override
    public void setDither(boolean dither) {
        wrapped.setDither(dither);
    }

    @Override
    public void setFilterBitmap(boolean filtered) {
        wrapped.setFilterBitmap(filtered);
    }

    @Override
    public void setHotspot(float x, float y) {
        DrawableCompat.setHotspot(wrapped, x, y);
    }

    @Override
    public void setHotspotBounds(int left, int top, int right, int bottom) {
        DrawableCompat.setHotspotBounds(wrapped, left, top, right, bottom);
    }

    @Override
    public boolean setState(int[] state) {
        return wrapped.setState(state);
    }

    @Override
    public void setTint(int tintColor) {
        DrawableCompat.setTint(wrapped, tintColor);
    }

    @Override
    public void setTintList(ColorStateList tint) {
        DrawableCompat.setTintList(wrapped, tint);
    }

    @Override
    public void setTintMode(PorterDuff.Mode tintMode) {
        DrawableCompat.setTintMode(wrapped, tintMode);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // super runs first to update the wrapper's own visibility. The wrapped call sits on the
        // left of ||, so it always runs, and the result is true if either one changed.
        boolean changed = super.setVisible(visible, restart);
        return wrapped.setVisible(visible, restart) || changed;
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
