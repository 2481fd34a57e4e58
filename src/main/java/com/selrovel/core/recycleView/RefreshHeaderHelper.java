package com.selrovel.core.recycleView;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovel.core.R;

/**
 * Pull-to-refresh header of a RecyclerView. Give getHeaderView() to the adapter as its first row
 * (setHeaderRefresh); the header is folded to height 0 until the list, scrolled to its top, is
 * pulled down. Released past the height of its content, it stays open and calls onRefresh; the
 * caller closes it with setRefreshing(false) when the load ends.
 */
public class RefreshHeaderHelper extends LayoutViewHolder implements RecyclerView.OnItemTouchListener {

    /**
     * The header opens by half the finger's travel.
     */
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_MS = 200;

    private final RecyclerView recyclerView;
    private final View progressView;
    private final TextView tipView;
    /**
     * Open height while refreshing, and how far a pull must open the header to refresh.
     */
    private final int refreshHeight;
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private boolean refreshing;
    private boolean enabled = true;
    private boolean dragging;
    private float downY;
    private ValueAnimator animator;

    public RefreshHeaderHelper(RecyclerView recyclerView) {
        super(recyclerView, R.layout.module_core_layout_refresh_header);
        this.recyclerView = recyclerView;
        progressView = findView(R.id.refresh_progress);
        tipView = (TextView) findView(R.id.refresh_tip);
        refreshHeight = findView(R.id.refresh_content).getLayoutParams().height;
        touchSlop = ViewConfiguration.get(recyclerView.getContext()).getScaledTouchSlop();
        setHeaderHeight(0);
        recyclerView.addOnItemTouchListener(this);
    }

    /**
     * Called when a pull is released far enough, and by startRefresh.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    public View getHeaderView() {
        return itemView;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    /**
     * true opens the header in its refreshing state without calling the listener; false folds it.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        if (refreshing) {
            progressView.setVisibility(View.VISIBLE);
            tipView.setText(R.string.core_refresh_loading_tip);
            animateTo(refreshHeight);
        } else {
            animateTo(0);
        }
    }

    /**
     * Scrolls to the top, opens the header and calls the listener, as a released pull does.
     * Ignored while a refresh runs.
     */
    public void startRefresh() {
        if (refreshing) {
            return;
        }
        recyclerView.scrollToPosition(0);
        setRefreshing(true);
        if (onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    /**
     * false stops pulls from opening the header; setRefreshing and startRefresh still work.
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    private boolean canPull() {
        return enabled && !refreshing && itemView.getParent() == recyclerView
                && !recyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Takes the gesture over once the finger moves down past the slop at the list's top.
                if (!dragging && e.getY() - downY > touchSlop && canPull()) {
                    dragging = true;
                    downY = e.getY();
                    cancelAnimation();
                }
                break;
            default:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int height = Math.max(0, (int) ((e.getY() - downY) * DRAG_RATE));
                setHeaderHeight(height);
                int tip = height >= refreshHeight ? R.string.core_refresh_release_tip : R.string.core_refresh_pull_tip;
                tipView.setText(tip);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (e.getActionMasked() == MotionEvent.ACTION_UP && getHeaderHeight() >= refreshHeight) {
                    setRefreshing(true);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else {
                    animateTo(0);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private int getHeaderHeight() {
        return Math.max(0, itemView.getLayoutParams().height);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        params.height = height;
        itemView.setLayoutParams(params);
    }

    private void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /**
     * Folding back to 0 also puts the tip back to "pull".
     */
    private void animateTo(final int height) {
        cancelAnimation();
        animator = ValueAnimator.ofInt(getHeaderHeight(), height).setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
                if (height == 0 && animation.getAnimatedFraction() == 1f) {
                    progressView.setVisibility(View.GONE);
                    tipView.setText(R.string.core_refresh_pull_tip);
                }
            }
        });
        animator.start();
    }
}
