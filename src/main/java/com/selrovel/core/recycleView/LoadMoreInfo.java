package com.selrovel.core.recycleView;

/**
 * The load-more footer as its listener sees it: the listener reports the page's outcome through
 * setState.
 */
public interface LoadMoreInfo {

    /**
     * 0 idle, 1 loading, 2 no more data, 3 failed.
     */
    void setState(int state);

    /**
     * The callback interface the footer reports to.
     */
    Class getListenerInterface();

    /**
     * The class of the callback the footer was given.
     */
    Class getListenerClass();
}
