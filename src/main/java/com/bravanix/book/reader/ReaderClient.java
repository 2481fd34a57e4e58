package com.bravanix.book.reader;

import java.util.Collection;

/**
 * What the reader offers the screens around it: its popups, its presenter and the named actions.
 */
public interface ReaderClient {

    Collection<BasePopup> getPopups();

    /**
     * The popup of that name, or null.
     */
    BasePopup getPopup(String name);

    /**
     * The page controller the reader runs; a ReaderPresenter unless another one is attached.
     */
    PageController getPresenter();

    /**
     * A panel shown over the pages, such as the navigation menu. The reader shows at most one at a
     * time; every popup registers itself with the reader it is built for.
     */
    abstract class BasePopup {

        protected BasePopup(BaseReaderView reader) {
            reader.addPopup(this);
        }

        /**
         * Puts the panel on screen; the reader calls it when the popup is brought up.
         */
        protected abstract void show();

        /**
         * Brings the panel up to date after the page changed.
         */
        protected abstract void refresh();

        protected abstract void hideImmediately();

        protected abstract void hideDelayed();

        /**
         * Hides the panel if it is on screen. Returns whether it was, so that the back key went to
         * the popup and not to the screen.
         */
        public abstract boolean handleBackPressed();

        public abstract String getName();

        /**
         * A popup counts as showing while it takes the back key. Asking closes it (through
         * handleBackPressed), so the back key that asks closes the popup rather than the reader.
         */
        public boolean isShowing() {
            return handleBackPressed();
        }
    }

    /**
     * Header and footer data of a page, supplied by the screen: the chapter title and the clock.
     */
    final class PageData {
        /**
         * Null when the chapter is not known.
         */
        public final String title;
        public final String time;

        public PageData(String title, String time) {
            this.title = title;
            this.time = time;
        }
    }

    /**
     * An action the reader runs by name, for a tap zone, a key or a menu.
     */
    abstract class ReaderAction {

        /**
         * Whether the action may run now; a dispatch is dropped otherwise.
         */
        public abstract boolean isNavigationAvailable();

        /**
         * Runs the action with the dispatch parameters (for a tap, its x and y).
         */
        protected abstract void openPopup(Object... params);

        final void runChecked(Object... params) {
            if (isNavigationAvailable()) {
                openPopup(params);
            }
        }
    }
}
