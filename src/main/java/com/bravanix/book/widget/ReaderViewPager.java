/*
 * Wraps the page at readerIndex in a ViewPager so that horizontal swipes go to the reader's own
 * paging and reach the pager only at a boundary. onInterceptTouchEvent records the down point and
 * asks readerClient's page view for the previous or next position to decide who takes the swipe.
 * On any other page, onTouchEvent turns taps into navigation: outer thirds step one page toward
 * readerIndex and the middle third goes to the page view's handleTap.
 */
package com.bravanix.book.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bravanix.book.reader.ReadPosition;

public class ReaderViewPager extends ViewPager {
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    private BookReaderView readerClient;
    private int readerIndex;
    private float downX;
    private float downY;
    private boolean dragging;

    public ReaderViewPager(@NonNull Context context) {
        this(context, null);
    }

    public ReaderViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Down events are always recorded, even before a book is loaded, so downX and downY are
        // valid later; other events skip this logic while book is null.
        if (readerClient != null
                && (readerClient.book != null || ev.getAction() == MotionEvent.ACTION_DOWN)) {
            if (ev.getAction() != MotionEvent.ACTION_DOWN) {
                boolean readerHandles = false;
                int currentItem = getCurrentItem();

                // Leave the gesture to the reader page unless it is at a boundary
                if (currentItem == readerIndex) {
                    // Moving right asks for the previous page and moving left for the next; with
                    // no horizontal movement readerHandles stays false and the pager decides.
                    if (ev.getX() > downX) {
                        ReadPosition position = readerClient.getPageView().getPreviousPage();
                        readerHandles = !(position.isBoundary() || position.getChapter().isFirst());
                    } else if (ev.getX() < downX) {
                        ReadPosition position = readerClient.getPageView().getNextPage();
                        readerHandles = !(position.isBoundary() || position.getChapter().isLast());
                    }
                }

                if (readerHandles) {
                    return false;
                }
            } else {
                // dragging is cleared only here, so onTouchEvent relies on this down event having
                // passed through interception.
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int currentItem = getCurrentItem();
        // Only pages other than the reader take taps; on the reader page every event goes straight
        // to the ViewPager.
        if (readerClient != null && currentItem != readerIndex) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();

            switch (ev.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Movement past the slop on either axis marks a drag and hides the reader
                    // menu.
                    if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop) {
                        dragging = true;
                        readerClient.hideMenu();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A drag lets the ViewPager settle the swipe itself and skips the tap zones.
                    if (dragging) {
                        return super.onTouchEvent(ev);
                    }

                    // With width 1080, x below 360 steps back and x above 720 steps forward, but
                    // only toward readerIndex, so a tap never moves away from the reader.
                    if (x < (getWidth() * 1f) / 3) {
                        readerClient.hideMenu();
                        if (currentItem > readerIndex) {
                            setCurrentItem(currentItem - 1, true);
                        }
                        break;
                    }

                    if (x > (getWidth() * 2f) / 3) {
                        readerClient.hideMenu();
                        if (currentItem < readerIndex) {
                            setCurrentItem(currentItem + 1, true);
                        }
                        break;
                    }

                    // Middle-third taps are forwarded to the page view, then the event still
                    // reaches the ViewPager below.
                    readerClient.getPageView().handleTap(x, y);
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setReaderClient(BookReaderView readerClient) {
        this.readerClient = readerClient;
    }

    public void setReaderIndex(int readerIndex) {
        this.readerIndex = readerIndex;
    }
}
