package com.bravanix.book.reader;

/**
 * How images in the text are shown.
 */
public final class ImageOptions {
    /**
     * Which images are scaled to fit the page; covers by default.
     */
    public final ReaderOption<AbsPageManager.ImageFitting> fitting = new ReaderOption<>(AbsPageManager.ImageFitting.covers);
    /**
     * Whether images are blended into the page colour of the colour profile.
     */
    public final ReaderOption<Boolean> matchBackground = new ReaderOption<>(true);
}
