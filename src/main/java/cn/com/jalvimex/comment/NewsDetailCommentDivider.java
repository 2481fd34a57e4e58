/*
 * Sets the gap and draws the line between comment rows of a CommentAdapter list. getItemOffsets
 * reserves dividerSize pixels below an item only when that item and the next data item are both
 * CommentBean. drawHorizontal paints a rectangle into exactly that gap. Header and footer rows,
 * reported by isInnerPosition, get neither. Any other adapter type gets zero offsets and no
 * drawing.
 */
package cn.com.jalvimex.comment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.jalvimex.biz.core.model.CommentBean;
import cn.com.jalvimex.comment.adapter.CommentAdapter;

import com.selrovel.core.ui.divider.ListSpaceDivider;

public class NewsDetailCommentDivider extends ListSpaceDivider {
    public NewsDetailCommentDivider(double dividerSize, int colorId) {
        super(dividerSize, colorId, true);
        // The last data row before the footers never gets a line drawn under it.
        includeLast = false;
    }

    @Override
    protected void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (parent.getAdapter() == null) {
            return;
        }
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stays null for any other adapter. The loop below then skips every child, so nothing is
        // drawn.
        CommentAdapter adapter = null;
        int footCount = 0;
        if (parent.getAdapter() instanceof CommentAdapter) {
            adapter = (CommentAdapter) parent.getAdapter();
            footCount = adapter.getFooterCount();
        }
        int childItemCount = parent.getAdapter().getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // For example, with 10 items and 1 footer, position 8 is skipped as the last row
            // before the footer.
            if (position == RecyclerView.NO_POSITION || (!includeLast && (position == childItemCount - 1 - footCount)) || adapter == null || adapter.isInnerPosition(position)) {
                continue;
            }
            // cleanPosition gives the index into the adapter's data used by getData and
            // getDataSize.
            int p = adapter.cleanPosition(position);
            Object object = adapter.getData(p);
            Object nextObject = null;
            // The last data item has no successor, so no line is drawn under it.
            if (p < adapter.getDataSize() - 1) {
                nextObject = adapter.getData(p + 1);
            } else {
                continue;
            }
            // Divider only between two consecutive comments
            if ((object instanceof CommentBean) && (nextObject instanceof CommentBean)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts at the child's bottom edge plus its bottom margin. It fills the
                // dividerSize gap that getItemOffsets reserved.
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + dividerSize;
                // The line is inset 57 px from the left padding and endOffset from the right. With
                // no padding it starts at x = 57.
                canvas.drawRect(left + 57, top, right - endOffset, bottom, paint);
            }
        }
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Resets first, so every early return leaves a zero offset.
        outRect.set(0, 0, 0, 0);

        int position = parent.getChildAdapterPosition(view);
        Object object = null;
        Object nextObject = null;
        if (parent.getAdapter() instanceof CommentAdapter) {
            CommentAdapter adapter = (CommentAdapter) parent.getAdapter();
            // Header and footer rows get no gap.
            if (adapter.isInnerPosition(position)) {
                return;
            }
            int p = adapter.cleanPosition(position);
            // Only a data item with a following data item can get a gap, which is the same rule
            // drawHorizontal uses.
            if (p < adapter.getDataSize() - 1) {
                object = adapter.getData(p);
                nextObject = adapter.getData(p + 1);
            } else {
                return;
            }

            if ((object instanceof CommentBean) && (nextObject instanceof CommentBean)) {
                outRect.set(0, 0, 0, dividerSize);
            }

        }
    }
}
