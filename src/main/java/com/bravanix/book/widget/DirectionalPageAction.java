/*
 * Moves region activation one step in a given direction when ReaderTouchHandler.onDirectionalMove
 * triggers it. When no further region exists, up and down scroll pages, while left and right only
 * repaint.
 */
package com.bravanix.book.widget;

import com.bravanix.book.reader.ZLViewEnums;
import com.bravanix.book.reader.ReaderPresenter;
import com.bravanix.book.reader.TextRegion;
import com.bravanix.book.reader.BookAction;
import com.bravanix.book.reader.TextSelectionElement;

public class DirectionalPageAction extends BookAction {
    BookReaderView view;
    private final ZLViewEnums.Direction direction;

    DirectionalPageAction(BookReaderView view, ZLViewEnums.Direction direction) {
        super(view);
        this.view = view;
        this.direction = direction;
    }

    @Override
    protected void run(Object... params) {
        // In the region type below, && binds tighter than ||. ANY_REGION is searched when the
        // touched region holds a selection element, or whenever navigateAllRegions is on;
        // otherwise only TEXT_REGION is searched.
        final ReaderPresenter presenter = view.getTapHandler();

        // 触摸文字的位置
        final TextRegion currentRegion = presenter.getCurrentRegion();
        // 要查找的区域类型
        final TextRegion.RegionType regionType = currentRegion != null && currentRegion.getElement() instanceof TextSelectionElement
                || view.miscOptions.navigateAllRegions.getValue() ? TextRegion.ANY_REGION : TextRegion.TEXT_REGION;
        // 下一个文字区域
        final TextRegion region = presenter.findNextRegion(direction, regionType);

        if (region != null) {
            presenter.activateRegion(region);
        } else {
            int itemIndex = 1;
            // Only up and down scroll; every other direction falls through with no page change.
            switch (direction) {
                case down:
                    presenter.scrollPages(true, 2, itemIndex);
                    break;
                case up:
                    presenter.scrollPages(false, 2, itemIndex);
                    break;
                default:
                    break;
            }
        }

        // Reset and refresh run on every path, so the activated region or the scrolled page is
        // redrawn.
        view.getReaderView().reset();
        view.getReaderView().refresh();
    }
}
