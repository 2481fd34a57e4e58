/*
 * Combines child drawables into one drawable that draws every child, in insertion order, onto the
 * same canvas. The horizontal flag picks the layout. When it is true, setBounds stacks children
 * top to bottom at full width, their heights add up and the width is that of the widest child.
 * When it is false, children sit left to right and are centered vertically, their widths add up
 * and the height is that of the tallest child. setBounds reads each child's minimum size, so
 * children should be added before bounds are set. Alpha and color filter are pushed only to the
 * children present at the time of the call.
 */
package cn.com.jalvimex.biz.core.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class DrawableGroup extends Drawable {
    /**
     * Order matters here: it is both the draw order and the layout order used by setBounds.
     */
    final List<Drawable> children = new ArrayList<>();
    int spacing;
    boolean horizontal;

    public DrawableGroup() {

    }

    public DrawableGroup(int spacing, boolean horizontal) {
        this.spacing = spacing;
        this.horizontal = horizontal;
    }

    public void addDrawable(Drawable child) {
        children.add(child);
    }

    public void clearDrawables() {
        children.clear();
    }

    public void removeDrawable(Drawable child) {
        children.remove(child);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        for (Drawable drawable : children) {
            drawable.draw(canvas);
        }
    }

    @Override
    public int getOpacity() {
        // Reports translucent without asking the children, so callers never treat the group as
        // opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // -1 means no intrinsic height, and it becomes 0 only once a child with a known height is
        // summed. Example, horizontal with heights 10 and 20 and spacing 4: 10 + 20 + 4 = 34.
        int height = -1;
        for (Drawable drawable : children) {
            if (horizontal) {
                if (drawable.getIntrinsicHeight() >= 0) {
                    if (height == -1) {
                        height = 0;
                    }
                    height += drawable.getIntrinsicHeight();
                }
            } else {
                height = Math.max(height, drawable.getIntrinsicHeight());
            }
        }
        if (horizontal && children.size() > 1) {
            height += (children.size() - 1) * spacing;
        }
        return height;
    }

    @Override
    public int getIntrinsicWidth() {
        // Mirrors getIntrinsicHeight. With horizontal false, known widths are summed and spacing
        // is added between them; otherwise the widest child wins.
        int width = -1;
        for (Drawable drawable : children) {
            if (horizontal) {
                width = Math.max(width, drawable.getIntrinsicWidth());
            } else {
                if (drawable.getIntrinsicWidth() >= 0) {
                    if (width == -1) {
                        width = 0;
                    }
                    width += drawable.getIntrinsicWidth();
                }
            }
        }
        if (!horizontal && children.size() > 1) {
            width += (children.size() - 1) * spacing;
        }
        return width;
    }

    @Override
    public void setAlpha(int alpha) {
        for (Drawable drawable : children) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);

        int childLeft = left;
        int childTop = top;
        int childRight;
        int childBottom;
        // childTop and childLeft carry the far edge of the previous child forward, so each child
        // starts where the last one ended, plus spacing.
        for (int i = 0; i < children.size(); i++) {
            Drawable drawable = children.get(i);
            if (horizontal) {
                childLeft = left;
                childTop += (i > 0) ? spacing : 0;
                childRight = right;
                childBottom = childTop + drawable.getMinimumHeight();
            } else {
                childLeft += (i > 0) ? spacing : 0;
                // Centers the child vertically. With bounds 30 tall and a child minimum height of
                // 20, childV = (int) (10 / 2 + 0.5) = 5, which gives top + 5 to bottom - 5. A
                // child at least as tall as the bounds gets the full height.
                int childV = (bottom - top > drawable.getMinimumHeight()) ?
                        (int) ((bottom - top - drawable.getMinimumHeight()) / 2f + 0.5f) : 0;
                childTop = top + childV;
                childRight = childLeft + drawable.getMinimumWidth();
                childBottom = bottom - childV;
            }
            drawable.setBounds(childLeft, childTop, childRight, childBottom);

            childTop = childBottom;
            childLeft = childRight;
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        for (Drawable drawable : children) {
            drawable.setColorFilter(colorFilter);
        }
    }
}
