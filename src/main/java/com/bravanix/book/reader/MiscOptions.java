package com.bravanix.book.reader;

/**
 * Touch behaviour of the reader that is not about turning pages.
 */
public final class MiscOptions {

    /**
     * What a long press on a word does.
     */
    public enum WordTappingActionEnum {
        startSelecting, selectSingleWord, openDictionary, doNothing
    }

    /**
     * The app offers no selection or dictionary tools, so a long press does nothing by default.
     */
    public final ReaderOption<WordTappingActionEnum> wordTappingAction = new ReaderOption<>(WordTappingActionEnum.doNothing);
    /**
     * Whether directional moves step through every region rather than only text.
     */
    public final ReaderOption<Boolean> navigateAllRegions = new ReaderOption<>(false);
    /**
     * Whether a press at the left edge waits for a longer move before turning the page.
     */
    public final ReaderOption<Boolean> enableEdgeGesture = new ReaderOption<>(false);
    /**
     * Off by default: with double taps on, every single tap waits for the double-tap timeout.
     */
    public final ReaderOption<Boolean> enableDoubleTap = new ReaderOption<>(false);
}
