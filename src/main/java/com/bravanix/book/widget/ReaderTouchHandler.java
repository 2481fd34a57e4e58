/*
 * Turns finger events from ReaderPresenter into reader behaviour. Taps are checked against
 * hyperlink, popup and video regions before falling back to a tap-zone action, and long presses
 * activate words or start a selection. Presses, moves and releases drive the flick page animation
 * on the reader view. A press in the left tenth of the screen with edge gestures enabled sets
 * edgeTapPending, which holds back the flick until the finger passes a fifth of the width; release
 * or cancel clears it. The other overrides supply margins, colors, wallpaper, animation and image
 * settings from BookReaderView's options, format reading progress, and forward page switch events
 * to the view's listener.
 */
package com.bravanix.book.widget;

import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.reader.AbsPageManager;
import com.bravanix.book.reader.MiscOptions;
import com.bravanix.book.reader.PageTurningOptions;
import com.bravanix.book.reader.SelectionCursor;
import com.bravanix.book.reader.TapZoneMap;
import com.bravanix.book.reader.ZLPaintContext;
import com.bravanix.book.reader.ZLViewEnums;
import com.bravanix.book.reader.ReaderDataSource;
import com.bravanix.book.reader.BuiltInFile;
import com.bravanix.book.reader.ReaderPresenter;
import com.bravanix.book.reader.StyleCollection;
import com.bravanix.book.reader.TextRegion;
import com.bravanix.book.reader.Hyperlink;
import com.bravanix.book.reader.TextStyleCollection;
import com.bravanix.book.reader.ReaderColor;
import com.bravanix.book.reader.VideoElement;
import com.bravanix.book.reader.ReaderFile;
import com.bravanix.book.reader.ReadPosition;
import com.bravanix.book.reader.WordElement;
import com.bravanix.book.reader.TextSelectionElement;
import com.bravanix.book.reader.DeviceInfo;
import com.bravanix.book.reader.ColorProfile;
import com.selrovel.core.utils.AppEnvironment;

import java.text.DecimalFormat;

public final class ReaderTouchHandler extends ReaderPresenter {
    /**
     * Converted to pixels and added to visibleRect.top and visibleRect.bottom for the top and
     * bottom margins; at a density of 2 this is 54 px.
     */
    private static final int VERTICAL_MARGIN_DP = 27;
    private final BookReaderView view;
    private final StyleCollection styles;
    private boolean edgeTapPending;

    ReaderTouchHandler(BookReaderView view) {
        super(view);
        this.view = view;
        this.styles = view.styleCollection;
    }

    /**
     * The cached map; getTapZoneMap rebuilds it only when the wanted scheme name differs from the
     * cached map's name.
     */
    private TapZoneMap tapZoneMap;

    private TapZoneMap getTapZoneMap() {
        final PageTurningOptions o = view.pageTurningOptions;

        String tapZoneMapScheme = o.tapZoneMap.getValue();
        // An empty option picks a scheme from the horizontal option: true gives "right_to_left"
        // and false gives "up".
        if ("".equals(tapZoneMapScheme)) {
            // choose default tap zone map
            tapZoneMapScheme = o.horizontal.getValue() ? "right_to_left" : "up";
        }

        TapZoneMap m = tapZoneMap;
        if (m == null || !tapZoneMapScheme.equals(m.name)) {
            tapZoneMap = TapZoneMap.of(tapZoneMapScheme);
        }

        return tapZoneMap;
    }

    private boolean isFlickScrolling() {
        PageTurningOptions.FingerScrollingType type = view.pageTurningOptions.fingerScrolling.getValue();
        return type == PageTurningOptions.FingerScrollingType.byFlick
                || type == PageTurningOptions.FingerScrollingType.byTapAndFlick;
    }

    /**
     * With double taps enabled, the zone map is asked for its singleNotDoubleTap action, otherwise
     * for its singleTap action. x and y travel with the action so that PageTurnAction can animate
     * from the tap point.
     */
    private void dispatchTapAction(int x, int y) {
        final String actionId = getTapZoneMap().getAction(x, y, getContextWidth(), getContextHeight(), isDoubleTapSupported() ? TapZoneMap.Tap.singleNotDoubleTap : TapZoneMap.Tap.singleTap);
        view.dispatchAction(actionId, x, y);
    }

    /**
     * Does nothing unless flick scrolling is on; otherwise it sets the animation's start point,
     * using rightToLeft in horizontal mode and up in vertical mode.
     */
    private void startFlickAnimation(int x, int y) {
        if (!isFlickScrolling()) {
            return;
        }
        final ZLViewEnums.Direction direction = view.pageTurningOptions.horizontal.getValue() ? ZLViewEnums.Direction.rightToLeft : ZLViewEnums.Direction.up;
        view.getReaderView().setAnimationStart(x, y, direction);
    }

    /**
     * Synchronized so that it shares this object's monitor with the block in onFingerMove.
     */
    @Override
    public synchronized void onScrollingFinished(ZLViewEnums.PageIndex pageIndex) {
        super.onScrollingFinished(pageIndex);
    }

    @Override
    public boolean onDirectionalMove(int x, int y) {
        if (x != 0 || y != 0) {
            final ZLViewEnums.Direction direction;
            // Vertical movement wins when both values are nonzero: (3, -2) gives up, and (3, 0)
            // gives leftToRight. When both are zero nothing runs, but the method still returns
            // true.
            if (y != 0) { // 上下方向
                direction = y > 0 ? ZLViewEnums.Direction.down : ZLViewEnums.Direction.up;
            } else {
                direction = x > 0 ? ZLViewEnums.Direction.leftToRight : ZLViewEnums.Direction.rightToLeft;
            }
            new DirectionalPageAction(view, direction).run();
        }

        return true;
    }

    @Override
    public void onFingerEventCancelled() {
        edgeTapPending = false;
        if (getActiveCursor() != null) {
            releaseSelectionCursor();
        }
    }

    /**
     * The order decides what a tap means. Hyperlinks are found within the selection distance,
     * while book popups and videos need an exact hit (distance 0). Next, a registered hideToast
     * action consumes the tap. Only after all of these does the tap-zone action run.
     */
    @Override
    public void onFingerSingleTap(int x, int y) {
        scroller.stop();
        final TextRegion hyperlinkRegion = findRegionAt(x, y, getMaxSelectionDistance(), TextRegion.HYPERLINK);
        if (hyperlinkRegion != null) {
            activateRegion(hyperlinkRegion);
            view.getReaderView().reset();
            view.getReaderView().refresh();
            view.dispatchAction("processHyperlink");
            return;
        }

        final TextRegion bookRegion = findRegionAt(x, y, 0, TextRegion.BOOK_POPUP);
        if (bookRegion != null) {
            view.dispatchAction("displayBookPopup", bookRegion);
            return;
        }

        final TextRegion videoRegion = findRegionAt(x, y, 0, TextRegion.VIDEO);
        if (videoRegion != null) {
            activateRegion(videoRegion);
            view.getReaderView().reset();
            view.getReaderView().refresh();
            view.dispatchAction("video", (VideoElement) videoRegion.getElement());
            return;
        }

        if (view.hasAction("hideToast")) {
            view.dispatchAction("hideToast");
            return;
        }

        dispatchTapAction(x, y);
    }

    @Override
    public boolean onFingerLongPress(int x, int y) {
        // hideToast is dispatched unconditionally here, unlike onFingerSingleTap, which checks
        // hasAction first.
        view.dispatchAction("hideToast");
        final TextRegion region = findRegionAt(x, y, getMaxSelectionDistance(), TextRegion.ANY_REGION);
        if (region != null) {
            boolean startSelecting = false;
            boolean selectSingleWord = false;
            final TextRegion.RegionElement elementAlias = region.getElement();
            // A selection element follows wordTappingAction: startSelecting begins a selection,
            // selectSingleWord and openDictionary activate the word, and any other value leaves
            // the press unhandled. A plain WordElement is always activated.
            if (elementAlias instanceof TextSelectionElement) {
                switch (view.miscOptions.wordTappingAction.getValue()) {
                    case startSelecting:
                        startSelecting = true;
                        break;
                    case selectSingleWord:// 选取选中单个文本
                    case openDictionary:
                        selectSingleWord = true;
                        break;
                    default:
                        break;
                }
            } else if (elementAlias instanceof WordElement) {
                selectSingleWord = true;
            }

            if (startSelecting) {
                view.dispatchAction("selectionHidePanel");
                startSelection(x, y);
                // If a selection cursor lies at the press point, it is moved there at once.
                final SelectionCursor.Which cursor = findCursorAt(x, y);
                if (cursor != null) {
                    moveCursor(cursor, x, y);
                }
                return true;
            }

            if (selectSingleWord) {
                activateRegion(region);
                view.getReaderView().reset();
                view.getReaderView().refresh();
                return true;
            }
        }

        // Returns false when no region is hit, or when the element type and the option together
        // select nothing.
        return false;
    }

    @Override
    public void onFingerMove(int x, int y) {
        // An active selection cursor takes every move, and the flick animation is left alone.
        final SelectionCursor.Which cursor = getActiveCursor();
        if (cursor != null) {
            moveCursor(cursor, x, y);
            return;
        }
        synchronized (this) {
            if (edgeTapPending) {
                // Moves within the left fifth are ignored, and the first move past it starts the
                // flick from that point. With width 1000, a press at x < 100 sets the flag, and
                // moves are ignored until x reaches 200.
                if (x < getContextWidth() / 5) {
                    return;
                }
                edgeTapPending = false;
                startFlickAnimation(x, y);
            }

            // In flick mode the animation is dragged on every move, including the move that just
            // started it.
            if (isFlickScrolling()) {
                view.getReaderView().dragAnimation(x, y);
            }
        }
    }

    @Override
    public void onFingerMoveAfterLongPress(int x, int y) {
        final SelectionCursor.Which cursor = getActiveCursor();
        if (cursor != null) {
            moveCursor(cursor, x, y);
            return;
        }

        // After a long press on a word or selection element, with wordTappingAction not set to
        // doNothing, the activated region follows the finger to whichever word or selection
        // element it is over; other regions under the finger are ignored.
        final TextRegion longTapRegion = getCurrentRegion();
        if (longTapRegion != null) {
            final TextRegion.RegionElement element = longTapRegion.getElement();
            if ((element instanceof WordElement || element instanceof TextSelectionElement)
                    && view.miscOptions.wordTappingAction.getValue() != MiscOptions.WordTappingActionEnum.doNothing) { // 长按操作
                final TextRegion region = findRegionAt(x, y, getMaxSelectionDistance(), TextRegion.ANY_REGION);
                if (region != null) {
                    final TextRegion.RegionElement elementAlias = region.getElement();
                    if (elementAlias instanceof WordElement || elementAlias instanceof TextSelectionElement) {
                        activateRegion(region);
                        view.getReaderView().reset();
                        view.getReaderView().refresh();
                    }
                }
            }
        }
    }

    @Override
    public void onFingerDoubleTap(int x, int y) {
        view.dispatchAction("hideToast");
        final TapZoneMap.Tap doubleTap = TapZoneMap.Tap.doubleTap;
        // Double taps use the zone map's doubleTap action and carry the point along, as single
        // taps do.
        view.dispatchAction(getTapZoneMap().getAction(x, y, getContextWidth(), getContextHeight(), doubleTap), x, y);
    }

    @Override
    public void onFingerPress(int x, int y) {
        scroller.stop();
        view.dispatchAction("hideToast");
        // The cursor grab radius is a quarter of the display dpi, squared before it is passed to
        // findCursorWithin; at 320 dpi that is 80, then 6400.
        float width = DeviceInfo.getInstance().getDisplayDpi() / 4;
        width *= width;
        final SelectionCursor.Which cursor = findCursorWithin(x, y, width);
        if (cursor != null) {
            // Grabbing an existing cursor hides the selection panel and moves the cursor to the
            // finger instead of starting a flick.
            view.dispatchAction("selectionHidePanel");
            moveCursor(cursor, x, y);
            return;
        }

        // With width 1000, presses at x < 100 count as edge presses when the option is on; they
        // set the flag and skip the flick start.
        if (view.miscOptions.enableEdgeGesture.getValue() && x < getContextWidth() / 10) {
            // 刚开始手指点击屏幕
            edgeTapPending = true;
            return;
        }

        startFlickAnimation(x, y);
    }

    @Override
    public void onFingerRelease(int x, int y) {
        if (getActiveCursor() != null) {
            releaseSelectionCursor();
            return;
        }

        // A release while the edge flag is still set clears it and starts no scrolling. Otherwise,
        // flick mode starts animated scrolling from the release point at the configured speed.
        if (edgeTapPending) {
            edgeTapPending = false;
        } else if (isFlickScrolling()) {
            // 手指离开
            view.getReaderView().startAnimatedScrolling(x, y, view.pageTurningOptions.animationSpeed.getValue());
        }
    }

    @Override
    public void onFingerReleaseAfterLongPress(int x, int y) {
        if (getActiveCursor() != null) {
            releaseSelectionCursor();
            return;
        }

        final TextRegion longTapRegion = getCurrentRegion();
        // The dictionary lookup is dispatched as processHyperlink, and only for a selection
        // element under the long press when wordTappingAction is openDictionary.
        final boolean openDictionary = longTapRegion != null
                && longTapRegion.getElement() instanceof TextSelectionElement
                && view.miscOptions.wordTappingAction.getValue() == MiscOptions.WordTappingActionEnum.openDictionary;
        if (openDictionary) {
            view.dispatchAction("processHyperlink");
        }
    }

    @Override
    public int getBottomMargin() {
        return AppEnvironment.dpToPx(VERTICAL_MARGIN_DP) + view.visibleRect.bottom;
    }

    @Override
    public int getTopMargin() {
        return AppEnvironment.dpToPx(VERTICAL_MARGIN_DP) + view.visibleRect.top;
    }

    /**
     * The left and right margins are the style margin plus the visible rect's left and right
     * edges, not its width: a style margin of 20 with rect.left 10 gives 30.
     */
    @Override
    public int getLeftMargin() {
        return styles.leftMargin.getValue() + view.visibleRect.left;
    }

    @Override
    public int getRightMargin() {
        return styles.rightMargin.getValue() + view.visibleRect.right;
    }

    /**
     * Returns null for an empty path, for a path that ReaderFile.fromPath can't resolve, and for a
     * file that doesn't exist.
     */
    @Override
    public ReaderFile getWallpaperFile() {
        final String filePath = styles.getColorProfile().wallpaper.getValue();
        if ("".equals(filePath)) {
            return null;
        }
        final ReaderFile file = ReaderFile.fromPath(filePath);
        if (file != null && file.exists()) {
            return file;
        }
        return null;
    }

    @Override
    public ZLPaintContext.FillMode getFillMode() {
        final ReaderFile wallpaper = getWallpaperFile();
        // A built-in wallpaper always tiles mirrored. A missing wallpaper (null) fails instanceof,
        // so the profile's fill mode is used.
        if (wallpaper instanceof BuiltInFile) {
            return ZLPaintContext.FillMode.tileMirror;
        }
        return styles.getColorProfile().fillMode.getValue();
    }

    @Override
    public TextStyleCollection getTextStyleCollection() {
        return styles.getTextStyleCollection();
    }

    @Override
    public ReaderColor getHighlightingBackgroundColor() {
        return styles.getColorProfile().highlightingBackground.getValue();
    }

    @Override
    public ReaderColor getSelectionBackgroundColor() {
        return styles.getColorProfile().selectionBackground.getValue();
    }

    @Override
    public ReaderColor getBackgroundColor() {
        return styles.getColorProfile().background.getValue();
    }

    @Override
    public ReaderColor getHighlightingForegroundColor() {
        return styles.getColorProfile().highlightingForeground.getValue();
    }

    @Override
    public ReaderColor getSelectionForegroundColor() {
        return styles.getColorProfile().selectionForeground.getValue();
    }

    @Override
    public int getColumnSpacing() {
        return styles.columnSpacing.getValue();
    }

    @Override
    public int getScrollbarType() {
        return styles.scrollbarType.getValue();
    }

    @Override
    public boolean isTwoColumnView() {
        // Two columns only when height <= width and the option is on: 1920x1080 can qualify, but
        // 1080x1920 never does.
        return getContextHeight() <= getContextWidth()
                && styles.twoColumnView.getValue();
    }

    @Override
    protected void releaseSelectionCursor() {
        super.releaseSelectionCursor();
    }

    @Override
    public ZLViewEnums.Animation getAnimationType() {
        return view.pageTurningOptions.animation.getValue();
    }

    @Override
    public AbsPageManager.ImageFitting getImageFitting() {
        return view.imageOptions.fitting.getValue();
    }

    @Override
    protected ZLPaintContext.ColorAdjustingMode getColorAdjustingMode() {
        // With matchBackground on, the profile named "defaultLight" darkens images toward the
        // background and every other profile lightens them; with it off there is no adjustment.
        if (view.imageOptions.matchBackground.getValue()) {
            if ("defaultLight".equals(styles.getColorProfile().name)) {
                return ZLPaintContext.ColorAdjustingMode.DARKEN_TO_BACKGROUND;
            }
            return ZLPaintContext.ColorAdjustingMode.LIGHTEN_TO_BACKGROUND;
        }
        return ZLPaintContext.ColorAdjustingMode.NONE;
    }

    @Override
    public boolean isDoubleTapSupported() {
        return view.miscOptions.enableDoubleTap.getValue();
    }

    @Override
    public ReaderColor getTextColor(Hyperlink position) {
        final ColorProfile style = styles.getColorProfile();

        // Hyperlinks of type 32 use the profile's hyperlink text color; every other type uses the
        // regular text color.
        if (position.type == 32) {
            return style.hyperlinkText.getValue();
        }
        byte kind = position.info.kind;
        return style.regularText.getValue();
    }

    @Override
    public void setDataSource(ReaderDataSource dataSource) {
        super.setDataSource(dataSource);
    }

    /**
     * The listener is read from the view on each call and skipped when it is null.
     */
    @Override
    protected void notifySwitchStateChanged(boolean b) {
        BookReaderView.PageSwitchListener pageSwitchListener = view.getPageSwitchListener();
        if (pageSwitchListener != null) {
            pageSwitchListener.onSwitchStateChanged(b);
        }
    }

    @Override
    protected void notifySwitchFinished() {
        BookReaderView.PageSwitchListener pageSwitchListener = view.getPageSwitchListener();
        if (pageSwitchListener != null) {
            pageSwitchListener.onSwitchFinished();
        }
    }

    /**
     * Progress is the count from getCharCountBefore plus the chapter's prev_all_total_count plus
     * paragraphIndex - 1, divided by the chapter's book total and multiplied by 100. With 1000
     * before the chapter, 250 in it, paragraph 3 and a total of 5000, this gives 1252 / 5000 and
     * "25.04%".
     */
    @Override
    protected String getProgressText(ReadPosition readPosition) {
        ReadPosition endPosition = readPosition;

        BookChapter chapter = view.book.getBook().getChapter(endPosition.getParagraph().chapterId);
        int positionInChapter = view.book.getCharCountBefore(endPosition);
        int positionInBook = positionInChapter + chapter.getPrev_all_total_count();
        int bookSize = chapter.getBook_total_count();

        StringBuilder sb = new StringBuilder();
        // A value past the total prints "100%" without decimals, and a zero total with a positive
        // numerator also takes this branch. A zero total with a zero numerator prints "0.00%".
        if (positionInBook + endPosition.getParagraph().paragraphIndex - 1 > bookSize) {
            sb.append("100");
        } else {
            if (bookSize > 0) {
                // DecimalFormat uses the default locale, so the decimal separator follows that
                // locale.
                DecimalFormat format = new DecimalFormat("0.00");
                sb.append(format.format(((float) (positionInBook + endPosition.getParagraph().paragraphIndex - 1) / bookSize) * 100));
            } else {
                sb.append("0.00");
            }
        }
        sb.append("%");
        return sb.toString();
    }
}
