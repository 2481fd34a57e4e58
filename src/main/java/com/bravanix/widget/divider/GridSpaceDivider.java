/*
 * Spaces cells of a GridLayoutManager list and can paint the gaps between them. getItemOffsets
 * reserves a gap around each cell, and onDraw repeats the same arithmetic to fill those gaps with
 * the divider colour, so the two formulas must change together. Header and footer positions of a
 * HeaderFooterProvider adapter get no spacing, and non-grid layout managers keep whatever the base
 * class gives. The reversed flag switches from inner gaps only to gaps that also cover the outer
 * left and right edges and the top and bottom of the grid.
 */
package com.bravanix.widget.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.recycleView.adapter.HeaderFooterProvider;
import com.selrovel.core.ui.divider.AbsSpaceDivider;

public class GridSpaceDivider extends AbsSpaceDivider {

    /**
     * Created only when a colour or showVert is given; while it is null, onDraw paints nothing and
     * only the spacing applies.
     */
    private Paint paint;
    /**
     * Gap width in pixels, converted from the dp argument; it stays 0 for a size of 0 or less,
     * which makes every offset 0.
     */
    private float spaceSize = 0;
    private boolean reversed;

    public GridSpaceDivider(float dividerSize) {
        this(dividerSize, 0, false);
    }

    public GridSpaceDivider(float dividerSize, int colorID, boolean showVert) {
        this(dividerSize, colorID, false, showVert);
    }

    public GridSpaceDivider(float dividerSize, int colorID, boolean reversed, boolean showVert) {
        super(colorID, showVert);
        if (showVert || colorID != 0) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        if (dividerSize > 0) {
            spaceSize = dpToPx(dividerSize);
        }
        this.reversed = reversed;
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only grid layouts are adjusted; other layout managers keep the offsets the base class
        // set above.
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
            int spanCount = layoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            int position = parent.getChildAdapterPosition(view);
            // Views with no adapter position keep the base offsets.
            if (position == RecyclerView.NO_POSITION) return;
            int translatePosition = position;
            if (parent.getAdapter() instanceof HeaderFooterProvider) {
                HeaderFooterProvider footProvider = (HeaderFooterProvider) parent.getAdapter();
                boolean b = footProvider.isInnerPosition(position);
                if (b) return;
                // translatePosition is the position counted without headers and drives the
                // first-row test below, while span lookups keep the raw position.
                translatePosition = footProvider.cleanPosition(position);
            }
            int spanSize = lookup.getSpanSize(position);
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int needBits = 0;
            // needBits sums the spans of earlier items in the same row, walking back to the row's
            // first item (span index 0). With every span 1 it equals spanIndex.
            if (spanIndex != 0) {
                // The walk ends only at a span index of 0, so the item that starts this row must
                // exist before this one.
                for (int i = 1; ; i++) {
                    int val = lookup.getSpanSize(position - i);
                    needBits = needBits + val;
                    int value = lookup.getSpanIndex(position - i, spanCount);
                    if (value == 0) {
                        break;
                    }
                }
            }
            if (reversed) {
                // Example, 3 spans of 1 and 30 px: left/right come to 30/10, 20/20 and 10/30, so
                // outer edges get the full 30 and each inner gap is 10+20=30.
                outRect.left = Math.round(spaceSize - needBits * spaceSize / spanCount);
                outRect.right = Math.round(((needBits + spanSize) * spaceSize) / spanCount);
                // With all spans 1, translatePosition equals spanIndex only in the first row, so
                // only that row gets a top gap, while every row gets a bottom gap.
                if (translatePosition == spanIndex) {
                    outRect.top = Math.round(spaceSize);
                }
                outRect.bottom = Math.round(spaceSize);
            } else {
                // Example, 3 spans of 1 and 30 px: left/right come to 0/20, 10/10 and 20/0, so
                // outer edges stay flush, each inner gap is 20+10=30 and each cell gives up 20.
                outRect.left = Math.round((needBits * spaceSize) / spanCount);
                outRect.right = Math.round(spaceSize - (needBits + spanSize) * spaceSize / spanCount);
                // Every row but the first gets a top gap; bottom is left unset in this mode.
                if (translatePosition != spanIndex) {
                    outRect.top = Math.round(spaceSize);
                }
            }

        }

    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // The colour is read from the context on each draw.
        if (paint == null || parent.getAdapter() == null) return;
        paint.setColor(getDividerColor(parent.getContext()));
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = ((GridLayoutManager) parent.getLayoutManager());
            int spanCount = layoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = layoutManager.getSpanSizeLookup();
            HeaderFooterProvider footProvider = null;
            if (parent.getAdapter() instanceof HeaderFooterProvider) {
                footProvider = (HeaderFooterProvider) parent.getAdapter();
            }
            int childCount = parent.getChildCount();
            // Only visible children are walked; header and footer views and views without a
            // position are skipped, matching getItemOffsets.
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) continue;

                int translatePosition = position;
                if (footProvider != null) {
                    boolean b = footProvider.isInnerPosition(position);
                    if (b) continue;
                    translatePosition = footProvider.cleanPosition(position);
                }

                RecyclerView.LayoutParams params = ((RecyclerView.LayoutParams) view.getLayoutParams());
                // Start from the child's outer box including margins, then push each edge out by
                // the offsets getItemOffsets reserved.
                float left = view.getLeft() - params.leftMargin;
                float top = view.getTop() - params.topMargin;
                float right = view.getRight() + params.rightMargin;
                float bottom = view.getBottom() + params.bottomMargin;

                int spanSize = lookup.getSpanSize(position);
                int spanIndex = lookup.getSpanIndex(position, spanCount);
                int needBits = 0;
                if (spanIndex != 0) {
                    // Same row-start walk as in getItemOffsets; i1 keeps the outer loop's i
                    // intact.
                    for (int i1 = 1; ; i1++) {
                        int val = lookup.getSpanSize(position - i1);
                        needBits = needBits + val;
                        int value = lookup.getSpanIndex(position - i1, spanCount);
                        if (value == 0) {
                            break;
                        }
                    }
                }
                // These offsets must match getItemOffsets, or the paint would miss the gaps or
                // spill onto neighbouring cells.
                float leftOff = left;
                float topOff = top;
                float rightOff = right;
                float bottomOff = bottom;
                if (reversed) {
                    leftOff = leftOff - Math.round(spaceSize - needBits * spaceSize / spanCount);
                    rightOff = rightOff + Math.round(((needBits + spanSize) * spaceSize) / spanCount);
                    if (translatePosition == spanIndex) {
                        topOff = topOff - Math.round(spaceSize);
                    }
                    bottomOff = bottomOff + Math.round(spaceSize);
                } else {
                    leftOff = leftOff - Math.round((needBits * spaceSize) / spanCount);
                    rightOff = rightOff + Math.round(spaceSize - (needBits + spanSize) * spaceSize / spanCount);
                    if (translatePosition != spanIndex) {
                        topOff = topOff - Math.round(spaceSize);
                    }
                }

                //计算每个item.left的空白
                if (left != leftOff) {
                    // A strip is drawn only where its offset is non-zero; the four strips form a
                    // pinwheel in which each corner square belongs to exactly one strip, so no
                    // area is painted twice.
                    c.drawRect(leftOff, topOff, left, bottom, paint);
                }

                //计算每个item.top的空白
                if (top != topOff) {
                    c.drawRect(left, topOff, rightOff, top, paint);
                }

                //计算每个item.right的空白
                if (right != rightOff) {
                    c.drawRect(right, top, rightOff, bottomOff, paint);
                }

                //计算每个item.bottom的空白
                if (bottom != bottomOff) {
                    c.drawRect(leftOff, bottom, right, bottomOff, paint);
                }
            }
        }
    }
}
