package com.bravanix.book.reader;

/**
 * The view that shows the pages: it starts and drives the page-turn animations and redraws.
 */
public interface ReaderViewCallback {

    /**
     * Moves a finger-driven turn to x, y.
     */
    void dragAnimation(int x, int y);

    /**
     * Turns to the page with an animation that starts by itself.
     */
    void startAnimation(ZLViewEnums.PageIndex index, ZLViewEnums.Direction direction, int speed);

    /**
     * Sets where a finger-driven turn starts.
     */
    void setAnimationStart(int x, int y, ZLViewEnums.Direction direction);

    /**
     * Lets a finger-driven turn finish by itself after the finger left at x, y.
     */
    void startAnimatedScrolling(int x, int y, int speed);

    /**
     * Turns to the page with an animation that starts from the point x, y.
     */
    void startAnimationAt(ZLViewEnums.PageIndex index, int x, int y, ZLViewEnums.Direction direction, int speed);

    /**
     * Forgets the drawn pages, so each is drawn again when next shown.
     */
    void reset();

    /**
     * Redraws the view.
     */
    void refresh();

    /**
     * Screen brightness in percent; 0 or less follows the system.
     */
    void setScreenBrightness(int percent);
}
