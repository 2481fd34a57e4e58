/*
 * Draws a vertical index bar: a list of strings, A to Z by default, stacked in equal-height rows,
 * with the selected row's text recoloured over a filled circle. onSizeChanged and setData compute
 * the shared row height that onDraw uses to place rows and onTouchEvent uses to turn a touch y
 * into a row index. Touching or dragging moves the selection and reports the new string to
 * OnSelectItemListener, while lifting or cancelling reports to OnReleaseListener. selectItem lets
 * outside code move the highlight without any listener being called.
 */
package com.bravanix.widget.widget.slidebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.bravanix.widget.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Row geometry depends on itemHeight, which stays 0 until the view has been sized or setData runs,
 * so drawing and touch mapping are only meaningful after layout.
 */
public class MySlideBarView extends View {
    /**
     * 默认显示的内容
     */
    private String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"};

    /**
     * 选中的文字的颜色
     */
    private final int defaultSelectTextColor = Color.parseColor("#FFFFFF");

    /**
     * Used only while drawing the selected row; changing it through the setter shows at the next
     * draw.
     */
    private int selectTextColor;

    /**
     * 未选中的文字的颜色
     */
    private final int defaultUnSelectTextColor = Color.parseColor("#202020");

    private int unSelectTextColor;

    /**
     * 选中的文字的背景颜色
     */
    private final int defaultSelectBgColor = Color.RED;

    private int selectBgColor;

    /**
     * 触摸悬浮文字
     */
    private OnSelectItemListener onSelectItemListener;

    /**
     * 文字画笔
     */
    private Paint textPaint;

    /**
     * 选中的文字的背景画笔
     */
    private Paint selectBgPaint;

    /**
     * 文字size
     */
    private float letterSize;

    /**
     * 文字默认是14 不是单位一般的sp
     */
    private final float defaultTextSize = 14;

    /**
     * 圆角
     */
    private float cornerRadius;

    /**
     * 背景颜色
     */
    private int bgColor;

    /**
     * 数据集合
     */
    private List<String> dataList;

    /**
     * 选中的字母的位置
     */
    private int selectedIndex;

    /**
     * itemView 的高度
     */
    private int itemHeight;

    /**
     * 宽度
     */
    private int viewWidth;

    /**
     * 高度
     */
    private int viewHeight;

    /**
     * Reused for every measured string in onDraw so no Rect is allocated per frame.
     */
    private Rect textBounds;

    /**
     * 设置选中的背景的半径
     */
    private float circleRadius;

    /**
     * 是否设置circle半径为view的宽度
     */
    private boolean isCircleRadiusEqualsWidth;

    public MySlideBarView(Context context) {
        this(context, null);
    }

    private void updateItemHeight() {
        // Integer division drops the remainder, e.g. height 560 with padding 10 and 10 over 26
        // rows gives 540 / 26 = 20, leaving 20 px unused below the last row.
        itemHeight = (viewHeight - getPaddingTop() - getPaddingBottom()) / dataList.size();
    }

    public MySlideBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySlideBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    private void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MySlideBarView, defStyleAttr, 0);

        selectTextColor = typedArray.getColor(R.styleable.MySlideBarView_slb_select_txt_color, defaultSelectTextColor);
        unSelectTextColor = typedArray.getColor(R.styleable.MySlideBarView_slb_un_select_txt_color, defaultUnSelectTextColor);

        // The default of 14 is read as sp and converted to pixels for the current display density.
        letterSize = typedArray.getDimensionPixelSize(R.styleable.MySlideBarView_slb_letter_size, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultTextSize, getResources().getDisplayMetrics()));
        selectBgColor = typedArray.getColor(R.styleable.MySlideBarView_slb_select_text_bg_color, defaultSelectBgColor);
        bgColor = typedArray.getColor(R.styleable.MySlideBarView_slb_bg_color, Color.GRAY);
        cornerRadius = typedArray.getDimension(R.styleable.MySlideBarView_slb_corner, 15f);
        circleRadius = typedArray.getDimension(R.styleable.MySlideBarView_slb_circle_radius, 0);
        // This defaults to true, so onSizeChanged replaces any configured circle radius with half
        // the width unless the attribute sets it to false.
        isCircleRadiusEqualsWidth = typedArray.getBoolean(R.styleable.MySlideBarView_slb_is_circle_radius_equals_width, true);

        typedArray.recycle();

        // Wraps the letters array, so the default list is fixed-size and backed by that array
        // until setData replaces it.
        dataList = Arrays.asList(letters);

        textBounds = new Rect();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        textPaint.setColor(unSelectTextColor);
        textPaint.setTextSize(letterSize);

        selectBgPaint.setColor(selectBgColor);


        // A RoundRectShape takes eight values, an x and y radius for each of the four corners, so
        // every corner gets the same rounding.
        float[] outerR = new float[]{cornerRadius, cornerRadius, cornerRadius,
                cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius};

        //创建一个RoundRectShape对象
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);

        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(bgColor);
        drawable.getPaint().setAntiAlias(true);
        drawable.getPaint().setStyle(Paint.Style.FILL);

        //避免覆盖用户设置的背景
        if (getBackground() == null) {
            // The rounded gray shape is applied only when no background was already set, for
            // example from the layout's own background attribute.
            setBackground(drawable);
        }

    }

    /**
     * 悬浮某个字母
     *
     * @param tab 字母
     */
    public void selectItem(String tab) {
        for (int i = 0; i < dataList.size(); i++) {
            // Every row is checked, so when the same string appears twice a later match replaces
            // an earlier one; no listener is notified on this path.
            if (dataList.get(i).equals(tab) && selectedIndex != i) {
                selectedIndex = i;
                invalidate();//更新UI
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int topPadding = getPaddingTop();//获取上内边距
        for (int i = 0; i < dataList.size(); i++) {
            String letter = dataList.get(i);
            textPaint.getTextBounds(letter, 0, letter.length(), textBounds);//获取当前字母的高宽
            int tw = textBounds.width();//获取文字的宽 长
            int th = textBounds.height();//文字高

            /**
             *
             * 1. paddingTop 加上前面条目的高度 -》 itemHeight * i
             * 2. 每个条目的中心点到顶部的距离： （1 / 2） * itemHeight
             * 3. 求出条目的文本baseline到顶部的距离，并设置startY
             *
             */
            float startY = itemHeight / 2.0F + th / 2.0F + itemHeight * i + topPadding;//文字基线 Y
            // The text is centred horizontally using its measured glyph bounds. The baseline above
            // it adds half the glyph height to the row centre, e.g. itemHeight 20, glyph height
            // 10, row 2 and top padding 10 give 10 + 5 + 40 + 10 = 65.
            float startX = viewWidth / 2.0F - tw / 2.0F;//tab  x

            if (selectedIndex == i) {//当前悬停的item, 改变背景和颜色
                textPaint.setColor(selectTextColor);//设置文字的颜色

                float centerX = viewWidth / (float) 2;
                float centerY = (topPadding + (itemHeight) / (float) 2 + itemHeight * i);

                // The circle is centred on the row; when its radius is half the view width its
                // diameter matches the width.
                canvas.drawCircle(centerX, centerY, circleRadius, selectBgPaint);
            } else {
                textPaint.setColor(unSelectTextColor);
            }
            // textPaint's colour is set on every iteration because the same paint draws both
            // selected and unselected rows.
            canvas.drawText(letter, startX, startY, textPaint);
        }
    }

    /**
     * 测量尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int width, height;
        Rect targetRect = new Rect();
        int tabWidth = 0;
        int tabHeight = 0;
        // Finds the widest and the tallest glyph bounds among all strings; these set the natural
        // size.
        for (int i = 0; i < dataList.size(); i++) {
            //获取文本的高度， 每个item的高度 竖着的item高度
            String tab = dataList.get(i);
            textPaint.getTextBounds(tab, 0, tab.length(), targetRect);

            tabWidth = Math.max(targetRect.width(), tabWidth);
            tabHeight = Math.max(targetRect.height(), tabHeight);
        }

        /**
         * 测量的高 1.绘制的文本的高度 * 字母的个数   tabHeight  * dataList.size()
         *        2. 加上paddingTop + paddingBottom
         *
         */
        height = tabHeight * dataList.size() + getPaddingTop() + getPaddingBottom();

        // For AT_MOST the natural width is the widest glyph without padding, capped by the
        // parent's limit.
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                width = Math.min(tabWidth, widthSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                width = tabWidth;
                break;
        }
        // The natural height is the tallest glyph times the row count plus vertical padding, e.g.
        // 12 px over 26 rows with 8 px padding at top and bottom gives 312 + 16 = 328.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                height = Math.min(height, heightSize);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                break;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        viewWidth = w;
        viewHeight = h;

        if (isCircleRadiusEqualsWidth) {
            // Recomputed on every size change so the circle tracks the current width.
            circleRadius = (float) w / 2;
        }

        // Guards the division in updateItemHeight, which would fail with zero rows.
        if (dataList != null && !dataList.isEmpty()) {
            updateItemHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The raw action is compared, so multi-touch pointer actions that carry a pointer index
        // match no case and are ignored.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:

                /**
                 * 1. 获得当前y坐标 - paddingTop
                 * 2. 利用求出具体是哪一个 index
                 * 3. 如果滑动位置超越上下边界，则重置成为0 或者 dataList.size() - 1
                 */
                float currentY = event.getY() - getPaddingTop();
                // Truncation maps a touch y to a row, e.g. padding 10, itemHeight 20 and y 75 give
                // 65 / 20 = 3.25, so row 3.
                int newSelectIndex = (int) (currentY / itemHeight);
                if (dataList.isEmpty()) {
                    break;
                }

                // Touches above the first row or below the last row are clamped so dragging past
                // either end keeps the end row selected.
                if (newSelectIndex < 0) {
                    newSelectIndex = 0;
                } else if (newSelectIndex >= dataList.size()) {
                    newSelectIndex = dataList.size() - 1;
                }

                // The listener fires only when the row actually changes, so dragging within one
                // row reports it once.
                if (selectedIndex != newSelectIndex) {
                    selectedIndex = newSelectIndex;
                    invalidate();
                    if (onSelectItemListener != null) {
                        onSelectItemListener.onItemSelected(dataList.get(selectedIndex));
                    }
                }
                break;
            // Release is reported on both lift and cancel, whether or not the selection changed.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (onReleaseListener != null) {
                    onReleaseListener.onRelease();
                }
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture after
        // ACTION_DOWN.
        return true;
    }

    public void setData(List<String> data) {
        // The strings are copied into a new list, so later changes to the caller's list do not
        // affect this view.
        dataList = new ArrayList<>();
        dataList.addAll(data);
        // Remeasuring is needed because the natural size depends on the strings, but the size may
        // stay the same and onSizeChanged may not run again.
        requestLayout();
        // Row height is recomputed from the current height right away; selectedIndex is kept, so
        // if it is past the new list's end no row is highlighted until the next touch or
        // selectItem.
        if (!dataList.isEmpty()) {
            updateItemHeight();
        }
    }

    public interface OnSelectItemListener {
        void onItemSelected(String item);
    }

    private OnReleaseListener onReleaseListener;

    public interface OnReleaseListener {
        void onRelease();
    }

    public void setOnReleaseListener(OnReleaseListener onReleaseListener) {
        this.onReleaseListener = onReleaseListener;
    }

    public void setOnSelectItemListener(OnSelectItemListener onSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener;
    }

    /**
     * The paint is updated as well because onDraw reads the colour from selectBgPaint, not from
     * this field.
     */
    public void setSelectBgColor(int selectBgColor) {
        this.selectBgColor = selectBgColor;
        selectBgPaint.setColor(selectBgColor);
    }

    /**
     * Takes effect the next time the view is drawn.
     */
    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public void setUnSelectTextColor(int unSelectTextColor) {
        this.unSelectTextColor = unSelectTextColor;
    }
}
