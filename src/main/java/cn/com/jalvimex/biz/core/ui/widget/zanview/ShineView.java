/*
 * Draws a ring of short round dots that expands around an anchor view while its strokes shrink.
 * The three-argument constructor applies a ShineConfig, builds the ShineAnimator and the paint,
 * and registers an end listener. The first onDraw then calls start with the parent, which measures
 * the anchor, moves its centre into this view's coordinates and starts the animator. Each
 * animation frame updates progress and bounds, and onDraw places shineCount dots on the oval given
 * by bounds.
 */
package cn.com.jalvimex.biz.core.ui.widget.zanview;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 水波纹动画
 */

public class ShineView extends View {
    public static final int DEFAULT_COLOR = Color.parseColor("#D13740");
    /**
     * Passed to ValueAnimator.setFrameDelay, which sets the frame delay for every value animator
     * in the process.
     */
    private static long frameDelay; // 用来控制水波动画的播放速度

    int shineCount; // shine个数
    float spread; // 射线间隔角度
    float angleOffset; // 射线起始偏移角度
    /**
     * Set on the first onDraw so that start, and with it the update listener registration, runs
     * only once.
     */
    boolean started = false;// 避免重复播放
    int color = DEFAULT_COLOR;

    int width;
    int height;
    int centerX;
    int centerY;

    float progress;
    RectF bounds = new RectF();
    ShineAnimator animator;
    ViewGroup parent;
    private Paint paint;

    public ShineView(Context context) {
        super(context);
    }

    private void applyConfig(ShineConfig config) {
        shineCount = config.count;
        spread = config.spread;
        angleOffset = config.angleOffset;
        // A config color of 0 keeps DEFAULT_COLOR.
        if (0 != config.color) {
            color = config.color;
        }
    }

    public ShineView(Context context, ViewGroup parent, ShineConfig config) {
        super(context);
        applyConfig(config);
        animator = new ShineAnimator();
        ValueAnimator.setFrameDelay(frameDelay);
        this.parent = parent;
        paint = new Paint();
        paint.setColor(color);
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        ValueAnimator.setFrameDelay(frameDelay);
        // When the animation ends, the stroke is set to 0 and a redraw is requested. The view then
        // passes itself to parent.removeView.
        animator.addListener(new SimpleAnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                paint.setStrokeWidth(0);
                invalidate();
                parent.removeView(ShineView.this);
            }
        });
    }

    // 设置播放动画和动画大小
    public void start(ViewGroup viewGroup) {
        // Size and centre come from the anchor group. centerX/centerY are converted from screen
        // coordinates to canvas coordinates of this view.
        width = viewGroup.getWidth();
        height = viewGroup.getHeight();

        //计算view中点在屏幕中的坐标
        int[] location = new int[2];
        viewGroup.getLocationOnScreen(location);

        int paddingLeft = viewGroup.getPaddingLeft();
        int paddingRight = viewGroup.getPaddingRight();
        int paddingTop = viewGroup.getPaddingTop();
        int paddingBottom = viewGroup.getPaddingBottom();

        // The centre of the anchor's padded content area, measured from its left and top. For
        // example, width 100 with paddingLeft 10 and paddingRight 20 gives (100 + 10 - 20) / 2 =
        // 45.
        int centerOffsetX = (viewGroup.getWidth() + paddingLeft - paddingRight) / 2;
        int centerOffsetY = (viewGroup.getHeight() + paddingTop - paddingBottom) / 2;

        int[] ownLocation = new int[2];
        getLocationOnScreen(ownLocation);
        // Adding the anchor's screen position and subtracting this view's gives the centre in this
        // canvas. An anchor at screen x 300 with this view at 0 puts centerX at 345.
        centerX = centerOffsetX + location[0] - ownLocation[0];
        centerY = centerOffsetY + location[1] - ownLocation[1];

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // The stroke is 12 px up to progress 1, then falls linearly to 0 at progress 2; at
                // 1.5 it is 6.
                if (progress > 1.0f) {
                    paint.setStrokeWidth((2 - progress) * 12);
                } else {
                    paint.setStrokeWidth(12);
                }
                paint.setAlpha(255);
                // The oval's half-size grows with progress. For a 100 px wide anchor it reaches 50
                // at progress 2, so the oval ends as wide as the anchor.
                int xWidth = (int) (width * progress / 4f);
                int yHeight = (int) (height * progress / 4f);
                bounds.set(centerX - xWidth, centerY - yHeight, centerX + xWidth,
                        centerY + yHeight);
                // Frames up to progress 0.2 are not redrawn by this listener.
                if (progress > 0.2) {
                    invalidate();
                }
            }
        });
        animator.startShine();// 启动动画
    }

    // 画出Arc射线
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < shineCount; i++) {
            // The dots are spaced evenly around the oval. With 6 dots, the start angles are 1, 61,
            // 121 and so on, minus angleOffset. arcSpread turns them all by spread times (progress
            // - 1), so with the default spread of 0 they do not move along the oval.
            float arcStart = 1f + i * (360f / shineCount) - angleOffset;
            float arcSpread = spread * (progress - 1);
            // A 0.1 degree sweep with a round cap draws one dot the width of the stroke.
            canvas.drawArc(bounds, arcStart + arcSpread, 0.1f, false, paint);
        }
        // Only the three-argument constructor creates animator, so a view built by the other
        // constructors never starts.
        if (null != animator && !started) {
            started = true;
            start(parent);
        }
    }

    public ShineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 射线属性配置项
     * 用于控制射线数量, 起始射线偏移角度, 射线之间间隔角度等
     */
    public static class ShineConfig {
        public int count = 6;
        public float spread = 0.0f;
        public float angleOffset = 0.0f;
        public int color = 0;

        /**
         * Package-private. The defaults give 6 dots with no turning, and a color of 0 leaves
         * ShineView on its default.
         */
        ShineConfig() {
        }
    }

}
