/*
 * Turns a subclass's item count and view factory into ViewPager pages, optionally as an
 * effectively endless sequence. In infinite mode getCount reports Integer.MAX_VALUE, and each page
 * position is reduced modulo getRealCount to a real item. Pages removed in destroyItem are cached
 * per real position under soft references, and instantiateItem hands them back before it asks
 * createView for a new one. Each page carries its real position in a tag, and a shared click
 * listener passes that position to the ItemClickListener.
 */
package com.obribex.view.banner;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.lang.ref.SoftReference;
import java.util.LinkedList;
import java.util.Queue;

/**
 * BannerPagerAdapter.
 */
public abstract class BannerPagerAdapter extends PagerAdapter {

    /**
     * For each real position, a first-in-first-out queue of removed pages. Soft references let the
     * cache be cleared under memory pressure, and instantiateItem skips the emptied references.
     */
    private SparseArray<Queue<SoftReference<View>>> recycledViews = new SparseArray<>();

    /**
     * Default is a infinite page count.
     */
    private boolean infinite = true;

    private ItemClickListener itemClickListener;

    /**
     * One listener is shared by all pages; it ignores clicks when no listener is set or the view
     * has no Integer position tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                Object obj = v.getTag(R.id.tag_position);
                if (obj instanceof Integer) {
                    itemClickListener.onItemClick(v, (Integer) obj);
                }
            }
        }
    };


    public BannerPagerAdapter() {
    }

    /**
     * Whether is a infinite page count.
     *
     * @param infinite The default value is {@code true}.
     */
    public BannerPagerAdapter(boolean infinite) {
        this.infinite = infinite;
    }

    /**
     * Get real item count.
     *
     * @return real count.
     */
    public abstract int getRealCount();

    /**
     * Create custom item view which holding data.
     *
     * @param parent       the parent view group.
     * @param realPosition the real position. {@link #getRealCount()}
     * @return the new view item.
     */
    protected abstract View createView(ViewGroup parent, int realPosition);

    /**
     * The three setters are interchangeable: whichever is called last replaces the listener.
     */
    public void setOnItemClickListener2(ItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public void setOnItemClickListener(ItemClickListener clickListener) {
        setOnItemClickListener2(clickListener);
    }

    public void setItemClickListener(ItemClickListener clickListener) {
        setOnItemClickListener2(clickListener);
    }

    public ItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public boolean isInfinite() {
        return infinite;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page's object is the page view itself, so identity matches a page to its view.
        return view == object;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        final View view = (View) object;
        // Any running animation is cleared and a pending transition ended before removal, so the
        // view is detached when it goes into the cache.
        view.clearAnimation();
        container.endViewTransition(view);
        container.removeView(view);

        // Cached under its real position: with 4 real items, page 10 goes into queue 2.
        int real = position % getRealCount();
        Queue<SoftReference<View>> queue = recycledViews.get(real);
        if (queue == null) {
            queue = new LinkedList<>();
            recycledViews.put(real, queue);
        }
        queue.offer(new SoftReference<>(view));
    }

    @Override
    public final int getCount() {
        if (infinite && getRealCount() > 0) {
            // An empty adapter reports 0 pages even in infinite mode.
            return Integer.MAX_VALUE;
        }
        return getRealCount();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        int real = position % getRealCount();

        View view = null;
        Queue<SoftReference<View>> queue = recycledViews.get(real);
        if (queue == null) {
            queue = new LinkedList<>();
            recycledViews.put(real, queue);
        }
        // Polls until a reference still holds a view or the queue runs empty; cleared references
        // are discarded along the way.
        do {
            SoftReference<View> ref = queue.poll();
            if (ref == null) {
                break;
            }
            view = ref.get();
        } while (view == null);
        // 没有可复用的 view 时新建
        if (view == null) {
            // A reused view comes back exactly as it was for this real position. createView runs
            // only when none is left, so it is the one place where data is bound.
            view = createView(container, real);
        }
        container.addView(view);

        // OnItemClickListener
        view.setOnClickListener(clickListener);
        // The real position is tagged, not the pager position, so clicks report 0 to
        // getRealCount()-1.
        view.setTag(R.id.tag_position, real);
        return view;
    }
}
