package cn.com.jalvimex.biz.core.drawable;

import android.graphics.drawable.Drawable;

public class ScaledDrawable extends DrawableWrapper {

    public float scale;

    public ScaledDrawable(Drawable wrappedDrawable, float scale) {
        super(wrappedDrawable);
        this.scale = scale;
    }

    /**
     * Sizes are scaled and rounded half up: 25 px at scale 1.5 gives (int)(37.5 + 0.5) = 38.
     * Drawing is not scaled; only the reported sizes change.
     */
    @Override
    public int getIntrinsicHeight() {
        return (int) (super.getIntrinsicHeight() * scale + 0.5f);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) (super.getIntrinsicWidth() * scale + 0.5f);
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
