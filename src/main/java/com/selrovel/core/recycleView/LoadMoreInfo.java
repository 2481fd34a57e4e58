package com.selrovel.core.recycleView;

import com.core.network.api.TypedCallback;

/**
 * The load-more footer as its listener sees it: the listener reports the page's outcome through
 * setState. The footer is also the page request's callback; the listener's class tells the
 * response handler which type the page is (the listener's LoadMoreListener type argument).
 */
public interface LoadMoreInfo<T> extends TypedCallback<T> {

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

    @Override
    default Class getActualClass() {
        return getListenerClass();
    }

    @Override
    default Class getGenericClass() {
        return getListenerInterface();
    }
}
