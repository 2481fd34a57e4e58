/*
 * LinearLayoutManager that widens RecyclerView's adjacent-item prefetch when scrolling forward.
 * After the base class queues the next item, it registers further positions beyond it. Each of
 * these gets the distance from the last child's end to the visible end, so the prefetcher can lay
 * them out ahead of time. The extra count comes from setAdjacentPrefetchCount and starts at zero,
 * so without that call it behaves like the base class.
 */
package zjol.com.cn.player.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PreloadLinearLayoutManager extends LinearLayoutManager {

    private int prefetchCount = 0;

    /**
     * Reflects the orientation passed at construction; only the constructors set it.
     */
    private OrientationHelper orientationHelper;

    public PreloadLinearLayoutManager(Context context) {
        super(context);
        initOrientationHelper();
    }

    public PreloadLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        initOrientationHelper();
    }

    public PreloadLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initOrientationHelper();
    }

    private void initOrientationHelper() {
        orientationHelper = OrientationHelper.createOrientationHelper(this, getOrientation());
    }

    private View getEdgeChild(int direction) {
        final int childCount = getChildCount();
        // A direction of -1 picks the first attached child; any other value picks the last.
        final int index = (direction == -1 ? 0 : childCount - 1);
        return getChildAt(index);
    }


    @Override
    public void collectAdjacentPrefetchPositions(int dx, int dy, RecyclerView.State state,
                                                 LayoutPrefetchRegistry layoutPrefetchRegistry) {

        super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry);

        // In vertical layouts the vertical delta takes the place of dx, so the rest of the method
        // looks at one axis only.
        if (getOrientation() != RecyclerView.HORIZONTAL) {
            dx = dy;
        }


        final int childCount = getChildCount();
        if (childCount == 0 || dx == 0) {
            return;
        }

        // Only forward scrolling gets extra prefetch below; backward scrolling relies on the base
        // call alone.
        final int direction = dx > 0 ? 1 : -1;
        final View edgeChild = getEdgeChild(direction);
        final int adapterPosition = getPosition(edgeChild);

        // The base call already queues this next position, so the loop below starts one beyond it.
        final int targetPosition = adapterPosition + direction;

        if (direction == 1) {
            int distanceToEnd = orientationHelper.getDecoratedEnd(edgeChild) - orientationHelper.getEndAfterPadding();
            // With prefetchCount 2 and a last visible position of 10, targetPosition is 11 and
            // positions 12 and 13 are added. Positions at or past the item count are skipped.
            for (int position = targetPosition + 1; position < targetPosition + prefetchCount + 1; position++) {
                if (position < 0 || position >= state.getItemCount()) {
                    continue;
                }
                // When the edge child already extends past the visible end, the negative distance
                // is clamped to 0.
                layoutPrefetchRegistry.addPosition(position, Math.max(0, distanceToEnd));
            }
        }
    }


    /**
     * 设置预取item的数量
     *
     * @param value 预取item的数量，不能小于1
     */
    public void setAdjacentPrefetchCount(int value) {
        if (value < 1) {
            throw new IllegalArgumentException("adjacentPrefetchItemCount must not smaller than 1!");
        }

        // The stored count is one less than the value because the base class already prefetches
        // one item: a value of 3 adds two more positions.
        prefetchCount = value - 1;
    }

}
