/*
 * Reader action that decides whether navigation can be offered and opens the navigation popup,
 * both through the host reader client passed in. Availability comes from the host presenter's data
 * source. Opening looks up the popup registered as "NavigationPopup" and calls its onPanelClosed.
 */
package com.bravanix.book.widget.navigation;

import com.bravanix.book.reader.ReaderClient;
import com.bravanix.book.reader.ReaderDataSource;
import com.bravanix.book.reader.ReaderPresenter;
import com.bravanix.book.widget.popup.ReaderNavigationPopup;

public class NavigationAction extends ReaderClient.ReaderAction {

    ReaderClient readerHost;

    public NavigationAction(ReaderClient readerHost) {
        this.readerHost = readerHost;
    }

    @Override
    public boolean isNavigationAvailable() {
        ReaderPresenter presenter = (ReaderPresenter) readerHost.getPresenter();
        ReaderDataSource presenterDataSource = presenter.getDataSource();
        // False when the presenter has no data source yet or its data source reports zero items.
        return presenterDataSource != null && presenterDataSource.getCount() != 0;
    }

    @Override
    protected void openPopup(Object... params) {
        ReaderNavigationPopup navigationPopup = (ReaderNavigationPopup)readerHost.getPopup("NavigationPopup");
        navigationPopup.onPanelClosed();
    }
}
