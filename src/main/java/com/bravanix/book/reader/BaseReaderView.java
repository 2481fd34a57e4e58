package com.bravanix.book.reader;

import android.text.TextUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The reader without its options: the page controller, the named actions, the popups and the
 * link to the hosting screen.
 */
public abstract class BaseReaderView implements ReaderClient {
    /**
     * The controller that gets the touches and draws the pages now.
     */
    public PageController pageController;
    private ReaderPresenter presenter;
    private ReaderCallback readerCallback;
    private final Map<String, ReaderAction> actions = new HashMap<>();
    private final Map<String, BasePopup> popups = new LinkedHashMap<>();
    private BasePopup activePopup;
    private ReadPosition lastPageStart;

    /**
     * Called when the reader closes its popups for good.
     */
    public abstract void onClose();

    public abstract ViewSettings getViewSettings();

    public void addAction(String id, ReaderAction action) {
        actions.put(id, action);
    }

    public boolean hasAction(String id) {
        return actions.containsKey(id);
    }

    /**
     * Runs the action of that id with the parameters; an unknown id (or null) does nothing.
     */
    public void dispatchAction(String id, Object... params) {
        ReaderAction action = id != null ? actions.get(id) : null;
        if (action != null) {
            action.runChecked(params);
        }
    }

    /**
     * Makes the controller the one that gets the touches and draws. A presenter is also kept as
     * the one getPageView and getPageCache use.
     */
    public void setView(PageController controller) {
        pageController = controller;
        if (controller instanceof ReaderPresenter) {
            presenter = (ReaderPresenter) controller;
        }
    }

    public void removeView(PageController controller) {
        if (pageController == controller) {
            pageController = null;
        }
    }

    public PageController getPageController() {
        return pageController;
    }

    @Override
    public PageController getPresenter() {
        return pageController;
    }

    public ReaderPresenter getPageView() {
        return presenter;
    }

    public ReaderPageManager getPageCache() {
        return presenter.getReaderState();
    }

    /**
     * Drops the state that belongs to the shown text: highlights, selection, pending turns and the
     * page last reported.
     */
    public void clearState() {
        lastPageStart = null;
        if (presenter != null) {
            presenter.resetState();
        }
    }

    public void handleException(Exception e) {
        if (readerCallback != null) {
            readerCallback.onError(e);
        }
    }

    public void setReaderCallback(ReaderCallback readerCallback) {
        this.readerCallback = readerCallback;
    }

    ReaderCallback getReaderCallback() {
        return readerCallback;
    }

    /**
     * The view that shows the pages, or null before a callback is set.
     */
    public ReaderViewCallback getReaderView() {
        return readerCallback != null ? readerCallback.getViewCallback() : null;
    }

    /**
     * Draws every page again.
     */
    public void repaint() {
        ReaderViewCallback view = getReaderView();
        if (view != null) {
            view.reset();
            view.refresh();
        }
    }

    /**
     * Lays the pages out again, from the start of the current page; the next draw shows them.
     */
    public void relayout() {
        if (presenter != null) {
            presenter.getReaderState().reset();
        }
    }

    /**
     * Lays the pages out again and draws them.
     */
    public void rebuildPage() {
        relayout();
        repaint();
    }

    public void refreshPage() {
        repaint();
    }

    /**
     * Makes the current page the place a new layout comes back to.
     */
    public void saveProgress() {
        if (presenter != null) {
            presenter.getReaderState().keepPosition();
        }
    }

    /**
     * Stops the page turns still to come.
     */
    public void pause() {
        if (presenter != null) {
            presenter.scroller.stop();
        }
    }

    /**
     * Tells the popups the page changed, and the screen when it shows another chapter. The view
     * calls it after every draw, so nothing happens while the page stays the same.
     */
    public void notifyPageSwitched() {
        if (presenter == null) {
            return;
        }
        ReadPosition start = presenter.getStartPosition();
        // Each laid-out page keeps its start object, so the same object means the same page.
        if (start.isBoundary() || start == lastPageStart) {
            return;
        }
        String previousChapter = lastPageStart != null ? lastPageStart.getParagraphIndex().chapterId : null;
        lastPageStart = start;
        for (BasePopup popup : popups.values()) {
            popup.refresh();
        }
        String chapterId = start.getParagraphIndex().chapterId;
        if (readerCallback != null && !TextUtils.equals(previousChapter, chapterId)) {
            readerCallback.onTextChanged(chapterId, null);
        }
    }

    void addPopup(BasePopup popup) {
        popups.put(popup.getName(), popup);
    }

    @Override
    public Collection<BasePopup> getPopups() {
        return Collections.unmodifiableCollection(popups.values());
    }

    @Override
    public BasePopup getPopup(String name) {
        return popups.get(name);
    }

    /**
     * A popup whose panel is off screen asks to be brought up (the navigation action does so for
     * the menu): it becomes the active popup and shows.
     */
    public void onPopupHidden(String name) {
        BasePopup popup = popups.get(name);
        if (popup == null) {
            return;
        }
        if (activePopup != null && activePopup != popup) {
            activePopup.hideImmediately();
        }
        activePopup = popup;
        popup.show();
    }

    /**
     * Hides the active popup.
     */
    public void hideMenu() {
        if (activePopup != null) {
            activePopup.hideImmediately();
            activePopup = null;
        }
    }

    /**
     * Hides every popup, then tells the subclass.
     */
    public void close() {
        for (BasePopup popup : popups.values()) {
            popup.hideImmediately();
        }
        activePopup = null;
        onClose();
    }
}
