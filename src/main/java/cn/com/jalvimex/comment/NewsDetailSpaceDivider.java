/*
 * A ListSpaceDivider that leaves the list of a BaseRecyclerAdapter without gaps or drawn lines.
 * Both overrides go through the adapter's positions but set no offset and draw nothing. The
 * adapter must be a BaseRecyclerAdapter; any other type fails the casts with ClassCastException.
 */
package cn.com.jalvimex.comment;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.recycleView.adapter.BaseRecyclerAdapter;
import com.selrovel.core.ui.divider.ListSpaceDivider;

public class NewsDetailSpaceDivider extends ListSpaceDivider {
    public NewsDetailSpaceDivider(double dividerSize, int colorId) {
        super(dividerSize, colorId, true);
        // Set to match the comment divider. In this class it affects only which positions the loop
        // skips.
        includeLast = false;
    }

    // Walks the visible items but draws nothing
    @Override
    protected void drawHorizontal(Canvas canvas, RecyclerView parent) {
        if (parent.getAdapter() == null) {
            return;
        }
        parent.getPaddingLeft();
        parent.getWidth();
        parent.getPaddingRight();
        // A null adapter was already rejected above, so this cast fails only for a different
        // adapter type.
        BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position =  parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (!includeLast && (position == adapter.getItemCount() - 1 - adapter.getFooterCount())) || (adapter != null && adapter.isInnerPosition(position))) {
                continue;
            }
            int p = adapter.cleanPosition(position);
            adapter.getData(p);
            if (p < adapter.getDataSize() - 1) {
                adapter.getData(p + 1);
            }
        }
    }


    // Items never get an offset here
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every path, including the early return, leaves all four insets at zero.
        outRect.set(0, 0, 0, 0);

        int position = parent.getChildAdapterPosition(view);
        // Returns when there is no adapter; the offset is already zero.
        BaseRecyclerAdapter adapter = (BaseRecyclerAdapter) parent.getAdapter();
        if (adapter == null) {
            return;
        }
        if( !adapter.isInnerPosition(position) ){
            int p = adapter.cleanPosition(position);
            if (p < adapter.getDataSize() - 1 && p > 1) {
                adapter.getData(p);
                adapter.getData(p+1);
            }
        }
    }
}
