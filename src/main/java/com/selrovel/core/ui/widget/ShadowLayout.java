package com.selrovel.core.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.selrovel.core.R;

/**
 * FrameLayout that casts a shadow around its children. The children get extra padding on the
 * sides in shadowSide, room for a shadow of shadowRadius moved by shadowDx/shadowDy; behind them a
 * white rectangle or circle (shadowShape) is drawn with that shadow.
 */
public class ShadowLayout extends FrameLayout {

    private static final int SHAPE_RECTANGLE = 0x0001;
    private static final int SHAPE_OVAL = 0x0010;

    private static final int SIDE_LEFT = 0x0001;
    private static final int SIDE_TOP = 0x0010;
    private static final int SIDE_RIGHT = 0x0100;
    private static final int SIDE_BOTTOM = 0x1000;
    private static final int SIDE_ALL = SIDE_LEFT | SIDE_TOP | SIDE_RIGHT | SIDE_BOTTOM;

    private static final int DEFAULT_SHADOW_COLOR = 0x33000000;

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shapeBounds = new RectF();
    private final int shadowShape;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        int shadowColor = a.getColor(R.styleable.ShadowLayout_shadowColor, DEFAULT_SHADOW_COLOR);
        float shadowRadius = a.getDimension(R.styleable.ShadowLayout_shadowRadius, 0);
        float shadowDx = a.getDimension(R.styleable.ShadowLayout_shadowDx, 0);
        float shadowDy = a.getDimension(R.styleable.ShadowLayout_shadowDy, 0);
        shadowShape = a.getInt(R.styleable.ShadowLayout_shadowShape, SHAPE_RECTANGLE);
        int shadowSide = a.getInt(R.styleable.ShadowLayout_shadowSide, SIDE_ALL);
        a.recycle();

        shadowPaint.setColor(Color.WHITE);
        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        // Shadow layers on shapes are drawn only in software before Android 9.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);

        int xPadding = (int) (shadowRadius + Math.abs(shadowDx));
        int yPadding = (int) (shadowRadius + Math.abs(shadowDy));
        setPadding(getPaddingLeft() + ((shadowSide & SIDE_LEFT) != 0 ? xPadding : 0),
                getPaddingTop() + ((shadowSide & SIDE_TOP) != 0 ? yPadding : 0),
                getPaddingRight() + ((shadowSide & SIDE_RIGHT) != 0 ? xPadding : 0),
                getPaddingBottom() + ((shadowSide & SIDE_BOTTOM) != 0 ? yPadding : 0));
    }

    /**
     * Runs before the children are drawn, so the shape lies behind them.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        shapeBounds.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (shadowShape == SHAPE_OVAL) {
            float radius = Math.min(shapeBounds.width(), shapeBounds.height()) / 2f;
            canvas.drawCircle(shapeBounds.centerX(), shapeBounds.centerY(), radius, shadowPaint);
        } else {
            canvas.drawRect(shapeBounds, shadowPaint);
        }
    }
}
