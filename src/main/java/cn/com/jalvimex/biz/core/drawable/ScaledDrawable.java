/*
 * Wraps a drawable and reports its intrinsic and minimum sizes multiplied by scale and rounded to
 * nearest. Drawing is still forwarded unchanged, so the scaling takes effect only through the
 * bounds a host sets from these sizes.
 */
package cn.com.jalvimex.biz.core.drawable;

import android.graphics.drawable.Drawable;

public class ScaledDrawable extends DrawableWrapper {

    public float scale;

    public ScaledDrawable(Drawable wrappedDrawable, float scale) {
        super(wrappedDrawable);
        this.scale = scale;
    }

    @Override
    public int getIntrinsicHeight() {
        int height = super.getIntrinsicHeight();
        // Negative sizes, such as -1 for no intrinsic height, pass through unscaled. Otherwise 25
        // at scale 1.5 gives (int) (37.5 + 0.5) = 38.
        return height < 0 ? height : (int) (height * scale + 0.5f);
    }

    @Override
    public int getIntrinsicWidth() {
        int width = super.getIntrinsicWidth();
        return width < 0 ? width : (int) (width * scale + 0.5f);
    }

    @Override
    public int getMinimumHeight() {
        return (int) (super.getMinimumHeight() * scale + 0.5f);
    }

    @Override
    public int getMinimumWidth() {
        return (int) (super.getMinimumWidth() * scale + 0.5f);
    }
}
