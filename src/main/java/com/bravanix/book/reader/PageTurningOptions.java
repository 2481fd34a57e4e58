package com.bravanix.book.reader;

/**
 * How pages are turned: tap zones, direction, finger scrolling and the animation with its speed.
 */
public final class PageTurningOptions {

    /**
     * Which gestures turn a page.
     */
    public enum FingerScrollingType {
        byTap, byFlick, byTapAndFlick
    }

    /**
     * Name of the tap-zone map; empty picks one from the direction.
     */
    public final ReaderOption<String> tapZoneMap = new ReaderOption<>("");
    /**
     * True turns pages right-to-left, false bottom-to-top.
     */
    public final ReaderOption<Boolean> horizontal = new ReaderOption<>(true);
    public final ReaderOption<FingerScrollingType> fingerScrolling = new ReaderOption<>(FingerScrollingType.byTapAndFlick);
    /**
     * Animation speed from 1 (slow) to 10 (fast).
     */
    public final ReaderOption<Integer> animationSpeed = new ReaderOption<>(7);
    public final ReaderOption<ZLViewEnums.Animation> animation = new ReaderOption<>(ZLViewEnums.Animation.shift);
}
