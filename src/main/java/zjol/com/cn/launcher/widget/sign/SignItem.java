/*
 * A single day cell in a sign-in row. It inflates its child views, fills them from a SignListBean
 * in bind, and paints an accent-coloured line and ring over those children in dispatchDraw.
 * onSizeChanged turns the measured width into the line and ring paths, and each draw method paints
 * only the leading fraction of its path given by lineProgress or arcProgress. startAnimation runs
 * the one-second line animator, which then starts the one-second arc animator, or runs the arc
 * alone when the cell has no previousItem. The row sets previousItem and nextItem, and
 * previousItem's signed state also selects the start divider.
 */
package zjol.com.cn.launcher.widget.sign;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrovel.core.utils.AppEnvironment;

import zjol.com.cn.launcher.R;
import zjol.com.cn.launcher.R2;
import zjol.com.cn.launcher.bean.SignListBean;

/**
 * description: 签到天数item
 */
public class SignItem extends LinearLayout {
    /**
     * Height in dp that onMeasure forces when the parent leaves the height open.
     */
    public static final int ITEM_HEIGHT_DP = 74;
    @BindView(R2.id.tv_top)
    TextView tvTop;
    @BindView(R2.id.divider_start)
    View dividerStart;
    @BindView(R2.id.tv_sign)
    TextView tvSign;
    @BindView(R2.id.iv_current)
    ImageView ivCurrent;
    @BindView(R2.id.tv_date)
    TextView tvDate;
    private SignListBean data;
    /**
     * Last size from onSizeChanged. The width fixes where the line ends and where the ring sits.
     */
    private int width, height;
    //起点的画笔
    private Paint linePaint;
    private Paint firstArcPaint;
    private Paint secondArcPaint;
    //起点的路径
    private Path linePath;
    private Path firstArcPath;
    private Path secondArcPath;
    //绘制的路径
    private Path lineDrawPath;
    private Path firstArcDrawPath;
    private Path secondArcDrawPath;
    //初始化路径度量对象
    private PathMeasure linePathMeasure;
    private PathMeasure firstArcPathMeasure;
    private PathMeasure secondArcPathMeasure;
    //动画进度
    private float lineProgress;
    private float arcProgress;
    //起点动画
    private ValueAnimator lineAnimator;
    private ValueAnimator arcAnimator;

    /**
     * Resolved during field initialisation, which runs after the super constructor has set the
     * context, so the paints made in the constructor can use it.
     */
    private int accentColor = ContextCompat.getColor(getContext(), R.color._46c0dc);

    public SignItem(Context context) {
        this(context, null);
    }

    public SignItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
        initPaints();
        initAnimators();
    }

    private Paint createPaint(int color, Paint.Style style, int width) {
        Paint p = new Paint();
        p.setColor(color);
        p.setAntiAlias(true);
        p.setStrokeWidth(width);
        p.setDither(true);
        p.setStyle(style);
        return p;
    }

    //绘制第二个弧形
    private void drawSecondArc(Canvas canvas) {
        if (secondArcPaint == null) {
            secondArcPaint = createPaint(accentColor, Paint.Style.FILL, 0);
        }
        //绑定arc路径
        secondArcPathMeasure.setPath(secondArcPath, false);
        //获取当前所占进度下的子路径（当前动画的进度 * 轨迹总长度 = 当前动画状态下所占整条路径的长度）
        secondArcPathMeasure.getSegment(0f, secondArcPathMeasure.getLength() * arcProgress, secondArcDrawPath, true);
        canvas.drawPath(secondArcDrawPath, secondArcPaint);
    }

    //绘制第一个弧形
    private void drawFirstArc(Canvas canvas) {
        if (firstArcPaint == null) {
            firstArcPaint = createPaint(accentColor, Paint.Style.FILL, 0);
        }
        //绑定arc路径
        firstArcPathMeasure.setPath(firstArcPath, false);
        //获取当前所占进度下的子路径（当前动画的进度 * 轨迹总长度 = 当前动画状态下所占整条路径的长度）
        firstArcPathMeasure.getSegment(0f, firstArcPathMeasure.getLength() * arcProgress, firstArcDrawPath, true);
        canvas.drawPath(firstArcDrawPath, firstArcPaint);
    }

    //绘制起点的线
    private void drawDivider(Canvas canvas) {
        // The line is skipped only when bound data marks the cell as having no divider, which is
        // the first cell of a row. With no data bound, the line is still drawn.
        if (data != null && !data.isDivider()) {
            return;
        }
        if (linePaint == null) {
            linePaint = createPaint(accentColor, Paint.Style.FILL, 0);
        }
        //绑定线条轨迹路径
        linePathMeasure.setPath(linePath, false);
        //获取当前进度占有整条路径的子路径
        linePathMeasure.getSegment(0f, linePathMeasure.getLength() * lineProgress, lineDrawPath, true);
        canvas.drawPath(lineDrawPath, linePaint);
    }

    //初始化动画
    private void initAnimators() {
        linePathMeasure = new PathMeasure();
        lineDrawPath = new Path();
        lineAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        lineAnimator.setDuration(1000);
        lineAnimator.setInterpolator(new LinearInterpolator());
        lineAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lineProgress = (float) animation.getAnimatedValue();
                // When the line reaches its end, the arc animator is chained so the ring grows out
                // of the line's end. Resetting lineDrawPath drops the segments appended on earlier
                // frames, and the invalidate below repaints the full line because lineProgress
                // stays at 1.
                if (lineProgress == 1.0f) {
                    arcAnimator.start();
                    lineDrawPath.reset();
                }
                invalidate();
            }
        });

        firstArcPathMeasure = new PathMeasure();
        firstArcDrawPath = new Path();
        arcAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        arcAnimator.setDuration(1000);
        arcAnimator.setInterpolator(new LinearInterpolator());
        arcAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                arcProgress = (float) animation.getAnimatedValue();
                // At the end, the accumulated first-arc segments are cleared so the next draw
                // appends one full arc.
                if (arcProgress == 1.0f) {
                    firstArcDrawPath.reset();
                }
                invalidate();
            }
        });

        secondArcPathMeasure = new PathMeasure();
        secondArcDrawPath = new Path();
    }

    //初始化画笔
    private void initPaints() {
        // These stroke paints, a 2dp line and 4dp arcs, are set in the constructor, so they are
        // the ones the draw methods find non-null.
        linePaint = createPaint(accentColor, Paint.Style.FILL_AND_STROKE, AppEnvironment.dp2px(2));
        firstArcPaint = createPaint(accentColor, Paint.Style.STROKE, AppEnvironment.dp2px(4));
        secondArcPaint = createPaint(accentColor, Paint.Style.STROKE, AppEnvironment.dp2px(4));
    }

    //初始化路径
    private void initPaths() {
        linePath = new Path();
        // The line runs along y = 36dp, the ring's centre row, from the left edge to 24dp short of
        // the right edge. That point is 2dp inside the ring's left side at width − 26dp.
        linePath.moveTo(0, AppEnvironment.dp2px(36));
        linePath.lineTo(width - AppEnvironment.dp2px(24), AppEnvironment.dp2px(36));

        firstArcPath = new Path();
        // Angles are in degrees, clockwise from the positive x-axis. Starting at the left point
        // (180°), a +180 sweep traces the top half and a −180 sweep the bottom half, so both
        // halves grow from the left point and meet on the right to close the ring.
        firstArcPath.addArc(arcBounds, 180, 180.0F);

        secondArcPath = new Path();
        secondArcPath.addArc(arcBounds, 180, -180.0F);
    }

    //初始化布局
    private void inflateLayout(Context context) {
        // attachToRoot puts the layout's children straight into this LinearLayout. The fields must
        // be bound here, before bind touches them.
        View v = LayoutInflater.from(context).inflate(R.layout.module_launcher_sign_date_item, this, true);
        ButterKnife.bind(this, v);
    }

    /**
     * Neighbours wired by the row. previousItem decides whether the start divider is selected and
     * whether startAnimation begins with the line.
     */
    public SignItem previousItem;
    public SignItem nextItem;

    /**
     * The start divider is selected only when the previous cell is signed, which joins this day to
     * a signed run.
     */
    private void updatePreviousSelected() {
        if (previousItem != null && previousItem.isSigned()) {
            dividerStart.setSelected(true);
        } else {
            dividerStart.setSelected(false);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the line and ring are painted on top of them.
        super.dispatchDraw(canvas);
        drawDivider(canvas);
        drawFirstArc(canvas);
        drawSecondArc(canvas);
    }

    public SignListBean getData() {
        return data;
    }

    public boolean isSigned() {
        return data != null && data.isSigned();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //仅对高度做默认，宽度保持不变。
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // Example: a wrap_content height at density 2.0 becomes exactly 148px. Heights the parent
        // gives as EXACTLY pass through unchanged.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ITEM_HEIGHT_DP, getResources().getDisplayMetrics()),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        //初始化UI
        arcBounds = new RectF(width - AppEnvironment.dp2px(26), AppEnvironment.dp2px(24), width - AppEnvironment.dp2px(2), AppEnvironment.dp2px(48));
        //生成路径
        initPaths();
    }

    private RectF arcBounds;

    /**
     * A non-empty current label marks the cell as today. bind then shows that label in place of
     * the date, with the date view selected.
     */
    public boolean hasCurrent() {
        return data != null && !TextUtils.isEmpty(data.getCurrent());
    }

    /**
     * 显示数据
     *
     * @param data    显示数据
     * @param animate 显示状态
     */
    public void bind(SignListBean data, boolean animate) {
        // Data is stored before the null check. Passing null therefore makes isSigned and
        // hasCurrent false and leaves the views as they were.
        this.data = data;
        if (data == null) {
            return;
        }
        //最初赋值
        if (data.isDivider()) {
            dividerStart.setVisibility(VISIBLE);
        } else {
            dividerStart.setVisibility(GONE);
        }
        tvSign.setText(data.getScore() + "");
        if (!hasCurrent()) {
            tvDate.setText(data.getDate_str());
            tvDate.setSelected(false);
        } else {
            tvDate.setText(data.getCurrent());
            tvDate.setSelected(true);
        }
        // tvTop is shown only on double-flag days, with "x2" and the selected state only when the
        // continue flag is set. INVISIBLE keeps its space so the cells stay aligned.
        if (data.isDouble_flag()) {
            tvTop.setSelected(data.isContinue_sign_flag());
            tvTop.setText(data.isContinue_sign_flag() ? "x2" : "");
            tvTop.setVisibility(VISIBLE);
        } else {
            tvTop.setVisibility(INVISIBLE);
        }
        // With animate on, today's ring is left to startAnimation. Without it, today gets
        // arcProgress 1 so the full ring draws at once, while the line stays unpainted because
        // lineProgress remains 0.
        if (animate) {
            //动画状态
            if (data.isSigned() && !hasCurrent()) {
                //已签到
                updatePreviousSelected();
                ivCurrent.setSelected(true);
            } else {
                //未签到
                dividerStart.setSelected(false);
                ivCurrent.setSelected(false);
            }
        } else {
            //非动画状态
            if (data.isSigned() && !hasCurrent()) {
                //已签到
                updatePreviousSelected();
                ivCurrent.setSelected(true);
            } else if (hasCurrent()) {
                //今日，直接显示完整弧形
                updatePreviousSelected();
                arcProgress = 1.0f;
                invalidate();
            } else {
                dividerStart.setSelected(false);
                ivCurrent.setSelected(false);
            }
        }
    }

    /**
     * Call this after bind. A cell with no previousItem has no start line to grow, so the arc
     * starts directly. Otherwise the line grows first, and its update listener starts the arc when
     * the line completes.
     */
    public void startAnimation() {
        if (previousItem == null) {
            arcAnimator.start();
            lineDrawPath.reset();
        } else {
            lineDrawPath.reset();
            lineAnimator.start();
        }
    }
}
