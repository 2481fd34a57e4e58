/*
 * Divider for linear lists that reserves dividerSize pixels after each item and paints that strip
 * when a paint exists. The strip goes below the item when horizontal is true and to its right
 * otherwise. getItemOffsets and the draw methods skip positions that a HeaderFooterProvider
 * adapter marks as inner. When includeLast is false, they also skip the last item before the
 * footers. The start and end offsets shorten the painted strip without changing the reserved
 * space.
 */
package com.selrovel.core.ui.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.recycleView.adapter.HeaderFooterProvider;

public class ListSpaceDivider extends AbsSpaceDivider {

    /**
     * Thickness in pixels, converted from dp in the main constructor.
     */
    protected int dividerSize = 0;
    /**
     * Pixels trimmed from the left or top end of each painted strip; endOffset trims the opposite
     * end.
     */
    protected int startOffset = 0;
    protected int endOffset = 0;
    /**
     * true reserves space below each item and draws horizontal strips; false reserves space to the
     * right and draws vertical strips.
     */
    protected boolean horizontal = true;
    protected Paint paint;
    protected boolean includeLast = true;

    /**
     * Half a dp of space with the literal colour 0, so no paint is created and the gaps stay
     * unpainted.
     */
    public ListSpaceDivider() {
        this(0.5, 0, false);
    }

    public ListSpaceDivider(double dividerSize, @ColorInt @ColorRes int color, boolean isColorRes) {
        this(dividerSize, color, true, isColorRes);
    }

    public ListSpaceDivider(double dividerSize, @ColorInt @ColorRes int colorRes, boolean horizontal, boolean isColorRes) {
        this(dividerSize, colorRes, 0, horizontal, isColorRes);
    }

    public ListSpaceDivider(double dividerSize, @ColorInt @ColorRes int colorRes, float offset, boolean horizontal,
                            boolean isColorRes) {
        this(dividerSize, colorRes, offset, offset, horizontal, true, isColorRes);
    }

    public ListSpaceDivider(final double dpDividerSize, @ColorInt @ColorRes int color, final float startDpOffset,
                            final float endDpOffset, boolean horizontal, boolean includeLast, boolean isColorRes) {
        super(color, isColorRes);
        this.dividerSize = dpToPx((float) dpDividerSize);
        // A literal colour of 0 without a resource leaves paint null, which turns the divider into
        // plain spacing.
        if (isColorRes || color != 0) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        this.startOffset = dpToPx(startDpOffset);
        this.endOffset = dpToPx(endDpOffset);
        this.horizontal = horizontal;
        this.includeLast = includeLast;
    }

    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        if (parent.getAdapter() == null) {
            return;
        }

        // Each strip spans the parent's width inside its padding, then loses startOffset and
        // endOffset.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        HeaderFooterProvider wrapAdapter = null;
        // Example: 10 items with 2 footers make position 7 the last content item. That item is
        // skipped when includeLast is false.
        int footer_count = 0;
        if (parent.getAdapter() instanceof HeaderFooterProvider) {
            wrapAdapter =
                    (HeaderFooterProvider) parent.getAdapter();
            footer_count = wrapAdapter.getFooterCount();
        }
        final int itemCount = parent.getAdapter().getItemCount();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos == RecyclerView.NO_POSITION || (!includeLast && pos == itemCount - 1 - footer_count)) {
                continue;
            }
            if (wrapAdapter != null && wrapAdapter.isInnerPosition(pos)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Starts below the bottom margin, where getItemOffsets reserved the dividerSize inset.
            final int top = child.getBottom() + lp.bottomMargin;
            final int bottom = top + dividerSize;

            c.drawRect(left + startOffset, top, right - endOffset, bottom, paint);
        }
    }

    protected void drawVertical(Canvas c, RecyclerView parent) {
        if (parent.getAdapter() == null) {
            return;
        }

        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        HeaderFooterProvider wrapAdapter = null;
        int footer_count = 0;
        if (parent.getAdapter() instanceof HeaderFooterProvider) {
            wrapAdapter =
                    (HeaderFooterProvider) parent.getAdapter();
            footer_count = wrapAdapter.getFooterCount();
        }
        final int itemCount = parent.getAdapter().getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            final View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (!includeLast && pos == itemCount - 1 - footer_count) {
                continue;
            }
            if (wrapAdapter != null && wrapAdapter.isInnerPosition(pos)) {
                continue;
            }
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)
                    child.getLayoutParams();
            // Starts right of the right margin, matching the right inset that getItemOffsets sets
            // when horizontal is false.
            final int left = child.getRight() + lp.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top + startOffset, right, bottom - endOffset, paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView
            parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int footer_count = 0;
        if (parent.getAdapter() instanceof HeaderFooterProvider) {
            HeaderFooterProvider wrapAdapter =
                    (HeaderFooterProvider) parent.getAdapter();
            footer_count = wrapAdapter.getFooterCount();
            // header和footer没有设置分割
            if (wrapAdapter.isInnerPosition(pos)) {
                // Clears any offsets, so headers and footers get no divider space.
                outRect.set(0, 0, 0, 0);
                return;
            }
        }
        // Returns without setting outRect, leaving it as passed in, so the last content item gets
        // no extra space.
        if (!includeLast && pos == parent.getAdapter().getItemCount() - 1 - footer_count) {//最后一个item
            return;
        }
        if (horizontal) {
            outRect.set(0, 0, 0, dividerSize);
        } else {
            outRect.set(0, 0, dividerSize, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a paint, nothing is drawn, but getItemOffsets still reserves the space.
        if (paint == null) {
            return;
        }

        paint.setColor(getDividerColor(parent.getContext()));

        if (horizontal) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
