package com.bravanix.book.reader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.bravanix.book.paging.ParagraphIndex;
import com.bravanix.book.widget.BookReaderView;
import com.bravanix.book.widget.PageDrawer;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Shows the text of a data source as pages: lays them out through the page manager, draws them,
 * and turns the view's touches into the finger callbacks a subclass implements. It keeps what the
 * finger made of the current page: the active region (a highlighted word) and the selection.
 */
public abstract class ReaderPresenter implements PageController {
    /**
     * scrollPages mode that turns each page with the page animation.
     */
    private static final int SCROLL_ANIMATED = 2;
    private static final long SCROLL_STEP_DELAY = 600;
    private static final ReaderColor BOOKMARK_COLOR = new ReaderColor(0xE8, 0x55, 0x4E);

    /**
     * The page turns scrollPages still has to make.
     */
    protected final PageScroller scroller = new PageScroller();
    private final BaseReaderView reader;
    private final PageTurningOptions turning;
    private final ReaderPageManager pageManager;
    private final Hyperlink plainText = new Hyperlink((byte) 0, (byte) 0);
    private ReaderDataSource dataSource;
    private int contextWidth;
    private int contextHeight;
    private boolean interceptEnabled;
    private TextRegion currentRegion;
    private ReaderPage selectionPage;
    private TextSelectionElement selection;
    private SelectionCursor.Which activeCursor;
    private String wallpaperPath;
    private Bitmap wallpaper;

    protected ReaderPresenter(BookReaderView reader) {
        this.reader = reader;
        this.turning = reader.pageTurningOptions;
        this.pageManager = new ReaderPageManager(reader);
    }

    // Finger callbacks, in view pixels.

    public abstract boolean onDirectionalMove(int x, int y);

    public abstract void onFingerEventCancelled();

    public abstract void onFingerSingleTap(int x, int y);

    public abstract boolean onFingerLongPress(int x, int y);

    public abstract void onFingerMove(int x, int y);

    public abstract void onFingerMoveAfterLongPress(int x, int y);

    public abstract void onFingerDoubleTap(int x, int y);

    public abstract void onFingerPress(int x, int y);

    public abstract void onFingerRelease(int x, int y);

    public abstract void onFingerReleaseAfterLongPress(int x, int y);

    // Page geometry and look.

    public abstract int getTopMargin();

    public abstract int getBottomMargin();

    public abstract int getLeftMargin();

    public abstract int getRightMargin();

    /**
     * The wallpaper drawn under the text, or null for the background colour.
     */
    public abstract ReaderFile getWallpaperFile();

    public abstract ZLPaintContext.FillMode getFillMode();

    public abstract TextStyleCollection getTextStyleCollection();

    public abstract ReaderColor getHighlightingBackgroundColor();

    public abstract ReaderColor getSelectionBackgroundColor();

    public abstract ReaderColor getBackgroundColor();

    public abstract ReaderColor getHighlightingForegroundColor();

    public abstract ReaderColor getSelectionForegroundColor();

    public abstract ReaderColor getTextColor(Hyperlink hyperlink);

    /**
     * Space between the two columns of a two-column page.
     */
    public abstract int getColumnSpacing();

    /**
     * One of the StyleCollection.SCROLLBAR_ values. Pages here have no scrollbar of their own;
     * the view reports its scroll range through getPageOffset and getTotalHeight.
     */
    public abstract int getScrollbarType();

    public abstract boolean isTwoColumnView();

    /**
     * The animation the settings ask for; the view picks the one it runs.
     */
    public abstract ZLViewEnums.Animation getAnimationType();

    /**
     * How images fit the page. Chapters here are text only, so nothing uses it yet.
     */
    public abstract AbsPageManager.ImageFitting getImageFitting();

    /**
     * How images blend into the background. Chapters here are text only, so nothing uses it yet.
     */
    protected abstract ZLPaintContext.ColorAdjustingMode getColorAdjustingMode();

    public abstract boolean isDoubleTapSupported();

    /**
     * A turn started (true) or ended (false).
     */
    protected abstract void notifySwitchStateChanged(boolean switching);

    /**
     * Another page became the current one.
     */
    protected abstract void notifySwitchFinished();

    /**
     * Reading progress at the position, for the page footer.
     */
    protected abstract String getProgressText(ReadPosition position);

    /**
     * A turn to the page has finished; next and previous become the current page.
     */
    public synchronized void onScrollingFinished(ZLViewEnums.PageIndex pageIndex) {
        if (pageManager.shift(pageIndex)) {
            clearMarks();
            notifySwitchFinished();
        }
        notifySwitchStateChanged(false);
    }

    public void setDataSource(ReaderDataSource dataSource) {
        if (this.dataSource != null && this.dataSource != dataSource) {
            this.dataSource.release();
        }
        this.dataSource = dataSource;
        pageManager.setDataSource(dataSource);
        resetState();
        ReaderCallback callback = reader.getReaderCallback();
        if (dataSource != null && callback != null) {
            callback.onBookChanged(dataSource.getId());
        }
    }

    public ReaderDataSource getDataSource() {
        return dataSource;
    }

    /**
     * The page manager, which holds the current page.
     */
    public ReaderPageManager getReaderState() {
        return pageManager;
    }

    public ReadPosition getStartPosition() {
        return pageManager.getStartPosition();
    }

    public ReadPosition getEndPosition() {
        return pageManager.getEndPosition();
    }

    /**
     * Where the previous page ends (the current page start), or a boundary when there is none.
     */
    public ReadPosition getPreviousPage() {
        ReaderPage page = pageManager.getPage(ZLViewEnums.PageIndex.previous);
        return page != null ? page.end : ReadPosition.boundary(true);
    }

    /**
     * Where the next page starts, or a boundary when there is none.
     */
    public ReadPosition getNextPage() {
        ReaderPage page = pageManager.getPage(ZLViewEnums.PageIndex.next);
        return page != null ? page.start : ReadPosition.boundary(false);
    }

    /**
     * A tap on a screen next to the pages (the cover or the end page) opens the navigation menu.
     */
    public void handleTap(int x, int y) {
        reader.dispatchAction("navigate", x, y);
    }

    public int getContextWidth() {
        return contextWidth;
    }

    public int getContextHeight() {
        return contextHeight;
    }

    /**
     * Drops the pages and the wallpaper, so both are made again.
     */
    public void clearCaches() {
        pageManager.reset();
        wallpaperPath = null;
        wallpaper = null;
    }

    /**
     * While enabled, finger moves belong to a scrolling animation and do not drag the page. A
     * release or cancel ends it.
     */
    public void setInterceptEnabled(boolean enabled) {
        interceptEnabled = enabled;
    }

    /**
     * Turns value pages forward or back: one at a time with the page animation in mode
     * SCROLL_ANIMATED, at once in any other mode.
     */
    public void scrollPages(boolean forward, int mode, int value) {
        if (mode == SCROLL_ANIMATED) {
            scroller.start(forward, value);
        } else {
            for (int i = 0; i < value; i++) {
                turn(forward, false);
            }
        }
    }

    private void turn(boolean forward, boolean animated) {
        ZLViewEnums.PageIndex index = forward ? ZLViewEnums.PageIndex.next : ZLViewEnums.PageIndex.previous;
        if (!hasPage(index)) {
            return;
        }
        ReaderViewCallback view = reader.getReaderView();
        if (animated && view != null) {
            ZLViewEnums.Direction direction = turning.horizontal.getValue()
                    ? ZLViewEnums.Direction.rightToLeft : ZLViewEnums.Direction.up;
            view.startAnimation(index, direction, turning.animationSpeed.getValue());
        } else {
            gotoPage(index);
            reader.repaint();
        }
    }

    void resetState() {
        scroller.stop();
        interceptEnabled = false;
        clearMarks();
    }

    private void clearMarks() {
        currentRegion = null;
        selectionPage = null;
        selection = null;
        activeCursor = null;
    }

    // PageController

    @Override
    public void gotoPage(ZLViewEnums.PageIndex index) {
        onScrollingFinished(index);
    }

    @Override
    public boolean hasPage(ZLViewEnums.PageIndex index) {
        return pageManager.getPage(index) != null;
    }

    @Override
    public boolean isReady() {
        return dataSource != null && contextWidth > 0 && contextHeight > 0;
    }

    @Override
    public void gotoPosition(ParagraphIndex index, int elementIndex, int charIndex) {
        resetState();
        pageManager.gotoPosition(index, elementIndex, charIndex);
    }

    @Override
    public int getPageHeight(ZLViewEnums.PageIndex index) {
        return contextHeight;
    }

    /**
     * Pages of a chapter stack up, one view height each.
     */
    @Override
    public int getPageOffset(ZLViewEnums.PageIndex index) {
        int number = pageManager.getPageNumber();
        if (index == ZLViewEnums.PageIndex.next) {
            number++;
        } else if (index == ZLViewEnums.PageIndex.previous) {
            number = Math.max(0, number - 1);
        }
        return number * contextHeight;
    }

    @Override
    public int getTotalHeight() {
        return pageManager.getPageCount() * contextHeight;
    }

    @Override
    public boolean longPress(int x, int y) {
        return onFingerLongPress(x, y);
    }

    @Override
    public void dragTo(int x, int y) {
        onFingerMoveAfterLongPress(x, y);
    }

    @Override
    public void beginDrag(int x, int y) {
        notifySwitchStateChanged(true);
        onFingerPress(x, y);
    }

    @Override
    public void moveTo(int x, int y) {
        if (!interceptEnabled) {
            onFingerMove(x, y);
        }
    }

    @Override
    public void cancelTouch() {
        interceptEnabled = false;
        onFingerEventCancelled();
    }

    @Override
    public void onDoubleTap(int x, int y) {
        onFingerDoubleTap(x, y);
    }

    @Override
    public void endLongPress(int x, int y) {
        onFingerReleaseAfterLongPress(x, y);
    }

    @Override
    public boolean canDoubleTap() {
        return isDoubleTapSupported();
    }

    /**
     * A tap first ends a word highlight left by a long press.
     */
    @Override
    public void onSingleTap(int x, int y) {
        if (currentRegion != null) {
            currentRegion = null;
            reader.repaint();
        }
        onFingerSingleTap(x, y);
    }

    @Override
    public void onTap(int x, int y) {
        interceptEnabled = false;
        onFingerRelease(x, y);
    }

    @Override
    public void onTrackball(int x, int y) {
        onDirectionalMove(x, y);
    }

    // Regions and selection, on the current page.

    /**
     * Largest distance, in pixels, at which a finger still hits a word.
     */
    public int getMaxSelectionDistance() {
        return DeviceInfo.getInstance().getDisplayDpi() / 20;
    }

    /**
     * The region of that type nearest to the point, within maxDistance; inside the selection, the
     * selection itself.
     */
    public TextRegion findRegionAt(int x, int y, int maxDistance, TextRegion.RegionType type) {
        List<TextRegion> regions = currentRegions();
        if (regions == null) {
            return null;
        }
        if (selection != null && type.accepts(selection)) {
            for (int i = selection.firstWord; i <= selection.lastWord; i++) {
                if (regions.get(i).distanceTo(x, y) <= maxDistance) {
                    return new TextRegion(regions.get(i).rect, selection);
                }
            }
        }
        int nearest = nearest(regions, x, y, maxDistance, type);
        return nearest >= 0 ? regions.get(nearest) : null;
    }

    public void activateRegion(TextRegion region) {
        currentRegion = region;
    }

    public TextRegion getCurrentRegion() {
        return currentRegion;
    }

    /**
     * The region of that type after the active one (down, right to left) or before it (up, left
     * to right); without an active region the first or the last. Null past the page's ends.
     */
    public TextRegion findNextRegion(ZLViewEnums.Direction direction, TextRegion.RegionType type) {
        List<TextRegion> regions = currentRegions();
        if (regions == null || regions.isEmpty()) {
            return null;
        }
        boolean forward = direction == ZLViewEnums.Direction.down || direction == ZLViewEnums.Direction.rightToLeft;
        int from = forward ? -1 : regions.size();
        if (currentRegion != null) {
            TextRegion.RegionElement element = currentRegion.getElement();
            if (element instanceof TextSelectionElement) {
                from = forward ? ((TextSelectionElement) element).lastWord : ((TextSelectionElement) element).firstWord;
            } else {
                from = indexOf(regions, element);
                if (from < 0) {
                    from = forward ? -1 : regions.size();
                }
            }
        }
        for (int i = forward ? from + 1 : from - 1; i >= 0 && i < regions.size(); i += forward ? 1 : -1) {
            if (type.accepts(regions.get(i).getElement())) {
                return regions.get(i);
            }
        }
        return null;
    }

    public SelectionCursor.Which getActiveCursor() {
        return activeCursor;
    }

    /**
     * Selects the word at the point, if there is one within reach.
     */
    public void startSelection(int x, int y) {
        int word = wordAt(x, y, getMaxSelectionDistance());
        if (word < 0) {
            return;
        }
        selectionPage = pageManager.getPage(ZLViewEnums.PageIndex.current);
        selection = new TextSelectionElement(word, word);
        currentRegion = null;
        activeCursor = null;
        reader.repaint();
    }

    /**
     * The selection handle within reach of the point, or null.
     */
    public SelectionCursor.Which findCursorAt(int x, int y) {
        float reach = 2 * getMaxSelectionDistance();
        return findCursorWithin(x, y, reach * reach);
    }

    /**
     * The selection handle nearest to the point whose squared distance is at most the given one.
     */
    public SelectionCursor.Which findCursorWithin(int x, int y, float maxDistanceSquared) {
        List<TextRegion> regions = currentRegions();
        if (selection == null || regions == null) {
            return null;
        }
        Rect first = regions.get(selection.firstWord).rect;
        Rect last = regions.get(selection.lastWord).rect;
        float left = squaredDistance(x, y, first.left, first.bottom);
        float right = squaredDistance(x, y, last.right, last.bottom);
        if (Math.min(left, right) > maxDistanceSquared) {
            return null;
        }
        return left < right ? SelectionCursor.Which.Left : SelectionCursor.Which.Right;
    }

    /**
     * Moves that end of the selection to the word nearest the point. Ends that cross swap, and
     * the moving handle becomes the other one.
     */
    public void moveCursor(SelectionCursor.Which which, int x, int y) {
        int word = wordAt(x, y, Integer.MAX_VALUE);
        if (selection == null || word < 0) {
            return;
        }
        int first = selection.firstWord;
        int last = selection.lastWord;
        if (which == SelectionCursor.Which.Left) {
            first = word;
        } else {
            last = word;
        }
        if (first > last) {
            int swap = first;
            first = last;
            last = swap;
            which = which == SelectionCursor.Which.Left ? SelectionCursor.Which.Right : SelectionCursor.Which.Left;
        }
        selection = new TextSelectionElement(first, last);
        activeCursor = which;
        reader.repaint();
    }

    protected void releaseSelectionCursor() {
        activeCursor = null;
        reader.repaint();
    }

    /**
     * The word regions of the current page; null without a page. A selection made on another page
     * is dropped.
     */
    private List<TextRegion> currentRegions() {
        ReaderPage page = pageManager.getPage(ZLViewEnums.PageIndex.current);
        if (page == null) {
            return null;
        }
        if (selectionPage != page) {
            selectionPage = null;
            selection = null;
            activeCursor = null;
        }
        return page.getRegions();
    }

    private int wordAt(int x, int y, int maxDistance) {
        List<TextRegion> regions = currentRegions();
        return regions == null ? -1 : nearest(regions, x, y, maxDistance, TextRegion.TEXT_REGION);
    }

    /**
     * Index of the region of that type nearest to the point within maxDistance, or -1.
     */
    private static int nearest(List<TextRegion> regions, int x, int y, int maxDistance, TextRegion.RegionType type) {
        int best = -1;
        int bestDistance = maxDistance;
        for (int i = 0; i < regions.size(); i++) {
            int distance = regions.get(i).distanceTo(x, y);
            if (distance <= bestDistance && (best < 0 || distance < bestDistance) && type.accepts(regions.get(i).getElement())) {
                best = i;
                bestDistance = distance;
                if (distance == 0) {
                    break;
                }
            }
        }
        return best;
    }

    private static int indexOf(List<TextRegion> regions, TextRegion.RegionElement element) {
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getElement() == element) {
                return i;
            }
        }
        return -1;
    }

    private static float squaredDistance(int x, int y, int px, int py) {
        float dx = x - px;
        float dy = y - py;
        return dx * dx + dy * dy;
    }

    // Drawing

    /**
     * Draws the page at the index: the background, the text with its highlights, the chapter title
     * above it, and below it the clock, the battery and the progress. The drawer's size sets the
     * page size; a new size or style lays the pages out again.
     */
    @Override
    public void drawPage(PageDrawer drawer, ZLViewEnums.PageIndex index) {
        try {
            contextWidth = drawer.getWidth();
            contextHeight = drawer.getHeight();
            int left = getLeftMargin();
            int top = getTopMargin();
            pageManager.setLayout(new AbsPageManager.Layout(drawer, getTextStyleCollection(), left, top,
                    contextWidth - left - getRightMargin(), contextHeight - top - getBottomMargin(),
                    isTwoColumnView(), getColumnSpacing()));
            drawBackground(drawer);
            ReaderPage page = pageManager.getPage(index);
            if (page != null) {
                drawText(drawer, page, index == ZLViewEnums.PageIndex.current);
                drawDecorations(drawer, page);
            }
        } catch (RuntimeException e) {
            reader.handleException(e);
        }
    }

    private void drawBackground(ZLPaintContext context) {
        Bitmap bitmap = loadWallpaper(getWallpaperFile());
        if (bitmap != null) {
            context.clear(bitmap, getFillMode());
        } else {
            context.clear(getBackgroundColor());
        }
    }

    private Bitmap loadWallpaper(ReaderFile file) {
        if (file == null) {
            return null;
        }
        if (!file.getPath().equals(wallpaperPath)) {
            wallpaperPath = file.getPath();
            wallpaper = null;
            try (InputStream in = file.openStream()) {
                wallpaper = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                reader.handleException(e);
            }
        }
        return wallpaper;
    }

    private void drawText(ZLPaintContext context, ReaderPage page, boolean current) {
        boolean marked = current && (currentRegion != null || selection != null);
        List<TextRegion> regions = marked ? currentRegions() : null;
        TextRegion.RegionElement highlighted = currentRegion != null ? currentRegion.getElement() : null;
        TextStyleCollection.TextStyle style = null;
        int word = 0;
        for (ReaderPage.Line line : page.lines) {
            if (line.style != style) {
                style = line.style;
                context.setFont(style);
            }
            ReaderColor textColor = getTextColor(line.paragraph.link);
            for (int i = 0; i < line.count; i++, word++) {
                ReaderColor color = textColor;
                if (regions != null) {
                    TextRegion region = regions.get(word);
                    if (selection != null && word >= selection.firstWord && word <= selection.lastWord) {
                        fill(context, region, getSelectionBackgroundColor());
                        color = getSelectionForegroundColor();
                    } else if (region.getElement() == highlighted) {
                        fill(context, region, getHighlightingBackgroundColor());
                        color = getHighlightingForegroundColor();
                    }
                }
                context.setTextColor(color);
                context.drawString(line.xs[i], line.baseline, line.paragraph.chars, line.starts[i], line.ends[i] - line.starts[i]);
            }
        }
        if (regions != null && selection != null) {
            int size = DeviceInfo.getInstance().dpToPx(6);
            TextRegion first = regions.get(selection.firstWord);
            TextRegion last = regions.get(selection.lastWord);
            SelectionCursor.draw(context, first.rect.left, first.rect.bottom, size, getSelectionBackgroundColor());
            SelectionCursor.draw(context, last.rect.right, last.rect.bottom, size, getSelectionBackgroundColor());
        }
    }

    private static void fill(ZLPaintContext context, TextRegion region, ReaderColor color) {
        context.setFillColor(color);
        context.fillRectangle(region.rect.left, region.rect.top, region.rect.right - 1, region.rect.bottom - 1);
    }

    /**
     * Header (not on a chapter's first page, which starts with the title) and footer in small
     * type, and a ribbon when a bookmark falls on the page.
     */
    private void drawDecorations(ZLPaintContext context, ReaderPage page) {
        ViewSettings settings = reader.getViewSettings();
        DeviceInfo device = DeviceInfo.getInstance();
        int left = getLeftMargin();
        int right = contextWidth - getRightMargin();
        ReaderColor color = blend(getTextColor(plainText), getBackgroundColor());
        context.setFont(getTextStyleCollection().getStyle((byte) 0).getFontFamily(), device.dpToPx(11), false, false, false, false);
        context.setTextColor(color);
        ReaderCallback callback = reader.getReaderCallback();
        String chapterId = page.start.getParagraphIndex().chapterId;
        ReaderClient.PageData data = callback != null ? callback.getPageData(chapterId) : null;
        if (settings.showHeader && page.number > 0 && data != null && data.title != null) {
            context.drawString(left, getTopMargin() - device.dpToPx(8), fit(context, data.title, right - left));
        }
        if (settings.showFooter) {
            int baseline = contextHeight - getBottomMargin() + device.dpToPx(19);
            int x = left;
            if (callback != null) {
                int height = device.dpToPx(9);
                x += drawBattery(context, x, baseline - height, height, callback.getBatteryLevel(), color) + device.dpToPx(6);
            }
            if (data != null && data.time != null) {
                context.drawString(x, baseline, data.time);
            }
            String progress = progressText(page);
            if (progress != null) {
                context.drawString(right - context.getStringWidth(progress), baseline, progress);
            }
        }
        if (hasBookmark(page)) {
            context.setFillColor(BOOKMARK_COLOR);
            context.fillRectangle(right - device.dpToPx(10), 0, right, device.dpToPx(22));
        }
    }

    /**
     * The colour 60 % of the way from the background to the text colour.
     */
    private static ReaderColor blend(ReaderColor text, ReaderColor background) {
        return new ReaderColor((text.red * 3 + background.red * 2) / 5, (text.green * 3 + background.green * 2) / 5,
                (text.blue * 3 + background.blue * 2) / 5);
    }

    private String progressText(ReaderPage page) {
        try {
            return getProgressText(page.end);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private boolean hasBookmark(ReaderPage page) {
        try {
            return dataSource != null && dataSource.findBookmark(page.start, page.end) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    /**
     * Draws a battery outline filled to the level, height high and twice as wide; returns the
     * width.
     */
    private static int drawBattery(ZLPaintContext context, int x, int top, int height, int level, ReaderColor color) {
        int width = height * 2;
        int bottom = top + height;
        context.setFillColor(color);
        context.fillRectangle(x, top, x + width, top);
        context.fillRectangle(x, bottom, x + width, bottom);
        context.fillRectangle(x, top, x, bottom);
        context.fillRectangle(x + width, top, x + width, bottom);
        context.fillRectangle(x + width + 1, top + height / 3, x + width + 2, bottom - height / 3);
        int fill = (width - 3) * Math.max(0, Math.min(100, level)) / 100;
        if (fill > 0) {
            context.fillRectangle(x + 2, top + 2, x + 1 + fill, bottom - 2);
        }
        return width + 3;
    }

    /**
     * The text, cut and ended with an ellipsis when wider than width.
     */
    private static String fit(ZLPaintContext context, String text, int width) {
        if (context.getStringWidth(text) <= width) {
            return text;
        }
        int end = text.length();
        while (end > 0 && context.getStringWidth(text.substring(0, end) + "\u2026") > width) {
            end--;
        }
        return text.substring(0, end) + "\u2026";
    }

    /**
     * Runs the page turns of scrollPages one after another, on the main thread.
     */
    protected final class PageScroller {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private boolean forward;
        private int remaining;
        private final Runnable step = new Runnable() {
            @Override
            public void run() {
                if (remaining <= 0) {
                    return;
                }
                remaining--;
                turn(forward, true);
                if (remaining > 0) {
                    handler.postDelayed(this, SCROLL_STEP_DELAY);
                }
            }
        };

        void start(boolean forward, int pages) {
            stop();
            this.forward = forward;
            this.remaining = pages;
            step.run();
        }

        /**
         * Drops the turns not made yet.
         */
        public void stop() {
            remaining = 0;
            handler.removeCallbacks(step);
        }
    }
}
