/*
 * Bound to the exit action: it reattaches the touch handler as page controller when another
 * controller is active, and otherwise only repaints.
 */
package com.bravanix.book.widget;

import com.bravanix.book.reader.BookAction;
import com.bravanix.book.reader.PageController;

class ExitAction extends BookAction {

    BookReaderView view;

    ExitAction(BookReaderView view) {
        super(view);
        this.view = view;
    }

    @Override
    protected void run(Object... params) {
        final PageController controller = view.getPageController();
        if (controller != view.pageTouchHandler) {
            view.attachTapHandler();
        } else {
            view.repaint();
        }
    }
}
