/*
 * Clips a view to rounded corners or an oval and can stroke a border along its edge. The
 * constructor reads the radius, oval and border settings from XML attributes, and draw then erases
 * everything outside the shape and strokes the border on the canvas it is given. It also keeps the
 * raw resource id of border_color so updateBorderColor can re-read the color from current
 * resources. shouldDraw gates draw, so a view with no radius, no oval and no visible border is
 * left untouched.
 */
package com.obribex.uimode.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleableRes;
import androidx.core.content.ContextCompat;

import com.obribex.uimode.R;

/**
 * Round View Helper
 */
class RoundViewHelper {

    /**
     * Raw attribute name that the constructor looks for in its own scan of the AttributeSet,
     * separate from the styleable lookup, so that a referenced color resource id can be kept.
     */
    private static final String BORDER_COLOR_ATTR = "border_color";

    private Path path;
    private RectF bounds;
    /**
     * Eight radii as x/y pairs in the order Path.addRoundRect expects: top-left, top-right,
     * bottom-right, bottom-left. draw refills the array on each call, first for the clip shape and
     * then, reduced, for the border.
     */
    private float[] radii = new float[8];
    private float radiusLeftTop, radiusRightTop, radiusRightBottom, radiusLeftBottom;
    private Paint paint;
    private float borderWidth;
    private int borderColor;
    /**
     * Resource id behind border_color when the attribute was given as a reference; 0 means none,
     * and updateBorderColor then does nothing.
     */
    private int borderColorResId = 0;
    private Context context;

    /**
     * When true the corner radii are never read, and both the clip and the border use an oval
     * inscribed in the bounds.
     */
    private boolean oval;
    /**
     * Chosen by API level and paired with the path that draw builds: CLEAR when the path is XORed
     * into the area outside the shape, DST_IN on older levels where the path is the shape itself.
     */
    private final Xfermode xfermode;
    private Path clipPath;

    public RoundViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        xfermode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ?
                new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        this.context = context;

        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Round);
            oval = typedArray.getBoolean(R.styleable.Round_radius_oval, false);
            if (!oval) {
                // A single radius sets all four corners and overrides the per-corner attributes; a
                // value of 0 or less leaves every corner at 0 and does not fall back to them.
                if (typedArray.hasValue(R.styleable.Round_radius)) {
                    float radius = typedArray.getDimension(R.styleable.Round_radius, 0);
                    if (radius > 0) {
                        radiusLeftTop = radiusRightTop = radiusRightBottom = radiusLeftBottom = radius;
                    }
                } else {
                    radiusLeftTop = readNonNegativeDimension(typedArray, R.styleable.Round_radius_leftTop);
                    radiusRightTop = readNonNegativeDimension(typedArray, R.styleable.Round_radius_rightTop);
                    radiusRightBottom = readNonNegativeDimension(typedArray, R.styleable.Round_radius_rightBottom);
                    radiusLeftBottom = readNonNegativeDimension(typedArray, R.styleable.Round_radius_leftBottom);
                }
            }

            borderWidth = typedArray.getDimension(R.styleable.Round_border_width, 0);
            borderColor = typedArray.getColor(R.styleable.Round_border_color, 0);
            typedArray.recycle();

            // 从属性里面读取 border_color 非主题的，认为是资源public id
            int count = attrs.getAttributeCount();
            // Stops at the first border_color. A theme reference starts with '?' and a literal
            // color with '#', so only an '@' reference passes the check; a value that does not
            // parse as an integer leaves borderColorResId at 0.
            for (int i = 0; i < count; i++) {
                String name = attrs.getAttributeName(i);
                if (BORDER_COLOR_ATTR.equals(name)) {
                    String value = attrs.getAttributeValue(i);
                    if (!TextUtils.isEmpty(value) && value.startsWith("@")) {
                        // 引用形式为 @ 加上资源 id
                        value = value.substring(1);
                        try {
                            borderColorResId = Integer.valueOf(value);
                        } catch (Exception e) {
                            // ignore
                        }
                    }
                    break;
                }
            }
        }
    }

    /**
     * Clamps a negative dimension to 0, so -4dp becomes 0; a missing attribute also gives 0.
     */
    private float readNonNegativeDimension(TypedArray typedArray, @StyleableRes int index) {
        return Math.max(typedArray.getDimension(index, 0), 0);
    }

    /**
     * Erases pixels and strokes over whatever is already on the canvas, so content drawn before
     * this call is clipped and content drawn after it is not.
     */
    public void draw(@NonNull Canvas canvas, @NonNull View view) {
        if (!shouldDraw()) {
            return;
        }

        if (bounds == null) {
            bounds = new RectF();
        }
        if (path == null) {
            path = new Path();
        }
        // 主动清理,避免多次调用draw path重复绘制
        path.reset();

        // Bounds are inset by the padding, so the padding area is cut away along with the corners.
        bounds.left = view.getPaddingLeft();
        bounds.top = view.getPaddingTop();
        bounds.right = view.getWidth() - view.getPaddingRight();
        bounds.bottom = view.getHeight() - view.getPaddingBottom();

        // 知道了区域之后我们需要它的 path 然后填充到我们需要绘制的地方
        if (oval) {
            path.addOval(bounds, Path.Direction.CW);
        } else {
            radii[0] = radii[1] = radiusLeftTop;
            radii[2] = radii[3] = radiusRightTop;
            radii[4] = radii[5] = radiusRightBottom;
            radii[6] = radii[7] = radiusLeftBottom;

            path.addRoundRect(bounds, radii, Path.Direction.CW);
        }

        // 反向整个布局使扣除绘制的圆角区块
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (clipPath == null) {
                clipPath = new Path();
            } else {
                clipPath.reset();
            }

            // From P on, the rectangle reaches one pixel past every canvas edge; earlier levels
            // use the exact canvas size.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                clipPath.addRect(-1, -1, canvas.getWidth() + 1, canvas.getHeight() + 1, Path.Direction.CW);
            } else {
                clipPath.addRect(0, 0, canvas.getWidth(), canvas.getHeight(), Path.Direction.CW);
            }

            // XOR with the full-canvas rectangle removes the shape's interior from the path. What
            // is left is the corners plus the padding, and the CLEAR fill below turns that area
            // transparent.
            path.op(clipPath, Path.Op.XOR);
        }

        // 将我们的 区域path 绘制为透明填充 xfermode 效果
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setXfermode(xfermode);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);

        // 如果有边框需要绘制，还需要绘制我们边框在边缘
        if (borderWidth > 0 && borderColor != Color.TRANSPARENT) {
            // 由于我们之前裁剪掉了 padding 部分所以在绘制区域的时候我们想将以前扣除的部分添加回去
            path.reset();
            // Bounds return to the full view and are then inset by half the stroke, so the centred
            // stroke lies just inside the edge. Example: a 100px view with 10px padding and a 4px
            // border goes from 10..90 to 2..98, and the stroke covers 0..4 and 96..100.
            bounds.left = bounds.left - view.getPaddingLeft() + borderWidth / 2;
            bounds.top = bounds.top - view.getPaddingTop() + borderWidth / 2;
            bounds.right = bounds.right + view.getPaddingRight() - borderWidth / 2;
            bounds.bottom = bounds.bottom + view.getPaddingBottom() - borderWidth / 2;
            if (oval) {
                path.addOval(bounds, Path.Direction.CW);
            } else {
                // Radii shrink by half the stroke to follow the inset path, floored at 0: a radius
                // of 12 with a 4px border gives 10.
                radii[0] = radii[1] = Math.max(radiusLeftTop - borderWidth / 2, 0);
                radii[2] = radii[3] = Math.max(radiusRightTop - borderWidth / 2, 0);
                radii[4] = radii[5] = Math.max(radiusRightBottom - borderWidth / 2, 0);
                radii[6] = radii[7] = Math.max(radiusLeftBottom - borderWidth / 2, 0);
                path.addRoundRect(bounds, radii, Path.Direction.CW);
            }

            paint.reset();
            paint.setAntiAlias(true);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);

            canvas.drawPath(path, paint);
        }
    }

    /**
     * Re-resolves borderColor from the stored id against the current context. With no id, the
     * color read at construction stays, and a failed lookup keeps the previous color. The new
     * color takes effect on the next draw.
     */
    public void updateBorderColor() {
        if (borderColorResId != 0) {
            try {
                borderColor = ContextCompat.getColor(context, borderColorResId);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * A border counts only when its width is positive and its color is not fully transparent (0).
     */
    public boolean shouldDraw() {
        return oval || radiusLeftTop > 0 || radiusLeftBottom > 0
                || radiusRightTop > 0 || radiusRightBottom > 0
                || (borderWidth > 0 && borderColor != Color.TRANSPARENT);
    }
}
