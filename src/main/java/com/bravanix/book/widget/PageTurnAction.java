/*
 * Runs a page-turn animation toward the next or the previous page; BookReaderView registers one
 * instance as nextPage and one as previousPage.
 */
package com.bravanix.book.widget;

import android.util.Log;

import com.bravanix.book.reader.PageTurningOptions;
import com.bravanix.book.reader.ZLViewEnums;
import com.bravanix.book.reader.BookAction;

class PageTurnAction extends BookAction {
    BookReaderView view;
    private final boolean forward;

    PageTurnAction(BookReaderView view, boolean forward) {
        super(view);
        this.view = view;
        this.forward = forward;
    }

    /**
     * Reports enabled only for byTap or byTapAndFlick, so in pure byFlick mode this action is
     * disabled.
     */
    @Override
    public boolean isEnabled() {
        final PageTurningOptions.FingerScrollingType scrolling = view.pageTurningOptions.fingerScrolling.getValue();
        return scrolling == PageTurningOptions.FingerScrollingType.byTap || scrolling == PageTurningOptions.FingerScrollingType.byTapAndFlick;
    }

    @Override
    protected void run(Object... params) {
        final PageTurningOptions pageTurningOptions = view.pageTurningOptions;
        // Two Integer params are the tap point that ReaderTouchHandler.dispatchTapAction passes
        // along, and the animation starts from that point; any other params start it without a
        // point. Both branches use rightToLeft when horizontal is on and up otherwise, with the
        // configured speed.
        if (params.length == 2 && params[0] instanceof Integer && params[1] instanceof Integer){
            int offsetX = (int) params[0];
            int offsetY = (int) params[1];
            Log.e("page_turn", "x==" + offsetX + "==y==" + offsetY);
            view.getReaderView().startAnimationAt(forward ? ZLViewEnums.PageIndex.next : ZLViewEnums.PageIndex.previous, offsetX, offsetY, pageTurningOptions.horizontal.getValue() ? ZLViewEnums.Direction.rightToLeft : ZLViewEnums.Direction.up, pageTurningOptions.animationSpeed.getValue());
        } else
            view.getReaderView().startAnimation(forward ? ZLViewEnums.PageIndex.next : ZLViewEnums.PageIndex.previous, pageTurningOptions.horizontal.getValue() ? ZLViewEnums.Direction.rightToLeft : ZLViewEnums.Direction.up, pageTurningOptions.animationSpeed.getValue());
    }
}
