package com.obribex.view.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.obribex.view.banner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: a {@link BannerViewPager} over a {@link BannerPagerAdapter} that can turn its pages on
 * its own.
 * <p>
 * Positions given to and reported by this view (current item, page change listeners) are real
 * positions, from 0 to {@link BannerPagerAdapter#getRealCount()} - 1. The pager itself, from
 * {@link #getViewPager()}, works with the adapter's raw page numbers.
 */
public class BannerView extends FrameLayout {

    /**
     * An infinite banner starts this many rounds in, so it can be swiped backwards as well.
     */
    private static final int START_ROUNDS = 100;

    private final BannerViewPager viewPager;

    private BannerPagerAdapter adapter;

    private IdSupplier adapterChangeListener;

    private final List<BannerViewPager.OnPageChangeListener> pageChangeListeners = new ArrayList<>();

    /**
     * Whether pages turn on their own.
     */
    private boolean auto;

    /**
     * Time each page stays before the next one, in milliseconds.
     */
    private int autoMs;

    /**
     * Width divided by height; 0 leaves the height to the layout.
     */
    private float w2h;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            int next = viewPager.getCurrentItem() + 1;
            // A finite banner goes back to its first page after the last one.
            if (next >= adapter.getCount()) {
                next = 0;
            }
            viewPager.setCurrentItem(next, true);
            postDelayed(this, autoMs);
        }
    };

    /**
     * Passes the pager's events on to the listeners with real positions.
     */
    private final BannerViewPager.OnPageChangeListener realPositionDispatcher = new BannerViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (!hasPages()) {
                return;
            }
            int realPosition = toRealPosition(position);
            for (BannerViewPager.OnPageChangeListener listener : pageChangeListeners) {
                listener.onPageScrolled(realPosition, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (!hasPages()) {
                return;
            }
            int realPosition = toRealPosition(position);
            for (BannerViewPager.OnPageChangeListener listener : pageChangeListeners) {
                listener.onPageSelected(realPosition);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            for (BannerViewPager.OnPageChangeListener listener : pageChangeListeners) {
                listener.onPageScrollStateChanged(state);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.BannerView);
        auto = ta.getBoolean(R.styleable.BannerView_banner_isAuto, false);
        autoMs = ta.getInt(R.styleable.BannerView_banner_autoMs,
                getResources().getInteger(R.integer.banner_view_auto_duration));
        int pagerPaddingLeft = ta.getDimensionPixelSize(R.styleable.BannerView_banner_pagerPaddingLeft, 0);
        int pagerPaddingRight = ta.getDimensionPixelSize(R.styleable.BannerView_banner_pagerPaddingRight, 0);
        w2h = ta.getFloat(R.styleable.BannerView_banner_w2h, 0);
        ta.recycle();

        viewPager = new BannerViewPager(context);
        // The side paddings let the neighbouring pages show at the edges.
        viewPager.setPadding(pagerPaddingLeft, 0, pagerPaddingRight, 0);
        viewPager.setClipToPadding(false);
        viewPager.addOnPageChangeListener(realPositionDispatcher);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (w2h > 0) {
            // For example, 1080 px wide with w2h 2 gives 540 px high.
            int height = Math.round(MeasureSpec.getSize(widthMeasureSpec) / w2h);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Pages stand still while a finger is on the banner.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAutoPlay();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startAutoPlay();
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Shows the adapter's pages, from item 0, and tells the adapter change listener.
     */
    public void setAdapter(BannerPagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        if (adapter.isInfinite() && adapter.getRealCount() > 0) {
            viewPager.setCurrentItem(adapter.getRealCount() * START_ROUNDS, false);
        }
        if (adapterChangeListener != null) {
            adapterChangeListener.onAdapterChanged();
        }
        startAutoPlay();
    }

    public BannerPagerAdapter getAdapter() {
        return adapter;
    }

    public BannerViewPager getViewPager() {
        return viewPager;
    }

    /**
     * Turns automatic paging on or off.
     */
    public void setAuto(boolean auto) {
        this.auto = auto;
        if (auto) {
            startAutoPlay();
        } else {
            stopAutoPlay();
        }
    }

    /**
     * (Re)starts the timer for the next page. Does nothing unless the banner is automatic and has
     * at least two items.
     */
    public void startAutoPlay() {
        removeCallbacks(autoPlayTask);
        if (auto && adapter != null && adapter.getRealCount() > 1) {
            postDelayed(autoPlayTask, autoMs);
        }
    }

    /**
     * Stops automatic paging until {@link #startAutoPlay()}.
     */
    public void stopAutoPlay() {
        removeCallbacks(autoPlayTask);
    }

    /**
     * @return the real position of the current page, 0 while there are no pages.
     */
    public int getCurrentItem() {
        return hasPages() ? toRealPosition(viewPager.getCurrentItem()) : 0;
    }

    /**
     * Moves to the page of the given real position within the current round.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (!hasPages()) {
            return;
        }
        int current = viewPager.getCurrentItem();
        // For example, with 3 items, page 301 (item 1) and item 0 give page 300.
        viewPager.setCurrentItem(current - toRealPosition(current) + item, smoothScroll);
    }

    /**
     * Adds a listener that gets real positions.
     */
    public void addOnPageChangeListener(BannerViewPager.OnPageChangeListener listener) {
        pageChangeListeners.add(listener);
    }

    public void setAdapterChangeListener(IdSupplier listener) {
        this.adapterChangeListener = listener;
    }

    private boolean hasPages() {
        return adapter != null && adapter.getRealCount() > 0;
    }

    private int toRealPosition(int position) {
        return position % adapter.getRealCount();
    }
}
