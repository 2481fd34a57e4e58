package com.bravanix.book.reader;

/**
 * Enums shared by the reader view, the presenter and the page-turn animations.
 */
public interface ZLViewEnums {

    /**
     * A page relative to the one on screen.
     */
    enum PageIndex {
        previous, current, next;

        /**
         * The page before this one; previous has none and gives null.
         */
        public PageIndex getPrevious() {
            switch (this) {
                case next:
                    return current;
                case current:
                    return previous;
                default:
                    return null;
            }
        }

        /**
         * The page after this one; next has none and gives null.
         */
        public PageIndex getNext() {
            switch (this) {
                case previous:
                    return current;
                case current:
                    return next;
                default:
                    return null;
            }
        }
    }

    /**
     * The way a finger moves to turn forward: rightToLeft and up are the usual ones, leftToRight
     * and down turn the other way.
     */
    enum Direction {
        leftToRight(true), rightToLeft(true), up(false), down(false);

        public final boolean isHorizontal;

        Direction(boolean isHorizontal) {
            this.isHorizontal = isHorizontal;
        }
    }

    /**
     * The page-turn animations the reader offers.
     */
    enum Animation {
        none, curl, slide, shift, scroll
    }
}
