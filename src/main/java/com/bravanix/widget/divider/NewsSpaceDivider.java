/*
 * Reserves a dividerSize gap after each item of a linear news list and fills it with a rectangle.
 * getItemOffsets puts the gap below each item when horizontal is true and to its right otherwise;
 * drawHorizontal paints strips below children and drawVertical strips to their right. Header and
 * footer positions of a HeaderFooterProvider adapter get no gap, and unless includeLast is set the
 * last item before the footers gets none either.
 */
package com.bravanix.widget.divider;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravanix.widget.R;
import com.selrovel.core.recycleView.adapter.HeaderFooterProvider;
import com.selrovel.core.ui.divider.ListSpaceDivider;

public class NewsSpaceDivider extends ListSpaceDivider {

    public NewsSpaceDivider(float dividerSize, int colorID, boolean horizontal) {
        // No end offsets and includeLast false.
        super(dividerSize, colorID, 0, 0, horizontal, false, true);
    }

    public NewsSpaceDivider(float dividerSize, int colorID, boolean horizontal,
                            int offset) {
        // The same offset shortens both ends of each divider line.
        super(dividerSize, colorID, offset, offset, horizontal, false, true);
    }

    public NewsSpaceDivider(float dividerSize, int colorID, boolean horizontal,
                            int offset, boolean includeLast) {
        super(dividerSize, colorID, offset, offset, horizontal, includeLast, true);
    }

    /**
     * 画横向，预设为竖直方向滚动
     */
    @Override
    protected void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (null == parent.getAdapter()) return;
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // footSize lets the last content item be found as total - 1 - footSize; without a
        // HeaderFooterProvider it is 0.
        int footSize = 0;
        HeaderFooterProvider footProvider = null;
        if (parent.getAdapter() instanceof HeaderFooterProvider) {
            footProvider = (HeaderFooterProvider) parent.getAdapter();
            footSize = footProvider.getFooterCount();
        }
        int total = parent.getAdapter().getItemCount();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int itemPos = parent.getChildAdapterPosition(child);
            // Children directly above or below a category title view get no line, though
            // getItemOffsets still reserves their gap.
            if ((i + 1 < parent.getChildCount() && parent.getChildAt(i + 1).getId() == R.id.ll_module_widget_item_category_title)
                    || (i - 1 >= 0 && i - 1 < parent.getChildCount() && parent.getChildAt(i - 1).getId() == R.id.ll_module_widget_item_category_title)) {
                continue;
            }
            // Example: 10 adapter items with 1 footer make position 8 the last content item, which
            // is skipped unless includeLast is set.
            if (itemPos == RecyclerView.NO_POSITION
                    || child.getId() == R.id.ll_module_widget_item_category_title
                    || child.getId() == R.id.ll_module_widget_item_category_title
                    || (!includeLast && itemPos == total - 1 - footSize)) {
                continue;
            }

            if (footProvider != null && footProvider.isInnerPosition(itemPos))
                continue;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts at the child's bottom margin edge and is dividerSize tall, filling
            // the gap added below the child; startOffset and endOffset shorten it inside the left
            // and right padding.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + dividerSize;
            canvas.drawRect(left + startOffset, top, right - endOffset, bottom,
                    paint);
        }
    }

    /**
     * 画竖向
     */
    @Override
    protected void drawVertical(Canvas canvas, RecyclerView parent) {
        if (null == parent.getAdapter()) return;
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        int footSize = 0;
        HeaderFooterProvider footProvider = null;
        if (parent.getAdapter() instanceof HeaderFooterProvider) {
            footProvider = (HeaderFooterProvider) parent.getAdapter();
            footSize = footProvider.getFooterCount();
        }
        int total = parent.getAdapter().getItemCount();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int itemPos = parent.getChildAdapterPosition(child);
            // Unlike drawHorizontal, neighbours of category title views are not skipped here.
            if (!includeLast && itemPos == total - 1 - footSize)
                continue;
            if (footProvider != null && footProvider.isInnerPosition(itemPos))
                continue;
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip sits right of the child's margin, dividerSize wide, spanning the padded
            // height shortened by the offsets.
            int left = child.getRight() + params.rightMargin;
            int right = left + dividerSize;
            canvas.drawRect(left, top + startOffset, right, bottom - endOffset,
                    paint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPos = parent.getChildAdapterPosition(view);
        int footSize = 0;
        if (parent.getAdapter() instanceof HeaderFooterProvider) {
            HeaderFooterProvider footProvider = (HeaderFooterProvider) parent.getAdapter();
            int viewType = parent.getAdapter().getItemViewType(itemPos);
            // view types 11 and 12 get no spacing
            if (viewType == 11 || viewType == 12) {
                outRect.set(0, 0, 0, 0);
                return;
            }
            // footSize feeds the last-item test below.
            footSize = footProvider.getFooterCount();
            if (footProvider.isInnerPosition(itemPos)) {
                outRect.set(0, 0, 0, 0);
                return;
            }
        }

        // Returning here leaves outRect as passed in, which RecyclerView clears to zero before
        // each call, so the last content item gets no gap.
        if (!includeLast && itemPos == parent.getAdapter().getItemCount() - 1 - footSize) {
            return;
        } else {
            // horizontal puts the gap under the item, matching drawHorizontal; otherwise it goes
            // on the right, matching drawVertical.
            if (horizontal) {
                outRect.set(0, 0, 0, dividerSize);
            } else {
                outRect.set(0, 0, dividerSize, 0);
            }
        }
    }


}
