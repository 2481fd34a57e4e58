/*
 * Shows one indicator view for each real banner item in a centred horizontal row and keeps the row
 * in step with a BannerView. setupWithBanner registers this layout as the banner's adapter-change
 * listener and adds a page listener. rebuildIndicators asks the IndicatorAdapter for one view per
 * item and recycles the previous ones. The page listener passes scroll progress to updateIndicator
 * and moves the selected state when a page is selected. Indicators appear only once both a
 * BannerView and an IndicatorAdapter are set, in either order, and each rebuild is followed by
 * replaying the banner's current item through onPageSelected.
 */
package com.obribex.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obribex.view.banner.view.BannerViewPager;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Banner 指示器布局。
 */
public class BannerIndicatorLayout extends LinearLayout implements IdSupplier {

    /**
     * Sentinel for nothing selected. No indicator is stored at -1, so the first onPageSelected
     * finds no old view to clear.
     */
    private static final int NO_SELECTION = -1;

    /**
     * 只有一个 item 时是否也显示
     */
    private boolean onlyOneVisible = true;

    /**
     * Total gap in pixels between neighbouring indicators, split half to each side; it stays 0
     * unless banner_itemMargin sets it.
     */
    private int itemMargin;

    /**
     * Indicator views keyed by real item position, from 0 to itemCount-1; the page listener looks
     * them up here.
     */
    private SparseArray<View> itemViews = new SparseArray<>();

    /**
     * Holds the previous indicators only during a rebuild: they go back to the adapter as
     * convertView, and the queue is emptied afterwards.
     */
    private Queue<View> recycledViews = new LinkedList<>();

    private IndicatorAdapter adapter;

    private BannerView bannerView;

    private int itemCount = 0;

    /**
     * Boxed, but each comparison with an int position unboxes it, so positions are compared by
     * value.
     */
    private Integer selectedPosition = NO_SELECTION;

    private BannerViewPager.OnPageChangeListener pageChangeListener = new BannerViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (adapter == null) {
                return;
            }
            View leftView = itemViews.get(position);
            // The right neighbour wraps around: with itemCount 3 and position 2 it is 0.
            int rightPosition = (position + 1) % itemCount;
            View rightView = itemViews.get(rightPosition);

            // switch from the left to right or on the opposite
            float coefficientFroTarget = 1 - positionOffset;
            // The target coefficient is normally 1 - offset, so an offset of 0.25 gives 0.75. A
            // position equals its right neighbour only when itemCount is 1, and then the raw
            // offset is used.
            if (position == rightPosition) {
                coefficientFroTarget = positionOffset;
            }

            // For auto loop view
            if (positionOffset == 0) {
                // Left side.
                int leftPosition = (itemCount + position - 1) % itemCount;
                // At rest (offset 0) the left neighbour is also updated, wrapping the same way:
                // position 0 of 3 gives left neighbour 2.
                View leftPositionView = itemViews.get(leftPosition);

                adapter.updateIndicator(
                        position, leftView, positionOffset,
                        leftPosition, leftPositionView, coefficientFroTarget
                );
            }

            // Right side.
            adapter.updateIndicator(
                    position, leftView, positionOffset,
                    rightPosition, rightView, coefficientFroTarget
            );
        }

        @Override
        public void onPageSelected(int position) {
            // position 不改变，说明和上一次是同一个 item view，无需设置不同的选中值。
            if (selectedPosition != position) {
                // The new view is selected before the old one is cleared; a missing view at either
                // position is skipped.
                View curr = itemViews.get(position);
                if (curr != null) {
                    // true: selected, false: not select.
                    curr.setSelected(true);
                }
                View old = itemViews.get(selectedPosition);
                if (old != null) {
                    old.setSelected(false);
                }
            }
            // Recorded even when unchanged, and even when no indicator exists at this position.
            selectedPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    public BannerIndicatorLayout(Context context) {
        this(context, null);
    }

    public BannerIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BannerIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    /**
     * Does nothing until a banner, an indicator adapter and a banner adapter all exist.
     */
    private void rebuildIndicators() {
        if (bannerView == null || adapter == null || bannerView.getAdapter() == null) {
            return;
        }
        itemCount = bannerView.getAdapter().getRealCount();
        // With onlyOneVisible false, fewer than 2 items hide the row with INVISIBLE, so it still
        // takes its space in the layout.
        setVisibility(onlyOneVisible ? VISIBLE : (itemCount < 2 ? INVISIBLE : VISIBLE));

        // Old indicators are detached and queued first so that adapter.getView can reuse them in
        // position order. Reused views are deselected because the replay of onPageSelected sets
        // the selection again.
        removeAllViews();
        for (int i = 0; i < itemViews.size(); i++) {
            recycledViews.add(itemViews.valueAt(i));
        }
        itemViews.clear();

        for (int position = 0; position < itemCount; position++) {
            View cacheView = recycledViews.poll();
            if (cacheView != null) {
                cacheView.setSelected(false);
            }

            View view = adapter.getView(position, cacheView, this);
            itemViews.put(position, view);

            LayoutParams params = (LayoutParams) view.getLayoutParams();
            if (params == null) {
                params = new LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            }
            // Each indicator gets half the margin on each side, rounded: itemMargin 9 gives 5 + 5,
            // a 10px gap. The first and last indicators get 0 on their outer side, so the row
            // stays centred.
            int lm = Math.round(itemMargin / 2f);
            int rm = Math.round(itemMargin / 2f);
            if (position == 0) {
                lm = 0;
            }
            if (position == itemCount - 1) {
                rm = 0;
            }
            params.setMargins(lm, 0, rm, 0);
            addView(view, position, params);
        }
        // Leftover indicators are dropped here, for example two of them when the count shrinks
        // from 5 to 3.
        recycledViews.clear();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // Without attributes the defaults stay (margin 0, onlyOneVisible true); orientation
            // and gravity are set either way.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorLayout);

            itemMargin = ta.getDimensionPixelSize(R.styleable.BannerIndicatorLayout_banner_itemMargin, 0);
            onlyOneVisible = ta.getBoolean(R.styleable.BannerIndicatorLayout_banner_onlyOneVisible, true);

            ta.recycle();
        }

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void onAdapterChanged() {
        // Resetting first makes the replayed onPageSelected mark the current item even when its
        // position is unchanged, since the rebuild deselected every reused view.
        selectedPosition = NO_SELECTION;

        rebuildIndicators();

        if (bannerView.getAdapter() != null && bannerView.getAdapter().getCount() > 0) {
            pageChangeListener.onPageSelected(bannerView.getCurrentItem());
        }
    }

    /**
     * Only the first banner is bound; later calls return without switching to the new one.
     */
    public void setupWithBanner(BannerView viewPager) {
        if (bannerView != null) {
            return;
        }
        this.bannerView = viewPager;
        bannerView.setAdapterChangeListener(this);
        bannerView.addOnPageChangeListener(pageChangeListener);

        rebuildIndicators();

        if (bannerView.getAdapter() != null && bannerView.getAdapter().getCount() > 0) {
            pageChangeListener.onPageSelected(bannerView.getCurrentItem());
        }
    }

    /**
     * Works before or after setupWithBanner; the selection is replayed only when a banner with at
     * least one page is present.
     */
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        selectedPosition = NO_SELECTION;
        rebuildIndicators();

        if (bannerView != null && bannerView.getAdapter() != null && bannerView.getAdapter().getCount() > 0) {
            pageChangeListener.onPageSelected(bannerView.getCurrentItem());
        }
    }

    /**
     * Indicator 内容适配器。
     */
    public interface IndicatorAdapter {

        /**
         * Get custom view.
         *
         * @param position    current position.
         * @param convertView the custom view.
         * @param parent      the parent view group.
         * @return the indicator view.
         */
        View getView(int position, View convertView, ViewGroup parent);

        /**
         * Update indicator view by Banner scroll position changed.
         *
         * @param position             current position
         * @param current              the view at current position
         * @param positionOffset       offset from current position
         * @param targetPosition       position of the neighbouring indicator
         * @param target               the view at target position
         * @param coefficientFroTarget coefficient for the target view
         */
        void updateIndicator(int position, View current, float positionOffset,
                             int targetPosition, View target, float coefficientFroTarget);
    }
}
