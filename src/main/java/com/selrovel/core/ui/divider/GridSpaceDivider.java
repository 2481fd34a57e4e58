/*
 * Grid spacing decoration that acts only under GridLayoutManager. getItemOffsets gives each item
 * insets so that every column gap adds up to spacing. onDraw recomputes the same insets and paints
 * them when a paint exists. Both first sum the span sizes of the items before the current one in
 * its row, then derive the left and right shares from that sum. includeEdge adds spacing on the
 * outer edges and below every row. Positions that a HeaderFooterProvider adapter reports through
 * isInnerPosition get no spacing.
 */
package com.selrovel.core.ui.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.recycleView.adapter.HeaderFooterProvider;

public class GridSpaceDivider extends AbsSpaceDivider {

    /**
     * Created only when a resource id or a non-zero colour is given. While it is null, onDraw
     * draws nothing but the offsets still apply.
     */
    private Paint paint;
    /**
     * Pixels from dpToPx. It stays 0 for non-positive input, which makes every offset 0.
     */
    private float spacing = 0;
    private boolean includeEdge = false;

    public GridSpaceDivider(float spacing) {
        this(spacing, 0, false);
    }

    public GridSpaceDivider(float spacing, @ColorInt @ColorRes int color, boolean isResId) {
        this(spacing, color, false, isResId);
    }

    public GridSpaceDivider(float spacing, @ColorInt @ColorRes int colorResId, boolean includeEdge, boolean isResId) {
        super(colorResId, isResId);
        if (isResId || colorResId != 0) {
            paint = new Paint();
            paint.setAntiAlias(true);
        }
        if (spacing > 0) {
            this.spacing = dpToPx(spacing);
        }
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // 当前只对GridLayoutManager进行处理
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager guardLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            final int spanCount = guardLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = guardLayoutManager.getSpanSizeLookup();
            int itemPos = parent.getChildAdapterPosition(view);
            int innerPos = itemPos;

            // header和footer没有设置分割
            if (itemPos == RecyclerView.NO_POSITION) {
                // Views that are not bound to an adapter position get no offsets.
                return;
            } else {
                if (parent.getAdapter() instanceof HeaderFooterProvider) {
                    HeaderFooterProvider wrapAdapter =
                            (HeaderFooterProvider) parent.getAdapter();
                    if (wrapAdapter.isInnerPosition(innerPos)) {
                        return;
                    }
                    // itemPos still drives the span lookups, while the cleaned innerPos is used
                    // only for the first-row tests below.
                    innerPos = wrapAdapter.cleanPosition(itemPos);
                }
            }

            // 当前item占用的span size
            int spanSize = spanSizeLookup.getSpanSize(itemPos);

            // 当前item所在span group的位置
            int spanIndex = spanSizeLookup.getSpanIndex(itemPos, spanCount);

            // Walks backwards, adding span sizes, until it reaches the item with span index 0.
            // Example: with spanCount 3 and every size 1, an item at span index 2 sums to 2.
            int groupBeforeSpanSize = 0;
            if (spanIndex != 0) {
                int before_pos = itemPos;
                do {
                    groupBeforeSpanSize += spanSizeLookup.getSpanSize(--before_pos);
                } while (spanSizeLookup.getSpanIndex(before_pos, spanCount) != 0);
            }

            // Example: spacing 30 and spanCount 3 give left and right insets of 30/10, 20/20 and
            // 10/30 for the three columns. Each inner gap is then 10 + 20 = 30 and each outer edge
            // is 30.
            if (includeEdge) {
                // 第一个span的left
                outRect.left = Math.round(spacing - (groupBeforeSpanSize * spacing) / spanCount);
                outRect.right = Math.round(((groupBeforeSpanSize + spanSize) * spacing) / spanCount);
                // 第一行的group top=space
                if (innerPos == spanIndex) {
                    // innerPos equals spanIndex for first-row items when each item spans one
                    // column, for example position 1 at span index 1.
                    outRect.top = Math.round(spacing);
                }
                // Every item gets bottom spacing under includeEdge, including items in the last
                // row.
                outRect.bottom = Math.round(spacing);
            } else {
                // 第一个span的left
                outRect.left = Math.round((groupBeforeSpanSize * spacing) / spanCount);
                // 最后一个span的right
                outRect.right = Math.round(spacing - ((groupBeforeSpanSize + spanSize) * spacing) /
                        spanCount);
                // 非第一行的group头部上分割线 top = space
                if (innerPos != spanIndex) {
                    // Top spacing goes only on rows after the first, so rows are separated but
                    // nothing is added above the grid.
                    outRect.top = Math.round(spacing);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // Without a paint or an adapter, only the spacing from getItemOffsets shows, and nothing
        // is painted.
        if (paint == null || parent.getAdapter() == null) {
            return;
        }

        // The colour is resolved on every draw, so a resource colour follows the current context.
        paint.setColor(getDividerColor(parent.getContext()));
        // 仅处理 GridLayoutManager
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager guardLayoutManager = (GridLayoutManager) parent.getLayoutManager();
            final int spanCount = guardLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = guardLayoutManager.getSpanSizeLookup();
            HeaderFooterProvider wrapAdapter = null;
            if (parent.getAdapter() instanceof HeaderFooterProvider) {
                wrapAdapter =
                        (HeaderFooterProvider) parent.getAdapter();
            }

            int childCount = parent.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View child = parent.getChildAt(i);
                int their_pos = parent.getChildAdapterPosition(child);
                if (their_pos == RecyclerView.NO_POSITION) {
                    continue;
                }
                int innerPos = their_pos;
                if (wrapAdapter != null) {
                    if (wrapAdapter.isInnerPosition(their_pos)) {
                        continue;
                    }
                    innerPos = wrapAdapter.cleanPosition(their_pos);
                }
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The box includes the margins, and the painted strips lie just outside it, in the
                // insets.
                float boxLeft = child.getLeft() - lp.leftMargin;
                float boxTop = child.getTop() - lp.topMargin;
                float boxRight = child.getRight() + lp.rightMargin;
                float boxBottom = child.getBottom() + lp.bottomMargin;

                int span_size = spanSizeLookup.getSpanSize(their_pos);
                int span_index = spanSizeLookup.getSpanIndex(their_pos, spanCount);

                int groupSubSpanSize = 0;
                if (span_index != 0) {
                    int before_pos = their_pos;
                    do {
                        groupSubSpanSize += spanSizeLookup.getSpanSize(--before_pos);
                    } while (spanSizeLookup.getSpanIndex(before_pos, spanCount) != 0);
                }

                // These repeat the getItemOffsets formulas, so the strips cover exactly the space
                // that was reserved.
                float left, top, right, bottom;
                if (includeEdge) {
                    // 第一个span的left
                    left = boxLeft - Math.round(spacing - (groupSubSpanSize * spacing) / spanCount);
                    right = boxRight + Math.round(((groupSubSpanSize + span_size) * spacing) / spanCount);
                    // 第一行的group top=space

                    if (innerPos == span_index) {
                        top = boxTop - Math.round(spacing);
                    } else {
                        top = boxTop;
                    }
                    bottom = boxBottom + Math.round(spacing);
                } else {
                    // 第一个span的left
                    left = boxLeft - Math.round((groupSubSpanSize * spacing) / spanCount);
                    // 最后一个span的right
                    right = boxRight + Math.round(spacing - ((groupSubSpanSize + span_size) * spacing) /
                            spanCount);
                    // 非第一行的group头部上分割线 top = space
                    if (innerPos != span_index) {
                        top = boxTop - Math.round(spacing);
                        bottom = boxBottom;
                    } else {
                        top = boxTop;
                        bottom = boxBottom;
                    }
                }

                // 左边
                if (boxLeft != left) {
                    // Each strip is drawn only where its inset is non-zero. The left and bottom
                    // strips reach the outer left corners and the top and right strips reach the
                    // outer right corners, so each corner is painted by exactly one strip.
                    c.drawRect(left, top, boxLeft, boxBottom, paint);
                }
                // 上边
                if (boxTop != top) {
                    c.drawRect(boxLeft, top, right, boxTop, paint);
                }
                // 右边
                if (boxRight != right) {
                    c.drawRect(boxRight, boxTop, right, bottom, paint);
                }
                // 底边
                if (boxBottom != bottom) {
                    c.drawRect(left, boxBottom, boxRight, bottom, paint);
                }
            }
        }
    }
}
