/*
 * Callback that receives a keyword string through its single method onKeywordSubmit.
 */
package com.bravanix.search.callback;

public interface SearchKeywordListener {
    //搜索关键词
    void onKeywordSubmit(String keyword);
}
